/*
 * Shows a layout with one close button, and tapping it finishes the hosting activity. The fragment
 * creates and attaches its own SuperPlayerPresenter when its view is set up, then receives
 * SuperPlayerContrat.View callbacks from it. The loading and error hooks do nothing. Every other
 * callback passes this fragment, together with the string, list, response or TurnL8 it received,
 * to a static SuperPlayerViewUpdater method. close_iv is filled in by the generated view binding,
 * so it can only be used after binding.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.SuperPlayerViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.presenter.SuperPlayerPresenter;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ChatVerticalNothingFragment extends BaseMvpFragment<SuperPlayerPresenter> implements SuperPlayerContrat.View {


    /**
     * Returns a new fragment with no arguments bundle; nothing else is configured.
     */
    public static ChatVerticalNothingFragment newInstance() {
        return new ChatVerticalNothingFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_verical_nothing;
    }

    /**
     * Assigned by ChatVerticalNothingFragment_ViewBinding, and set back to null when that binding
     * is unbound.
     */
    @BindView(R.id.close_iv)
    public ImageView close_iv;

    @Override
    public void initView(View root) {
        // The presenter is built here, not in a constructor, so that attachView registers a
        // fragment whose view already exists as the receiver of results.
        presenter = new SuperPlayerPresenter();
        presenter.attachView(this);

    }


    /**
     * The view binding hooks this up to close_iv through a debouncing listener, so rapid repeat
     * taps reach it only once.
     */
    @OnClick({R.id.close_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                // The fragment must be attached here, because getActivity() returns null once it
                // is detached.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        SuperPlayerViewUpdater.showSucMessage(this,msg);
    }

    /**
     * Loading state is not shown on this screen, so both loading hooks have no statements.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter errors are dropped here, with no message and no state change.
     */
    @Override
    public void onError(Throwable t) {

    }

    /**
     * List callbacks pass the raw, untyped ArrayList on unchanged, with this fragment as the first
     * argument.
     */
    @Override
    public void getPublicNotice(ArrayList list) {

       SuperPlayerViewUpdater.getPublicNotice(this,list);
    }

    @Override
    public void getNewestUnreadNotice(ArrayList list) {

       SuperPlayerViewUpdater.getNewestUnreadNotice(this,list);
    }

    /**
     * Each BaseResponse callback forwards to one fixed updater method; the target method is chosen
     * per callback, not by a matching name.
     */
    @Override
    public void checkAttent(BaseResponse baseResponse) {

       SuperPlayerViewUpdater.showPauseResult(this,baseResponse);
    }

    @Override
    public void setAnchorInfo(BaseResponse baseResponse) {

      SuperPlayerViewUpdater.showRewardResult(this,baseResponse);

    }

    @Override
    public void setContributeRank(BaseResponse baseResponse) {

      SuperPlayerViewUpdater.showCommentResult(this,baseResponse);
    }

    @Override
    public void getUserBasicInfo(BaseResponse baseResponse) {

       SuperPlayerViewUpdater.showFollowResult(this,baseResponse);
    }

    @Override
    public void getLiveInfo(BaseResponse baseResponse) {

       SuperPlayerViewUpdater.showLikeResult(this,baseResponse);
    }

    @Override
    public void getLiveBasicInfo(BaseResponse baseResponse) {

       SuperPlayerViewUpdater.showCacheResult(this,baseResponse);
    }

    @Override
    public void getGuardianCount(BaseResponse baseResponse) {

       SuperPlayerViewUpdater.showReplayResult(this,baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {

      SuperPlayerViewUpdater.showQualityResult(this,baseResponse);
    }

    @Override
    public void checkIsMgr(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showSeekResult(this,baseResponse);

    }

    @Override
    public void timeBilling(BaseResponse baseResponse) {
       SuperPlayerViewUpdater.showBufferResult(this,baseResponse);

    }

    @Override
    public void getGoodsList(BaseResponse baseResponse) {

       SuperPlayerViewUpdater.showDanmakuResult(this,baseResponse);
    }

    @Override
    public void setGiftList(ArrayList list) {

       SuperPlayerViewUpdater.showRecommendList(this,list);
    }

    /**
     * The string from sendSuccess is handed to showErrorMessage, not to showSucMessage, which
     * showMessage uses.
     */
    @Override
    public void sendSuccess(String s) {
        SuperPlayerViewUpdater.showErrorMessage(this,s);
    }

    @Override
    public void requestMlvbLink(BaseResponse baseResponse) {
         SuperPlayerViewUpdater.showShareResult(this,baseResponse);
    }

    @Override
    public void acceptMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showPlayResult(this,baseResponse);

    }

    @Override
    public void refuseMlvbLink(BaseResponse baseResponse) {
         SuperPlayerViewUpdater.showGiftResult(this,baseResponse);
    }

    @Override
    public void stopMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showProgressResult(this,baseResponse);

    }

    /**
     * The TurnL8 payload is forwarded as is to showTurnInfo.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        SuperPlayerViewUpdater.showTurnInfo(this,turnL8);

    }
}
