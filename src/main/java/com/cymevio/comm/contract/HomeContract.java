/*
 * Binds three layers of a Model-View-Presenter split for one set of screens. Presenter methods
 * take plain UI values such as ids, page numbers and keywords, while most Model methods take a
 * ready FormBody or RequestBody, so the request body is built between the two layers. Every Model
 * method returns a Flowable of BaseResponse, and every Presenter method returns void, so results
 * reach the screen only through View callbacks. View callbacks are empty defaults, except the
 * loading and error hooks, which stay abstract.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.tencent.liteav.demo.play.bean.GiftData;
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
import com.cymevio.comm.model.entity.ChatGiftBean;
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Describe：首页契约类
 */

public interface HomeContract {


    /**
     * Data source for each request. Each method returns a Flowable, so a caller gets the reply by
     * subscribing, not from the return value. Methods taking FormBody or RequestBody leave field
     * names and encoding to the caller; methods with String parameters take each field separately.
     */
    interface Model {

        /**
         * Presenter.getVideoList receives an int page and a String flag, but this method has no
         * such parameters, so those values can only reach it inside the FormBody.
         */
        Flowable<BaseResponse<ArrayList<Video>>> getVideoList(FormBody body);

        /**
         * Takes the general okhttp RequestBody rather than FormBody, so this body need not be
         * form-encoded. getHotList, getAttentList, getComments, getLivesByCategory and getHotLives
         * take a RequestBody too.
         */
        Flowable<BaseResponse<ArrayList<ShortVideo>>> getRandomList(RequestBody body);

        /**
         * All six values are Strings, page included. Presenter.getVideoListByTag supplies only id,
         * tag and page, so the implementation chooses the other three.
         */
        Flowable<BaseResponse<ArrayList<Video>>> getVideoListByTag(
                String tag, String type, String page, String sort, String keyWord, String all);

        Flowable<BaseResponse<ArrayList<Video>>> getHotVideos(FormBody body);

        Flowable<BaseResponse<ArrayList<Video>>> getCorrelation(FormBody body);

        Flowable<BaseResponse<Video>> getVideoInfo(FormBody body);

        /**
         * Unlike getVideoInfo, identity goes as separate userId and token Strings. The result is a
         * Video2, not a Video, and it pairs with View.getVideoInfov2(Video2).
         */
        Flowable<BaseResponse<Video2>> getVideoInfov2(String videoId, String userId, String token);

        Flowable<BaseResponse<ArrayList<Trend>>> getListByUser(FormBody body);

        Flowable<BaseResponse<HomeRecData>> getRecData(FormBody body);

        /**
         * Same six-String parameter list as getListByTag below; only the element type of the
         * result differs, Trend here and ShortVideo there.
         */
        Flowable<BaseResponse<ArrayList<Trend>>> getMomentListByTag(
                String tag, String type, String page, String sort, String userId, String creator);

        /**
         * Presenter.getListByTag receives page as an int, so it has to become a String before
         * reaching this method, for example 3 becomes "3".
         */
        Flowable<BaseResponse<ArrayList<ShortVideo>>> getListByTag(
                String tag, String type, String page, String sort, String userId, String creator);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getHotList(RequestBody body);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getMyshort(FormBody body);

        Flowable<BaseResponse<ArrayList<HotTag>>> getHotTag(FormBody body);

        Flowable<BaseResponse<RecommentVideo>> getHomeVideos(FormBody body);

        /**
         * Takes no argument at all, like getHomeScrollAd, getHomePopAd, getNotice and getGiftList,
         * so these requests carry no per-user field supplied through this interface.
         */
        Flowable<BaseResponse<ArrayList<PublicTag>>> getTaglist();

        /**
         * Raw BaseResponse: the reply has no typed payload, so a subscriber reads only
         * envelope-level data. View.likeVideoforVideo receives this whole response.
         */
        Flowable<BaseResponse> likeVideoforVideo(FormBody body);

        Flowable<BaseResponse> collectVideoforVideo(FormBody body);

        /**
         * Returns only an untyped envelope, yet View offers two no-argument callbacks for this
         * action, unlockVideo and unlockFalseVideo. Which one fires has to be decided from this
         * response before the View is called.
         */
        Flowable<BaseResponse> unlockVideo(FormBody body);

        Flowable<BaseResponse<AccountBean>> getAccount(FormBody body);

        Flowable<BaseResponse> attentAnchor(FormBody body);

        Flowable<BaseResponse<ArrayList<AttentUser>>> getFans(FormBody body);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getAttentList(RequestBody body);

        Flowable<BaseResponse<ArrayList<AttentUser>>> getAttentAnchors(FormBody body);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserLike(FormBody body);

        Flowable<BaseResponse> likeMoment(FormBody body);

        /**
         * Same shape as unlockVideo: an untyped reply that the View side splits into unlockMoment
         * and unlockFalseMoment.
         */
        Flowable<BaseResponse> unlockMoment(FormBody body);

        /**
         * Unlike likeMoment and collectMoment, which return a raw BaseResponse, this reply carries
         * a typed UnlikeMomentBean, passed on through View.unlikeMoment.
         */
        Flowable<BaseResponse<UnlikeMomentBean>> unlikeMoment(FormBody body);

        Flowable<BaseResponse> collectMoment(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getMoment(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getMomentAttent(FormBody body);

        Flowable<BaseResponse<Invite>> getInviteList(FormBody body);

        Flowable<BaseResponse<ArrayList<GetGold>>> getGoldList(FormBody body);

        /**
         * Model's only comments request, so Presenter.getComments and Presenter.getCommentsMax
         * both have to express their differences inside this one RequestBody.
         */
        Flowable<BaseResponse<ArrayList<Comment>>> getComments(RequestBody body);

        Flowable<BaseResponse> likeComment(FormBody body);

        Flowable<BaseResponse<ArrayList<ProfitLog>>> getProfitLog(FormBody body);

        /**
         * One call covers a list of ids. userId, txId and token travel as separate Strings, and
         * Presenter.deleteMyVideo receives none of them, so the implementation supplies them. This
         * interface does not forbid an empty list.
         */
        Flowable<BaseResponse> deleteMyVideo(List<String> videoIds, String userId, String txId, String token);

        /**
         * Same shape as deleteMyVideo, applied to moment ids.
         */
        Flowable<BaseResponse> deleteMyMoment(List<String> momentIds, String userId, String txId, String token);

        Flowable<BaseResponse> addWatchLog(FormBody body);

        /**
         * Yields a UserRegist, delivered through View.setUserInfo. getShortUserInfo below yields a
         * different type, UserInfo, which goes through setShortUserInfo.
         */
        Flowable<BaseResponse<UserRegist>> getUserInfo(FormBody body);

        Flowable<BaseResponse<UserInfo>> getShortUserInfo(FormBody body);

        Flowable<BaseResponse> attentGroup(FormBody body);

        Flowable<BaseResponse<ArrayList<Circle>>> getGroupList(FormBody body);

        Flowable<BaseResponse<Circle>> getGroupInfo(FormBody body);

        Flowable<BaseResponse<ArrayList<Video>>> getUserCollect(FormBody body);

        /**
         * id, key, userId and token are separate Strings. Presenter.getUserBuyVideoList passes
         * only userId, so id, key and token come from the implementation; getUserBuyShortVideoList
         * below has the same split.
         */
        Flowable<BaseResponse<ArrayList<Video>>> getUserBuyVideoList(String id, String key, String userId, String token);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserBuyShortVideoList(String id, String key, String userId, String token);

        /*最热短视频榜单*/
        Flowable<BaseResponse<ArrayList<ShortVideo>>> getShortVideoHotList(FormBody body);

        /*短视频详情*/
        Flowable<BaseResponse<ArrayList<ShortVideo>>> getShortVideoDetail(String videoId);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getUserWatchShortVideoLog(FormBody body);

        Flowable<BaseResponse<ArrayList<Video>>> getUserWatchVideoLog(FormBody body);

        /**
         * Returns Trend items. View has no getUserWatchLog callback; View.getUserWatchTrendLog is
         * the callback taking a Trend list under a watch-log name.
         */
        Flowable<BaseResponse<ArrayList<Trend>>> getUserWatchLog(FormBody body);

        Flowable<BaseResponse<ArrayList<Bank>>> getBankList(FormBody body);

        Flowable<BaseResponse> setUpdateLoginInfo(FormBody body);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> searchShort(FormBody body);

        Flowable<BaseResponse<ArrayList<AttentUser>>> searchAnchor(FormBody body);

        Flowable<BaseResponse> checkAttent(FormBody body);

        /**
         * Returns a list of Banners with no request body. View.getHomeScrollAd receives the whole
         * BaseResponse, while getPlayPageAd below yields one Banners that the View receives
         * unwrapped.
         */
        Flowable<BaseResponse<ArrayList<Banners>>> getHomeScrollAd();

        Flowable<BaseResponse<HomeAd>> getHomePopAd();

        Flowable<BaseResponse<Banners>> getPlayPageAd(FormBody body);

        Flowable<BaseResponse<ArrayList<HotLive>>> getLivesByCategory(RequestBody body);

        Flowable<BaseResponse<ArrayList<HotLive>>> getHotLives(RequestBody body);

        /**
         * liveId, userId and token are separate Strings, as in liveCheckCanPlay below. The
         * Presenter counterparts receive only liveId.
         */
        Flowable<BaseResponse<ArrayList<ShortVideo>>> liveBuyLiveTicket(String liveId, String userId, String token);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> liveCheckCanPlay(String liveId, String userId, String token);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getCollectionShort(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getCollection(FormBody body);

        Flowable<BaseResponse<ArrayList<TopicList>>> getTopicList(FormBody body);

        Flowable<BaseResponse<ArrayList<Video>>> getTopicVideoList(FormBody body);

        Flowable<BaseResponse<ArrayList<ConfigActivityList>>> getConfigActivityList(FormBody body);

        Flowable<BaseResponse<ArrayList<ActivityBean>>> getList(FormBody body);

        Flowable<BaseResponse<ArrayList<ActivityMoment>>> getActivityList(FormBody body);

        Flowable<BaseResponse<ArrayList<NoticeBean>>> getNotice();

        Flowable<BaseResponse<NewestNoticeBean>> getNewestNotice(FormBody body);

        Flowable<BaseResponse<ArrayList<DriftButtonBean>>> getDriftButton(FormBody body);

        /**
         * The element type GiftData comes from the player package
         * com.tencent.liteav.demo.play.bean, not from this module's entity package. It reaches the
         * View through setGiftList.
         */
        Flowable<BaseResponse<ArrayList<GiftData>>> getGiftList();

        Flowable<BaseResponse> sendGift(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getGroupMoment(FormBody body);

        Flowable<BaseResponse<ArrayList<Diamond>>> getDiamondList(FormBody body);

        Flowable<BaseResponse<DiamondTotal>> getDiamondTotal(FormBody body);

        Flowable<BaseResponse<ArrayList<Circle>>> getGroupPageList(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getMyTrendList(FormBody body);

        Flowable<BaseResponse<ArrayList<AnchorHistory>>> livelog(FormBody body);

        /**
         * Yields CashOutHistoryBean, while withdrawlog_agent below yields the different type
         * CashOutHistory. View keeps them apart as setWithdrawlog and setWithdrawlog_agent.
         */
        Flowable<BaseResponse<ArrayList<CashOutHistoryBean>>> withdrawlog(FormBody body);

        Flowable<BaseResponse<ArrayList<CashOutHistory>>> withdrawlog_agent(FormBody body);

        Flowable<BaseResponse<ArrayList<ChargeHistory>>> getRechargeLog(FormBody body);

        Flowable<BaseResponse<ChannelAgentInfo>> getChannelAgentInfo(FormBody body);

        /**
         * The matching View callback also takes a String key, as does the one for
         * getChannelInviteList, so a View can hold both channel results side by side.
         */
        Flowable<BaseResponse<ChannelInviteCount>> getChannelInviteCount(FormBody body);

        Flowable<BaseResponse<ArrayList<ChannelInviteList>>> getChannelInviteList(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getMomentHot(FormBody body);

        Flowable<BaseResponse<TuiJianTrend>> getTuiJianMoment(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getPaidRankList(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> getHotRankList(FormBody body);

        Flowable<BaseResponse<ArrayList<RoomManager>>> getMgrList(FormBody body);

        Flowable<BaseResponse<ArrayList<MomentDetail>>> getMomentDetail(FormBody body);

        Flowable<BaseResponse<ArrayList<MomentDetail>>> getMomentCommentReplys(FormBody body);

        Flowable<BaseResponse<ArrayList<UserRegist>>> getManagedRooms(FormBody body);

        /**
         * Presenter.turnL8 takes no arguments, so every field in this body comes from the
         * implementation. The result pairs with View.turnL8(TurnL8).
         */
        Flowable<BaseResponse<TurnL8>> turnL8(FormBody body);

        Flowable<BaseResponse<GuardianInfo>> getGuardInfo(FormBody body);

        Flowable<BaseResponse<ArrayList<Guardian>>> getGuardianList(FormBody body);

        /**
         * Presenter.buyGuard hands over uid, anchor and months as Strings, so a three-month
         * purchase travels as "3". View.buyGuard receives the full BaseResponse, not just the
         * BuyGuard payload.
         */
        Flowable<BaseResponse<BuyGuard>> buyGuard(FormBody body);

        /**
         * Returns the same ArrayList<UserRegist> type as getManagedRooms, so callers cannot tell
         * the two results apart by type alone.
         */
        Flowable<BaseResponse<ArrayList<UserRegist>>> getBannedUserList(FormBody body);

        Flowable<BaseResponse<PersonalAnchorInfo>> getPersonalAnchorInfo(FormBody body);

        Flowable<BaseResponse<ArrayList<ShortVideo>>> getAnchorWorks(FormBody body);

        Flowable<BaseResponse<ArrayList<HotLive>>> searchLive(FormBody body);

        Flowable<BaseResponse<ArrayList<Trend>>> searchMoment(FormBody body);

        Flowable<BaseResponse<ArrayList<Video>>> searchVideo(FormBody body);

    }


    /**
     * Entry points the UI calls. Each method returns void, so outcomes surface only through View
     * callbacks. Page is an int in most methods but a String in getVideoListByTag,
     * getMomentListByTag, getTopicVideoList, getMomentDetail, getMomentCommentReplys and
     * getGuardianList, so callers pass "1" rather than 1 there.
     */
    interface Presenter {

        void getVideoList(int page, String all);

        void getRandomList(String tag);

        /**
         * Only three values; Model.getVideoListByTag needs six, so type, sort, keyWord and all
         * have to be filled in by the implementation.
         */
        void getVideoListByTag(String id, String tag, String page);

        void getHotVideos();

        void getCorrelation(String id);

        void getVideoInfo(String id);

        void getVideoInfov2(String id);

        void getListByUser(String userId, int page);

        void getRecData();

        void getMomentListByTag(String id, String tag, String page);

        void getListByTag(String id, String tag, int page);

        void getTaglist();

        void getMyshort(String userId, int sort);

        void getHomeVideos();

        void getUserInfo();

        void getShortUserInfo(String userId);

        void likeVideoforVideo(String id, String userId);

        void collectVideoforVideo(String id, String userId);

        void unlockVideo(String id);

        void getMoment(int page, String type);

        void getMomentAttent(int page);

        void getMomentHot(int page);

        void likeMoment(String id);

        void unlockMoment(String id);

        void unlikeMoment(String id);

        void collectMoment(String id, String type);

        void getAccount();

        void attentAnchor(String id, String userId);

        void getFans(int sort);

        void getAttentList(String key);

        void getAttentAnchors(int sort);

        void getInviteList(int sort);

        void getGoldList(String userId, String getGoldType, int sort, int page_size);

        void getComments(String videoId, String sort);

        /**
         * Has no sort argument, unlike getComments; both feed the single Model.getComments
         * request.
         */
        void getCommentsMax(String videoId);

        void likeComment(String commentId);

        void getProfitLog(int sort);

        /**
         * The View replies through deleteMyVideo() with no arguments and no ids, so a View that
         * needs to know which items were removed must keep this list itself.
         */
        void deleteMyVideo(List<String> id);

        void deleteMyMoment(List<String> id);

        void attentGroup(String id, String grpid);

        void getGroupList();

        void getGroupInfo(String id);

        void getUserCollect(String userId);

        void getUserBuyVideoList(String userId);

        void getUserBuyShortVideoList(String userId);

        void getShortVideoHotList();

        void getShortVideoDetail(String videoId);

        void getUserWatchShortVideoLog(int page, int page_size);

        void getUserWatchVideoLog(int page, int page_size);

        void getUserWatchLog(int page);

        void addWatchLog(String id);

        /**
         * Unlike most Presenter methods, the caller passes the token in directly. page and
         * pageSize are Strings, for example "1" and "20".
         */
        void getMomentDetail(String id, String token, String page, String pageSize);

        void getMomentCommentReplys(
                String momentId, String momentCommentId, String page, String pageSize, String sort);

        void getMgrList();

        void getManagedRooms();

        /**
         * The completion callback, View.setUpdateLoginInfo(), takes no arguments, so it reports
         * only that the call finished and returns none of the updated values.
         */
        void setUpdateLoginInfo(
                String nickname, String iconLocalPath, String sex, String sign);

        void getAnchorWorks(String anchorId, int page);

        void searchShort(int page, String keyWord);

        void searchAnchor(int page, String keyWord);

        void searchVideo(String id, String keyWord);

        void searchLive(int page, String keyWord);

        void searchMoment(int page, String keyWord);

        void checkAttent(String anchorId);

        void getHomeScrollAd();

        void getHomePopAd();

        void getPlayPageAd();

        void getLivesByCategory(String id, String sort);

        void getHotLives(String sort);

        void liveBuyLiveTicket(String liveId);

        void liveCheckCanPlay(String liveId);

        void getCollectionShort(String userId);

        void getCollection(String userId);

        void getTopicList(String id);

        void getTopicVideoList(String id, String page);

        /**
         * Model.getConfigActivityList has no flag, so show only steers behaviour on the presenter
         * side. getNotice(boolean) is the same, and its Model request takes no argument at all.
         */
        void getConfigActivityList(boolean show);

        void getList(int page);

        void getActivityList(int page, int page_size);

        void getNotice(boolean show);

        void getNewestNotice();

        void getDriftButton();

        void getGiftList();

        void getGroupMoment(String id, int sort, int page_size);

        /**
         * key reappears as the first argument of View.getDiamondList, letting one View tell apart
         * results of several of these requests when the implementation passes it back.
         */
        void getDiamondList(String key, String id, String grpid, int sort, int page_size);

        void getDiamondTotal(String userId, String info, String grpId, String type);

        void getGroupPageList();

        void getMyTrendList(String id, int page);

        void sendGift(String count, String userId, String id, String grpId, String userName);

        void livelog(int page);

        void withdrawlog(String count, String userId, int page, int page_size);

        void withdrawlog_agent(int page);

        void getRechargeLog(String userId);

        void getChannelAgentInfo();

        void getChannelInviteCount(String channelId, String leveStartTime, String leveEndTime, String type);

        /**
         * The time bounds are plain Strings, so this interface checks no format and no ordering
         * between leveStartTime and leveEndTime.
         */
        void getChannelInviteList(String channelId, String leveStartTime, String leveEndTime, int page, int page_size);


        void getTuiJianMoment(int page);

        void getTuiJianTrendHotList();

        /**
         * id is an int here, while the Model side takes a FormBody, so it is written into the body
         * as text. getHotRankList has the same shape.
         */
        void getPaidRankList(int id, String type);

        void getUserLike(String userId, int page);

        void getHotRankList(int id, String type);

        void getBankList();

        /**
         * A final modifier on an interface method's parameter does not bind implementations; an
         * implementing class may reassign type.
         */
        void getHotList(final String type);

        void getUserWatchTrendLog(int page, int page_size);

        /**
         * Both values are Strings, so page 2 is passed as "2".
         */
        void getGuardianList(String anchor, String page);

        void getGuardInfo(String anchor);

        /**
         * months is a String, not a number, so a caller passes "3" and this interface does no
         * range checking.
         */
        void buyGuard(
                String uid,
                String anchor,
                String months);

        void getBannedUserList(String roomId, String roomPwd);

        void getPersonalAnchorInfo(String anchorId);

        void turnL8();

        void getHotTag();
    }


    /**
     * Callbacks through which results come back. Every method except the last three has an empty
     * default body, so a screen overrides only what it shows; a result sent to a callback it did
     * not override is dropped without error.
     */
    interface View extends BaseView {

        /**
         * Despite the get prefix, this and many methods below are result sinks that receive data;
         * the names mirror Presenter methods but start no request.
         */
        default void getVideoList(ArrayList<Video> videos) {}

        default void getVideoListByTag(ArrayList<Video> videos) {}

        default void getHotVideos(ArrayList<Video> videos) {}

        default void getVideoInfo(Video video) {}

        default void getVideoInfov2(Video2 video) {}

        default void setListByUser(ArrayList<Trend> trends) {}

        default void getRecData(HomeRecData data) {}

        default void getMomentListByTag(ArrayList<Trend> trends) {}

        default void getListByTag(ArrayList<ShortVideo> videoList) {}

        default void setMyshort(ArrayList<ShortVideo> shortVideos) {}

        default void getHomeVideos(RecommentVideo recommentVideo) {}

        default void getTaglist(ArrayList<PublicTag> tags) {}

        default void getHotTag(ArrayList<HotTag> hotTags) {}

        default void likeVideoforVideo(BaseResponse baseResponse) {}

        default void collectVideoforVideo(BaseResponse baseResponse) {}

        /**
         * The pair unlockVideo and unlockFalseVideo carry no data, so the outcome is told only by
         * which of them is called; unlockMoment and unlockFalseMoment work the same way.
         */
        default void unlockVideo() {}

        default void unlockFalseVideo() {}

        default void getAccount(AccountBean account) {}

        default void attentAnchor(BaseResponse baseResponse) {}

        default void checkAttent(BaseResponse baseResponse) {}

        default void setAttentUser(ArrayList<AttentUser> attentUsers) {}

        default void setUserLike(ArrayList<ShortVideo> shortVideos) {}

        default void setMoment(ArrayList<Trend> trends) {}

        default void likeMoment(BaseResponse baseResponse) {}

        default void unlockMoment() {}

        default void unlockFalseMoment() {}

        default void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {}

        default void collectMoment(BaseResponse baseResponse) {}

        default void setInviteList(Invite invite) {}

        default void getGoldList(ArrayList<GetGold> goldLog) {}

        /**
         * Receives the whole envelope instead of an unwrapped list, unlike most list callbacks, so
         * the View can read response-level fields itself. getHomeScrollAd, getHotLives, getList
         * and the guardian callbacks do likewise.
         */
        default void getComments(BaseResponse<ArrayList<Comment>> comments) {}

        default void likeComment(BaseResponse baseResponse) {}

        default void setProfitLog(ArrayList<ProfitLog> profitLogs) {}

        default void addWatchLog(BaseResponse baseResponse) {}

        default void setUserInfo(UserRegist userRegist) {}

        default void setShortUserInfo(UserInfo userInfo) {}

        default void attentGroup(BaseResponse baseResponse) {}

        default void setGroupList(ArrayList<Circle> circles) {}

        default void setGroupInfo(Circle group) {}

        default void getShortVideoHotList(ArrayList<ShortVideo> shortVideos) {}

        default void getShortVideoDetail(ArrayList<ShortVideo> shortVideos) {}

        default void getUserWatchShortVideoLog(ArrayList<ShortVideo> videoList) {}

        default void getUserWatchVideoLog(ArrayList<Video> videos) {}

        default void getBankList(ArrayList<Bank> banks) {}

        default void setMomentDetail(ArrayList<MomentDetail> moments) {}

        default void setMomentCommentReplys(ArrayList<MomentDetail> moments) {}

        default void setRoomManager(ArrayList<RoomManager> roomManagers) {}

        default void setManagedRooms(ArrayList<UserRegist> userRegists) {}

        default void setUpdateLoginInfo() {}

        default void setAnchorWorks(ArrayList<ShortVideo> shortVideos) {}

        default void getUserWatchTrendLog(ArrayList<Trend> trends) {}

        default void setLivelog(ArrayList<AnchorHistory> anchorHistories) {}

        default void setWithdrawlog(ArrayList<CashOutHistoryBean> cashOutHistories) {}

        default void setWithdrawlog_agent(ArrayList<CashOutHistory> cashOutHistories) {}

        default void getRechargeLog(ArrayList<ChargeHistory> chargeHistories) {}

        default void setWatchInfo(UserRegist userRegist) {}

        default void getHomeScrollAd(BaseResponse<ArrayList<Banners>> baseResponse) {}

        default void getHomePopAd(BaseResponse<HomeAd> baseResponse) {}

        default void getPlayPageAd(Banners banner) {}

        default void getLivesByCategory(BaseResponse<ArrayList<HotLive>> baseResponse) {}

        default void getHotLives(BaseResponse<ArrayList<HotLive>> baseResponse) {}

        default void getCollectionShort(ArrayList<ShortVideo> shortVideos) {}

        default void getCollection(ArrayList<Trend> trends) {}

        default void getTopicList(ArrayList<TopicList> topicLists) {}

        default void getTopicVideoList(ArrayList<Video> videos) {}

        default void getConfigActivityList(ArrayList<ConfigActivityList> configActivityList) {}

        default void getList(BaseResponse<ArrayList<ActivityBean>> response) {}

        default void getActivityList(ArrayList<ActivityMoment> activityMoments) {}

        default void getNotice(ArrayList<NoticeBean> notices) {}

        default void getNewestNotice(NewestNoticeBean newestNotice) {}

        default void getDriftButton(ArrayList<DriftButtonBean> driftButtons) {}

        default void setGiftList(ArrayList<GiftData> giftList) {}

        /**
         * The key String lets one View tell which diamond request produced this list;
         * getDiamondTotal, getChannelInviteCount and getChannelInviteList carry a key too.
         */
        default void getDiamondList(String key, ArrayList<Diamond> diamonds) {}

        default void getDiamondTotal(String key, DiamondTotal total) {}

        default void setGroupPageList(ArrayList<Circle> groupList) {}

        default void sendGiftSuccess() {}

        /**
         * No arguments, so the View learns only that the delete finished, not which ids were
         * covered.
         */
        default void deleteMyVideo() {}

        default void deleteMyMoment() {}

        default void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {}

        /**
         * The second parameter is a ChannelInviteCount, whatever its name suggests.
         */
        default void getChannelInviteCount(String key, ChannelInviteCount channelAgentInfo) {}

        default void getChannelInviteList(String key, ArrayList<ChannelInviteList> channelInviteList) {}

        default void setTuiJianMoment(TuiJianTrend trend) {}

        default void getRandomList(BaseResponse<ArrayList<ShortVideo>> response) {}

        default void getGuardInfo(BaseResponse<GuardianInfo> response) {}

        default void buyGuard(BaseResponse<BuyGuard> response) {}

        default void getGuardianList(BaseResponse<ArrayList<Guardian>> response) {}

        /**
         * Takes the same list type as setManagedRooms, so the chosen callback, not the argument
         * type, tells which list arrived.
         */
        default void setNotalk(ArrayList<UserRegist> userRegists) {}

        default void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {}

        default void turnL8(TurnL8 turn) {}

        /**
         * Overloaded by the two-argument form below. A View overriding one form still inherits the
         * empty default of the other, so calls to the form left alone do nothing.
         */
        default void sendSuccess(String s) {}

        default void sendSuccess(String s, ChatGiftBean chatGift) {}

        default void showMgs(String string) {}

        default void getHideView() {}

        @Override
        void showLoading();

        @Override
        void hideLoading();

        /**
         * The single error sink for every request. Its signature carries no request identifier, so
         * a View with several calls in flight cannot tell from the argument alone which one
         * failed.
         */
        @Override
        void onError(Throwable throwable);
    }
}
