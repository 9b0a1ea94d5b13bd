/*
 * Hands a fixed list of already-built pages to a ViewPager. Each page is added to the container
 * when needed and removed when dropped, and the view object itself serves as the page key.
 */
package com.cymevio.comm.widget.netlist.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cymevio.comm.widget.netlist.view.CategoryView;

import java.util.List;

/**
 * Pages of CategoryView, titled from the parallel title list.
 */
public class CategoryPagerAdapter extends PagerAdapter {
    private final List<CategoryView> views;
    private final List<String> titles;

    public CategoryPagerAdapter(List<CategoryView> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CategoryView view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as views; a shorter list throws for the later
        // positions.
        return titles.get(position);
    }
}
