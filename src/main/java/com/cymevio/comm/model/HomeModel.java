/*
 * Implements HomeContract.Model with no state of its own. Each method fetches the API from
 * RetrofitClient.getApi() and returns its Flowable unchanged. No threading, error mapping or
 * unwrapping of BaseResponse happens here, so presenters must subscribe, choose schedulers and
 * read status and data themselves. Parameters pass in one of three shapes: an okhttp FormBody, a
 * generic RequestBody, or separate strings such as ids and tokens. The caller must match the shape
 * each signature declares.
 */
package com.cymevio.comm.model;

import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.ActivityBean;
import com.cymevio.comm.model.entity.ActivityMoment;
import com.cymevio.comm.model.entity.AnchorHistory;
import com.cymevio.comm.model.entity.AttentUser;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.BuyGuard;
import com.cymevio.comm.model.entity.CashOutHistory;
import com.cymevio.comm.model.entity.CashOutHistoryBean;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChannelInviteList;
import com.cymevio.comm.model.entity.ChargeHistory;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.Diamond;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.GetGold;
import com.cymevio.comm.model.entity.Guardian;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HomeAd;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.HotTag;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.MomentDetail;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.ProfitLog;
import com.cymevio.comm.model.entity.PublicTag;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.RoomManager;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TopicList;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.tencent.liteav.demo.play.bean.GiftData;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.net.RetrofitClient;

/**
 * 首页数据层：每个方法转给 APIService 的同名请求。
 */
public class HomeModel implements HomeContract.Model {

    /**
     * A form body is passed through as built, so field names and values come entirely from the
     * caller.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getVideoList(FormBody body) {
        return RetrofitClient.getApi().getVideoList(body);
    }

    /**
     * Takes a generic RequestBody rather than a FormBody, so a JSON or other encoded body fits
     * here as well.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getRandomList(RequestBody body) {
        return RetrofitClient.getApi().getRandomList(body);
    }

    /**
     * Filter, paging, sort and search values go as separate strings, in this order; swapping two
     * of them changes the query without any compile error.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getVideoListByTag(String tag, String type, String page, String sort, String keyWord, String all) {
        return RetrofitClient.getApi().getVideoListByTag(tag, type, page, sort, keyWord, all);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getHotVideos(FormBody body) {
        return RetrofitClient.getApi().getHotVideos(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getCorrelation(FormBody body) {
        return RetrofitClient.getApi().getCorrelation(body);
    }

    /**
     * Returns a single Video wrapped in BaseResponse, not a list.
     */
    @Override
    public Flowable<BaseResponse<Video>> getVideoInfo(FormBody body) {
        return RetrofitClient.getApi().getVideoInfo(body);
    }

    /**
     * This variant takes the video id and the user's id and token directly instead of inside a
     * body.
     */
    @Override
    public Flowable<BaseResponse<Video2>> getVideoInfov2(String videoId, String userId, String token) {
        return RetrofitClient.getApi().getVideoInfov2(videoId, userId, token);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getListByUser(FormBody body) {
        return RetrofitClient.getApi().getListByUser(body);
    }

    /**
     * HomeRecData is one object that the caller unpacks into its sections.
     */
    @Override
    public Flowable<BaseResponse<HomeRecData>> getRecData(FormBody body) {
        return RetrofitClient.getApi().getRecData(body);
    }

    /**
     * Same argument order as getListByTag below, but the answer is a list of Trend moments rather
     * than ShortVideo.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getMomentListByTag(String tag, String type, String page, String sort, String userId, String creator) {
        return RetrofitClient.getApi().getMomentListByTag(tag, type, page, sort, userId, creator);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getListByTag(String tag, String type, String page, String sort, String userId, String creator) {
        return RetrofitClient.getApi().getListByTag(tag, type, page, sort, userId, creator);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getHotList(RequestBody body) {
        return RetrofitClient.getApi().getHotList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getMyshort(FormBody body) {
        return RetrofitClient.getApi().getMyshort(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<HotTag>>> getHotTag(FormBody body) {
        return RetrofitClient.getApi().getHotTag(body);
    }

    @Override
    public Flowable<BaseResponse<RecommentVideo>> getHomeVideos(FormBody body) {
        return RetrofitClient.getApi().getHomeVideos(body);
    }

    /**
     * No request body at all.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<PublicTag>>> getTaglist() {
        return RetrofitClient.getApi().getTaglist();
    }

    /**
     * Action calls from here on answer with a raw BaseResponse, so success is read from its status
     * alone.
     */
    @Override
    public Flowable<BaseResponse> likeVideoforVideo(FormBody body) {
        return RetrofitClient.getApi().likeVideoforVideo(body);
    }

    @Override
    public Flowable<BaseResponse> collectVideoforVideo(FormBody body) {
        return RetrofitClient.getApi().collectVideoforVideo(body);
    }

    @Override
    public Flowable<BaseResponse> unlockVideo(FormBody body) {
        return RetrofitClient.getApi().unlockVideo(body);
    }

    @Override
    public Flowable<BaseResponse<AccountBean>> getAccount(FormBody body) {
        return RetrofitClient.getApi().getAccount(body);
    }

    @Override
    public Flowable<BaseResponse> attentAnchor(FormBody body) {
        return RetrofitClient.getApi().attentAnchor(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<AttentUser>>> getFans(FormBody body) {
        return RetrofitClient.getApi().getFans(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getAttentList(RequestBody body) {
        return RetrofitClient.getApi().getAttentList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<AttentUser>>> getAttentAnchors(FormBody body) {
        return RetrofitClient.getApi().getAttentAnchors(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserLike(FormBody body) {
        return RetrofitClient.getApi().getUserLike(body);
    }

    @Override
    public Flowable<BaseResponse> likeMoment(FormBody body) {
        return RetrofitClient.getApi().likeMoment(body);
    }

    @Override
    public Flowable<BaseResponse> unlockMoment(FormBody body) {
        return RetrofitClient.getApi().unlockMoment(body);
    }

    /**
     * Unlike likeMoment, this one answers with a typed UnlikeMomentBean payload.
     */
    @Override
    public Flowable<BaseResponse<UnlikeMomentBean>> unlikeMoment(FormBody body) {
        return RetrofitClient.getApi().unlikeMoment(body);
    }

    @Override
    public Flowable<BaseResponse> collectMoment(FormBody body) {
        return RetrofitClient.getApi().collectMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getMoment(FormBody body) {
        return RetrofitClient.getApi().getMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getMomentAttent(FormBody body) {
        return RetrofitClient.getApi().getMomentAttent(body);
    }

    @Override
    public Flowable<BaseResponse<Invite>> getInviteList(FormBody body) {
        return RetrofitClient.getApi().getInviteList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<GetGold>>> getGoldList(FormBody body) {
        return RetrofitClient.getApi().getGoldList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Comment>>> getComments(RequestBody body) {
        return RetrofitClient.getApi().getComments(body);
    }

    @Override
    public Flowable<BaseResponse> likeComment(FormBody body) {
        return RetrofitClient.getApi().likeComment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ProfitLog>>> getProfitLog(FormBody body) {
        return RetrofitClient.getApi().getProfitLog(body);
    }

    /**
     * The id list goes as given; an empty list is still forwarded as a request.
     */
    @Override
    public Flowable<BaseResponse> deleteMyVideo(List<String> videoIds, String userId, String txId, String token) {
        return RetrofitClient.getApi().deleteMyVideo(videoIds, userId, txId, token);
    }

    /**
     * Same shape as deleteMyVideo but for moment ids.
     */
    @Override
    public Flowable<BaseResponse> deleteMyMoment(List<String> momentIds, String userId, String txId, String token) {
        return RetrofitClient.getApi().deleteMyMoment(momentIds, userId, txId, token);
    }

    @Override
    public Flowable<BaseResponse> addWatchLog(FormBody body) {
        return RetrofitClient.getApi().addWatchLog(body);
    }

    /**
     * getUserInfo answers with UserRegist while getShortUserInfo answers with UserInfo; the two
     * are different types.
     */
    @Override
    public Flowable<BaseResponse<UserRegist>> getUserInfo(FormBody body) {
        return RetrofitClient.getApi().getUserInfo(body);
    }

    @Override
    public Flowable<BaseResponse<UserInfo>> getShortUserInfo(FormBody body) {
        return RetrofitClient.getApi().getShortUserInfo(body);
    }

    @Override
    public Flowable<BaseResponse> attentGroup(FormBody body) {
        return RetrofitClient.getApi().attentGroup(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Circle>>> getGroupList(FormBody body) {
        return RetrofitClient.getApi().getGroupList(body);
    }

    @Override
    public Flowable<BaseResponse<Circle>> getGroupInfo(FormBody body) {
        return RetrofitClient.getApi().getGroupInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getUserCollect(FormBody body) {
        return RetrofitClient.getApi().getUserCollect(body);
    }

    /**
     * The buyer's id, key, user id and token are passed directly; the short-video variant below
     * has the same argument order.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getUserBuyVideoList(String id, String key, String userId, String token) {
        return RetrofitClient.getApi().getUserBuyVideoList(id, key, userId, token);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserBuyShortVideoList(String id, String key, String userId, String token) {
        return RetrofitClient.getApi().getUserBuyShortVideoList(id, key, userId, token);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getShortVideoHotList(FormBody body) {
        return RetrofitClient.getApi().getShortVideoHotList(body);
    }

    /**
     * A single id is sent, yet the answer is typed as a list.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getShortVideoDetail(String videoId) {
        return RetrofitClient.getApi().getShortVideoDetail(videoId);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserWatchShortVideoLog(FormBody body) {
        return RetrofitClient.getApi().getUserWatchShortVideoLog(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getUserWatchVideoLog(FormBody body) {
        return RetrofitClient.getApi().getUserWatchVideoLog(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getUserWatchLog(FormBody body) {
        return RetrofitClient.getApi().getUserWatchLog(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Bank>>> getBankList(FormBody body) {
        return RetrofitClient.getApi().getBankList(body);
    }

    /**
     * Answers with a raw BaseResponse only.
     */
    @Override
    public Flowable<BaseResponse> setUpdateLoginInfo(FormBody body) {
        return RetrofitClient.getApi().setUpdateLoginInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> searchShort(FormBody body) {
        return RetrofitClient.getApi().searchShort(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<AttentUser>>> searchAnchor(FormBody body) {
        return RetrofitClient.getApi().searchAnchor(body);
    }

    @Override
    public Flowable<BaseResponse> checkAttent(FormBody body) {
        return RetrofitClient.getApi().checkAttent(body);
    }

    /**
     * No body; the banner list comes back for the home carousel.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Banners>>> getHomeScrollAd() {
        return RetrofitClient.getApi().getHomeScrollAd();
    }

    /**
     * Returns the HomeAd that HomeDialog shows.
     */
    @Override
    public Flowable<BaseResponse<HomeAd>> getHomePopAd() {
        return RetrofitClient.getApi().getHomePopAd();
    }

    @Override
    public Flowable<BaseResponse<Banners>> getPlayPageAd(FormBody body) {
        return RetrofitClient.getApi().getPlayPageAd(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<HotLive>>> getLivesByCategory(RequestBody body) {
        return RetrofitClient.getApi().getLivesByCategory(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<HotLive>>> getHotLives(RequestBody body) {
        return RetrofitClient.getApi().getHotLives(body);
    }

    /**
     * Typed as a list of ShortVideo, like liveCheckCanPlay below; callers read only what they need
     * from it.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> liveBuyLiveTicket(String liveId, String userId, String token) {
        return RetrofitClient.getApi().liveBuyLiveTicket(liveId, userId, token);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> liveCheckCanPlay(String liveId, String userId, String token) {
        return RetrofitClient.getApi().liveCheckCanPlay(liveId, userId, token);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getCollectionShort(FormBody body) {
        return RetrofitClient.getApi().getCollectionShort(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getCollection(FormBody body) {
        return RetrofitClient.getApi().getCollection(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<TopicList>>> getTopicList(FormBody body) {
        return RetrofitClient.getApi().getTopicList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> getTopicVideoList(FormBody body) {
        return RetrofitClient.getApi().getTopicVideoList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ConfigActivityList>>> getConfigActivityList(FormBody body) {
        return RetrofitClient.getApi().getConfigActivityList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ActivityBean>>> getList(FormBody body) {
        return RetrofitClient.getApi().getList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ActivityMoment>>> getActivityList(FormBody body) {
        return RetrofitClient.getApi().getActivityList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<NoticeBean>>> getNotice() {
        return RetrofitClient.getApi().getNotice();
    }

    @Override
    public Flowable<BaseResponse<NewestNoticeBean>> getNewestNotice(FormBody body) {
        return RetrofitClient.getApi().getNewestNotice(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<DriftButtonBean>>> getDriftButton(FormBody body) {
        return RetrofitClient.getApi().getDriftButton(body);
    }

    /**
     * The same request as the gift list in the live-watch contract.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList() {
        return RetrofitClient.getApi().getGiftList();
    }

    /**
     * Takes a FormBody here, while the live-watch contract's sendGift takes a generic RequestBody.
     */
    @Override
    public Flowable<BaseResponse> sendGift(FormBody body) {
        return RetrofitClient.getApi().sendGift(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getGroupMoment(FormBody body) {
        return RetrofitClient.getApi().getGroupMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Diamond>>> getDiamondList(FormBody body) {
        return RetrofitClient.getApi().getDiamondList(body);
    }

    @Override
    public Flowable<BaseResponse<DiamondTotal>> getDiamondTotal(FormBody body) {
        return RetrofitClient.getApi().getDiamondTotal(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Circle>>> getGroupPageList(FormBody body) {
        return RetrofitClient.getApi().getGroupPageList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getMyTrendList(FormBody body) {
        return RetrofitClient.getApi().getMyTrendList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<AnchorHistory>>> livelog(FormBody body) {
        return RetrofitClient.getApi().livelog(body);
    }

    /**
     * withdrawlog answers with CashOutHistoryBean items, while withdrawlog_agent answers with
     * CashOutHistory; the two are not interchangeable.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<CashOutHistoryBean>>> withdrawlog(FormBody body) {
        return RetrofitClient.getApi().withdrawlog(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<CashOutHistory>>> withdrawlog_agent(FormBody body) {
        return RetrofitClient.getApi().withdrawlog_agent(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ChargeHistory>>> getRechargeLog(FormBody body) {
        return RetrofitClient.getApi().getRechargeLog(body);
    }

    @Override
    public Flowable<BaseResponse<ChannelAgentInfo>> getChannelAgentInfo(FormBody body) {
        return RetrofitClient.getApi().getChannelAgentInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ChannelInviteCount>> getChannelInviteCount(FormBody body) {
        return RetrofitClient.getApi().getChannelInviteCount(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ChannelInviteList>>> getChannelInviteList(FormBody body) {
        return RetrofitClient.getApi().getChannelInviteList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getMomentHot(FormBody body) {
        return RetrofitClient.getApi().getMomentHot(body);
    }

    /**
     * TuiJianTrend is one wrapper object, not a list, unlike the other moment feeds here.
     */
    @Override
    public Flowable<BaseResponse<TuiJianTrend>> getTuiJianMoment(FormBody body) {
        return RetrofitClient.getApi().getTuiJianMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getPaidRankList(FormBody body) {
        return RetrofitClient.getApi().getPaidRankList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> getHotRankList(FormBody body) {
        return RetrofitClient.getApi().getHotRankList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<RoomManager>>> getMgrList(FormBody body) {
        return RetrofitClient.getApi().getMgrList(body);
    }

    /**
     * Moment details and comment replies both come back as MomentDetail lists, the type
     * ReplayTrendDialog posts and receives.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<MomentDetail>>> getMomentDetail(FormBody body) {
        return RetrofitClient.getApi().getMomentDetail(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<MomentDetail>>> getMomentCommentReplys(FormBody body) {
        return RetrofitClient.getApi().getMomentCommentReplys(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<UserRegist>>> getManagedRooms(FormBody body) {
        return RetrofitClient.getApi().getManagedRooms(body);
    }

    /**
     * Returns the TurnL8 object that the live-watch View's turnL8 callback receives.
     */
    @Override
    public Flowable<BaseResponse<TurnL8>> turnL8(FormBody body) {
        return RetrofitClient.getApi().turnL8(body);
    }

    @Override
    public Flowable<BaseResponse<GuardianInfo>> getGuardInfo(FormBody body) {
        return RetrofitClient.getApi().getGuardInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Guardian>>> getGuardianList(FormBody body) {
        return RetrofitClient.getApi().getGuardianList(body);
    }

    /**
     * Buying a guard answers with a typed BuyGuard payload rather than a raw BaseResponse.
     */
    @Override
    public Flowable<BaseResponse<BuyGuard>> buyGuard(FormBody body) {
        return RetrofitClient.getApi().buyGuard(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<UserRegist>>> getBannedUserList(FormBody body) {
        return RetrofitClient.getApi().getBannedUserList(body);
    }

    @Override
    public Flowable<BaseResponse<PersonalAnchorInfo>> getPersonalAnchorInfo(FormBody body) {
        return RetrofitClient.getApi().getPersonalAnchorInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ShortVideo>>> getAnchorWorks(FormBody body) {
        return RetrofitClient.getApi().getAnchorWorks(body);
    }

    /**
     * The search methods from here to the end each take a FormBody and differ only in the result
     * type: HotLive, Trend or Video.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<HotLive>>> searchLive(FormBody body) {
        return RetrofitClient.getApi().searchLive(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Trend>>> searchMoment(FormBody body) {
        return RetrofitClient.getApi().searchMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Video>>> searchVideo(FormBody body) {
        return RetrofitClient.getApi().searchVideo(body);
    }
}
