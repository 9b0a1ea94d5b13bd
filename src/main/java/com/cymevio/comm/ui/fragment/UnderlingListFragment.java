/*
 * Builds a two-tab screen with a swipeable pager and a tab indicator, plus two counters from the
 * server and a button that opens the wallet screen. onCreateView inflates the layout and hands it
 * to initView. initView reads the tab titles from a string array, starts the count request,
 * creates the two child fragments and sets the pager adapter. initTab then builds the indicator
 * from mTitles and binds it to the pager. That order matters: the navigator adapter reads mTitles,
 * and the binding needs the pager in place. Titles and fragments pair up by index.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.ui.act.MyWalletActivity1;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class UnderlingListFragment extends OtherBaseFragment {

    /**
     * Order decides tab position: index 0 is UserUnderlingListFragment and index 1 is
     * MyDividendFragment, matching the titles at the same indexes.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    private MagicIndicator magicIndicator;
    private ViewPager myViewPager;
    private PalyTabFragmentPagerAdapter adapter;
    private ArrayList<String> mTitles = new ArrayList<>();
    private RelativeLayout rl_my_wallet;

    private TextView tv_tuiguang, tv_jiangli;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_underling_list, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * Appends the pages in tab order; the pager adapter below is given this list.
     */
    private void initFragment() {

        Fragment dynamicListFragment = new UserUnderlingListFragment();
        Fragment msgListFragment = new MyDividendFragment();

        mFragments.add(dynamicListFragment);
        mFragments.add(msgListFragment);
    }

    private void initTab(View rootView) {
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set next, rather than the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px scales density-independent units to pixels for this screen, for example
                // 13 dp becomes 26 px at density 2.
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#9F74EE"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#9F74EE"));
                simplePagerTitleView.setTextSize(14);
                // position indexes mTitles and is also the pager page that the click below
                // selects.
                simplePagerTitleView.setText(mTitles.get(position));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager; the indicator then follows through the
                        // pager binding.
                        myViewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // line and the title colors.
        ViewPagerHelper.bind(magicIndicator, myViewPager);
    }

    private void initView(View rootView) {
        Log.e("MyCollectFragment", "initView");
        myViewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        rl_my_wallet = rootView.findViewById(R.id.rl_my_wallet);
        tv_tuiguang = rootView.findViewById(R.id.tv_tuiguang);
        tv_jiangli = rootView.findViewById(R.id.tv_jiangli);

        // The number of entries in this array sets how many tabs the navigator shows.
        String[] titles = getResources().getStringArray(R.array.my_underling_list);
        for (int i = 0; i < titles.length; i++) {
            mTitles.add(titles[i]);
        }

        rl_my_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens MyWalletActivity1 each time the wallet row is tapped.
                Intent intent = new Intent(getContext(), MyWalletActivity1.class);
                startActivity(intent);

            }
        });

        // The request is asynchronous, so the two counters keep the layout's text until this reply
        // arrives.
        HttpUtils.getInstance().getChannelAgentCountInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // The response goes through HttpUtils.check, and only its "data" object is read
                // below.
                JSONObject data = HttpUtils.getInstance().check(response);

                JSONObject dataObj = data.getJSONObject("data");
                // When there is no data object, both text views keep their current text.
                if (dataObj != null) {

                    // getInteger returns an Integer, and for a missing key String.valueOf of that
                    // null gives the text "null".
                    String invite_count = String.valueOf(dataObj.getInteger("invite_count"));
                    String diamond_count = String.valueOf(dataObj.getInteger("diamond_count"));

                    tv_tuiguang.setText(invite_count);
                    tv_jiangli.setText(diamond_count);
                }
            }
        });

        initFragment();
        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // A limit equal to the number of pages keeps both child fragments alive, so switching tabs
        // does not rebuild them.
        myViewPager.setOffscreenPageLimit(mFragments.size());
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
        // Runs last because the indicator reads the filled mTitles and binds to a pager that must
        // already have its adapter.
        initTab(rootView);
    }
}
