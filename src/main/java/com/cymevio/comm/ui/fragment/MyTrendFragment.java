/*
 * Shows the user's own trend posts split into three review-status pages inside a ViewPager, with a
 * MagicIndicator tab strip whose titles come from R.array.my_trend_title. onCreateView inflates
 * the layout, and initView then builds the titles, the child fragments, the pager adapter and the
 * tabs before arming the shared edit button. That button's label text is the edit state: "编辑"
 * means a click opens edit mode on the current page, and "取消" means it closes it. Page switches
 * and the two RxBus subscribers rewrite the label, so the fragment registers on RxBus in initView
 * and unregisters in onDestroy.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.cymevio.comm.event.home.UserTrendsCloseEvent;
import com.cymevio.comm.event.home.UserTrendsOpenEvent;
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

public class MyTrendFragment extends OtherBaseFragment{

    /**
     * Label of the shared edit button. setEdit's click handler reads its text back to choose
     * between openEdit and closeEdit, so the text must stay exactly "编辑" or "取消".
     */
    private TextView tv_edit;

    /**
     * Container and click target of the edit button; it is hidden on the page titled "待审核" and
     * shown on the others.
     */
    private RelativeLayout rl_edit;

    private MagicIndicator magicIndicator;

    private ViewPager myViewPager;

    private PalyTabFragmentPagerAdapter adapter;

    /**
     * Pages in display order. Index i here must line up with title i in mTitles, because the tab
     * handlers cast adapter.getItem(position) based on the title at that same position.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab titles, compared against literal strings in the switch statements. The resource array
     * must hold "已审核" and "未通过" for edit mode to work, and "待审核" must sit at index 1, the only
     * page that is not a UserTrendsInDelFragment1.
     */
    private ArrayList<String> mTitles = new ArrayList<>();

    /**
     * Kept as fields because openEdit and closeEdit call into these two pages directly; the middle
     * page gets no field and has no edit mode.
     */
    private UserTrendsInDelFragment1 user_trends_fragment_complete_audit;
    private UserTrendsInDelFragment1 user_trends_fragment_none_audit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_res_management_fragment, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        // Registration makes the @Subscribe methods below receive events that update tv_edit;
        // onDestroy undoes it.
        RxBus.get().register(this);
        Log.e("MyTrendFragment","initView");
        tv_edit = v.findViewById(R.id.tv_edit);
        rl_edit = v.findViewById(R.id.rl_edit);
        rl_edit.setVisibility(View.VISIBLE);
        myViewPager = v.findViewById(R.id.base_viewPager);
        String[] trend = getResources().getStringArray(R.array.my_trend_title);
        for (int i = 0;i< trend.length;i++){
            mTitles.add(trend[i]);
        }
        initFragment();
        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // With 3 pages the limit is 3, so swiping never destroys a page, and each page keeps its
        // is_status flag and edit state.
        myViewPager.setOffscreenPageLimit(mFragments.size());
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
        // Must run after setAdapter, because the tab handlers call adapter.getItem.
        initTab(v);
        // Sets the starting label to "编辑" and installs the click handler that reads it.
        setEdit();
    }

    /**
     * Builds the three pages. All share type 14 and differ only in status: '1' + "" yields the
     * string "1" for page 0, "0" for page 1 and "2" for page 2.
     */
    private void initFragment() {
        user_trends_fragment_complete_audit = new UserTrendsInDelFragment1();
        Bundle config = new Bundle();
        config.putInt("type", 14);
        config.putString("status", '1' + "");
        user_trends_fragment_complete_audit.setArguments(config);
        UserTrendsFragment1 user_trends_fragment_isaudit = new UserTrendsFragment1();
        Bundle config2 = new Bundle();
        config2.putInt("type", 14);
        config2.putString("status", '0' + "");
        user_trends_fragment_isaudit.setArguments(config2);
        user_trends_fragment_none_audit = new UserTrendsInDelFragment1();
        Bundle config3 = new Bundle();
        config3.putInt("type", 14);
        config3.putString("status", '2' + "");
        user_trends_fragment_none_audit.setArguments(config3);
        // The add order fixes page positions 0, 1 and 2, and the titles must follow that order.
        mFragments.add(user_trends_fragment_complete_audit);
        mFragments.add(user_trends_fragment_isaudit);
        mFragments.add(user_trends_fragment_none_audit);
    }

    private void initTab(View v) {
        magicIndicator= v.findViewById(R.id.base_magic_indicator);
        // The navigator asks the adapter below for a count, one indicator, and one title view per
        // position.
        CommonNavigator commonNavigator=new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mTitles, not mFragments, so both lists must have the same
                // size.
                return mTitles==null?0:mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, 13dp converted to
                // pixels for the device density, instead of at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView=new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                scaleTransitionPagerTitleView.setTextSize(14);
                scaleTransitionPagerTitleView.setText(mTitles.get(position));

                // A tap changes the page and refreshes the edit button at once. setCurrentItem on
                // the page already shown fires no onPageSelected, so this handler cannot rely on
                // the pager listener.
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myViewPager.setCurrentItem(position);
                        // Java still matches the "待审核" case even though default is written first,
                        // and every other title takes default. Default casts the page to
                        // UserTrendsInDelFragment1 and shows "取消" if its is_status is true, else
                        // "编辑".
                        switch (mTitles.get(position)){
                            default:
                                boolean isstatus = ((UserTrendsInDelFragment1) adapter.getItem(position)).is_status;
                                if (isstatus){
                                    tv_edit.setText("取消");
                                }else{
                                    tv_edit.setText("编辑");
                                }
                                rl_edit.setVisibility(View.VISIBLE);
                                break;
                            case "待审核":
                                rl_edit.setVisibility(View.GONE);
                                break;
                        }
                    }
                });

                return scaleTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Covers swipes, which the tab click listener never sees, by applying the same label logic
        // to the newly selected position.
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG,"onPageSelected:"+position);
                switch (mTitles.get(position)){
                    default:
                        boolean isstatus = ((UserTrendsInDelFragment1) adapter.getItem(position)).is_status;
                        if (isstatus){
                            tv_edit.setText("取消");
                        }else{
                            tv_edit.setText("编辑");
                        }
                        rl_edit.setVisibility(View.VISIBLE);
                        break;
                    case "待审核":
                        rl_edit.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Forwards pager scroll and selection to the indicator, so the underline and title colors
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator,myViewPager);
    }


    private void setEdit(){
        tv_edit.setText("编辑");
        // The current label decides the action. Any other text matches neither case, and the click
        // then does nothing.
        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edit = tv_edit.getText().toString();
                switch (edit){
                    case "编辑":
                        openEdit();
                        break;
                    case "取消":
                        closeEdit();
                    break;
                }
            }
        });
    }

    /**
     * Asks the current page, found by its title, to enter edit mode; on "待审核" no case matches and
     * nothing happens. The label is not changed here but when the User_Trends_Open_Event
     * subscriber runs.
     */
    private void openEdit(){

        switch (mTitles.get(myViewPager.getCurrentItem())){
            case "已审核":
                user_trends_fragment_complete_audit.openEdit();
                break;
            case "未通过":
                user_trends_fragment_none_audit.openEdit();
                break;
        }
    }

    private void closeEdit(){
        // Mirror of openEdit, asking the current page to leave edit mode.
        switch (mTitles.get(myViewPager.getCurrentItem())){
            case "已审核":
                user_trends_fragment_complete_audit.closeEdit();
                break;
            case "未通过":
                user_trends_fragment_none_audit.closeEdit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment.
        RxBus.get().unregister(this);
    }

    /**
     * 动态进入编辑状态
     */
    @Subscribe(tags = {@Tag("User_Trends_Open_Event")})
    public void setUserTrendsOpenEvent(UserTrendsOpenEvent event) {
        // The event object is unused; switching the label to "取消" makes the next click on rl_edit
        // route to closeEdit.
        tv_edit.setText("取消");
    }

    /**
     * 动态退出编辑状态
     */
    @Subscribe(tags = {@Tag("User_Trends_Close_Event")})
    public void setUserTrendsCloseEvent(UserTrendsCloseEvent event) {
        // Restoring "编辑" makes the next click on rl_edit route to openEdit.
        tv_edit.setText("编辑");
    }
}
