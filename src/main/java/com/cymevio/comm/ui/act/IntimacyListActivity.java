/*
 * Makes one RankListFragment per title, each with its own Bundle, so the tab position equals the
 * type (tab 1 gets type 1). It then wires the fragments to the pager and relabels the tabs.
 */
package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.RankListFragment;

import java.util.ArrayList;

/**
 * 亲密关系: two tabs of RankListFragment, total (type 0) and weekly (type 1). Extra "authorid"
 * (InformationFragment) is handed on to both as the "authorid" argument.
 */
public class IntimacyListActivity extends OthrBase2Activity {

    private final String[] titles = {"总榜", "周榜"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        setTitle("亲密关系");
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The bound is titles.length, so adding a title adds a fragment with the next type number.
        for (int type = 0; type < titles.length; type++) {
            RankListFragment fragment = new RankListFragment();
            Bundle bd = new Bundle();
            bd.putInt("type", type);
            // Read for each fragment; if the extra is absent, getStringExtra gives null and both
            // tabs get a null authorid.
            bd.putString("authorid", getIntent().getStringExtra("authorid"));
            fragment.setArguments(bd);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager recreates the tabs from the adapter, so the labels must be set
        // afterwards.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
