/*
 * Shows an anchor's profile details (last online time, career, height, weight, city,
 * constellation) plus an intimacy ranking strip and a gift strip, all filled in when the presenter
 * calls setPersonalAnchorInfo. The fragment is built through newInstance, which stores the author
 * id under "authorid" in its arguments and also remembers the instance in a static field that
 * getInstance returns. As a HomeContract.View it has to answer every presenter callback. Apart
 * from setPersonalAnchorInfo and the empty onError, showLoading and hideLoading, each callback
 * passes this fragment and its payload to the HomeViewUpdater method of the same name.
 * setPersonalAnchorInfo writes straight into the Butterknife-bound views, and tapping the ranking
 * row opens IntimacyListActivity for the anchor in that data.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.IntimacyListActivity;
import com.cymevio.comm.ui.adapter.PersonalGiftAdapter;
import com.cymevio.comm.ui.adapter.PersonalRankAdapter;
import com.cymevio.comm.util.FormatCurrentData;
import com.cymevio.comm.widget.HorizontalListView;

import java.util.ArrayList;

/**
 * Implementing the whole HomeContract.View interface means this profile tab must supply a body for
 * every home-screen callback, even though it renders only one of them itself.
 */
public class InformationFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * Holds the most recently created instance. Each newInstance call replaces it, and it stays
     * null until the first call.
     */
    private static InformationFragment fragment;
    /**
     * These fields are assigned by InformationFragment_ViewBinding from the fragment_information
     * layout and set back to null by its unbind. Code that writes to them must run while they are
     * bound.
     */
    @BindView(R.id.tv_last_time)
    public TextView tv_last_time;
    @BindView(R.id.tv_industry)
    public TextView tv_industry;
    @BindView(R.id.tv_height)
    public TextView tv_height;
    @BindView(R.id.tv_weight)
    public TextView tv_weight;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_constellation)
    public TextView tv_constellation;
    /**
     * Clickable container for the ranking strip; setPersonalAnchorInfo attaches its listener.
     */
    @BindView(R.id.rank_ll)
    public LinearLayout rank_ll;
    /**
     * Both horizontal strips get a new adapter from setPersonalAnchorInfo whenever the matching
     * list in the data is non-null.
     */
    @BindView(R.id.rank_list)
    public HorizontalListView rank_list;
    @BindView(R.id.gift_list)
    public HorizontalListView gift_list;
    /**
     * Returns whichever fragment newInstance built last, or null if none has been built yet. With
     * several profiles created in turn, this need not be the one on screen.
     */
    public static InformationFragment getInstance() {
        return fragment;
    }
    /**
     * The id goes into the arguments bundle under "authorid". The bundle is kept when Android
     * recreates the fragment, but a recreated fragment is not the one stored in the static field.
     */
    public static InformationFragment newInstance(String id) {
        Bundle args = new Bundle();
        fragment = new InformationFragment();
        args.putString("authorid", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    /**
     * Nothing is prepared here; the visible content arrives later through setPersonalAnchorInfo.
     */
    @Override
    public void initView(View view) {
    }

    // Callbacks this screen does not handle itself go to the shared HomeViewUpdater handlers.
    @Override
    public void setAttentUser(ArrayList attentUsers) {
        HomeViewUpdater.setAttentUser(this, attentUsers);
    }

    @Override
    public void getLivesByCategory(BaseResponse liveResult) {
        HomeViewUpdater.getLivesByCategory(this, liveResult);
    }

    @Override
    public void getDriftButton(ArrayList gameResult) {
        HomeViewUpdater.getDriftButton(this, gameResult);
    }

    @Override
    public void getBankList(ArrayList bankList) {
        HomeViewUpdater.getBankList(this, bankList);
    }

    @Override
    public void getGoldList(ArrayList goldList) {
        HomeViewUpdater.getGoldList(this, goldList);
    }

    @Override
    public void getActivityList(ArrayList activityList) {
        HomeViewUpdater.getActivityList(this, activityList);
    }

    @Override
    public void getList(BaseResponse liveResult) {
        HomeViewUpdater.getList(this, liveResult);
    }

    @Override
    public void getRechargeLog(ArrayList liveResult) {
        HomeViewUpdater.getRechargeLog(this, liveResult);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawlogs) {
        HomeViewUpdater.setWithdrawlog(this, withdrawlogs);
    }

    @Override
    public void setProfitLog(ArrayList profitLogs) {
        HomeViewUpdater.setProfitLog(this, profitLogs);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void getShortVideoDetail(ArrayList liveResult) {
        HomeViewUpdater.getShortVideoDetail(this, liveResult);
    }

    @Override
    public void setLivelog(ArrayList liveLogs) {
        HomeViewUpdater.setLivelog(this, liveLogs);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList withdrawlogs) {
        HomeViewUpdater.setWithdrawlog_agent(this, withdrawlogs);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean liveResult) {
        HomeViewUpdater.getNewestNotice(this, liveResult);
    }

    @Override
    public void setUserInfo(UserRegist userResult) {
        HomeViewUpdater.setUserInfo(this, userResult);
    }

    @Override
    public void setWatchInfo(UserRegist userResult) {
        HomeViewUpdater.setWatchInfo(this, userResult);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void setMoment(ArrayList trends) {
        HomeViewUpdater.setMoment(this, trends);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getVideoList(ArrayList videoResult) {
        HomeViewUpdater.getVideoList(this, videoResult);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    /**
     * Messages are not displayed here; the text is handed to the shared handler together with this
     * fragment.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showMgs(this, msg);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getCollection(ArrayList gift) {
        HomeViewUpdater.getCollection(this, gift);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.collectVideoforVideo(this, baseResponse);
    }

    @Override
    public void getCollectionShort(ArrayList gift) {
        HomeViewUpdater.getCollectionShort(this, gift);
    }

    @Override
    public void setListByUser(ArrayList myVideos) {
        HomeViewUpdater.setListByUser(this, myVideos);
    }

    @Override
    public void setMyshort(ArrayList personalShorts) {
        HomeViewUpdater.setMyshort(this, personalShorts);
    }

    @Override
    public void getTaglist(ArrayList gift) {
        HomeViewUpdater.getTaglist(this, gift);
    }

    @Override
    public void setNotalk(ArrayList noTalks) {
        HomeViewUpdater.setNotalk(this, noTalks);
    }

    @Override
    public void setInviteList(Invite invite_list) {
        HomeViewUpdater.setInviteList(this, invite_list);
    }

    @Override
    public void setGroupInfo(Circle group_info) {
        HomeViewUpdater.setGroupInfo(this, group_info);
    }

    @Override
    public void setGroupList(ArrayList group_list) {
        HomeViewUpdater.setGroupList(this, group_list);
    }

    @Override
    public void setGroupPageList(ArrayList group_list) {
        HomeViewUpdater.setGroupPageList(this, group_list);
    }

    @Override
    public void setAnchorWorks(ArrayList works) {
        HomeViewUpdater.setAnchorWorks(this, works);
    }

    @Override
    public void setShortUserInfo(UserInfo short_info) {
        HomeViewUpdater.setShortUserInfo(this, short_info);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
    }

    @Override
    public void likeMoment(BaseResponse user) {
        HomeViewUpdater.likeMoment(this, user);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean user) {
        HomeViewUpdater.unlikeMoment(this, user);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void getMomentListByTag(ArrayList moments) {
        HomeViewUpdater.getMomentListByTag(this, moments);
    }

    @Override
    public void getVideoListByTag(ArrayList videos) {
        HomeViewUpdater.getVideoListByTag(this, videos);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.getRandomList(this, baseResponse);
    }

    @Override
    public void getAccount(AccountBean order) {
        HomeViewUpdater.getAccount(this, order);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void getRecData(HomeRecData recent) {
        HomeViewUpdater.getRecData(this, recent);
    }

    @Override
    public void getTopicList(ArrayList guests) {
        HomeViewUpdater.getTopicList(this, guests);
    }

    @Override
    public void addWatchLog(BaseResponse venderId) {
        HomeViewUpdater.addWatchLog(this, venderId);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeViewUpdater.getUserWatchVideoLog(this, videos);
    }

    @Override
    public void getTopicVideoList(ArrayList topicVideos) {
        HomeViewUpdater.getTopicVideoList(this, topicVideos);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList shortVideoResult) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, shortVideoResult);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList shortVideoResult) {
        HomeViewUpdater.getUserWatchTrendLog(this, shortVideoResult);
    }

    @Override
    public void getHotTag(ArrayList shortVideoResult) {
        HomeViewUpdater.getHotTag(this, shortVideoResult);
    }

    @Override
    public void getPlayPageAd(Banners banner) {
        HomeViewUpdater.getPlayPageAd(this, banner);
    }

    @Override
    public void getHomeVideos(RecommentVideo video) {
        HomeViewUpdater.getHomeVideos(this, video);
    }

    @Override
    public void getHomePopAd(BaseResponse model) {
        HomeViewUpdater.getHomePopAd(this, model);
    }

    @Override
    public void getHomeScrollAd(BaseResponse model) {
        HomeViewUpdater.getHomeScrollAd(this, model);
    }

    @Override
    public void sendSuccess(String videoId) {
        HomeViewUpdater.sendSuccess(this, videoId);
    }

    @Override
    public void getNotice(ArrayList notices) {
        HomeViewUpdater.getNotice(this, notices);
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
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setUserLike(ArrayList userLikes) {
        HomeViewUpdater.setUserLike(this, userLikes);
    }

    @Override
    public void getVideoInfo(Video videoResult) {
        HomeViewUpdater.getVideoInfo(this, videoResult);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.getVideoInfov2(this, video);
    }

    @Override
    public void getShortVideoHotList(ArrayList shors) {
        HomeViewUpdater.getShortVideoHotList(this, shors);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeViewUpdater.getHotVideos(this, videos);
    }

    @Override
    public void getHotLives(BaseResponse lives) {
        HomeViewUpdater.getHotLives(this, lives);
    }

    @Override
    public void setManagedRooms(ArrayList roomBeans) {
        HomeViewUpdater.setManagedRooms(this, roomBeans);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.getChannelAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void getConfigActivityList(ArrayList arrayList) {
        HomeViewUpdater.getConfigActivityList(this, arrayList);
    }

    /**
     * The action string is forwarded unchanged with the list, so the handler receives the same two
     * values the presenter supplied. The same holds for getChannelInviteCount, getDiamondList and
     * getDiamondTotal.
     */
    @Override
    public void getChannelInviteList(String action, ArrayList arrayList) {
        HomeViewUpdater.getChannelInviteList(this, action, arrayList);
    }

    @Override
    public void getChannelInviteCount(String action, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.getChannelInviteCount(this, action, channelInviteCount);
    }

    @Override
    public void setGiftList(ArrayList giftLogs) {
        HomeViewUpdater.setGiftList(this, giftLogs);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void setMomentDetail(ArrayList moments) {
        HomeViewUpdater.setMomentDetail(this, moments);
    }

    @Override
    public void setMomentCommentReplys(ArrayList comments) {
        HomeViewUpdater.setMomentCommentReplys(this, comments);
    }

    /**
     * Overload of sendSuccess(String) for gift messages. Each overload forwards to the
     * HomeViewUpdater method taking the same extra parameters.
     */
    @Override
    public void sendSuccess(String topic, ChatGiftBean giftmessage) {
        HomeViewUpdater.sendSuccess(this, topic, giftmessage);
    }

    @Override
    public void setRoomManager(ArrayList rooms) {
        HomeViewUpdater.setRoomManager(this, rooms);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void getDiamondList(String action, ArrayList rooms) {
        HomeViewUpdater.getDiamondList(this, action, rooms);
    }

    @Override
    public void getComments(BaseResponse comment) {
        HomeViewUpdater.getComments(this, comment);
    }

    @Override
    public void getListByTag(ArrayList moments) {
        HomeViewUpdater.getListByTag(this, moments);
    }

    @Override
    public void getGuardianList(BaseResponse guardResult) {
        HomeViewUpdater.getGuardianList(this, guardResult);
    }

    @Override
    public void getDiamondTotal(String action, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, action, diamondTotal);
    }

    /**
     * Carries no payload; only this fragment is passed on.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void collectMoment(BaseResponse moment) {
        HomeViewUpdater.collectMoment(this, moment);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend info) {
        HomeViewUpdater.setTuiJianMoment(this, info);
    }

    /**
     * Fills the profile views from info and rewires the ranking row and both strips. It can run
     * more than once, and each run overwrites only what the new data supplies.
     */
    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info){
        // Each text view is set only when its value is non-empty, and TextUtils.isEmpty treats
        // null and "" alike. A missing value therefore leaves the text the view already shows,
        // either the layout default or a value from an earlier call.
        if (!TextUtils.isEmpty(info.getLast_online())){
            // The raw last-online value is turned into display text by
            // FormatCurrentData.getTimeRange2 before it is shown.
            tv_last_time.setText(FormatCurrentData.getTimeRange2(info.getLast_online()));
        }
        // This check and the ones after it read through info.getProfile(), so they rely on the
        // profile object being present.
        if (!TextUtils.isEmpty(info.getProfile().getCareer())){
            tv_industry.setText(info.getProfile().getCareer());
        }
        if (!TextUtils.isEmpty(info.getProfile().getHeight())){
            tv_height.setText(info.getProfile().getHeight());
        }
        if (!TextUtils.isEmpty(info.getProfile().getWeight())){
            tv_weight.setText(info.getProfile().getWeight());
        }
        if (!TextUtils.isEmpty(info.getProfile().getCity())){
            tv_city.setText(info.getProfile().getCity());
        }
        if (!TextUtils.isEmpty(info.getProfile().getConstellation())){
            tv_constellation.setText(info.getProfile().getConstellation());
        }
        // Each call installs a new listener that replaces the previous one. The anonymous class
        // captures this call's info, so a later tap uses the id from the latest data.
        rank_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick returns true, the tap is ignored and no activity is started.
                if (isFastClick())
                    return;
                Intent intent = new Intent(getContext(), IntimacyListActivity.class);
                // Uses the same "authorid" key as newInstance's arguments, but the value comes
                // from info.getId() rather than from those arguments.
                intent.putExtra("authorid", info.getId());
                startActivity(intent);
            }
        });
        // A null list leaves whatever adapter the strip already had. A non-null list, even an
        // empty one, replaces it with a fresh PersonalRankAdapter built on the current context.
        if (info.getIntimacys() != null){
            PersonalRankAdapter rankAdapter = new PersonalRankAdapter(getContext(),info.getIntimacys());
            rank_list.setAdapter(rankAdapter);
        }
        // The gift strip follows the same rule: it gets a new adapter only when getGift_show() is
        // non-null.
        if (info.getGift_show() != null){
            PersonalGiftAdapter giftAdapter = new PersonalGiftAdapter(getContext(),info.getGift_show());
            gift_list.setAdapter(giftAdapter);
        }
    }
}
