/*
 * Shows a list of hot short videos inside a search screen, or an empty-state panel when there are
 * none. initView creates a HomePresenter, attaches this fragment as its view and asks it for the
 * hot list. The presenter answers through getShortVideoHotList, which either reveals rl_nothing or
 * builds a vertical RecyclerView backed by SearchShortVideoAdapter. Apart from that callback and
 * the three loading and error hooks, every HomeContract.View callback is handed unchanged to the
 * static HomeViewUpdater method of the same name, with this fragment as the first argument. The
 * two view fields are filled in by the companion binding class, so they are null before binding
 * and after unbind.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.SearchShortVideoAdapter;

import java.util.ArrayList;

/**
 * Silences Android lint's ValidFragment check for this class; the class declares no constructor,
 * so only the implicit no-argument one exists.
 */
@SuppressLint("ValidFragment")
public class SearchShortVideoHotFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    /**
     * Holds the list of hot short videos. It must not be private, because
     * SearchShortVideoHotFragment_ViewBinding assigns it directly.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Empty-state panel, also assigned by the binding class; getShortVideoHotList shows it for a
     * null or empty result and hides it otherwise.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * Adapter for the most recent non-empty result; each such result replaces it with a new
     * instance rather than updating the old one.
     */
    private SearchShortVideoAdapter adapter;

    /**
     * The returned layout must contain views with ids rv and rl_nothing, because the binding class
     * looks both up as required views and fails if either is absent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.search_list_fragment;
    }

    /**
     * Starts the one data request this fragment makes; attachView is called before
     * getShortVideoHotList so the presenter already holds this view when that request is issued.
     */
    @Override
    public void initView(View view) {
        // A new presenter is created on every initView call, replacing any earlier one held in the
        // inherited presenter field.
        presenter = new HomePresenter();
        presenter.attachView(SearchShortVideoHotFragment.this);
        presenter.getShortVideoHotList();
    }



    /**
     * Result callback for the request started in initView. A null list and an empty one are
     * treated alike: for null, the short-circuit || never reaches size(), and because size()
     * cannot be negative the <=0 test means exactly zero items. For example, a list of 3 items
     * hides rl_nothing and shows all 3 rows. An empty list shows rl_nothing and leaves rv with
     * whatever adapter it had before, if any.
     */
    @Override
    public void getShortVideoHotList(final ArrayList<ShortVideo> shortVideoHotList) {
        if(shortVideoHotList==null || shortVideoHotList.size()<=0){
            rl_nothing.setVisibility(View.VISIBLE);
        }else{
            rl_nothing.setVisibility(View.GONE);
            // The layout manager, fixed-size flag and adapter are all set up again on every
            // non-empty result, so a repeated callback rebuilds the list from scratch instead of
            // appending to it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Tells RecyclerView that changes in adapter contents do not change the RecyclerView's
            // own size, so it can skip relayout of itself when items change.
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            // The adapter receives the very list object the presenter passed in; no copy is made
            // here.
            adapter = new SearchShortVideoAdapter(shortVideoHotList);
            rv.setAdapter(adapter);
        }
    }

    /**
     * From here on, apart from showLoading, hideLoading and onError, each callback required by
     * HomeContract.View is passed straight to HomeViewUpdater under the same name. This fragment
     * goes first and the remaining arguments follow in their original order; none of these
     * callbacks inspects or changes its arguments.
     */
    @Override
    public void sendSuccess(String topicName) {
        HomeViewUpdater.sendSuccess(this, topicName);
    }

    @Override
    public void getHomeVideos(RecommentVideo homeVideos) {
        HomeViewUpdater.getHomeVideos(this, homeVideos);
    }

    @Override
    public void getLivesByCategory(BaseResponse livesByCategory) {
        HomeViewUpdater.getLivesByCategory(this, livesByCategory);
    }

    /**
     * The type string comes before the bean in both this signature and the forwarded call, so
     * HomeViewUpdater receives (this, type, bean).
     */
    @Override
    public void getDiamondTotal(String type,DiamondTotal bean) {
        HomeViewUpdater.getDiamondTotal(this, type, bean);
    }

    /**
     * Raw ArrayList parameters like this one carry no element type, so nothing here checks what
     * the list holds; the list goes to HomeViewUpdater exactly as received.
     */
    @Override
    public void setLivelog(ArrayList livelog) {
        HomeViewUpdater.setLivelog(this, livelog);
    }

    @Override
    public void setProfitLog(ArrayList profitLog) {
        HomeViewUpdater.setProfitLog(this, profitLog);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawlog) {
        HomeViewUpdater.setWithdrawlog(this, withdrawlog);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void getRandomList(BaseResponse randomList) {
        HomeViewUpdater.getRandomList(this, randomList);
    }

    @Override
    public void attentAnchor(BaseResponse result) {
        HomeViewUpdater.attentAnchor(this, result);
    }

    @Override
    public void setAnchorWorks(ArrayList anchorWorks) {
        HomeViewUpdater.setAnchorWorks(this, anchorWorks);
    }

    /**
     * Overload of the single-argument sendSuccess above. Java chooses between them by argument
     * list, and each goes to the HomeViewUpdater overload with the same parameters after this.
     */
    @Override
    public void sendSuccess(String remark, ChatGiftBean giftBeans) {
        HomeViewUpdater.sendSuccess(this, remark, giftBeans);
    }

    @Override
    public void getCollection(ArrayList collection) {
        HomeViewUpdater.getCollection(this, collection);
    }

    @Override
    public void getList(BaseResponse list) {
        HomeViewUpdater.getList(this, list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList userWatchHistoryList) {
        HomeViewUpdater.getUserWatchVideoLog(this, userWatchHistoryList);
    }

    @Override
    public void addWatchLog(BaseResponse bean) {
        HomeViewUpdater.addWatchLog(this, bean);
    }

    /**
     * Callbacks with no payload, like this one, forward only the fragment itself.
     */
    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void getGuardianList(BaseResponse guardianList) {
        HomeViewUpdater.getGuardianList(this, guardianList);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void collectVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.collectVideoforVideo(this, bean);
    }

    @Override
    public void checkAttent(BaseResponse bean) {
        HomeViewUpdater.checkAttent(this, bean);
    }

    @Override
    public void getGoldList(ArrayList result) {
        HomeViewUpdater.getGoldList(this, result);
    }

    /**
     * Same ordering as getDiamondTotal: the type string is passed ahead of the list.
     */
    @Override
    public void getDiamondList(String type,ArrayList result) {
        HomeViewUpdater.getDiamondList(this, type, result);
    }

    @Override
    public void showMgs(String error) {
        HomeViewUpdater.showMgs(this, error);
    }

    @Override
    public void getTaglist(ArrayList tag) {
        HomeViewUpdater.getTaglist(this, tag);
    }

    @Override
    public void getHotVideos(ArrayList result) {
        HomeViewUpdater.getHotVideos(this, result);
    }

    @Override
    public void getVideoList(ArrayList result) {
        HomeViewUpdater.getVideoList(this, result);
    }

    @Override
    public void getHotTag(ArrayList result) {
        HomeViewUpdater.getHotTag(this, result);
    }

    /**
     * Video and Video2 results arrive through separate callbacks and are forwarded to separate
     * HomeViewUpdater methods, so neither path handles the other's type.
     */
    @Override
    public void getVideoInfo(Video result) {
        HomeViewUpdater.getVideoInfo(this, result);
    }

    @Override
    public void getVideoInfov2(Video2 result) {
        HomeViewUpdater.getVideoInfov2(this, result);
    }

    @Override
    public void getDriftButton(ArrayList result) {
        HomeViewUpdater.getDriftButton(this, result);
    }

    @Override
    public void getNotice(ArrayList result) {
        HomeViewUpdater.getNotice(this, result);
    }

    @Override
    public void getPlayPageAd(Banners allAd) {
        HomeViewUpdater.getPlayPageAd(this, allAd);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void getRecData(HomeRecData recData) {
        HomeViewUpdater.getRecData(this, recData);
    }

    @Override
    public void getHotLives(BaseResponse result) {
        HomeViewUpdater.getHotLives(this, result);
    }

    @Override
    public void getHomePopAd(BaseResponse result) {
        HomeViewUpdater.getHomePopAd(this, result);
    }

    @Override
    public void getHomeScrollAd(BaseResponse result) {
        HomeViewUpdater.getHomeScrollAd(this, result);
    }

    @Override
    public void setNotalk(ArrayList notalk) {
        HomeViewUpdater.setNotalk(this, notalk);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void getGuardInfo(BaseResponse guardInfo) {
        HomeViewUpdater.getGuardInfo(this, guardInfo);
    }

    @Override
    public void buyGuard(BaseResponse result) {
        HomeViewUpdater.buyGuard(this, result);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.setUserInfo(this, userRegist);
    }

    @Override
    public void setManagedRooms(ArrayList managedRooms) {
        HomeViewUpdater.setManagedRooms(this, managedRooms);
    }

    @Override
    public void setRoomManager(ArrayList managers) {
        HomeViewUpdater.setRoomManager(this, managers);
    }

    @Override
    public void likeMoment(BaseResponse result) {
        HomeViewUpdater.likeMoment(this, result);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean result) {
        HomeViewUpdater.unlikeMoment(this, result);
    }

    @Override
    public void setMoment(ArrayList moment) {
        HomeViewUpdater.setMoment(this, moment);
    }

    @Override
    public void collectMoment(BaseResponse result) {
        HomeViewUpdater.collectMoment(this, result);
    }

    @Override
    public void setMomentCommentReplys(ArrayList result) {
        HomeViewUpdater.setMomentCommentReplys(this, result);
    }

    @Override
    public void likeComment(BaseResponse result) {
        HomeViewUpdater.likeComment(this, result);
    }

    @Override
    public void getTopicList(ArrayList result) {
        HomeViewUpdater.getTopicList(this, result);
    }

    @Override
    public void getMomentListByTag(ArrayList moment) {
        HomeViewUpdater.getMomentListByTag(this, moment);
    }

    @Override
    public void setMomentDetail(ArrayList moment) {
        HomeViewUpdater.setMomentDetail(this, moment);
    }

    @Override
    public void getCollectionShort(ArrayList result) {
        HomeViewUpdater.getCollectionShort(this, result);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList userWatchHistoryList) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, userWatchHistoryList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList result) {
        HomeViewUpdater.getUserWatchTrendLog(this, result);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.getChannelAgentInfo(this, info);
    }

    /**
     * Both channel-invite callbacks pass the type string ahead of their payload, matching
     * getDiamondTotal and getDiamondList.
     */
    @Override
    public void getChannelInviteList(String type, ArrayList result) {
        HomeViewUpdater.getChannelInviteList(this, type, result);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount result) {
        HomeViewUpdater.getChannelInviteCount(this, type, result);
    }

    @Override
    public void getVideoListByTag(ArrayList rooms) {
        HomeViewUpdater.getVideoListByTag(this, rooms);
    }

    @Override
    public void getTopicVideoList(ArrayList result) {
        HomeViewUpdater.getTopicVideoList(this, result);
    }

    @Override
    public void setInviteList(Invite result) {
        HomeViewUpdater.setInviteList(this, result);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void setGiftList(ArrayList giftList) {
        HomeViewUpdater.setGiftList(this, giftList);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void turnL8(TurnL8 result) {
        HomeViewUpdater.turnL8(this, result);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.getConfigActivityList(this, list);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.getAccount(this, bean);
    }

    @Override
    public void getRechargeLog(ArrayList bean) {
        HomeViewUpdater.getRechargeLog(this, bean);
    }

    /**
     * Distinct from setWithdrawlog above: although both take a raw list, the two are forwarded to
     * different HomeViewUpdater methods.
     */
    @Override
    public void setWithdrawlog_agent(ArrayList withdrawlog) {
        HomeViewUpdater.setWithdrawlog_agent(this, withdrawlog);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean standard) {
        HomeViewUpdater.getNewestNotice(this, standard);
    }

    @Override
    public void getBankList(ArrayList extracts) {
        HomeViewUpdater.getBankList(this, extracts);
    }

    /**
     * Detail results arrive through their own callback and are only forwarded; the hot list from
     * getShortVideoHotList is the one result this fragment renders itself.
     */
    @Override
    public void getShortVideoDetail(ArrayList shortVideoDetailList) {
        HomeViewUpdater.getShortVideoDetail(this, shortVideoDetailList);
    }

    @Override
    public void setShortUserInfo(UserInfo ui) {
        HomeViewUpdater.setShortUserInfo(this, ui);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend event) {
        HomeViewUpdater.setTuiJianMoment(this, event);
    }

    @Override
    public void setGroupPageList(ArrayList circles) {
        HomeViewUpdater.setGroupPageList(this, circles);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList moment) {
        HomeViewUpdater.setGroupList(this, moment);
    }

    @Override
    public void setUserLike(ArrayList userLike) {
        HomeViewUpdater.setUserLike(this, userLike);
    }

    @Override
    public void setAttentUser(ArrayList attentUser) {
        HomeViewUpdater.setAttentUser(this, attentUser);
    }

    @Override
    public void setMyshort(ArrayList myVideos) {
        HomeViewUpdater.setMyshort(this, myVideos);
    }

    @Override
    public void attentGroup(BaseResponse result) {
        HomeViewUpdater.attentGroup(this, result);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo result) {
        HomeViewUpdater.setPersonalAnchorInfo(this, result);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    /**
     * Receives a UserRegist like setUserInfo, but it is a separate callback forwarded to a
     * separate HomeViewUpdater method.
     */
    @Override
    public void setWatchInfo(UserRegist recData) {
        HomeViewUpdater.setWatchInfo(this, recData);
    }

    @Override
    public void getComments(BaseResponse result) {
        HomeViewUpdater.getComments(this, result);
    }

    @Override
    public void likeVideoforVideo(BaseResponse result) {
        HomeViewUpdater.likeVideoforVideo(this, result);
    }

    /**
     * Last forwarded callback. Because this class implements HomeContract.View, a new method on
     * that interface needs an override here unless a superclass supplies one.
     */
    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }
}
