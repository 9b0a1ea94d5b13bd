/*
 * Shows the posts for one tag as three swipeable pages. Each page is a LabelsShortVideoFragment
 * that gets the same tag from the intent plus its own title from a string array. initData builds
 * the fragment list and hands it to the pager adapter, then sets up a tab strip that the ViewPager
 * drives, then picks the starting page from an optional "title" extra. The lifecycle overrides
 * only call through to the base class and log.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.ui.adapter.PalyTabFragmentStatePagerAdapter;
import com.cymevio.comm.ui.fragment.LabelsShortVideoFragment;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Collections;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 标签
 */
public class LabelsViewActivity extends OthrBase2Activity {
    private ViewPager myViewPager;
    private PalyTabFragmentStatePagerAdapter adapter;
    private MagicIndicator magicIndicator;
    /**
     * The adapter receives this same list at construction and again through setMlist, so clearing
     * or refilling it changes what the pager shows.
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    /**
     * The navigator adapter reads this list for the tab count and the tab text, so it must be
     * filled before the navigator is attached.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private TagDTO tagDTO;
    /**
     * Stays null when the extra is absent or empty, which selects the first page below.
     */
    private String title;

    @Override
    public void initData() {
        myViewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.magic_indicator);
        // The adapter is created only once; clearing both lists afterwards stops a repeated
        // initData from stacking duplicate pages and tabs.
        if (adapter == null) {
            adapter = new PalyTabFragmentStatePagerAdapter(getSupportFragmentManager(), list);
        }
        if (list != null) {
            list.clear();
        }
        if (mTitles != null) {
            mTitles.clear();
        }

        // With no extras at all, no pages, tabs or title are set up.
        if (getIntent().getExtras() != null) {
            tagDTO = (TagDTO) getIntent().getSerializableExtra("data");
            setTitle("#" + tagDTO.getTag_name());

            if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                title = getIntent().getStringExtra("title");
            }
            // Indices 0 to 2 are read below, so this array must have at least three entries, or
            // get throws IndexOutOfBoundsException.
            String[] tempDatas = getResources().getStringArray(R.array.labels_main_title);
            Collections.addAll(mTitles, tempDatas);
            // The three fragments differ only in their "title" argument, and each receives the
            // same tag object.
            LabelsShortVideoFragment fragment = new LabelsShortVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", mTitles.get(0));
            bundle.putSerializable("data", tagDTO);
            fragment.setArguments(bundle);

            LabelsShortVideoFragment fragment1 = new LabelsShortVideoFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", mTitles.get(1));
            bundle1.putSerializable("data", tagDTO);
            fragment1.setArguments(bundle1);

            LabelsShortVideoFragment fragment2 = new LabelsShortVideoFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("title", mTitles.get(2));
            bundle2.putSerializable("data", tagDTO);
            fragment2.setArguments(bundle2);

            list.add(fragment);
            list.add(fragment1);
            list.add(fragment2);
            // setOffscreenPageLimit below uses list.size(), so with three pages every fragment
            // stays alive while swiping.
            adapter.setMlist(list);
            //预加载数量
            myViewPager.setOffscreenPageLimit(list.size());
            myViewPager.setAdapter(adapter);

            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mTitles == null ? 0 : mTitles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                    // dip2px scales by screen density, so on a density of 2 the 13 dp line is 26
                    // px and the 3 dp radius on the next lines is 6 px.
                    indicator.setLineWidth(UIUtil.dip2px(context, 13));
                    //圆弧
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setYOffset(UIUtil.dip2px(context, 5));
                    indicator.setColors(Color.parseColor("#AC74FF"));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                    colorTransitionPagerTitleView.setTextSize(14);
                    // position follows the same order as mTitles and the fragment list, so tab n
                    // opens page n.
                    colorTransitionPagerTitleView.setText(mTitles.get(position));
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myViewPager.setCurrentItem(position);
                        }
                    });
                    return colorTransitionPagerTitleView;
                }
            });
            // Adjust mode spreads the tabs evenly across the full width instead of letting them
            // scroll.
            commonNavigator.setAdjustMode(true);
            magicIndicator.setNavigator(commonNavigator);
            // The binding forwards the pager's scroll and selection events to the indicator, so
            // swiping moves the underline.
            ViewPagerHelper.bind(magicIndicator, myViewPager);
            //请选择显示哪一页的数据。
            switch (title != null ? title : "") {
                case "影片":
                    myViewPager.setCurrentItem(1);
                    magicIndicator.onPageSelected(1);
                    break;
                case "动态":
                    myViewPager.setCurrentItem(2);
                    magicIndicator.onPageSelected(2);
                    break;
                default:
                    myViewPager.setCurrentItem(0);
                    magicIndicator.onPageSelected(0);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the viewPager and magic_indicator ids that initData looks up.
        return R.layout.activity_labels_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These lifecycle overrides add only an error-level log tagged with className after
        // calling through to the base class.
        Log.e(className, "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(className, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(className, "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(className, "onStop");
    }
}
