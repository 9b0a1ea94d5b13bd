/*
 * Backs the live-viewing screen with its server calls: the anchor's card, the room's contribution
 * ranking, the newest unread notices, a page of public notices, the gift list and sending a gift.
 * Each method returns at once when no view is attached. Otherwise it builds a form from the
 * platform code "2" and the logged-in user's id and token, plus its own fields, and asks the
 * shared Model for a stream. The stream goes through RxScheduler's transformer and the view's
 * bindAutoDispose before the subscriber hands the answer, or the throwable, back to the view.
 */
package com.cymevio.comm.presenter;

import com.belrotix.belrotix.base.BasePresenter;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.SuperPlayerModel;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.PublicNewNoticeBean;
import com.cymevio.comm.model.entity.PublicNoticeBean;
import com.cymevio.comm.net.RxScheduler;
import com.cymevio.comm.util.MyUserInstance;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 直播观看页 Presenter
 */
public class SuperPlayerPresenter extends BasePresenter<SuperPlayerContrat.View> implements SuperPlayerContrat.Presenter {

    /**
     * One Model per presenter, created with it; every request below goes through this instance.
     */
    private SuperPlayerContrat.Model mModel = new SuperPlayerModel();

    @Override
    public void getAnchorInfo(String anchorid) {
        // Returning before the form is built means nothing is sent and no callback can reach a
        // view that is gone.
        if (!isViewAttached()) return;
        // uid and token are read from MyUserInstance at call time, so a request always carries the
        // session current when it is made.
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorid)
                .build();
        // Each call subscribes anew, so calling twice sends two requests and both answers reach
        // the view, in the order they arrive.
        mModel.getAnchorInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<AnchorInfo>>() {
                    @Override
                    public void accept(BaseResponse<AnchorInfo> response) {
                        // The whole response, status and message included, goes to the view, which
                        // decides what a failed status means.
                        view.setAnchorInfo(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Both network failures and errors thrown in the success consumer end
                        // here; the view's onError is the only error path.
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getContributeRank(String liveid) {
        // Same guard as getAnchorInfo; the ranking is keyed by the room's liveid rather than the
        // anchor's id.
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("liveid", liveid)
                .build();
        mModel.getContributeRank(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ContributeRank>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ContributeRank>> response) {
                        // Like the anchor card, the full response is passed on so the view can
                        // check its status itself.
                        view.setContributeRank(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getNewestUnreadNotice() {
        // No request fields beyond the user's own id and token: the server works out the unread
        // notices from the session alone.
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getNewestUnreadNotice(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<PublicNewNoticeBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<PublicNewNoticeBean>> response) {
                        // Unlike the card and the ranking, only the data list is passed on, so the
                        // view never sees the status or msg of this answer.
                        view.getNewestUnreadNotice(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getPublicNotice(int page, int pageSize) {
        if (!isViewAttached()) return;
        // page and pageSize are sent as decimal strings; for example page 2 with pageSize 20 posts
        // "2" and "20".
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("pageSize", String.valueOf(pageSize))
                .build();
        mModel.getPublicNotice(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<PublicNoticeBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<PublicNoticeBean>> response) {
                        // Only the list goes to the view; with an empty page the view gets
                        // whatever getData holds for that answer.
                        view.getPublicNotice(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getGiftList() {
        if (!isViewAttached()) return;
        // The only request here without a form: the gift list needs no user id, token or platform
        // code.
        mModel.getGiftList()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GiftData>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GiftData>> response) {
                        // The gift list reaches the view as the bare data list.
                        view.setGiftList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Field names as LivePushPresenter.sendGift sends them. A refusal (too little gold) goes to
     * showMessage, a sent gift to sendSuccess, each with the server's msg.
     */
    @Override
    public void sendGift(String anchorId, String liveId, String giftId) {
        if (!isViewAttached()) return;
        // Besides the session fields, the anchor, the room and the gift identify the gift being
        // sent.
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorId)
                .add("liveid", liveId)
                .add("giftid", giftId)
                .build();
        mModel.sendGift(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // isSuccess picks between the two view callbacks the comment above
                        // describes; the msg text is passed on unchanged either way.
                        if (response.isSuccess()) {
                            view.sendSuccess(response.getMsg());
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A network failure goes to onError, not to showMessage, so the user sees
                        // no server msg in that case.
                        view.onError(throwable);
                    }
                });
    }
}
