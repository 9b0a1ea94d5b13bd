/*
 * Shows two tabbed video lists in a ViewPager with a MagicIndicator tab strip above it.
 * onCreateView inflates the layout and calls initView. initView reads the tab titles from a string
 * array, creates the two child fragments and hands them to a pager adapter on the child fragment
 * manager. It then builds the tab strip and binds it to the pager. Both child fragments get the
 * same "type" argument of 6, and onDestroy releases the video players registered under the tag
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

/**
 * discription：已购视频
 */

public class MyHaveBoughtFragment extends OtherBaseFragment {
    private ViewPager myViewPager;
    private PalyTabFragmentPagerAdapter adapter;
    private MagicIndicator magicIndicator;
    /**
     * The order of adding sets the page indices: index 0 is the VideoFragment and index 1 the
     * ShortVideoListFragment. Tab i selects page i.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Filled from the string array in initView. Its size sets the number of tabs, independently of
     * mFragments.
     */
    private ArrayList<String> mTitles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.base_res_management_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        Log.e("MyHaveBoughtFragment", "initView");
        myViewPager = view.findViewById(R.id.base_viewPager);
        magicIndicator = view.findViewById(R.id.base_magic_indicator);
        String[] arr = getResources().getStringArray(R.array.my_have_bought_video);
        for (int i = 0; i < arr.length; i++) {
            mTitles.add(arr[i]);
        }
        // Must run before the adapter is built, since the adapter is handed the mFragments list as
        // it stands at that moment.
        initFragment();
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // The offscreen limit equals the page count, 2, so neither child fragment's view is torn
        // down when the user swipes to the other page.
        myViewPager.setOffscreenPageLimit(mFragments.size());
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
        initTab(view);
    }

    private void initFragment() {
        VideoFragment allFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        allFragment.setArguments(bundle);
        mFragments.add(allFragment);
        ShortVideoListFragment mineFragment = new ShortVideoListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 6);
        mineFragment.setArguments(bundle2);
        mFragments.add(mineFragment);
    }

    private void initTab(View view) {
        // Looks the indicator up again from the same root, which yields the same view initView
        // already found.
        magicIndicator = (MagicIndicator) view.findViewById(R.id.base_magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 5));
                linePagerIndicator.setColors(Color.parseColor("#AC74FF"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                colorTransitionPagerTitleView.setTextSize(14);
                // The navigator passes index values from 0 to getCount() minus one, so each lies
                // within mTitles.
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each per-title listener remembers which page it
                        // selects.
                        myViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind makes the tab strip's selection and scroll follow the pager's swipes, while the
        // title clicks above drive the pager the other way.
        ViewPagerHelper.bind(magicIndicator, myViewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the players registered under "VIDEO", so
        // playback started in the child pages does not outlive this screen.
        VideoViewManager.instance().releaseByTag("VIDEO");
    }
}
