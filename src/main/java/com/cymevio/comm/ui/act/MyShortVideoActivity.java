package com.cymevio.comm.ui.act;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.fragment.MyShortVideoFragment;

/**
 * 我的小视频（MyFragment rl_my_short）. The list is MyShortVideoFragment's (also a tab of
 * ResManagementActivity); this screen only hosts it.
 */
public class MyShortVideoActivity extends OthrBase2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initData() {
        setTitle("我的小视频");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new MyShortVideoFragment())
                .commit();
    }
}
