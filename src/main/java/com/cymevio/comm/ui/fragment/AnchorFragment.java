/*
 * Shows an anchor's trends page: the fragment reads an Anchor from its arguments, asks a
 * SuperPlayerPresenter for that anchor's info, and on success places a UserTrendsFragment inside a
 * ViewPager. initView must run first, because it creates and attaches the presenter whose response
 * arrives later in setAnchorInfo. The userTrendsFragment field is shared by setAnchorInfo, which
 * configures it as the pager page, and setUserVisibleHint, which forwards visibility to it. Every
 * other contract callback hands its payload to SuperPlayerViewUpdater along with this fragment.
 */
package com.cymevio.comm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import app.dispatch.SuperPlayerViewUpdater;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.Anchor;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class AnchorFragment extends BaseMvpFragment<SuperPlayerPresenter> implements SuperPlayerContrat.View {

    /**
     * Holds the Anchor read from the "anchor" argument; its id drives the info request.
     */
    private Anchor anchorid;
    public PalyTabFragmentPagerAdapter pagerAdapter;
    /**
     * Created at construction rather than on response, so setUserVisibleHint can reach it even
     * when called before setAnchorInfo or before any view exists.
     */
    public UserTrendsFragment userTrendsFragment = new UserTrendsFragment();

    @BindView(R.id.viewpager)
    public MyViewPager viewpager;
    /**
     * Backing list for the pager adapter; each successful setAnchorInfo call appends
     * userTrendsFragment to it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchora;
    }

    @Override
    public void initView(View view) {
        // Without arguments anchorid stays null, and the getId() call below then throws
        // NullPointerException, so callers must supply the "anchor" serializable.
        if (getArguments() != null) {
            anchorid = (Anchor) getArguments().getSerializable("anchor");
        }
        // The presenter is attached before the request so the response has a view to deliver
        // setAnchorInfo to.
        presenter = new SuperPlayerPresenter();
        presenter.attachView(this);
        presenter.getAnchorInfo(anchorid.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(TAG, "onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void setAnchorInfo(BaseResponse<AnchorInfo> resultResponse) {
        // Only a successful response builds the pager; on failure the view pager keeps whatever
        // adapter it had, which is none on the first call.
        if (resultResponse.isSuccess()) {
            AnchorInfo anchorInfo = resultResponse.getData();

            if (userTrendsFragment == null) {
                userTrendsFragment = new UserTrendsFragment();
            }
            // The trends fragment learns what to show only from these arguments, so they are set
            // before the fragment is handed to the adapter.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 15);
            bundle.putSerializable("authorInfo", anchorInfo);
            userTrendsFragment.setArguments(bundle);
            mFragments.add(userTrendsFragment);
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            pagerAdapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
            // The limit equals the page count so every page stays alive off screen; with the
            // single trends page the limit is 1.
            viewpager.setOffscreenPageLimit(mFragments.size());
            viewpager.setAdapter(pagerAdapter);
            // Passing false jumps to the first page without the scroll animation.
            viewpager.setCurrentItem(0, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.e(TAG, "setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
        // The child always receives true, whatever isVisibleToUser is, so the trends page treats
        // itself as visible even when this fragment is hidden.
        userTrendsFragment.setUserVisibleHint(true);
    }

    // The remaining view callbacks use the shared default handling of SuperPlayerContrat.View.
    @Override
    public void setGiftList(ArrayList giftList) {
        // Each callback forwards its payload by reference, without checking null or success, and
        // passes this fragment so the updater can act on this view.
        SuperPlayerViewUpdater.showRecommendList(this, giftList);
    }

    @Override
    public void getPublicNotice(ArrayList noticeList) {
        SuperPlayerViewUpdater.showEpisodeList(this, noticeList);
    }

    @Override
    public void sendSuccess(String msg) {
        SuperPlayerViewUpdater.showErrorMessage(this, msg);
    }

    @Override
    public void getNewestUnreadNotice(ArrayList notices) {
        SuperPlayerViewUpdater.showSubtitleList(this, notices);
    }

    @Override
    public void showMessage(String msg) {
        SuperPlayerViewUpdater.showStatusText(this, msg);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        SuperPlayerViewUpdater.showTurnInfo(this, turnL8);
    }

    @Override
    public void getGoodsList(BaseResponse resultResponse) {
        SuperPlayerViewUpdater.showDanmakuResult(this, resultResponse);
    }

    @Override
    public void acceptMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showPlayResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showPauseResult(this, baseResponse);
    }

    @Override
    public void checkIsMgr(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showSeekResult(this, baseResponse);
    }


    @Override
    public void getLiveBasicInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showCacheResult(this, baseResponse);
    }

    @Override
    public void getLiveInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showQualityResult(this, baseResponse);
    }

    @Override
    public void getGuardianCount(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showReplayResult(this, baseResponse);
    }

    @Override
    public void getUserBasicInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showFollowResult(this, baseResponse);
    }

    @Override
    public void timeBilling(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showBufferResult(this, baseResponse);
    }

    @Override
    public void setContributeRank(BaseResponse resultResponse) {
        SuperPlayerViewUpdater.showCommentResult(this, resultResponse);
    }


    @Override
    public void requestMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void refuseMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void stopMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showProgressResult(this, baseResponse);
    }

}
