package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.ApplyAnchor2Fragment1;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.widget.NoSrcollViewPager;

import java.util.ArrayList;

/**
 * 主播认证 (extra "TYPE": 1 from My / wallet, 2 from invite withdraw; both open the same steps).
 * Page 0 is ApplyAnchor2Fragment1 (real name, ID number, three ID photos), which stores what it
 * collects in the public fields below and moves on through {@link FragmentSkipInterface}. It asks
 * for page 2, the last page, which the pager clamps to the result page; showing that page sends
 * identityAuth.
 */
public class ApplyAnchorActivity extends OthrBase2Activity {

    /**
     * How the current step moves the pager on; set by the step fragment before skipToFragment.
     */
    public interface FragmentSkipInterface {
        void gotoFragment(NoSrcollViewPager viewPager);
    }

    public String real_name = "";
    public String user_id = "";
    public String id_font = "";
    public String id_back = "";
    public String id_all = "";

    private NoSrcollViewPager viewPager;
    private FragmentSkipInterface fragmentSkipInterface;
    private ResultFragment resultFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_anchor;
    }

    @Override
    public void initData() {
        setTitle("主播认证");
        viewPager = findViewById(R.id.viewPager);
        resultFragment = new ResultFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ApplyAnchor2Fragment1());
        fragments.add(resultFragment);
        viewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == fragments.size() - 1) {
                    submit();
                }
            }
        });
    }

    public void setFragmentSkipInterface(FragmentSkipInterface fragmentSkipInterface) {
        this.fragmentSkipInterface = fragmentSkipInterface;
    }

    public void skipToFragment() {
        fragmentSkipInterface.gotoFragment(viewPager);
    }

    /**
     * An anchor only sees the result page; otherwise the collected data is sent and the server's
     * msg shown. The three photo paths go as one comma-separated id_card_url: front, back, hand-held.
     */
    private void submit() {
        if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("1")) {
            resultFragment.setResult("您已是认证主播");
            return;
        }
        showLoading();
        HttpUtils.getInstance().identityAuth(real_name, user_id, id_font + "," + id_back + "," + id_all, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                resultFragment.setResult(jsonObject.getString("msg"));
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                resultFragment.setResult("提交失败，请检查网络后重试");
            }
        });
    }

    /**
     * 提交结果页
     */
    public static class ResultFragment extends Fragment {
        private TextView tv_result;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_apply_anchor_result, container, false);
            tv_result = view.findViewById(R.id.tv_result);
            return view;
        }

        public void setResult(String result) {
            tv_result.setText(result);
        }
    }
}
