/*
 * Lets the user pick one circle from a list and hands the choice back to the screen that started
 * it. initView creates the HomePresenter and attaches this activity to it, then initData asks it
 * for the group list. setGroupList is the callback that receives that list: it fills the shared
 * circles list, builds the adapter and wires the click that closes the screen. A click stores the
 * chosen Circle under the extra key data and finishes with result code 1009. Every other
 * HomeContract.View callback is passed unchanged, together with this activity, to HomeViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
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
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.ChoseCircleAdapter;

import java.util.ArrayList;

/**
 * 选择圈子
 */
public class ChoseCircleActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * Filled in by the generated ChoseCircleActivity_ViewBinding from the layout. It shows the
     * circle list, and it has no layout manager or adapter until a non-empty list arrives.
     */
    @BindView(R.id.rv_my_income)
    public RecyclerView rv_my_income;

    /**
     * Null until the first non-empty list reaches setGroupList; each later non-empty delivery
     * replaces it with a new instance.
     */
    public ChoseCircleAdapter adapter;
    /**
     * Backing list handed to the adapter by reference. setGroupList only appends to it, so it
     * grows across deliveries: two calls of 3 circles each leave 6 entries.
     */
    public ArrayList<Circle> circles = new ArrayList<>();
    /**
     * Passed together with searchValue into the adapter constructor. Both start empty, and nothing
     * in this class assigns them again.
     */
    public String searchKey = "";
    public String searchValue = "";


    @Override
    public void initData() {
        // Relies on mPresenter having been set in initView; the list comes back through
        // setGroupList.
        mPresenter.getGroupList();
    }

    @Override
    public void initView() {
        setTitle("选择圈子");
        // Created here rather than at the field, so initData must run after initView or mPresenter
        // is still null. attachView gives the presenter this activity as the view it reports to.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold a RecyclerView with id rv_my_income, because the binding looks it
        // up as required and fails when it is missing.
        return R.layout.report_item_activity;
    }

    @Override
    public void setGroupList(ArrayList<Circle> list) {
        // An empty list stops here and leaves the RecyclerView without a layout manager or
        // adapter, so the screen stays blank. A null list would throw on size().
        if (list.size() == 0) {
            return;
        }
        // Appended before the adapter is built, so the adapter starts with every circle received
        // so far.
        circles.addAll(list);
        // A fresh layout manager and adapter are set on every non-empty call, which rebuilds the
        // whole list instead of notifying a change.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_my_income.setLayoutManager(layoutManager);
        adapter = new ChoseCircleAdapter(circles, this, searchKey, searchValue);
        rv_my_income.setAdapter(adapter);
        // The listener is set right after creation because each call makes a new adapter that has
        // no listener yet.
        adapter.setOnClick(new ChoseCircleAdapter.OnClick() {
            @Override
            public void onClick(Circle value) {
                // An empty Intent serves only to carry the result extra.
                Intent intent = new Intent();
                // The picked Circle goes under the key data, and the caller must read that key to
                // get it back.
                intent.putExtra("data", value);
                // Uses 1009 rather than RESULT_OK, so the caller's result handling has to test for
                // 1009 to react to a choice. Leaving with Back sets no result here, so the caller
                // gets RESULT_CANCELED.
                setResult(1009, intent);
                // Called after setResult so the result set just before is the one delivered to the
                // caller.
                finish();
            }
        });

    }

    /**
     * Left empty: a failed getGroupList shows no message and leaves the list blank.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * From here on, each callback only forwards its arguments with this activity to
     * HomeViewUpdater; the screen adds no logic of its own to them.
     */
    @Override
    public void getTaglist(ArrayList tagBeans) {
        HomeViewUpdater.getTaglist(this, tagBeans);
    }

    @Override
    public void setListByUser(ArrayList livelogs) {
        HomeViewUpdater.setListByUser(this, livelogs);
    }

    @Override
    public void setMyshort(ArrayList myShortVideos) {
        HomeViewUpdater.setMyshort(this, myShortVideos);
    }

    @Override
    public void getCollection(ArrayList shortVideoComments) {
        HomeViewUpdater.getCollection(this, shortVideoComments);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.getList(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);
    }

    @Override
    public void getNotice(ArrayList t) {
        HomeViewUpdater.getNotice(this, t);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.likeMoment(this, baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.getComments(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.setInviteList(this, invite);
    }

    @Override
    public void getPlayPageAd(Banners t) {
        HomeViewUpdater.getPlayPageAd(this, t);
    }

    @Override
    public void getRechargeLog(ArrayList t) {
        HomeViewUpdater.getRechargeLog(this, t);
    }

    /**
     * setUserInfo and setWatchInfo further down both take a UserRegist and only forward it.
     */
    @Override
    public void setUserInfo(UserRegist user) {
        HomeViewUpdater.setUserInfo(this, user);
    }

    @Override
    public void setManagedRooms(ArrayList t) {
        HomeViewUpdater.setManagedRooms(this, t);
    }

    @Override
    public void turnL8(TurnL8 t) {
        HomeViewUpdater.turnL8(this, t);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void getBankList(ArrayList t) {
        HomeViewUpdater.getBankList(this, t);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList t) {
        HomeViewUpdater.setWithdrawlog_agent(this, t);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
    }

    @Override
    public void getMomentListByTag(ArrayList t) {
        HomeViewUpdater.getMomentListByTag(this, t);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.getHomeVideos(this, recommentVideo);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend moments) {
        HomeViewUpdater.setTuiJianMoment(this, moments);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.getNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getGoldList(ArrayList t) {
        HomeViewUpdater.getGoldList(this, t);
    }

    /**
     * methodType is forwarded unchanged next to the list, as in getDiamondTotal below.
     */
    @Override
    public void getDiamondList(String methodType, ArrayList t) {
        HomeViewUpdater.getDiamondList(this, methodType, t);
    }

    @Override
    public void getDiamondTotal(String methodType, DiamondTotal diamond) {
        HomeViewUpdater.getDiamondTotal(this, methodType, diamond);
    }

    @Override
    public void getVideoList(ArrayList location) {
        HomeViewUpdater.getVideoList(this, location);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.getVideoInfov2(this, video);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.collectVideoforVideo(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.getRandomList(this, baseResponse);
    }

    @Override
    public void getTopicVideoList(ArrayList t) {
        HomeViewUpdater.getTopicVideoList(this, t);
    }

    @Override
    public void getTopicList(ArrayList t) {
        HomeViewUpdater.getTopicList(this, t);
    }

    @Override
    public void getShortVideoHotList(ArrayList t) {
        HomeViewUpdater.getShortVideoHotList(this, t);
    }

    @Override
    public void getCollectionShort(ArrayList shortVideoComments) {
        HomeViewUpdater.getCollectionShort(this, shortVideoComments);
    }

    @Override
    public void getVideoListByTag(ArrayList location) {
        HomeViewUpdater.getVideoListByTag(this, location);
    }

    /**
     * This one-argument sendSuccess and the overload with a ChatGiftBean further down each forward
     * to the HomeViewUpdater overload with the same arguments.
     */
    @Override
    public void sendSuccess(String commType) {
        HomeViewUpdater.sendSuccess(this, commType);
    }

    @Override
    public void showMgs(String t) {
        HomeViewUpdater.showMgs(this, t);
    }

    @Override
    public void getConfigActivityList(ArrayList t) {
        HomeViewUpdater.getConfigActivityList(this, t);
    }

    @Override
    public void getDriftButton(ArrayList t) {
        HomeViewUpdater.getDriftButton(this, t);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.getLivesByCategory(this, baseResponse);
    }

    @Override
    public void getHotTag(ArrayList t) {
        HomeViewUpdater.getHotTag(this, t);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList t) {
        HomeViewUpdater.getUserWatchVideoLog(this, t);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList t) {
        HomeViewUpdater.getUserWatchTrendLog(this, t);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomePopAd(this, baseResponse);
    }

    @Override
    public void setAnchorWorks(ArrayList t) {
        HomeViewUpdater.setAnchorWorks(this, t);
    }

    @Override
    public void setMomentCommentReplys(ArrayList t) {
        HomeViewUpdater.setMomentCommentReplys(this, t);
    }

    @Override
    public void setProfitLog(ArrayList t) {
        HomeViewUpdater.setProfitLog(this, t);
    }

    @Override
    public void getActivityList(ArrayList t) {
        HomeViewUpdater.getActivityList(this, t);
    }

    @Override
    public void setWithdrawlog(ArrayList t) {
        HomeViewUpdater.setWithdrawlog(this, t);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomeScrollAd(this, baseResponse);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.getHotLives(this, baseResponse);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo t) {
        HomeViewUpdater.getChannelAgentInfo(this, t);
    }

    /**
     * scene is forwarded unchanged next to the list, as in getChannelInviteCount below.
     */
    @Override
    public void getChannelInviteList(String scene, ArrayList t) {
        HomeViewUpdater.getChannelInviteList(this, scene, t);
    }

    @Override
    public void getChannelInviteCount(String scene, ChannelInviteCount t) {
        HomeViewUpdater.getChannelInviteCount(this, scene, t);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.getRecData(this, homeRecData);
    }

    @Override
    public void getHotVideos(ArrayList t) {
        HomeViewUpdater.getHotVideos(this, t);
    }

    @Override
    public void getListByTag(ArrayList t) {
        HomeViewUpdater.getListByTag(this, t);
    }

    @Override
    public void setLivelog(ArrayList t) {
        HomeViewUpdater.setLivelog(this, t);
    }

    @Override
    public void setAttentUser(ArrayList t) {
        HomeViewUpdater.setAttentUser(this, t);
    }

    @Override
    public void setNotalk(ArrayList t) {
        HomeViewUpdater.setNotalk(this, t);
    }

    /**
     * Carries no data, so only the activity itself is forwarded.
     */
    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setWatchInfo(UserRegist user) {
        HomeViewUpdater.setWatchInfo(this, user);
    }

    @Override
    public void sendSuccess(String commType, ChatGiftBean giftBean) {
        HomeViewUpdater.sendSuccess(this, commType, giftBean);
    }

    @Override
    public void setGiftList(ArrayList t) {
        HomeViewUpdater.setGiftList(this, t);
    }

    /**
     * Separate from setGroupList: this list goes to HomeViewUpdater and is neither added to
     * circles nor shown in the adapter.
     */
    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    /**
     * A single Circle delivered here is only forwarded and does not join the selectable list.
     */
    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getShortVideoDetail(ArrayList t) {
        HomeViewUpdater.getShortVideoDetail(this, t);
    }

    @Override
    public void setUserLike(ArrayList t) {
        HomeViewUpdater.setUserLike(this, t);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList t) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, t);
    }

    @Override
    public void setMoment(ArrayList t) {
        HomeViewUpdater.setMoment(this, t);
    }

    @Override
    public void setRoomManager(ArrayList t) {
        HomeViewUpdater.setRoomManager(this, t);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.setPersonalAnchorInfo(this, personalAnchorInfo);
    }

    @Override
    public void setMomentDetail(ArrayList t) {
        HomeViewUpdater.setMomentDetail(this, t);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    /**
     * The unlock, unlock-false and delete callbacks carry no payload and forward only the
     * activity.
     */
    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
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

    /**
     * The UnlikeMomentBean is passed through unchanged, like every forwarded payload above.
     */
    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.unlikeMoment(this, unlikeMomentBean);
    }
}
