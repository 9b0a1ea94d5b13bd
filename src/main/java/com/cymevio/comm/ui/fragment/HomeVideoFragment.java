/*
 * Builds the home video screen: a ViewPager of child fragments under a scrollable tab strip, plus
 * header buttons for search, category choice, downloads and publishing. initView fills two
 * parallel lists, list_fragment and list_titles, where index i of one matches index i of the
 * other. It then builds the tab strip from list_titles and binds it to the pager. Switching pages
 * releases the video player registered under the "VIDEO" tag, and paseVideo does the same when
 * action is false. Header clicks reach onClick through the generated binding class, pass a
 * fast-click check, and three of them also need the visitor login check.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.zhouwei.library.CustomPopWindow;
import com.belrotix.belrotix.utils.AppManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.Videocategory;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.FabuTrendActivity;
import com.cymevio.comm.ui.act.ResManagementActivity;
import com.cymevio.comm.ui.act.SearchActivity1;
import com.cymevio.comm.ui.act.VideoCategoryActivity;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.widget.MyScaleTransitionPagerTitleView;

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

public class HomeVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.iv_download)
    public ImageView iv_download;
    @BindView(R.id.iv_publish)
    public ImageView iv_publish;
    @BindView(R.id.vp_home_video)
    public ViewPager vp_home_video;
    @BindView(R.id.rl_chose)
    public RelativeLayout rl_chose;
    @BindView(R.id.rl_cache)
    public RelativeLayout rl_cache;
    @BindView(R.id.rl_publish)
    public RelativeLayout rl_publish;

    /**
     * Pages of the pager in tab order. It must keep the same length and order as list_titles,
     * because the pager adapter and the tab navigator look up the same position.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Tab titles: two fixed entries followed by the categories from the user config.
     */
    private ArrayList<Videocategory> list_titles = new ArrayList<Videocategory>();
    private String[] titles;
    private TextFragmentAdapter text_fragment_adapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    /**
     * Wires the three rows of the publish popup to one shared listener. Each click first dismisses
     * the popup if it is non-null, then opens FabuTrendActivity with FLAG "1", "2" or "3" for rows
     * ll_1, ll_2 and ll_3.
     */
    private void InitPopWindow(View view, CustomPopWindow mCustomPopWindow) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.ll_1:
                        startActivity(new Intent(getContext(), FabuTrendActivity.class).putExtra("FLAG", "1"));
                        break;
                    case R.id.ll_2:
                        startActivity(new Intent(getContext(), FabuTrendActivity.class).putExtra("FLAG", "2"));
                        break;
                    case R.id.ll_3:
                        startActivity(new Intent(getContext(), FabuTrendActivity.class).putExtra("FLAG", "3"));
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.ll_1).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_2).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_3).setOnClickListener(onClickListener);
    }

    @Override
    public void initView(View rootView) {
        // Order matters: initViewPager fills list_titles and sets the pager adapter. initTab then
        // reads list_titles for the tab count and titles, and needs the adapter in place before it
        // binds the indicator to the pager.
        initViewPager();
        initTab();
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their natural width and the strip scrolls instead of
        // squeezing every tab into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 7dp width set below instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 7));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                MyScaleTransitionPagerTitleView titleView = new MyScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setTextSize(14);
                titleView.setSelectedColor(Color.parseColor("#AC74FF"));
                titleView.setText(list_titles.get(position).getTitle());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured for each title, so tapping a tab moves the pager to
                        // the page at the same index in list_fragment.
                        vp_home_video.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(magic_indicator, vp_home_video);
        // Starts on index 1, the second fixed tab backed by RecommentVideoFragment, instead of the
        // first tab.
        vp_home_video.setCurrentItem(1);
    }

    private void initViewPager() {
        // 关注
        Fragment user_trends_fragment_more = new UserTrendsFragment();
        // This first page gets "type" 0, while the category pages below get type 2.
        Bundle b9 = new Bundle();
        b9.putInt("type", 0);
        user_trends_fragment_more.setArguments(b9);
        list_fragment.add(user_trends_fragment_more);
        Videocategory category1 = new Videocategory();
        category1.setTitle("关注");
        category1.setId("99");
        category1.setIs_homenav("99");
        list_titles.add(category1);
        // 推荐
        Videocategory category  = new Videocategory();
        category.setTitle("推荐");
        category.setId("98");
        category.setIs_homenav("98");
        list_titles.add(category);
        list_fragment.add(new RecommentVideoFragment());
        // Config categories are appended after the two fixed tabs, so category i lands at tab and
        // page index i + 2. For example, three categories give five tabs, where indices 2 to 4 are
        // each a VideoFragment with that category's id.
        ArrayList<Videocategory> list = MyUserInstance.getInstance().getUserConfig().getVideo_category();
        list_titles.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            VideoFragment fragment1 = new VideoFragment();
            Bundle b = new Bundle();
            b.putInt("type", 2);
            b.putString("categoryid", list.get(i).getId());
            fragment1.setArguments(b);
            list_fragment.add(fragment1);
        }
        titles = new String[list_titles.size()];
        for (int i = 0; i < list_titles.size(); i++) {
            titles[i] = list_titles.get(i).getTitle();
        }
        text_fragment_adapter = new TextFragmentAdapter(list_fragment, getChildFragmentManager());
        // The limit equals the page count, so every page stays alive once created instead of being
        // destroyed when swiped off screen.
        vp_home_video.setOffscreenPageLimit(list_fragment.size());
        vp_home_video.setAdapter(text_fragment_adapter);
        vp_home_video.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page change releases the player tagged "VIDEO", so a video started on the
                // previous page does not keep playing.
                VideoViewManager.instance().releaseByTag("VIDEO");
            }

            // 0 1 2
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.rl_search, R.id.rl_chose, R.id.rl_cache, R.id.rl_publish})
    public void onClick(View view) {
        // Repeated taps in quick succession are dropped before any activity or popup opens.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_search:
                AppManager.getAppManager().startActivity(SearchActivity1.class);
                break;
            case R.id.rl_chose:
                // Category choice, downloads and publishing go ahead only when visitorIsLogin
                // returns true. Search does not check it.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    AppManager.getAppManager().startActivity(VideoCategoryActivity.class);
                }
                break;
            case R.id.rl_cache:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), ResManagementActivity.class).putExtra("cache_video_title", "影片下载"));
                }
                break;
            case R.id.rl_publish:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    // The popup layout is inflated fresh on each tap and shown anchored below
                    // iv_publish. Its rows are wired afterwards with the built window, so they can
                    // dismiss it.
                    View contentViews = LayoutInflater.from(getContext()).inflate(R.layout.custom_trends_popup, null);
                    CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                            .setView(contentViews).create().showAsDropDown(iv_publish, 0, 0, 3);
                    InitPopWindow(contentViews, mCustomPopWindow);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Defaults to true, in which case paseVideo does nothing.
     */
    public boolean action = true;

    /**
     * Releases the "VIDEO" player only while action is false.
     */
    public void paseVideo() {
        if (!action) {
            VideoViewManager.instance().releaseByTag("VIDEO");
        }
    }

}
