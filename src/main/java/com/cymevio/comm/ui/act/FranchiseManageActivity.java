/*
 * Hosts two pages, a promotion centre and a subordinate list, in a ViewPager under a
 * MagicIndicator tab strip with custom title views. initData fills titles, builds the pager, then
 * the indicator, so getCount and the tab clicks see a ready list and pager. The back row finishes
 * the screen and the right title row opens FranchisePlanActivity.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.PromotionCenterFragment;
import com.cymevio.comm.ui.fragment.UnderlingListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FranchiseManageActivity extends OthrBase2Activity implements View.OnClickListener{

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Tab labels by position; index i labels fragments.get(i), so both lists must be filled in the
     * same order.
     */
    public List<String> titles = new ArrayList<>();
    public PalyTabFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public RelativeLayout backLayout;
    public RelativeLayout rightTitleLayout;

    @Override
    public int getLayoutId() {
        return R.layout.franchise_manage_activity;
    }

    /**
     * Page order here is the tab order: index 0 is the promotion centre and index 1 is the
     * subordinate list.
     */
    private void initFragment() {
        PromotionCenterFragment promotionCenterFragment = new PromotionCenterFragment();
        fragments.add(promotionCenterFragment);
        UnderlingListFragment underlingListFragment = new UnderlingListFragment();
        fragments.add(underlingListFragment);
    }

    /**
     * Requires viewPager and titles to be set already: the tab click listener calls
     * viewPager.setCurrentItem, and ViewPagerHelper.bind links the strip to that pager.
     */
    private void initMagicIndicator() {
        magicIndicator = findViewById(R.id.magic_indicator);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, so with the two titles from initData the strip shows two
                // tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout, so every tab has its own text and background
                // views, which the listener below updates.
                View layout = LayoutInflater.from(context).inflate(R.layout.franchise_manage_pager_title_layout, null);
                final TextView titleText = (TextView) layout.findViewById(R.id.title_text);
                final RelativeLayout imageLayout = (RelativeLayout) layout.findViewById(R.id.rl_imageview);
                titleText.setTextSize(16);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(layout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    // The selected tab gets purple text and the highlight background; onDeselected
                    // returns it to white text on a transparent background.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#6832CA"));
                        imageLayout.setBackground(getResources().getDrawable(R.mipmap.franchise_manage_bg));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#ffffff"));
                        imageLayout.setBackground(getResources().getDrawable(R.color.transparent));
                    }
                });
                // Tapping a tab moves the pager to the same index, and bind keeps the strip in
                // step when the user swipes instead.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;    //这里即为自定义的锚点标题
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; the selection shows only through each title
                // view's colour and background.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The adapter and pages are created only once. initFragment fills the list after the
        // adapter is constructed but before setAdapter, so the list holds both fragments when the
        // pager is attached.
        if (pagerAdapter == null) {
            pagerAdapter = new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            initFragment();
            viewPager.setAdapter(pagerAdapter);
        }
        // A limit of 3 is more than the two pages, so both stay loaded while the user switches
        // between them.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        // Hides the base title bar; this layout provides its own back and right-title rows.
        hideTitle(true);
        backLayout = findViewById(R.id.rl_back_fr);
        rightTitleLayout = findViewById(R.id.rl_right_title);
        titles.add("推广中心");
        titles.add("下级列表");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Must run before initMagicIndicator, which binds the strip to the pager set up here.
        setupViewPager(viewPager);
        initMagicIndicator();
        backLayout.setOnClickListener(this);
        rightTitleLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_fr:
                finish();
                break;
            case R.id.rl_right_title:
                startActivity(new Intent(this, FranchisePlanActivity.class));
                break;
            default:
                break;
        }
    }
}
