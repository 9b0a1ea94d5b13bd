/*
 * Groups the live-streaming and publishing API into three roles: Model returns one Flowable of
 * BaseResponse per server call, Presenter takes the request fields as plain strings, and View
 * receives the answers. Calls whose answer carries typed data declare it as BaseResponse's type
 * argument; the others use the raw BaseResponse. View adds only default methods to BaseView, so a
 * screen implements BaseView's four methods and overrides just the callbacks it needs.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.model.entity.BaseLiveInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.UserRegist;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 开播/发布契约类
 */
public interface LivePushContrat {

    /**
     * Each call takes a ready RequestBody except getGiftList, which takes no arguments.
     */
    interface Model {
        Flowable<BaseResponse<QCloudData>> getTempKeysForCos(RequestBody body);

        Flowable<BaseResponse> publish(RequestBody body);

        Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList();

        Flowable<BaseResponse> sendGift(RequestBody body);

        Flowable<BaseResponse<UserRegist>> getUserBasicInfo(RequestBody body);

        /**
         * startLive and startLiveV2 both answer with HotLive, the type View.startSuccess receives.
         */
        Flowable<BaseResponse<HotLive>> startLive(RequestBody body);

        Flowable<BaseResponse<HotLive>> startLiveV2(RequestBody body);

        Flowable<BaseResponse> endlive(RequestBody body);

        Flowable<BaseResponse> requestMlvbLink(RequestBody body);

        Flowable<BaseResponse> acceptMlvbLink(RequestBody body);

        Flowable<BaseResponse> refuseMlvbLink(RequestBody body);

        Flowable<BaseResponse> mergeStream(RequestBody body);

        Flowable<BaseResponse> stopMlvbLink(RequestBody body);

        Flowable<BaseResponse> enterPkMode(RequestBody body);

        Flowable<BaseResponse<GuardianInfo>> getGuardInfo(RequestBody body);

        Flowable<BaseResponse<BaseLiveInfo>> getLiveBasicInfo(RequestBody body);

        Flowable<BaseResponse> endPk(RequestBody body);

        Flowable<BaseResponse<ArrayList<ContributeRank>>> getContributeRank(RequestBody body);

        Flowable<BaseResponse> getGuardianCount(RequestBody body);

        Flowable<BaseResponse> setLinkOnOff(RequestBody body);
    }

    /**
     * Only getTempKeysForCos and sendGift take uid and token as arguments; the rest take just the
     * fields of their own call.
     */
    interface Presenter {
        void getTempKeysForCos(String uid, String token);

        void publish(String type, String title, String imageUrl, String blurImageUrl, String videoUrl,
                     String singleDisplayType, String unlockPrice, String groupid, String content, String orgVideoUrl);

        /**
         * Same as the ten-argument publish, plus three tag strings at the end.
         */
        void publish(String type, String title, String imageUrl, String blurImageUrl, String videoUrl,
                     String singleDisplayType, String unlockPrice, String groupid, String content, String orgVideoUrl,
                     String tagOne, String tagTwo, String tagThree);

        void getGiftList();

        void sendGift(String uid, String token, String anchorId, String liveId, String giftId);

        void getUserBasicInfo(String id);

        /**
         * The three start overloads differ in their head: this one starts with an mlvbToken and
         * has eight arguments, while the other two start with pullUrl and stream, have nine, and
         * share one parameter list under different names.
         */
        void startLive(String mlvbToken, String cateId, String thumb, String title, String orientation,
                       String roomType, String price, String pwd);

        void startLiveV2(String pullUrl, String stream, String cateId, String thumb, String title,
                         String orientation, String roomType, String price, String pwd);

        void startLive(String pullUrl, String stream, String cateId, String thumb, String title,
                       String orientation, String roomType, String price, String pwd);

        void endlive(String liveId);

        void requestMlvbLink(String anchorId, String mlvbToken);

        void acceptMlvbLink(String userId);

        void refuseMlvbLink(String userId);

        void mergeStream(String linkerId);

        /**
         * Accept, refuse and merge each take one user or linker id, but stopping takes both the
         * anchor id and the linker id.
         */
        void stopMlvbLink(String anchorId, String linkerId);

        /**
         * enterPkMode and endPk take no arguments, though their Model calls still take a
         * RequestBody.
         */
        void enterPkMode();

        void getGuardInfo(String anchorId);

        void getLiveBasicInfo(String liveId);

        void endPk();

        void getContributeRank(String liveId);

        void getGuardianCount(String anchorId);

        void setLinkOnOff(String type);
    }

    /**
     * Every callback does nothing unless the screen overrides it, so a screen takes only the answers it asks for.
     */
    interface View extends BaseView {
        default void setTempKeysForCos(QCloudData qCloudData) {
        }

        default void publish() {
        }

        /**
         * showMgs takes a message string and has no matching request in Presenter.
         */
        default void showMgs(String msg) {
        }

        default void setGiftList(ArrayList<GiftData> giftList) {
        }

        default void sendGiftSuccess() {
        }

        /**
         * Receives the whole BaseResponse rather than its data, as does every callback below it
         * except startSuccess, so the screen unwraps the answer itself.
         */
        default void getUserBasicInfo(BaseResponse<UserRegist> response) {
        }

        default void startSuccess(HotLive hotLive) {
        }

        default void endlive(BaseResponse response) {
        }

        default void requestMlvbLink(BaseResponse response) {
        }

        default void acceptMlvbLink(BaseResponse response) {
        }

        default void refuseMlvbLink(BaseResponse response) {
        }

        default void mergeStream(BaseResponse response) {
        }

        default void stopMlvbLink(BaseResponse response) {
        }

        default void enterPkMode(BaseResponse response) {
        }

        default void getGuardInfo(BaseResponse<GuardianInfo> response) {
        }

        default void getLiveBasicInfo(BaseResponse<BaseLiveInfo> response) {
        }

        default void endPk(BaseResponse response) {
        }

        /**
         * Named set rather than get, unlike the other response callbacks; it answers
         * getContributeRank.
         */
        default void setContributeRank(BaseResponse<ArrayList<ContributeRank>> response) {
        }

        default void getGuardianCount(BaseResponse response) {
        }

        default void setLinkOnOff(BaseResponse response) {
        }
    }
}
