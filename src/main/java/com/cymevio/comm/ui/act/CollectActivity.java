package com.cymevio.comm.ui.act;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.fragment.MyCollectFragment;

/**
 * 我的收藏（MyFragment rl_shoucang）. The list is MyCollectFragment's (also a tab of
 * ResManagementActivity); this screen only hosts it.
 */
public class CollectActivity extends OthrBase2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initData() {
        setTitle("我的收藏");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new MyCollectFragment())
                .commit();
    }
}
