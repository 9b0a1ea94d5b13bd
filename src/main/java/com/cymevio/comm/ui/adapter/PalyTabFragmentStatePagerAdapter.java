/*
 * Serves ViewPager pages from a caller-supplied fragment list, one page per element. Because it
 * extends FragmentStatePagerAdapter, pages far from the current one are removed and their state
 * saved. A revisited position is then rebuilt through getItem.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PalyTabFragmentStatePagerAdapter extends FragmentStatePagerAdapter {



    private List<Fragment> mlist;

    public PalyTabFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same list instance for a position each time, so a rebuilt page reuses that
        // fragment object rather than a new one.
        return mlist.get(i);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public List<Fragment> getMlist() {
        return mlist;
    }

    public void setMlist(List<Fragment> mlist) {
        this.mlist = mlist;
    }
}
