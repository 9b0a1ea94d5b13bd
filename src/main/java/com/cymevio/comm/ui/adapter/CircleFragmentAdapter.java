/*
 * Pages over a caller-supplied list of fragments held by reference: the page count is the list
 * size and page i is fragments.get(i), while FragmentStatePagerAdapter saves and removes pages
 * that move out of the pager's range.
 */
package com.cymevio.comm.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class CircleFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public CircleFragmentAdapter(List<Fragment> fragments, FragmentManager manager) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored instance itself, so the same fragment object is handed back whenever
        // page i is requested again.
        return fragments.get(i);
    }
}
