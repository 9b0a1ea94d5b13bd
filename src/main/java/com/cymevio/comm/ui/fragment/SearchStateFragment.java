/*
 * Builds the search landing screen: hot tags fetched through the presenter, past searches kept in
 * HistoryCache, and three hot-content pages under a tab strip. initView attaches the presenter,
 * registers on RxBus, requests the tags, draws the history and then builds the pager and tabs, in
 * that order. Tapping a hot or history label posts its text on RxBus under "SEARCH_STRING", and
 * search records a keyword at the front of the history and redraws it. The history list is read
 * back from HistoryCache each time it is needed instead of being held in a field, so the cache is
 * the state these paths share.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.hwangjr.rxbus.RxBus;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.event.search.SearchContext;
import com.cymevio.comm.model.entity.HotTag;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;
import com.cymevio.comm.widget.searchbox.cache.HistoryCache;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Acts as the HomeContract view, so the presenter hands back the hot tags through the getHotTag
 * callback below.
 */
public class SearchStateFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.tv_clear)
    public TextView tv_clear;
    @BindView(R.id.labels_history)
    public LabelsView labels_history;
    @BindView(R.id.ll_history_search)
    public LinearLayout ll_history_search;
    @BindView(R.id.ll)
    public LinearLayout ll;//防止获取焦点用的
    @BindView(R.id.labels_hot)
    public LabelsView labels_hot;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.vp)
    public ViewPager vp;
    private PalyTabFragmentPagerAdapter adapter;
    /**
     * History cap: when a new keyword arrives and the list holds exactly this many entries, the
     * last entry is dropped first.
     */
    private int countOldDataSize = 10;
    /**
     * Tab labels, matched to mFragments by index: tab i shows mTitles.get(i) and selects page i.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    public List<Fragment> mFragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_state;
    }

    @Override
    public void initView(View view) {
        //初始化p层
        presenter = new HomePresenter();
        // Must come before initData, which calls the presenter straight away.
        presenter.attachView(this);

        // Stays registered until onDestroy, so the subscription spans the fragment's whole life
        // and not just its view.
        RxBus.get().register(this);

        initData();

        historyState();

        //清空搜索记录
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryCache.clear(getContext());
                // Redrawing after the clear hides the now empty history section.
                historyState();
            }
        });

        //设置title
        String[] stringArray = getResources().getStringArray(R.array.search_hot_title);
        for (int i = 0; i < stringArray.length; i++) {
            mTitles.add(stringArray[i]);
        }
        // Page order here is the order the tabs select by index: video, short video, trend.
        initFragment();
        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // A limit equal to the page count (3) keeps every page created while the user switches
        // tabs.
        vp.setOffscreenPageLimit(mFragments.size());
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);//选中第一个
        // Runs after mTitles is filled, because the navigator adapter's getCount reads its size.
        initTab();
        //防止获取焦点
        ll.setFocusable(true);
        ll.setFocusableInTouchMode(true);
        // Focus goes to the plain container, with no other view claiming it.
        ll.requestFocus();
    }

    private void initFragment() {
        mFragments.add(new SearchVideoHotFragment());
        mFragments.add(new SearchShortVideoHotFragment());
        mFragments.add(new SearchTrendHotFragment());
    }

    /**
     * 设置标题
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives an empty tab strip.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator titleView = new LinePagerIndicator(context);
                titleView.setMode(LinePagerIndicator.MODE_EXACTLY);
                titleView.setLineWidth(UIUtil.dip2px(context, 13));
                titleView.setRoundRadius(UIUtil.dip2px(context, 3));
                titleView.setYOffset(UIUtil.dip2px(context, 5));
                titleView.setColors(Color.parseColor("#AC74FF"));
                return titleView;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(mTitles.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding set up in initTab moves
                        // the indicator with it.
                        vp.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title scaling follow swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, vp);
    }

    private void initData() {
        presenter.getHotTag();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    //标签回调
    @Override
    public void getHotTag(ArrayList<HotTag> tags) {
        // A null or empty list leaves the hot labels as they were.
        if (tags != null && tags.size() > 0) {
            labels_hot.setLabels(tags, new LabelsView.LabelTextProvider<HotTag>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, HotTag data) {
                    return data.getTagName();
                }
            });

            labels_hot.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Labels with empty text post nothing.
                    if (!StringUtil.isEmpty(label.getText().toString())) {
                        RxBus.get().post("SEARCH_STRING", new SearchContext(label.getText().toString()));
                    }
                }
            });
        }
    }

    private void historyState() {
        // Shows the section and rebuilds its labels when the cache has entries, otherwise hides
        // the whole section.
        if (HistoryCache.toArray(getContext()) != null && HistoryCache.toArray(getContext()).size() > 0) {
            ll_history_search.setVisibility(View.VISIBLE);
            labels_history.setLabels(HistoryCache.toArray(getContext()), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    return data;
                }
            });
            labels_history.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    if (!StringUtil.isEmpty(label.getText().toString())) {
                        RxBus.get().post("SEARCH_STRING", new SearchContext(label.getText().toString()));
                    }
                }
            });
        } else {
            ll_history_search.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        RxBus.get().unregister(this);
    }

    /**
     * 根据关键字进行搜索
     */
    public void search(String keyword) {
        Log.e(tag, "keyword:" + keyword);
        // An empty keyword changes nothing in the cache.
        if (!TextUtils.isEmpty(keyword)) {//搜索有数据
            executeSearch_and_NotifyDataSetChanged(keyword);
        }
        //刷新历史标签
        historyState();
    }

    /**
     * 缓存数据
     */
    private void executeSearch_and_NotifyDataSetChanged(String keyword) {
        // 判断搜索的数据是否在缓存中
        ArrayList<String> oldDatas = new ArrayList<>();
        // A null or empty cache leaves oldDatas as a new empty list.
        if (HistoryCache.toArray(getContext()) != null && HistoryCache.toArray(getContext()).size() > 0) {
            oldDatas = (ArrayList<String>) HistoryCache.toArray(getContext());
        }
        if (!TextUtils.isEmpty(keyword)) {
            // If the keyword already heads the list, nothing is changed or saved.
            if (oldDatas.size() > 0) {
                /**
                 * 防止连续2次搜索同一个关键字
                 */
                if (!oldDatas.get(0).equals(keyword)) {
                    /**
                     * 如果缓存了10条数据则删除最后一条
                     */
                    if (oldDatas.size() == countOldDataSize) {
                        if (oldDatas.size() > 0) {
                            int last_position = oldDatas.size() - 1;
                            // The cap is applied before the keyword is looked up, so a keyword
                            // sitting last on a full list is removed here and then added back as
                            // new.
                            oldDatas.remove(last_position);
                        }
                    }

                    /**
                     * 这一次的搜索关键字如果包含在缓存集合中，刚移除了原来的这一项，再添加到列表首项
                     */
                    if (oldDatas.contains(keyword)) {
                        /**
                         * 删除原来位置的关键字，添加到首位
                         */
                        oldDatas.remove(keyword);
                        // Example with ten entries a..j and keyword e: j is dropped by the cap,
                        // then e moves to the front, leaving nine entries e,a,b,c,d,f,g,h,i.
                        oldDatas.add(0, keyword);
                        // The whole list is written back as JSON, replacing the stored history.
                        HistoryCache.saveHistory(getContext(), HistoryCache.toJsonArray(oldDatas));
                    } else {
                        /**
                         * 这一次的搜索关键字不在缓存中，添加到列表首项
                         */
                        oldDatas.add(0, keyword);
                        // Example with ten entries a..j and new keyword k: j is dropped, k goes in
                        // front, and the list stays at ten.
                        HistoryCache.saveHistory(getContext(), HistoryCache.toJsonArray(oldDatas));
                    }
                }
            } else {
                /**
                 * 缓存数据为空，添加首项
                 */
                oldDatas.add(0, keyword);
                // An empty history becomes a one-entry list holding just the keyword.
                HistoryCache.saveHistory(getContext(), HistoryCache.toJsonArray(oldDatas));
            }
        }


    }

}
