/*
 * Declares the three roles of the live-watch screen: a Model that returns each request as a
 * Flowable of BaseResponse, a Presenter that takes plain ids and paging values, and a View that
 * receives the results. The Presenter sits between them, handing results to the View. For notices
 * and gifts the View gets the bare list; for anchor info and contribution rank it gets the whole
 * BaseResponse. FollowView stands apart from View and does not extend BaseView.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.PublicNewNoticeBean;
import com.cymevio.comm.model.entity.PublicNoticeBean;
import com.cymevio.comm.model.entity.TurnL8;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 直播观看页契约类。View callbacks have empty default bodies, so a screen overrides only the ones
 * it shows.
 */
public interface SuperPlayerContrat {

    /**
     * Each method only returns a Flowable; subscribing to it and choosing threads is left to the
     * caller.
     */
    interface Model {
        Flowable<BaseResponse<AnchorInfo>> getAnchorInfo(RequestBody body);

        Flowable<BaseResponse<ArrayList<ContributeRank>>> getContributeRank(RequestBody body);

        Flowable<BaseResponse<ArrayList<PublicNewNoticeBean>>> getNewestUnreadNotice(RequestBody body);

        Flowable<BaseResponse<ArrayList<PublicNoticeBean>>> getPublicNotice(RequestBody body);

        /**
         * The only request here that takes no body.
         */
        Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList();

        /**
         * The answer is a raw BaseResponse with no typed payload, so the caller reads success or
         * failure from the response itself.
         */
        Flowable<BaseResponse> sendGift(RequestBody body);
    }

    /**
     * Methods return nothing; results reach the screen only through the View callbacks.
     */
    interface Presenter {
        void getAnchorInfo(String anchorid);

        void getContributeRank(String liveid);

        void getNewestUnreadNotice();

        /**
         * Page and size arrive as ints, while the Model side takes only a RequestBody, so they
         * have to be packed into it on the way.
         */
        void getPublicNotice(int page, int pageSize);

        void getGiftList();

        void sendGift(String anchorId, String liveId, String giftId);
    }

    /**
     * With no-op defaults, a result the screen does not override is silently dropped.
     */
    interface View extends BaseView {
        default void setAnchorInfo(BaseResponse<AnchorInfo> response) {}

        default void setContributeRank(BaseResponse<ArrayList<ContributeRank>> response) {}

        /**
         * Named like a getter, but it is a callback that receives the unwrapped notice list.
         */
        default void getNewestUnreadNotice(ArrayList<PublicNewNoticeBean> notices) {}

        default void getPublicNotice(ArrayList<PublicNoticeBean> notices) {}

        default void setGiftList(ArrayList<GiftData> giftList) {}

        default void sendSuccess(String msg) {}

        default void showMessage(String msg) {}

        default void turnL8(TurnL8 turnL8) {}

        /**
         * From here on the callbacks get a raw BaseResponse, so the receiver must cast its data
         * itself.
         */
        default void getGoodsList(BaseResponse response) {}

        default void checkAttent(BaseResponse response) {}

        default void checkIsMgr(BaseResponse response) {}

        default void getLiveInfo(BaseResponse response) {}

        default void getLiveBasicInfo(BaseResponse response) {}

        default void getGuardInfo(BaseResponse response) {}

        default void getGuardianCount(BaseResponse response) {}

        default void getUserBasicInfo(BaseResponse response) {}

        default void timeBilling(BaseResponse response) {}

        default void requestMlvbLink(BaseResponse response) {}

        default void acceptMlvbLink(BaseResponse response) {}

        default void refuseMlvbLink(BaseResponse response) {}

        default void stopMlvbLink(BaseResponse response) {}
    }

    /**
     * A room's follow button: told "1" while the user follows the anchor, "0" otherwise.
     */
    interface FollowView {
        void showAttent(String attent);
    }
}
