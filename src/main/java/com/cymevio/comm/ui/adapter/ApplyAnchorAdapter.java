/*
 * FragmentPagerAdapter over the fragment list passed in: position n returns fragments.get(n), and
 * the page count is the list size. FragmentPagerAdapter keeps the fragments it has added, keyed by
 * position, so their order should hold once pages have shown.
 */
package com.cymevio.comm.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each.
 */
public class ApplyAnchorAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ApplyAnchorAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
