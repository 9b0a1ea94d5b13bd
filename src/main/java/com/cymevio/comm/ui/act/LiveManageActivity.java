/*
 * Builds three fragments in tab order and wires them to a pager with relabelled tabs. Only the
 * mute list gets an argument bundle, holding the signed-in user's id read from MyUserInstance when
 * initData runs.
 */
package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.LiveLogFragment;
import com.cymevio.comm.ui.fragment.RoomManagerFragment;
import com.cymevio.comm.ui.fragment.RoomNoTalkFragment;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;

/**
 * 直播管理 for anchors: tabs live log, room managers and muted users (of the anchor's own room,
 * whose id RoomNoTalkFragment gets as "anchorid").
 */
public class LiveManageActivity extends OthrBase2Activity {

    /**
     * Entry i labels the i-th fragment added in initData, so this order must follow the add order.
     */
    private final String[] titles = {"直播记录", "房管", "禁言"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        setTitle("直播管理");
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new LiveLogFragment());
        fragments.add(new RoomManagerFragment());
        RoomNoTalkFragment noTalkFragment = new RoomNoTalkFragment();
        Bundle args = new Bundle();
        // This throws NullPointerException if getUserinfo() returns null, so a user must be signed
        // in when this screen opens.
        args.putString("anchorid", MyUserInstance.getInstance().getUserinfo().getId());
        noTalkFragment.setArguments(args);
        fragments.add(noTalkFragment);
        // A limit equal to the page count (3) keeps every page once it is created, instead of
        // letting the pager destroy the page two steps away from the current one.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager has just rebuilt the tabs, so the labels are applied here and not
        // before it.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
