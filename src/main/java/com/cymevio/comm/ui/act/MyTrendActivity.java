package com.cymevio.comm.ui.act;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.fragment.MyTrendFragment;

/**
 * 我的动态（MyFragment rl_my_trend）. The list is MyTrendFragment's (also a tab of
 * ResManagementActivity); this screen only hosts it.
 */
public class MyTrendActivity extends OthrBase2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initData() {
        setTitle("我的动态");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new MyTrendFragment())
                .commit();
    }
}
