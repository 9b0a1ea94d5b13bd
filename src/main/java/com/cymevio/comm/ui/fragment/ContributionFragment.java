/*
 * Shows a contribution ranking for one live session in a RecyclerView, or the rl_nothing
 * placeholder when there is nothing to show. initView reads the session id from the fragment
 * arguments, builds and attaches a SuperPlayerPresenter, and requests the ranking. The presenter
 * answers through setContributeRank, which builds a ContributionAdapter over the returned list.
 * The other SuperPlayerContrat.View callbacks forward their payload with this fragment to static
 * SuperPlayerViewUpdater methods, and onError reveals the placeholder.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.SuperPlayerViewUpdater;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.adapter.ContributionAdapter;

import java.util.ArrayList;

public class ContributionFragment extends BaseMvpFragment<SuperPlayerPresenter> implements SuperPlayerContrat.View {

    /**
     * Null when the fragment has no arguments or no "id" key, and in that case it is passed to
     * getContributeRank as null.
     */
    private String liveid;
    /**
     * Replaced by a new adapter on each successful, non-empty ranking response.
     */
    private ContributionAdapter contributionAdapter;

    @BindView(R.id.rl_rank)
    public RecyclerView rl_rank;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contribution;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            liveid = getArguments().getString("id");
        }
        // attachView must come before getContributeRank so the presenter has this view to deliver
        // the ranking to.
        presenter = new SuperPlayerPresenter();
        presenter.attachView(this);
        presenter.getContributeRank(liveid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Any request failure shows the empty placeholder; the ranking list itself is left as it
        // was.
        rl_nothing.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnL8(TurnL8 turn) {
        // The remaining callbacks pass their payload with this fragment to SuperPlayerViewUpdater
        // without inspecting it.
        SuperPlayerViewUpdater.showTurnInfo(this, turn);
    }

    @Override
    public void getNewestUnreadNotice(ArrayList datas) {
        SuperPlayerViewUpdater.showSubtitleList(this, datas);
    }

    @Override
    public void setGiftList(ArrayList datas) {
        SuperPlayerViewUpdater.showRecommendList(this, datas);
    }

    @Override
    public void getLiveBasicInfo(BaseResponse data) {
        SuperPlayerViewUpdater.showCacheResult(this, data);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        SuperPlayerViewUpdater.showPauseResult(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        SuperPlayerViewUpdater.showQualityResult(this, data);
    }

    @Override
    public void getPublicNotice(ArrayList datas) {
        SuperPlayerViewUpdater.showEpisodeList(this, datas);
    }

    @Override
    public void acceptMlvbLink(BaseResponse data) {
        SuperPlayerViewUpdater.showPlayResult(this, data);
    }

    @Override
    public void checkIsMgr(BaseResponse data) {
        SuperPlayerViewUpdater.showSeekResult(this, data);
    }

    @Override
    public void sendSuccess(String s) {
        SuperPlayerViewUpdater.showErrorMessage(this, s);
    }

    @Override
    public void getLiveInfo(BaseResponse data) {
        SuperPlayerViewUpdater.showLikeResult(this, data);
    }

    @Override
    public void getGoodsList(BaseResponse data) {
        SuperPlayerViewUpdater.showDanmakuResult(this, data);
    }

    @Override
    public void refuseMlvbLink(BaseResponse data) {
        SuperPlayerViewUpdater.showGiftResult(this, data);
    }

    @Override
    public void requestMlvbLink(BaseResponse data) {
        SuperPlayerViewUpdater.showShareResult(this, data);
    }

    @Override
    public void setContributeRank(BaseResponse<ArrayList<ContributeRank>> response) {

        // An unsuccessful response changes nothing, so rl_nothing keeps whatever visibility it
        // had; only success leads to either the list or the placeholder.
        if (response.isSuccess()){
            ArrayList<ContributeRank> data = response.getData();

            // Null and empty lists both end at the placeholder and return before any adapter is
            // built.
            if (data == null){
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
            int size = data.size();
            if (size == 0){
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
            // Hides the placeholder in case an earlier response or onError had shown it.
            rl_nothing.setVisibility(View.GONE);
            //创建 LinearLayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            //设置布局管理
            rl_rank.setLayoutManager(layoutManager);
            //设置 adapter
            contributionAdapter = new ContributionAdapter(data, getContext());
            // A new layout manager and adapter are set on each call, replacing any previous ones.
            rl_rank.setAdapter(contributionAdapter);

        }
    }

    @Override
    public void timeBilling(BaseResponse data) {
        SuperPlayerViewUpdater.showBufferResult(this, data);
    }

    @Override
    public void getUserBasicInfo(BaseResponse data) {
        SuperPlayerViewUpdater.showFollowResult(this, data);
    }

    @Override
    public void getGuardianCount(BaseResponse datas) {
        SuperPlayerViewUpdater.showReplayResult(this, datas);
    }

    @Override
    public void setAnchorInfo(BaseResponse data) {
        SuperPlayerViewUpdater.showRewardResult(this, data);
    }

    @Override
    public void stopMlvbLink(BaseResponse data) {
        SuperPlayerViewUpdater.showProgressResult(this, data);
    }
}
