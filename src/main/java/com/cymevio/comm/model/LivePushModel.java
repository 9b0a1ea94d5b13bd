/*
 * Gives the live-broadcast screen its server calls, each one a single step that fetches the API
 * object from RetrofitClient and hands back that call's Flowable unchanged. The class keeps no
 * fields, so instances hold no state and any number of them may exist. Any order of calls, such as
 * starting a stream before ending it, is left to the caller. Nothing here subscribes, schedules
 * threads, maps results or catches errors, so subscribers get the BaseResponse and any failure
 * exactly as the API layer emits them.
 */
package com.cymevio.comm.model;

import com.cymevio.comm.model.entity.BaseLiveInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.UserRegist;
import com.tencent.liteav.demo.play.bean.GiftData;
import io.reactivex.Flowable;
import java.util.ArrayList;
import okhttp3.RequestBody;
import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.net.RetrofitClient;

/**
 * 开播数据层：每个方法转给 APIService 的同名请求。
 */
public class LivePushModel implements LivePushContrat.Model {

    /**
     * Looks up the API from RetrofitClient on every call instead of caching it, so each request
     * uses whatever instance getApi returns at that moment.
     */
    @Override
    public Flowable<BaseResponse<QCloudData>> getTempKeysForCos(RequestBody body) {
        return RetrofitClient.getApi().getTempKeysForCos(body);
    }

    @Override
    public Flowable<BaseResponse> publish(RequestBody body) {
        return RetrofitClient.getApi().publish(body);
    }

    /**
     * Takes no body, and it calls the same API method as SuperPlayerModel.getGiftList, so both
     * screens share one gift-list request.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList() {
        return RetrofitClient.getApi().getGiftList();
    }

    @Override
    public Flowable<BaseResponse> sendGift(RequestBody body) {
        return RetrofitClient.getApi().sendGift(body);
    }

    @Override
    public Flowable<BaseResponse<UserRegist>> getUserBasicInfo(RequestBody body) {
        return RetrofitClient.getApi().getUserBasicInfo(body);
    }

    @Override
    public Flowable<BaseResponse<HotLive>> startLive(RequestBody body) {
        return RetrofitClient.getApi().startLive(body);
    }

    /**
     * Kept apart from startLive, although both reply with a HotLive; the caller decides which of
     * the two to use.
     */
    @Override
    public Flowable<BaseResponse<HotLive>> startLiveV2(RequestBody body) {
        return RetrofitClient.getApi().startLiveV2(body);
    }

    @Override
    public Flowable<BaseResponse> endlive(RequestBody body) {
        return RetrofitClient.getApi().endlive(body);
    }

    @Override
    public Flowable<BaseResponse> requestMlvbLink(RequestBody body) {
        return RetrofitClient.getApi().requestMlvbLink(body);
    }

    @Override
    public Flowable<BaseResponse> acceptMlvbLink(RequestBody body) {
        return RetrofitClient.getApi().acceptMlvbLink(body);
    }

    @Override
    public Flowable<BaseResponse> refuseMlvbLink(RequestBody body) {
        return RetrofitClient.getApi().refuseMlvbLink(body);
    }

    @Override
    public Flowable<BaseResponse> mergeStream(RequestBody body) {
        return RetrofitClient.getApi().mergeStream(body);
    }

    @Override
    public Flowable<BaseResponse> stopMlvbLink(RequestBody body) {
        return RetrofitClient.getApi().stopMlvbLink(body);
    }

    @Override
    public Flowable<BaseResponse> enterPkMode(RequestBody body) {
        return RetrofitClient.getApi().enterPkMode(body);
    }

    @Override
    public Flowable<BaseResponse<GuardianInfo>> getGuardInfo(RequestBody body) {
        return RetrofitClient.getApi().getGuardInfo(body);
    }

    /**
     * The BaseLiveInfo inside the BaseResponse is handed over as is, so a missing body reaches the
     * subscriber unchecked.
     */
    @Override
    public Flowable<BaseResponse<BaseLiveInfo>> getLiveBasicInfo(RequestBody body) {
        return RetrofitClient.getApi().getLiveBasicInfo(body);
    }

    @Override
    public Flowable<BaseResponse> endPk(RequestBody body) {
        return RetrofitClient.getApi().endPk(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ContributeRank>>> getContributeRank(RequestBody body) {
        return RetrofitClient.getApi().getContributeRank(body);
    }

    /**
     * Returns a BaseResponse with no type argument, so any count in the reply has to be read out
     * by the caller without a typed body.
     */
    @Override
    public Flowable<BaseResponse> getGuardianCount(RequestBody body) {
        return RetrofitClient.getApi().getGuardianCount(body);
    }

    @Override
    public Flowable<BaseResponse> setLinkOnOff(RequestBody body) {
        return RetrofitClient.getApi().setLinkOnOff(body);
    }
}
