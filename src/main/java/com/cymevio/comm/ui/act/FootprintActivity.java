/*
 * Shows a titled screen whose ViewPager holds a single UserTrendsFragment1 page built with a type
 * argument.
 */
package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.ApplyAnchorAdapter;
import com.cymevio.comm.ui.fragment.UserTrendsFragment1;

import java.util.ArrayList;

public class FootprintActivity extends OthrBase2Activity {

    public ViewPager viewPager;

    @Override
    public void initData() {
        setTitle("足迹");
        // R.id.viewpager must exist in the layout that getLayoutId names, or setAdapter below
        // throws a NullPointerException.
        viewPager = findViewById(R.id.viewpager);
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        Fragment UserTrendsFragment = new UserTrendsFragment1();
        Bundle bd = new Bundle();
        // The fragment reads its mode from the "type" argument, which must be set before the
        // adapter attaches it.
        bd.putInt("type", 18);
        UserTrendsFragment.setArguments(bd);
        fragments.add(UserTrendsFragment);
        ApplyAnchorAdapter pagerAdapter = new ApplyAnchorAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_footprint;
    }

}
