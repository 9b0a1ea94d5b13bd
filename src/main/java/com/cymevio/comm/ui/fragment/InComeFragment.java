/*
 * Shows an income screen with three number fields above a three-page pager and its tab strip.
 * newInstance puts a coin string into the arguments. initView attaches a HomePresenter and asks it
 * for the invite list, then reads that coin string and builds the pager pages before the tabs.
 * When the presenter delivers an Invite to setInviteList, the left field shows the coin string and
 * the center and right fields show the invite counts. The error and loading callbacks do nothing.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Income overview. Callbacks of {@link HomeContract.View} not overridden here
 * use the interface's default implementations.
 */
@SuppressLint("ValidFragment")
public class InComeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_title_left)
    public TextView tv_title_left;
    @BindView(R.id.tv_num_left)
    public TextView tv_num_left;
    @BindView(R.id.tv_title_right)
    public TextView tv_title_right;
    @BindView(R.id.tv_num_right)
    public TextView tv_num_right;
    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    @BindView(R.id.tv_num_center)
    public TextView tv_num_center;

    @BindView(R.id.vp_income)
    public ViewPager vp_income;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    private TextFragmentAdapter textFragmentAdapter;

    /**
     * Tab titles, kept in the same order as mFragments, because tapping the tab at position i
     * moves vp_income to page i.
     */
    private ArrayList<LiveCategory> mTitles = new ArrayList<>();
    public List<Fragment> mFragments;
    {
        // Instance initializer, so the list exists before initViewPager adds pages to it.
        mFragments = new ArrayList<Fragment>();
    }
    /**
     * Filled from the arguments in initView, and still null if the fragment was created without
     * arguments.
     */
    private String coin;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_income;
    }


    /**
     * Needs magic_indicator and vp_income to be bound already. It builds the three titles, hands
     * them to a CommonNavigator and links the indicator to the pager so that swiping the pages
     * updates the selected tab.
     */
    private void initTab() {
        LiveCategory liveCategoryItemBean=new LiveCategory();
        liveCategoryItemBean.setTitle("观影奖励");
        mTitles.add(liveCategoryItemBean);

        LiveCategory liveCategoryItemBean2=new LiveCategory();
        liveCategoryItemBean2.setTitle("充值奖励");
        mTitles.add(liveCategoryItemBean2);

        LiveCategory liveCategoryItemBean3=new LiveCategory();
        liveCategoryItemBean3.setTitle("邀请记录");
        mTitles.add(liveCategoryItemBean3);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, though mTitles is set when the field is declared.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so color alone does not mark the
                // selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(mTitles.get(position).getTitle());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured position maps the tab straight to the page index, for
                        // example tab 2 selects the invite page.
                        vp_income.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator object, so nothing is drawn beneath the titles.
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp_income);
    }



    /**
     * Pages 0 and 1 are the same child class told apart by index, and page 2 is the invite list.
     * The child fragment manager ties the pages to this fragment's lifecycle.
     */
    private void initViewPager() {

        mFragments.add(InComeChildFragment.newInstance(0));
        mFragments.add(InComeChildFragment.newInstance(1));
        mFragments.add(new InviteFragment());


        textFragmentAdapter = new TextFragmentAdapter(mFragments, getChildFragmentManager());
        vp_income.setAdapter(textFragmentAdapter);
    }

    /**
     * The "coin" key must match the key that initView reads, and values placed in the arguments
     * are kept when Android recreates the fragment.
     */
    public static InComeFragment newInstance(String coin) {
        InComeFragment fragment = new InComeFragment();
        Bundle args = new Bundle();
        args.putString("coin",coin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        presenter = new HomePresenter();
        // The view is attached before the request so that the result can reach setInviteList.
        presenter.attachView(this);
        presenter.getInviteList(1);

        if(getArguments()!=null){
            coin = getArguments().getString("coin");
        }
        // The pager gets its adapter before initTab binds the indicator to it.
        initViewPager();
        initTab();
    }





    @Override
    public void setInviteList(Invite invite) {

        // The left value comes from the fragment arguments, not from the Invite.
        tv_num_left.setText(coin);

        tv_num_center.setText(invite.getCount_total());
        tv_num_right.setText(invite.getCount_today());

    }

    /**
     * Errors are ignored, so the number fields keep whatever text they already had.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
