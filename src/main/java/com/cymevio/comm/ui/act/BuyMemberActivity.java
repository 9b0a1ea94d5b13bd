/*
 * Shows membership tiers as swipeable pages under a sliding tab bar. onCreate reads the cached
 * user's VIP level, wires the back button to finish, and requests the price list. The reply builds
 * one ItemMemberFragment per price entry, installs the pager adapter and tab labels, and moves to
 * the second tab when the user has a VIP level. All of this happens in the callback, so the pager
 * stays empty until a successful reply arrives.
 */
package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.VipPrice;
import com.cymevio.comm.model.entity.VippriceList;
import com.cymevio.comm.ui.adapter.ItemMemberPagerAdapter;
import com.cymevio.comm.ui.fragment.ItemMemberFragment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;
import java.util.List;

// 购买会员
public class BuyMemberActivity extends FragmentActivity {

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public RelativeLayout backLayout;

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Read once in onCreate, before the price request, so the callback sees the level as it was at
     * creation.
     */
    public String vipLevel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_member_activity);
        ImmersionBar.with(this).init();
        viewPager = (ViewPager) findViewById(R.id.vp_my_income);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tl_my_income);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        vipLevel = MyUserInstance.getInstance().getUserinfo().getVip_level();
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Nothing is shown on a rejected status, an empty list or a parse error. A parse error is
        // also logged.
        HttpUtils.getInstance().getVipPriceList(new StringCallback() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                JSONObject data = HttpUtils.getInstance().check(stringResponse);
                if (HttpUtils.getInstance().swtichStatus(data)) {
                    try {
                        VippriceList userVipList = JSON.parseObject(data.toString(), VippriceList.class);
                        if (userVipList == null || userVipList.getData().size() == 0) {
                            return;
                        }
                        for (int count = 0; count < userVipList.getData().size(); count++) {
                            // Fragments get 1-based positions. For example, a three-entry list
                            // creates fragments numbered 1, 2 and 3, each with its matching price.
                            fragments.add(ItemMemberFragment.newInstance(count + 1, (VipPrice) userVipList.getData().get(count)));
                        }
                        // titles stays empty in this class. The visible tab labels are the fixed
                        // four-name array passed to setViewPager below.
                        viewPager.setAdapter(new ItemMemberPagerAdapter(getSupportFragmentManager(),
                                fragments, titles));

                        tabLayout.setViewPager(viewPager,
                                new String[]{"游侠", "骑士", "公爵", "国王"},
                                BuyMemberActivity.this, (ArrayList<Fragment>) fragments);

                        // A null level, the text "null" or an empty string leaves the first tab
                        // selected. Any other value selects index 1, the second tab, in both the
                        // pager and the tab bar.
                        if (vipLevel == null) {
                            return;
                        }
                        if (vipLevel.equals("null") || vipLevel.equals("")) {
                            return;
                        }
                        viewPager.setCurrentItem(1);
                        tabLayout.setCurrentTab(1);
                    } catch (Exception exception) {
                        Log.e("Exception", exception.toString());
                    }
                }
            }
        });

    }
}
