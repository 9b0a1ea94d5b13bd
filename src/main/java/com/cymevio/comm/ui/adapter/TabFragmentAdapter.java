/*
 * Supplies a fragment pager with one page per LiveCategory, taking each page's fragment from a
 * parallel list by position and its title from the category's getTitle. getTabView builds a
 * separate header view with the same title, for callers that show custom tab views.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.LiveCategory;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragments;
    private ArrayList<LiveCategory> mTitles;

    public TabFragmentAdapter(List<Fragment> fragments, ArrayList<LiveCategory> titles, FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list must hold at least as many
        // entries, or getItem throws for the extra positions.
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getTitle();
    }

    public View getTabView(int position) {
        // The header is inflated without a parent, so the caller attaches the returned view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_header, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_header);
        tvTitle.setText(mTitles.get(position).getTitle());
        return view;
    }
}
