/*
 * Pages through a list of PhotoFragment instances in a ViewPager and remembers which one the pager
 * last marked as primary. Callers can then reach the page currently shown through
 * getmCurrentFragment.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cymevio.comm.ui.fragment.PhotoFragment;

import java.util.List;

public class PalyTabPhotoFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<PhotoFragment> mlist;
    private PhotoFragment mCurrentFragment;

    public PalyTabPhotoFragmentPagerAdapter(FragmentManager fm, List<PhotoFragment> list) {
        super(fm);
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public PhotoFragment getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The cast holds because every page object comes from getItem, which only returns
        // PhotoFragment elements.
        mCurrentFragment = (PhotoFragment) object;
        super.setPrimaryItem(container, position, object);

    }

    /**
     * Returns null until the pager has made its first setPrimaryItem call.
     */
    public PhotoFragment getmCurrentFragment() {
        return mCurrentFragment;
    }

}
