/*
 * Serves a fixed list of fragments as pager pages: page n is fragments entry n and the page count
 * is the list size. As a FragmentStatePagerAdapter, it may destroy off-screen fragments and keep
 * only their saved state.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public  class HomePagerAdapter extends FragmentStatePagerAdapter{
    public List<Fragment> fragments;
    public HomePagerAdapter(@NonNull FragmentManager fm,List<Fragment>list) {
        super(fm);
        fragments=list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
