/*
 * Shows the user's collected items in three pager tabs under a line-indicator tab strip.
 * onCreateView inflates the shared base layout, loads the tab titles, creates each child fragment
 * with an integer "type" argument, attaches them through PalyTabFragmentPagerAdapter and binds the
 * indicator to the pager. On destroy it calls VideoViewManager's releaseByTag with the tag
 * "VIDEO".
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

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

public class MyCollectFragment extends OtherBaseFragment {

    private ViewPager myViewPager;
    private PalyTabFragmentPagerAdapter adapter;
    private MagicIndicator magicIndicator;

    /**
     * Pages in tab order; each index must line up with the same entry of R.array.my_collect_title.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab labels; the tab strip's count is this list's size, independent of mFragments.
     */
    private ArrayList<String> mTitles = new ArrayList<>();

    /**
     * Static accessors that return this instance's private title list and pager.
     */
    public static ArrayList getTitles(MyCollectFragment fragment)
    {
        return fragment.mTitles;
    }

    public static ViewPager getViewPager(MyCollectFragment fragment)
    {
        return fragment.myViewPager;
    }




    /**
     * Each child gets a Bundle holding only the key "type", with 3, 2 and 17 in tab order; what
     * each value selects is decided by the child classes, not here. Adding order sets the tab
     * order.
     */
    private void initFragment() {

        //收藏长视频
        Fragment improveMoneyFragment1 = new VideoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",3);
        improveMoneyFragment1.setArguments(bundle1);
        mFragments.add(improveMoneyFragment1);

        //收藏短视频
        Fragment improveMoneyFragment2 = new ShortVideoListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        improveMoneyFragment2.setArguments(bundle2);
        mFragments.add(improveMoneyFragment2);

        //收藏动态
        Fragment improveMoneyFragment3 = new UserTrendsFragment1();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type",17);
        improveMoneyFragment3.setArguments(bundle3);
        mFragments.add(improveMoneyFragment3);

    }

    /**
     * Same tab strip as the cache screen: a 13dp rounded line indicator, black labels that turn
     * purple when selected, and a tab click that moves the pager.
     */
    private void initTab(View view) {
        magicIndicator = view.findViewById(R.id.base_magic_indicator);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                lineIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                lineIndicator.setYOffset(UIUtil.dip2px(context, 5));
                lineIndicator.setColors(Color.parseColor("#AC74FF"));
                return lineIndicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                scaleTransitionPagerTitleView.setTextSize(14);
                scaleTransitionPagerTitleView.setText(mTitles.get(position));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myViewPager.setCurrentItem(position);
                    }
                });
                return scaleTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager scrolls and page changes; myViewPager must
        // already be set.
        ViewPagerHelper.bind(magicIndicator, myViewPager);

    }

    /**
     * Titles and fragments are filled before the adapter is built, and initTab runs last because
     * it binds to the configured pager.
     */
    private void initView(View rootView) {

        Log.e("MyCollectFragment","initView");
        myViewPager = (ViewPager) rootView.findViewById(R.id.base_viewPager);
        magicIndicator = rootView.findViewById(R.id.base_magic_indicator);

        String[] mStringList = getResources().getStringArray(R.array.my_collect_title);
        for (int i = 0; i < mStringList.length; i++) {
            mTitles.add(mStringList[i]);
        }

        initFragment();


        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // The limit equals the page count (3), so all three children stay created while the user
        // moves between tabs.
        myViewPager.setOffscreenPageLimit(mFragments.size());
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);

        initTab(rootView);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.base_res_management_fragment, container, false);
        initView(view);

        return view;


    }



    /**
     * super.onDestroy() runs first, then every player registered under the tag "VIDEO" is
     * released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoViewManager.instance().releaseByTag("VIDEO");

    }
}
