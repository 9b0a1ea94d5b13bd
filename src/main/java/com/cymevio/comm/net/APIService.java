/*
 * Declares the server calls as a Retrofit interface. RetrofitClient.getApi builds the
 * implementation, and each method returns an RxJava Flowable that makes its HTTP call when
 * subscribed and emits one parsed BaseResponse. Most methods take a ready-made RequestBody, which
 * HomePresenter builds as a FormBody. The @FormUrlEncoded ones take separate @Field strings
 * instead, and Retrofit leaves out any field whose value is null. Methods with no parameter post
 * an empty body, so no user id or token reaches the server with them.
 */
package com.cymevio.comm.net;

import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.ActivityBean;
import com.cymevio.comm.model.entity.ActivityMoment;
import com.cymevio.comm.model.entity.AnchorHistory;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.AttentUser;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseLiveInfo;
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
import com.cymevio.comm.model.entity.ContributeRank;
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
import com.cymevio.comm.model.entity.PublicNewNoticeBean;
import com.cymevio.comm.model.entity.PublicNoticeBean;
import com.cymevio.comm.model.entity.PublicTag;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.RoomManager;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TopicList;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.tencent.liteav.demo.play.bean.GiftData;

import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网络请求接口。Every request is a POST to api/<method name> on UrlManager.getBaseUrl(); the
 * page addresses below are read once, when this interface is first used.
 */
public interface APIService {

    /** 充值页 */
    String Pay = UrlManager.getBaseUrl() + "h5/pay";
    /** 福利中心 */
    String Well_Center = UrlManager.getBaseUrl() + "h5/well_center";
    /** 个人中心，后接 token=…&uid=… */
    String Personal = UrlManager.getBaseUrl() + "h5/personal?";
    /** 公会，后接 token=…&uid=… */
    String Guild = UrlManager.getBaseUrl() + "h5/guild?";
    /** 关于我们 */
    String About = UrlManager.getBaseUrl() + "h5/about";
    /** 隐私政策 */
    String Privacy_2 = UrlManager.getBaseUrl() + "h5/privacy";

    /**
     * HomePresenter.getVideoList fills this body with platform, uid, token, page and categoryid,
     * and Gson turns data into a list of Video. A non-2xx HTTP status reaches the subscriber as an
     * error, not as a BaseResponse.
     */
    @POST("api/getVideoList")
    Flowable<BaseResponse<ArrayList<Video>>> getVideoList(@Body RequestBody body);

    /**
     * Random short-video feed. HomePresenter passes the whole response on to the view rather than
     * only its list.
     */
    @POST("api/getRandomList")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getRandomList(@Body RequestBody body);

    /**
     * Form-encoded: the six arguments become the fields tag, type, page, sort, keyWord and all,
     * bound by position, so the argument order must match. A null argument drops that field rather
     * than sending it empty.
     */
    @FormUrlEncoded
    @POST("api/getVideoListByTag")
    Flowable<BaseResponse<ArrayList<Video>>> getVideoListByTag(@Field("tag") String tag, @Field("type") String type, @Field("page") String page, @Field("sort") String sort, @Field("keyWord") String keyWord, @Field("all") String all);

    /**
     * The body HomePresenter sends here holds only platform, uid and token.
     */
    @POST("api/getHotVideos")
    Flowable<BaseResponse<ArrayList<Video>>> getHotVideos(@Body RequestBody body);

    /**
     * Related videos for a keyword. The result type is the same Video list as getVideoList, and
     * the presenter hands both to the same view callback.
     */
    @POST("api/getCorrelation")
    Flowable<BaseResponse<ArrayList<Video>>> getCorrelation(@Body RequestBody body);

    /**
     * Returns one Video rather than a list; the body names the video in the field id.
     */
    @POST("api/getVideoInfo")
    Flowable<BaseResponse<Video>> getVideoInfo(@Body RequestBody body);

    /**
     * Second form of the video detail call. It takes videoId, userId and token as separate form
     * fields instead of a prebuilt body, and parses data into Video2 rather than Video.
     */
    @FormUrlEncoded
    @POST("api/getVideoInfov2")
    Flowable<BaseResponse<Video2>> getVideoInfov2(@Field("videoId") String videoId, @Field("userId") String userId, @Field("token") String token);

    /**
     * Moments of one user, parsed as Trend items; the body carries the profile's userId beside the
     * caller's own uid.
     */
    @POST("api/getListByUser")
    Flowable<BaseResponse<ArrayList<Trend>>> getListByUser(@Body RequestBody body);

    /**
     * Parses a single HomeRecData object rather than a list.
     */
    @POST("api/getRecData")
    Flowable<BaseResponse<HomeRecData>> getRecData(@Body RequestBody body);

    /**
     * Same six-field shape as getListByTag below, ending with userId and creator. The only
     * difference is the item type: this one parses Trend, getListByTag parses ShortVideo.
     */
    @FormUrlEncoded
    @POST("api/getMomentListByTag")
    Flowable<BaseResponse<ArrayList<Trend>>> getMomentListByTag(@Field("tag") String tag, @Field("type") String type, @Field("page") String page, @Field("sort") String sort, @Field("userId") String userId, @Field("creator") String creator);

    /**
     * Fields are bound by position, as in getMomentListByTag; a null value is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("api/getListByTag")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getListByTag(@Field("tag") String tag, @Field("type") String type, @Field("page") String page, @Field("sort") String sort, @Field("userId") String userId, @Field("creator") String creator);

    /**
     * HomePresenter routes this reply through the same view callback as getRandomList, whole
     * response included.
     */
    @POST("api/getHotList")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getHotList(@Body RequestBody body);

    @POST("api/getMyshort")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getMyshort(@Body RequestBody body);

    /**
     * List of HotTag for the body's user.
     */
    @POST("api/getHotTag")
    Flowable<BaseResponse<ArrayList<HotTag>>> getHotTag(@Body RequestBody body);

    /**
     * Parses one RecommentVideo object, not a list.
     */
    @POST("api/getHomeVideos")
    Flowable<BaseResponse<RecommentVideo>> getHomeVideos(@Body RequestBody body);

    /**
     * No parameters, so Retrofit posts an empty body with no platform, uid or token.
     */
    @POST("api/getTaglist")
    Flowable<BaseResponse<ArrayList<PublicTag>>> getTaglist();

    /**
     * Declared without a type argument, so no entity class is named for its data. HomePresenter
     * passes the whole response to the view.
     */
    @POST("api/likeVideoforVideo")
    Flowable<BaseResponse> likeVideoforVideo(@Body RequestBody body);

    @POST("api/collectVideoforVideo")
    Flowable<BaseResponse> collectVideoforVideo(@Body RequestBody body);

    /**
     * The reply is untyped; HomePresenter branches on its success flag, so a refusal arrives as a
     * normal emission rather than as an error.
     */
    @POST("api/unlockVideo")
    Flowable<BaseResponse> unlockVideo(@Body RequestBody body);

    @POST("api/getAccount")
    Flowable<BaseResponse<AccountBean>> getAccount(@Body RequestBody body);

    /**
     * HomePresenter's body carries both id and userId next to the caller's uid.
     */
    @POST("api/attentAnchor")
    Flowable<BaseResponse> attentAnchor(@Body RequestBody body);

    /**
     * Fans, followed anchors and anchor search all parse AttentUser lists and reach one view
     * callback.
     */
    @POST("api/getFans")
    Flowable<BaseResponse<ArrayList<AttentUser>>> getFans(@Body RequestBody body);

    @POST("api/getAttentList")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getAttentList(@Body RequestBody body);

    @POST("api/getAttentAnchors")
    Flowable<BaseResponse<ArrayList<AttentUser>>> getAttentAnchors(@Body RequestBody body);

    @POST("api/getUserLike")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserLike(@Body RequestBody body);

    /**
     * Untyped reply, passed to the view whole.
     */
    @POST("api/likeMoment")
    Flowable<BaseResponse> likeMoment(@Body RequestBody body);

    /**
     * Branched on the success flag in HomePresenter, like unlockVideo.
     */
    @POST("api/unlockMoment")
    Flowable<BaseResponse> unlockMoment(@Body RequestBody body);

    /**
     * Unlike likeMoment, this returns a typed UnlikeMomentBean, which the presenter unwraps for
     * the view.
     */
    @POST("api/unlikeMoment")
    Flowable<BaseResponse<UnlikeMomentBean>> unlikeMoment(@Body RequestBody body);

    @POST("api/collectMoment")
    Flowable<BaseResponse> collectMoment(@Body RequestBody body);

    /**
     * The body's type field picks the feed; the page goes out as text.
     */
    @POST("api/getMoment")
    Flowable<BaseResponse<ArrayList<Trend>>> getMoment(@Body RequestBody body);

    @POST("api/getMomentAttent")
    Flowable<BaseResponse<ArrayList<Trend>>> getMomentAttent(@Body RequestBody body);

    @POST("api/getInviteList")
    Flowable<BaseResponse<Invite>> getInviteList(@Body RequestBody body);

    @POST("api/getGoldList")
    Flowable<BaseResponse<ArrayList<GetGold>>> getGoldList(@Body RequestBody body);

    /**
     * HomePresenter posts this from two places: with lastid for a following batch, and without it
     * from getCommentsMax.
     */
    @POST("api/getComments")
    Flowable<BaseResponse<ArrayList<Comment>>> getComments(@Body RequestBody body);

    @POST("api/likeComment")
    Flowable<BaseResponse> likeComment(@Body RequestBody body);

    @POST("api/getProfitLog")
    Flowable<BaseResponse<ArrayList<ProfitLog>>> getProfitLog(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/deleteMyVideo")
    Flowable<BaseResponse> deleteMyVideo(@Field("videoIds") List<String> videoIds, @Field("userId") String userId, @Field("txId") String txId, @Field("token") String token);

    /**
     * Same per-element encoding as deleteMyVideo, under the field name momentIds.
     */
    @FormUrlEncoded
    @POST("api/deleteMyMoment")
    Flowable<BaseResponse> deleteMyMoment(@Field("momentIds") List<String> momentIds, @Field("userId") String userId, @Field("txId") String txId, @Field("token") String token);

    /**
     * Untyped reply; the presenter passes it to the view whole.
     */
    @POST("api/addWatchLog")
    Flowable<BaseResponse> addWatchLog(@Body RequestBody body);

    /**
     * Parsed as UserRegist, the type the login and registration calls also return. HomePresenter
     * calls it from both getUserInfo and getWatchInfo with identical bodies.
     */
    @POST("api/getUserInfo")
    Flowable<BaseResponse<UserRegist>> getUserInfo(@Body RequestBody body);

    /**
     * Parses UserInfo, not UserRegist, for the userId in the body.
     */
    @POST("api/getShortUserInfo")
    Flowable<BaseResponse<UserInfo>> getShortUserInfo(@Body RequestBody body);

    /**
     * Untyped reply; the body's type field is sent as the caller gives it.
     */
    @POST("api/attentGroup")
    Flowable<BaseResponse> attentGroup(@Body RequestBody body);

    /**
     * Parses a list of Circle; getGroupInfo returns a single Circle.
     */
    @POST("api/getGroupList")
    Flowable<BaseResponse<ArrayList<Circle>>> getGroupList(@Body RequestBody body);

    @POST("api/getGroupInfo")
    Flowable<BaseResponse<Circle>> getGroupInfo(@Body RequestBody body);

    @POST("api/getUserCollect")
    Flowable<BaseResponse<ArrayList<Video>>> getUserCollect(@Body RequestBody body);

    /**
     * Four separate form fields: id, key, userId and token. A null among them is left out rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("api/getUserBuyVideoList")
    Flowable<BaseResponse<ArrayList<Video>>> getUserBuyVideoList(@Field("id") String id, @Field("key") String key, @Field("userId") String userId, @Field("token") String token);

    /**
     * Same fields as getUserBuyVideoList, but parsed as ShortVideo items.
     */
    @FormUrlEncoded
    @POST("api/getUserBuyShortVideoList")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserBuyShortVideoList(@Field("id") String id, @Field("key") String key, @Field("userId") String userId, @Field("token") String token);

    @POST("api/getShortVideoHotList")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getShortVideoHotList(@Body RequestBody body);

    /**
     * Takes only videoId, with no user or token, and replies with a list of ShortVideo even for
     * one id.
     */
    @FormUrlEncoded
    @POST("api/getShortVideoDetail")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getShortVideoDetail(@Field("videoId") String videoId);

    @POST("api/getUserWatchShortVideoLog")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserWatchShortVideoLog(@Body RequestBody body);

    @POST("api/getUserWatchVideoLog")
    Flowable<BaseResponse<ArrayList<Video>>> getUserWatchVideoLog(@Body RequestBody body);

    /**
     * Serves both HomePresenter.getUserWatchLog and getUserWatchTrendLog; only the page_size field
     * and the receiving callback differ.
     */
    @POST("api/getUserWatchLog")
    Flowable<BaseResponse<ArrayList<Trend>>> getUserWatchLog(@Body RequestBody body);

    /**
     * Parses a list of Bank from a body holding only the user fields.
     */
    @POST("api/getBankList")
    Flowable<BaseResponse<ArrayList<Bank>>> getBankList(@Body RequestBody body);

    /**
     * Untyped reply; the presenter checks its success flag and shows the message on failure.
     */
    @POST("api/setUpdateLoginInfo")
    Flowable<BaseResponse> setUpdateLoginInfo(@Body RequestBody body);

    @POST("api/searchShort")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> searchShort(@Body RequestBody body);

    @POST("api/searchAnchor")
    Flowable<BaseResponse<ArrayList<AttentUser>>> searchAnchor(@Body RequestBody body);

    /**
     * Untyped reply, passed to the view whole; the anchor is named by anchorId.
     */
    @POST("api/checkAttent")
    Flowable<BaseResponse> checkAttent(@Body RequestBody body);

    /**
     * No parameters; parses a list of Banners.
     */
    @POST("api/getHomeScrollAd")
    Flowable<BaseResponse<ArrayList<Banners>>> getHomeScrollAd();

    /**
     * No parameters; parses a single HomeAd.
     */
    @POST("api/getHomePopAd")
    Flowable<BaseResponse<HomeAd>> getHomePopAd();

    /**
     * Single Banners object, where getHomeScrollAd returns a list of them.
     */
    @POST("api/getPlayPageAd")
    Flowable<BaseResponse<Banners>> getPlayPageAd(@Body RequestBody body);

    /**
     * Category lives, hot lives and live search all parse HotLive lists and reach one view
     * callback.
     */
    @POST("api/getLivesByCategory")
    Flowable<BaseResponse<ArrayList<HotLive>>> getLivesByCategory(@Body RequestBody body);

    @POST("api/getHotLives")
    Flowable<BaseResponse<ArrayList<HotLive>>> getHotLives(@Body RequestBody body);

    /**
     * Declared to parse a ShortVideo list; HomePresenter reads only the message from this reply.
     */
    @FormUrlEncoded
    @POST("api/liveBuyLiveTicket")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> liveBuyLiveTicket(@Field("liveId") String liveId, @Field("userId") String userId, @Field("token") String token);

    /**
     * Same fields and declared type as liveBuyLiveTicket; only the message is read.
     */
    @FormUrlEncoded
    @POST("api/liveCheckCanPlay")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> liveCheckCanPlay(@Field("liveId") String liveId, @Field("userId") String userId, @Field("token") String token);

    /**
     * The body names the user by userId and has no page field.
     */
    @POST("api/getCollectionShort")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getCollectionShort(@Body RequestBody body);

    @POST("api/getCollection")
    Flowable<BaseResponse<ArrayList<Trend>>> getCollection(@Body RequestBody body);

    /**
     * Parses TopicList items; getTopicVideoList then takes a topic_id from one of them.
     */
    @POST("api/getTopicList")
    Flowable<BaseResponse<ArrayList<TopicList>>> getTopicList(@Body RequestBody body);

    @POST("api/getTopicVideoList")
    Flowable<BaseResponse<ArrayList<Video>>> getTopicVideoList(@Body RequestBody body);

    /**
     * HomePresenter may wrap this call in the view's loading indicator.
     */
    @POST("api/getConfigActivityList")
    Flowable<BaseResponse<ArrayList<ConfigActivityList>>> getConfigActivityList(@Body RequestBody body);

    /**
     * Parses ActivityBean items; the presenter passes the whole response on.
     */
    @POST("api/getList")
    Flowable<BaseResponse<ArrayList<ActivityBean>>> getList(@Body RequestBody body);

    @POST("api/getActivityList")
    Flowable<BaseResponse<ArrayList<ActivityMoment>>> getActivityList(@Body RequestBody body);

    /**
     * No parameters; the presenter's getNotice may wrap it in the loading indicator.
     */
    @POST("api/getNotice")
    Flowable<BaseResponse<ArrayList<NoticeBean>>> getNotice();

    /**
     * Single NewestNoticeBean rather than a list.
     */
    @POST("api/getNewestNotice")
    Flowable<BaseResponse<NewestNoticeBean>> getNewestNotice(@Body RequestBody body);

    @POST("api/getDriftButton")
    Flowable<BaseResponse<ArrayList<DriftButtonBean>>> getDriftButton(@Body RequestBody body);

    /**
     * No parameters; its item type GiftData comes from the player package, not from model.entity.
     */
    @POST("api/getGiftList")
    Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList();

    /**
     * HomePresenter treats any parsed reply as success; only transport or parse failures reach
     * onError.
     */
    @POST("api/sendGift")
    Flowable<BaseResponse> sendGift(@Body RequestBody body);

    @POST("api/getGroupMoment")
    Flowable<BaseResponse<ArrayList<Trend>>> getGroupMoment(@Body RequestBody body);

    /**
     * The body's select_type chooses the list; HomePresenter hands the same key back to the view
     * beside the data.
     */
    @POST("api/getDiamondList")
    Flowable<BaseResponse<ArrayList<Diamond>>> getDiamondList(@Body RequestBody body);

    /**
     * Single DiamondTotal; HomePresenter echoes the request's type to the view with it.
     */
    @POST("api/getDiamondTotal")
    Flowable<BaseResponse<DiamondTotal>> getDiamondTotal(@Body RequestBody body);

    @POST("api/getGroupPageList")
    Flowable<BaseResponse<ArrayList<Circle>>> getGroupPageList(@Body RequestBody body);

    @POST("api/getMyTrendList")
    Flowable<BaseResponse<ArrayList<Trend>>> getMyTrendList(@Body RequestBody body);

    /**
     * Parses AnchorHistory items from a paged body.
     */
    @POST("api/livelog")
    Flowable<BaseResponse<ArrayList<AnchorHistory>>> livelog(@Body RequestBody body);

    /**
     * Parses CashOutHistoryBean, whereas withdrawlog_agent parses CashOutHistory.
     */
    @POST("api/withdrawlog")
    Flowable<BaseResponse<ArrayList<CashOutHistoryBean>>> withdrawlog(@Body RequestBody body);

    /**
     * Paged by page alone, with no time range, unlike withdrawlog.
     */
    @POST("api/withdrawlog_agent")
    Flowable<BaseResponse<ArrayList<CashOutHistory>>> withdrawlog_agent(@Body RequestBody body);

    /**
     * The page field arrives already as text from the presenter.
     */
    @POST("api/getRechargeLog")
    Flowable<BaseResponse<ArrayList<ChargeHistory>>> getRechargeLog(@Body RequestBody body);

    /**
     * One ChannelAgentInfo object for the body's user.
     */
    @POST("api/getChannelAgentInfo")
    Flowable<BaseResponse<ChannelAgentInfo>> getChannelAgentInfo(@Body RequestBody body);

    /**
     * Single ChannelInviteCount; the request's type is echoed back by the presenter.
     */
    @POST("api/getChannelInviteCount")
    Flowable<BaseResponse<ChannelInviteCount>> getChannelInviteCount(@Body RequestBody body);

    /**
     * List endpoint paired with getChannelInviteCount; the select_type key is echoed back with the
     * results.
     */
    @POST("api/getChannelInviteList")
    Flowable<BaseResponse<ArrayList<ChannelInviteList>>> getChannelInviteList(@Body RequestBody body);

    @POST("api/getMomentHot")
    Flowable<BaseResponse<ArrayList<Trend>>> getMomentHot(@Body RequestBody body);

    /**
     * Single TuiJianTrend wrapper rather than a list.
     */
    @POST("api/getTuiJianMoment")
    Flowable<BaseResponse<TuiJianTrend>> getTuiJianMoment(@Body RequestBody body);

    /**
     * Paid and hot rankings both parse Trend lists and reach the same moment callback.
     */
    @POST("api/getPaidRankList")
    Flowable<BaseResponse<ArrayList<Trend>>> getPaidRankList(@Body RequestBody body);

    @POST("api/getHotRankList")
    Flowable<BaseResponse<ArrayList<Trend>>> getHotRankList(@Body RequestBody body);

    /**
     * Parses RoomManager items for the body's user.
     */
    @POST("api/getMgrList")
    Flowable<BaseResponse<ArrayList<RoomManager>>> getMgrList(@Body RequestBody body);

    /**
     * The body carries id, token, page and pageSize.
     */
    @POST("api/getMomentDetail")
    Flowable<BaseResponse<ArrayList<MomentDetail>>> getMomentDetail(@Body RequestBody body);

    /**
     * Replies to a comment come back as the same MomentDetail list type as the moment detail, and
     * both go to one view callback.
     */
    @POST("api/getMomentCommentReplys")
    Flowable<BaseResponse<ArrayList<MomentDetail>>> getMomentCommentReplys(@Body RequestBody body);

    /**
     * Parses UserRegist items, the same type as the banned-user list.
     */
    @POST("api/getManagedRooms")
    Flowable<BaseResponse<ArrayList<UserRegist>>> getManagedRooms(@Body RequestBody body);

    /**
     * Single TurnL8 object for the body's user.
     */
    @POST("api/turnL8")
    Flowable<BaseResponse<TurnL8>> turnL8(@Body RequestBody body);

    /**
     * The body names the anchor by anchorid.
     */
    @POST("api/getGuardInfo")
    Flowable<BaseResponse<GuardianInfo>> getGuardInfo(@Body RequestBody body);

    /**
     * The body names the anchor by anchor, not anchorid.
     */
    @POST("api/getGuardianList")
    Flowable<BaseResponse<ArrayList<Guardian>>> getGuardianList(@Body RequestBody body);

    /**
     * Single BuyGuard object, passed on to the view whole.
     */
    @POST("api/buyGuard")
    Flowable<BaseResponse<BuyGuard>> buyGuard(@Body RequestBody body);

    /**
     * The body names the anchor by anchorid, as getGuardInfo does.
     */
    @POST("api/getBannedUserList")
    Flowable<BaseResponse<ArrayList<UserRegist>>> getBannedUserList(@Body RequestBody body);

    /**
     * Single PersonalAnchorInfo for the body's anchorId.
     */
    @POST("api/getPersonalAnchorInfo")
    Flowable<BaseResponse<PersonalAnchorInfo>> getPersonalAnchorInfo(@Body RequestBody body);

    /**
     * The body carries anchorId and a page.
     */
    @POST("api/getAnchorWorks")
    Flowable<BaseResponse<ArrayList<ShortVideo>>> getAnchorWorks(@Body RequestBody body);

    /**
     * HotLive list, the same type as the category and hot-live calls.
     */
    @POST("api/searchLive")
    Flowable<BaseResponse<ArrayList<HotLive>>> searchLive(@Body RequestBody body);

    @POST("api/searchMoment")
    Flowable<BaseResponse<ArrayList<Trend>>> searchMoment(@Body RequestBody body);

    @POST("api/searchVideo")
    Flowable<BaseResponse<ArrayList<Video>>> searchVideo(@Body RequestBody body);

    /**
     * userLogin and userRegist both parse data as UserRegist, the type getUserInfo also returns.
     */
    @POST("api/userLogin")
    Flowable<BaseResponse<UserRegist>> userLogin(@Body RequestBody body);

    @POST("api/userRegist")
    Flowable<BaseResponse<UserRegist>> userRegist(@Body RequestBody body);

    /**
     * getCode and getSendVerifyCode both return untyped replies.
     */
    @POST("api/getCode")
    Flowable<BaseResponse> getCode(@Body RequestBody body);

    @POST("api/getSendVerifyCode")
    Flowable<BaseResponse> getSendVerifyCode(@Body RequestBody body);

    /**
     * bindPhone and bindPhoneV2 differ only in path here; both take a body and return an untyped
     * reply.
     */
    @POST("api/bindPhone")
    Flowable<BaseResponse> bindPhone(@Body RequestBody body);

    @POST("api/bindPhoneV2")
    Flowable<BaseResponse> bindPhoneV2(@Body RequestBody body);

    /**
     * Returns the updated UserRegist rather than an untyped reply.
     */
    @POST("api/changePwd")
    Flowable<BaseResponse<UserRegist>> changePwd(@Body RequestBody body);

    /**
     * Parses UserRegist like the other login calls.
     */
    @POST("api/qqlogin")
    Flowable<BaseResponse<UserRegist>> qqlogin(@Body RequestBody body);

    /**
     * Takes a body, while getUserConfig takes none; both parse UserConfig.
     */
    @POST("api/getCommonConfig")
    Flowable<BaseResponse<UserConfig>> getCommonConfig(@Body RequestBody body);

    /**
     * Parses ResultBean for the mobile number in the body.
     */
    @POST("api/checkMobile")
    Flowable<BaseResponse<ResultBean>> checkMobile(@Body RequestBody body);

    @POST("api/publish")
    Flowable<BaseResponse> publish(@Body RequestBody body);

    /**
     * No parameters, so an empty body is posted.
     */
    @POST("api/getUserConfig")
    Flowable<BaseResponse<UserConfig>> getUserConfig();

    /**
     * No parameters; parses a single Banners.
     */
    @POST("api/getUserPage")
    Flowable<BaseResponse<Banners>> getUserPage();

    /**
     * Returns QCloudData for the body given.
     */
    @POST("api/getTempKeysForCos")
    Flowable<BaseResponse<QCloudData>> getTempKeysForCos(@Body RequestBody body);

    @POST("api/getUserBasicInfo")
    Flowable<BaseResponse<UserRegist>> getUserBasicInfo(@Body RequestBody body);

    /**
     * startLive and startLiveV2 both parse HotLive and differ only in path here.
     */
    @POST("api/startLive")
    Flowable<BaseResponse<HotLive>> startLive(@Body RequestBody body);

    @POST("api/startLiveV2")
    Flowable<BaseResponse<HotLive>> startLiveV2(@Body RequestBody body);

    /**
     * The path is written in lower case, unlike startLive; Retrofit sends it exactly as written,
     * so the case must match the server.
     */
    @POST("api/endlive")
    Flowable<BaseResponse> endlive(@Body RequestBody body);

    /**
     * requestMlvbLink, acceptMlvbLink, refuseMlvbLink, mergeStream and stopMlvbLink all take a
     * body and return an untyped reply. Any ordering between them is kept by their callers, not by
     * this interface.
     */
    @POST("api/requestMlvbLink")
    Flowable<BaseResponse> requestMlvbLink(@Body RequestBody body);

    @POST("api/acceptMlvbLink")
    Flowable<BaseResponse> acceptMlvbLink(@Body RequestBody body);

    @POST("api/refuseMlvbLink")
    Flowable<BaseResponse> refuseMlvbLink(@Body RequestBody body);

    @POST("api/mergeStream")
    Flowable<BaseResponse> mergeStream(@Body RequestBody body);

    @POST("api/stopMlvbLink")
    Flowable<BaseResponse> stopMlvbLink(@Body RequestBody body);

    /**
     * enterPkMode and endPk both return untyped replies.
     */
    @POST("api/enterPkMode")
    Flowable<BaseResponse> enterPkMode(@Body RequestBody body);

    /**
     * Single BaseLiveInfo for the live named in the body.
     */
    @POST("api/getLiveBasicInfo")
    Flowable<BaseResponse<BaseLiveInfo>> getLiveBasicInfo(@Body RequestBody body);

    @POST("api/endPk")
    Flowable<BaseResponse> endPk(@Body RequestBody body);

    /**
     * List of ContributeRank for the body given.
     */
    @POST("api/getContributeRank")
    Flowable<BaseResponse<ArrayList<ContributeRank>>> getContributeRank(@Body RequestBody body);

    /**
     * Untyped reply, so any count it carries is not bound to a field here.
     */
    @POST("api/getGuardianCount")
    Flowable<BaseResponse> getGuardianCount(@Body RequestBody body);

    @POST("api/setLinkOnOff")
    Flowable<BaseResponse> setLinkOnOff(@Body RequestBody body);

    /**
     * Single AnchorInfo, separate from getPersonalAnchorInfo's PersonalAnchorInfo.
     */
    @POST("api/getAnchorInfo")
    Flowable<BaseResponse<AnchorInfo>> getAnchorInfo(@Body RequestBody body);

    /**
     * Parses PublicNewNoticeBean items; getPublicNotice parses PublicNoticeBean.
     */
    @POST("api/getNewestUnreadNotice")
    Flowable<BaseResponse<ArrayList<PublicNewNoticeBean>>> getNewestUnreadNotice(@Body RequestBody body);

    @POST("api/getPublicNotice")
    Flowable<BaseResponse<ArrayList<PublicNoticeBean>>> getPublicNotice(@Body RequestBody body);
}
