/*
 * Feeds a ViewPager its pages in order from a list of fragments given by the caller, with the page
 * count tracking the list size. Being a FragmentPagerAdapter, it keeps created fragments in the
 * FragmentManager and asks getItem only for positions the manager does not yet hold.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PalyTabFragmentPagerAdapter extends FragmentPagerAdapter {



    private List<Fragment> mlist;

    public PalyTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public List<Fragment> getMlist() {
        return mlist;
    }

    /**
     * Replacing the list does not change fragments already added for a position, since those are
     * reused without calling getItem again.
     */
    public void setMlist(List<Fragment> mlist) {
        this.mlist = mlist;
    }
}
