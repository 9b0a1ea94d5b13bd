/*
 * Serves a fixed list of fragments to a fragment pager by position, with the page count taken from
 * that same list; the constructor stores the caller's list as given.
 */
package com.cymevio.comm.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TextFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public TextFragmentAdapter(List<Fragment> fragments,
                                  FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }
}
