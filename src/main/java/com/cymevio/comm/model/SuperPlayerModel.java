/*
 * Supplies the viewer side of a live room, covering anchor details, the contribution ranking,
 * notices and gifts. Each one is fetched through the API object from RetrofitClient and returned
 * as an untouched Flowable. getContributeRank, getGiftList and sendGift call the same API methods
 * as LivePushModel, so changing those requests affects both sides.
 */
package com.cymevio.comm.model;

import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.PublicNewNoticeBean;
import com.cymevio.comm.model.entity.PublicNoticeBean;
import io.reactivex.Flowable;
import java.util.ArrayList;
import okhttp3.RequestBody;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.net.RetrofitClient;

/**
 * 直播观看数据层：每个方法转给 APIService 的同名请求。
 */
public class SuperPlayerModel implements SuperPlayerContrat.Model {

    @Override
    public Flowable<BaseResponse<AnchorInfo>> getAnchorInfo(RequestBody body) {
        return RetrofitClient.getApi().getAnchorInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ContributeRank>>> getContributeRank(RequestBody body) {
        return RetrofitClient.getApi().getContributeRank(body);
    }

    /**
     * Both notice calls return lists wrapped in BaseResponse; an empty list or a null body is
     * passed to the subscriber unchecked.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<PublicNewNoticeBean>>> getNewestUnreadNotice(RequestBody body) {
        return RetrofitClient.getApi().getNewestUnreadNotice(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<PublicNoticeBean>>> getPublicNotice(RequestBody body) {
        return RetrofitClient.getApi().getPublicNotice(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList() {
        return RetrofitClient.getApi().getGiftList();
    }

    @Override
    public Flowable<BaseResponse> sendGift(RequestBody body) {
        return RetrofitClient.getApi().sendGift(body);
    }
}
