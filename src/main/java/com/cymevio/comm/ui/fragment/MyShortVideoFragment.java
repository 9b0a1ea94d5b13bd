/*
 * Shows the current user's short videos in three ViewPager tabs with titles from a string array.
 * Each tab holds a list fragment built with type 4, the user id and a status of "1", "0" or "2".
 * onCreateView calls initView, which registers with RxBus, builds the fragments and pager adapter,
 * then runs initTab to wire the MagicIndicator and setEdit to hook the edit button. The button
 * text "编辑"/"取消" is the edit-mode state: a tap sends openEdit or closeEdit to the fragment
 * matching the current tab title, and RxBus events set the text back.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.event.home.ShortVideoCloseEvent;
import com.cymevio.comm.event.home.ShortVideoOpenEvent;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.util.MyUserInstance;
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

public class MyShortVideoFragment extends OtherBaseFragment {
    public List<Fragment> mFragments = new ArrayList<>();
    private ViewPager myViewPager;
    private MagicIndicator magicIndicator;
    /**
     * Only these two are kept as fields because openEdit and closeEdit call into them; the status
     * "0" fragment stays local.
     */
    private ShortVideoListInDelFragment short_video_fragment_complete_audit, short_video_fragment_none_audit;
    private PalyTabFragmentPagerAdapter adapter;
    /**
     * Filled in initView from R.array.my_shore_video_title; index i names the page at mFragments
     * position i.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private TextView tv_edit;
    private RelativeLayout rl_edit;

    /**
     * Builds the pages in tab order: status "1" and "2" as ShortVideoListInDelFragment, status "0"
     * as ShortVideoListFragment. It needs MyUserInstance to already hold a userinfo, since its id
     * is read three times.
     */
    private void initFragment() {

        short_video_fragment_complete_audit = new ShortVideoListInDelFragment();
        Bundle bundle_complete_audit = new Bundle();
        bundle_complete_audit.putInt("type", 4);
        bundle_complete_audit.putString("status", "1");
        bundle_complete_audit.putString("authorId", MyUserInstance.getInstance().getUserinfo().getId());
        short_video_fragment_complete_audit.setArguments(bundle_complete_audit);
        ShortVideoListFragment short_video_fragment_not_audit = new ShortVideoListFragment();
        Bundle bundle_not_audit = new Bundle();
        bundle_not_audit.putInt("type", 4);
        bundle_not_audit.putString("status", "0");
        bundle_not_audit.putString("authorId", MyUserInstance.getInstance().getUserinfo().getId());
        short_video_fragment_not_audit.setArguments(bundle_not_audit);
        short_video_fragment_none_audit = new ShortVideoListInDelFragment();
        Bundle bundle_none_audit = new Bundle();
        bundle_none_audit.putInt("type", 4);
        bundle_none_audit.putString("status", "2");
        bundle_none_audit.putString("authorId", MyUserInstance.getInstance().getUserinfo().getId());
        short_video_fragment_none_audit.setArguments(bundle_none_audit);
        // Insertion order fixes the pager positions: 0 for status "1", 1 for "0", 2 for "2".
        mFragments.add(short_video_fragment_complete_audit);
        mFragments.add(short_video_fragment_not_audit);
        mFragments.add(short_video_fragment_none_audit);

    }

    /**
     * Needs myViewPager, adapter, mTitles, tv_edit and rl_edit to be set already, which initView
     * does before calling it.
     */
    private void initTab(View mAllView) {
        //初始化magicIndicator
        magicIndicator = mAllView.findViewById(R.id.base_magic_indicator);
        // 初始化CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the titles, not mFragments, so both lists must have the same
                // length.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 设置指示器的样式
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // 设置指示器标题的样式，点击事件
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // 未选择颜色，选择颜色，字体大小
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#AC74FF"));
                titleView.setTextSize(14);
                titleView.setText(mTitles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label logic is repeated here as well as in onPageSelected, so
                        // tapping a tab also updates the edit bar.
                        myViewPager.setCurrentItem(index);
                        // 除“待审核”外的页面都可编辑
                        if (!mTitles.get(index).equals("待审核")) {
                            // This cast holds only if every tab not titled "待审核" holds a
                            // ShortVideoListInDelFragment; that fragment's is_status picks "取消"
                            // while editing and "编辑" otherwise.
                            ShortVideoListInDelFragment fragment = (ShortVideoListInDelFragment) adapter.getItem(index);
                            if (fragment.is_status) {
                                tv_edit.setText("取消");
                            } else {
                                tv_edit.setText("编辑");
                            }
                            rl_edit.setVisibility(View.VISIBLE);
                        } else {
                            rl_edit.setVisibility(View.GONE);
                        }
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        /** ViewPager滑动监听，滑动后改变Tab **/
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected:" + position);
                // Keeps the edit bar in step when the user swipes instead of tapping; the "待审核"
                // page hides it.
                if (!mTitles.get(position).equals("待审核")) {
                    ShortVideoListInDelFragment fragment = (ShortVideoListInDelFragment) adapter.getItem(position);
                    if (fragment.is_status) {
                        tv_edit.setText("取消");
                    } else {
                        tv_edit.setText("编辑");
                    }
                    rl_edit.setVisibility(View.VISIBLE);
                } else {
                    rl_edit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Links the indicator to the pager so the tab highlight follows scrolling.
        ViewPagerHelper.bind(magicIndicator, myViewPager);

    }

    private void initView(View mAllView) {
        // Subscribes for the open/close events below; the matching unregister is in onDestroy.
        RxBus.get().register(this);
        Log.e("MyShortVideoFragment", "initView");
        tv_edit = mAllView.findViewById(R.id.tv_edit);
        rl_edit = mAllView.findViewById(R.id.rl_edit);
        // Visible from the start because page 0 is an editable tab.
        rl_edit.setVisibility(View.VISIBLE);
        myViewPager = mAllView.findViewById(R.id.base_viewPager);
        magicIndicator = mAllView.findViewById(R.id.base_magic_indicator);
        String[] titles = getResources().getStringArray(R.array.my_shore_video_title);
        for (int i = 0; i < titles.length; i++) {
            mTitles.add(titles[i]);
        }
        // 初始化多个Fragment
        initFragment();
        // adapter
        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // 缓存全部页面
        myViewPager.setOffscreenPageLimit(mFragments.size());
        // The offscreen limit was set to the fragment count (3) just before, so all three pages
        // stay created while switching tabs.
        myViewPager.setAdapter(adapter);
        // 开始要展示第0个页面
        myViewPager.setCurrentItem(0);
        // 初始化Tab
        initTab(mAllView);
        // Runs last, after the tabs, and sets the initial label to "编辑".
        setEdit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 通过view的方式绑定视图
        View myFragmentView = inflater.inflate(R.layout.base_res_management_fragment, container, false);
        initView(myFragmentView);
        return myFragmentView;
    }

    private void setEdit() {
        tv_edit.setText("编辑");
        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible label doubles as the mode flag: "编辑" opens editing and "取消" closes
                // it, and any other text does nothing.
                String s = tv_edit.getText().toString();
                switch (s) {
                    case "编辑":
                        //打开编辑
                        openEdit();
                        break;
                    case "取消":
                        //关闭编辑
                        closeEdit();
                        break;
                }
            }
        });
    }

    private void openEdit() {
        // Dispatches by the current page's title; "待审核" or any unmatched title does nothing.
        switch (mTitles.get(myViewPager.getCurrentItem())) {
            case "已审核":
                short_video_fragment_complete_audit.openEdit();
                break;
            case "未通过":
                short_video_fragment_none_audit.openEdit();
                break;
        }
    }

    private void closeEdit() {
        // Same dispatch as openEdit, but it ends edit mode on the matching fragment.
        switch (mTitles.get(myViewPager.getCurrentItem())) {
            case "已审核":
                short_video_fragment_complete_audit.closeEdit();
                break;
            case "未通过":
                short_video_fragment_none_audit.closeEdit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so this fragment stops receiving bus events.
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @Tag("Short_Video_Close_Event")
    })
    public void setShortVideoCloseEvent(ShortVideoCloseEvent shortVideoCloseEvent) {
        // Any event with this tag resets the label to "编辑", whichever tab is showing.
        tv_edit.setText("编辑");
    }

    @Subscribe(tags = {
            @Tag("Short_Video_Open_Event")
    })
    public void setShortVideoOpenEvent(ShortVideoOpenEvent shortVideoOpenEvent) {
        // Any event with this tag sets the label to "取消", so the next tap closes editing.
        tv_edit.setText("取消");
    }
}
