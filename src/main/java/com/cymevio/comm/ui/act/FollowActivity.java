/*
 * Builds the two-tab pager once in initData. The fragments go into a pager adapter, the TabLayout
 * is tied to the pager and then relabelled from titles, and the intent chooses the page shown
 * first.
 */
package com.cymevio.comm.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.AttentUserFragment;

import java.util.ArrayList;

/**
 * 关注 / 粉丝: two tabs of AttentUserFragment ("1" followed anchors, "2" fans). Extra "index" picks
 * the tab shown first: 0 follows, 1 fans.
 */
public class FollowActivity extends OthrBase2Activity {

    /**
     * Holds one title per fragment added in initData; getTabAt returns null past the tab count, so
     * a longer array fails in the label loop.
     */
    private final String[] titles = {"关注", "粉丝"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        setTitle("我的关注");
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AttentUserFragment("1"));
        fragments.add(new AttentUserFragment("2"));
        viewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // A missing "index" extra gives 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
