/*
 * Hosts a tabbed screen of five fragment pages under a MagicIndicator title bar. initData reads
 * the tab titles from a string array resource and builds the fragment list, then hands the list to
 * a ViewPager adapter and wires indicator title views that read the same titles. Titles and
 * fragments are separate lists matched by index, so the array's order must follow the fragment add
 * order. An optional "cache_video_title" extra selects the page whose title equals it, and
 * onDestroy releases the video players registered under the "VIDEO" tag.
 */
package com.cymevio.comm.ui.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.MyCacheVideoFragment;
import com.cymevio.comm.ui.fragment.MyCollectFragment;
import com.cymevio.comm.ui.fragment.MyHaveBoughtFragment;
import com.cymevio.comm.ui.fragment.MyShortVideoFragment;
import com.cymevio.comm.ui.fragment.MyTrendFragment;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

//资源管理activity
public class ResManagementActivity extends OthrBase2Activity {
    private ViewPager myViewPager;
    private PalyTabFragmentPagerAdapter adapter;
    private MagicIndicator magicIndicator;
    /**
     * Fragments in page order; the page at index i is labelled by mTitles.get(i).
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    /**
     * Titles filled once in initData; they give both the indicator's tab count and the text used
     * to find a page by name.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Moves the pager to the page whose title equals the given text by checking every title. With
     * duplicate titles the last match wins, and with no match the current page stays. It needs
     * myViewPager, which initData sets.
     */
    public  void EventCacheVidoFragment(String title){
        for (int i=0;i < mTitles.size();i++){
            if (mTitles.get(i).equals(title)){
                myViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_res_management;
    }
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        myViewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.magic_indicator);
        // The resource order must match the fragment add order below, because a title and its page
        // share only an index.
        String[] strings = getResources().getStringArray(R.array.res_management_title);
        for (int i=0;i < strings.length;i++){
            mTitles.add(strings[i]);
        }
        MyCollectFragment myCollectFragment = new MyCollectFragment();
        MyShortVideoFragment myShortVideoFragment = new MyShortVideoFragment();
        MyTrendFragment myTrendFragment = new MyTrendFragment();
        MyHaveBoughtFragment myHaveBoughtFragment = new MyHaveBoughtFragment();
        // This add order fixes the page indexes: 0 bought, 1 collect, 2 short video, 3 trend,
        // 4 film downloads.
        list.add(myHaveBoughtFragment);
        list.add(myCollectFragment);
        list.add(myShortVideoFragment);
        list.add(myTrendFragment);
        list.add(new MyCacheVideoFragment());
        adapter = new PalyTabFragmentPagerAdapter(getSupportFragmentManager(),list);
        // A limit equal to the page count (5) keeps every page's fragment alive once created,
        // instead of releasing pages far from the current one.
        myViewPager.setOffscreenPageLimit(list.size());
        myViewPager.setAdapter(adapter);
        // Hides the base class's shared title bar; this layout supplies its own back button,
        // rl_back2, wired just below.
        rl_title.setVisibility(View.GONE);
        findViewById(R.id.rl_back2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitles is created with the activity, so the null branch is not reached here and
                // the count is the number of titles.
                return getTitles(ResManagementActivity.this) == null ? 0 : getTitles(ResManagementActivity.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Unselected titles are black and the selected one is purple.
                pagerTitleView.setNormalColor(android.graphics.Color.parseColor("#000000"));
                pagerTitleView.setSelectedColor(android.graphics.Color.parseColor("#AC74FF"));
                pagerTitleView.setTextSize(20);
                pagerTitleView.setText((CharSequence) getTitles(ResManagementActivity.this).get(position));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ViewPager)getViewPager(ResManagementActivity.this)).setCurrentItem(position);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, only the title views.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the selected title in step with swipes and programmatic page changes.
        ViewPagerHelper.bind(magicIndicator, myViewPager);
        // The extra is handled after binding so that the indicator follows the jump to the chosen
        // page.
        Bundle bundle =  getIntent().getExtras();
        if (bundle != null ){
            String fileName = bundle.getString("cache_video_title");
            if (!TextUtils.isEmpty(fileName) ){
                EventCacheVidoFragment(bundle.getString("cache_video_title"));
            }
        }
    }
    /**
     * Static accessor that the anonymous navigator adapter uses to read the titles.
     */
    public static ArrayList getTitles( ResManagementActivity activity){
        return activity.mTitles;
    }
    public static ViewPager getViewPager( ResManagementActivity activity){
        return activity.myViewPager;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players registered under the "VIDEO" tag so that playback does not continue
        // after the screen closes.
        VideoViewManager.instance().releaseByTag("VIDEO");

    }
}
