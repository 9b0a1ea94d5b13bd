/*
 * Builds a two-tab pager of MyIncomeFragment instances and labels the tabs; the fragment list,
 * adapter and TabLayout are all set up once in initData.
 */
package com.cymevio.comm.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.MyIncomeFragment;

import java.util.ArrayList;

/**
 * 我的收益: two tabs of MyIncomeFragment, gift income (type 1) and trend income (type 2).
 */
public class MyIncomeActivity extends OthrBase2Activity {

    /**
     * Order matters: index 0 labels the type 1 fragment and index 1 labels the type 2 fragment
     * added below.
     */
    private final String[] titles = {"礼物收益", "动态收益"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        setTitle("我的收益");
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyIncomeFragment.newInstance(1));
        fragments.add(MyIncomeFragment.newInstance(2));
        viewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager creates one tab per adapter page, so the titles can only be set after
        // it; with two fragments, getTabAt(0) and getTabAt(1) both exist.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
