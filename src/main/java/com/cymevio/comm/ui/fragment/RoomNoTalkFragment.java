/*
 * Shows a pull-to-refresh, paged list of the users banned from talking in one anchor's room, and
 * lets each of them be unbanned. initView wires the refresh and load-more gestures to a shared
 * page counter, reads the anchor id from the fragment arguments, then calls loadData, which asks
 * the HomePresenter for that page. Results come back through setNotalk, or through onError on
 * failure; both finish the refresh indicators, and setNotalk then replaces or appends rows in the
 * users list behind the adapter. The adapter is built on the first non-empty page, and its cancel
 * listener sends an unban through HttpUtils and reloads from page 1 when the server answers status
 * "0". The other HomeContract.View callbacks defer to the contract's defaults.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.cymevio.comm.ui.adapter.RoomNoTalkAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

/**
 * Implements the whole HomeContract.View so the shared HomePresenter can drive this screen. Only
 * setNotalk and onError carry logic specific to this list.
 */
public class RoomNoTalkFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rl_mange)
    public RecyclerView rl_mange;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the RecyclerView. setNotalk clears it for page 1 and appends later pages, and
     * a successful unban clears it before reloading.
     */
    public ArrayList<UserRegist> users = new ArrayList<>();
    /**
     * Stays null until the first non-empty page arrives. setNotalk creates it then and only
     * notifies it after that, so the layout manager and the cancel listener are set exactly once.
     */
    private RoomNoTalkAdapter roomNoTalkAdapter;
    /**
     * Room whose banned users are listed. It stays the empty string unless the "anchorid" argument
     * is present, and it is sent both with the list request and with each unban.
     */
    public String anchorId = "";
    /**
     * 1-based page number shared by the refresh, load-more, error and unban paths. Its value when
     * a response arrives decides whether setNotalk replaces or appends the rows.
     */
    public int page = 1;
    @Override
    public int getLayoutId() {
        // The bound views rl_mange, rl_nothing and refreshLayout are looked up in this layout, so
        // it must contain those ids.
        return R.layout.fragment_room_manager;
    }

    @Override
    public void initView(View inflate) {
        // The presenter is created and attached here, before the first request. loadData depends
        // on it, so nothing may call loadData before initView has run.
        presenter = new HomePresenter();
        presenter.attachView(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so setNotalk replaces the list instead of
                // appending to it.
                page = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. If the request fails or the
                // page comes back empty, it is stepped back: going from page 2 to 3 and failing
                // leaves page at 2, so the next pull asks for page 3 again.
                page++;
                loadData();
            }
        });
        // getString is checked for null so that a missing key keeps the empty default instead of
        // storing null.
        if (getArguments() != null && getArguments().getString("anchorid") != null) {
            anchorId = getArguments().getString("anchorid");
        }
        // Initial load of page 1. The arguments must be read first so the request carries the
        // anchor id.
        loadData();
    }

    private void loadData(){
        // The page is sent as a decimal string, so page 2 is sent as "2". The answer arrives
        // asynchronously in setNotalk or onError.
        presenter.getBannedUserList(anchorId,""+page);
    }
    @Override
    public void onError(Throwable e) {
        e.toString();
        // Both indicators are finished because the failed request may have come from either
        // gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Undoes the increment made by load-more. Page 1 is never lowered, so a failed refresh
        // leaves the counter at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMgs(String msg) {
        // Defers to the contract's default message handling; this screen adds nothing of its own.
        HomeContract.View.super.showMgs(msg);
    }

    /**
     * Left empty. Progress is shown only by the refresh layout's header and footer, which the
     * result callbacks finish.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Defers to the contract's default and does not use this result. Every callback from here to
     * the end follows the same pattern, apart from setNotalk.
     */
    @Override
    public void setMyshort(ArrayList videos) {
        HomeContract.View.super.setMyshort(videos);
    }

    @Override
    public void setLivelog(ArrayList earnedBeans) {
        HomeContract.View.super.setLivelog(earnedBeans);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawlog) {
        HomeContract.View.super.setWithdrawlog(withdrawlog);
    }

    @Override
    public void turnL8(TurnL8 turnL8InfoStatus) {
        HomeContract.View.super.turnL8(turnL8InfoStatus);
    }

    /**
     * Receives one page of banned users for the current page value. Both indicators are finished
     * first, whether the page brings rows or not, so neither gesture's animation is left spinning.
     */
    @Override
    public void setNotalk(ArrayList<UserRegist> banneduser) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the list instead of appending to it. An empty first page shows the
        // placeholder, clears any rows already shown and returns before the adapter is created.
        if (page == 1){
            users.clear();
            if (banneduser.size() == 0){
                if (roomNoTalkAdapter != null) {
                    roomNoTalkAdapter.notifyDataSetChanged();
                }
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        }else if (page > 1){
            if (banneduser.size() == 0){
                // An empty later page means there is no more data. The page is stepped back and
                // the rows stay as they are, so an empty page 4 leaves the counter at 3 and a
                // later pull asks for page 4 again.
                page--;
                return;
            }
        }
        // Any non-empty page hides the placeholder that an earlier empty first page may have
        // shown.
        rl_nothing.setVisibility(View.GONE);
        users.addAll(banneduser);
        // First non-empty result: the layout manager and the adapter are attached here, once.
        // Later pages only notify the existing adapter.
        if (roomNoTalkAdapter ==null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rl_mange.setLayoutManager(linearLayoutManager);
            roomNoTalkAdapter = new RoomNoTalkAdapter(users, getContext());
            rl_mange.setAdapter(roomNoTalkAdapter);
            // The unban listener is registered once, together with the adapter. It reads anchorId
            // and users from the fragment fields, so it always acts on the current room and list.
            roomNoTalkAdapter.setCancelListener(new RoomNoTalkAdapter.CancelListener() {
                @Override
                public void Cancel(final UserRegist userRegist) {
                    // Sends the request with the row's user id and "0" as the third argument. The
                    // list changes only if the server replies with status "0".
                    HttpUtils.getInstance().banUser(anchorId, userRegist.getId(), "0", new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The body is parsed as a JSON object, and only its "status" field is
                            // read.
                            JSONObject obj = JSON.parseObject(response.body());
                            // Any other status leaves the list and the page unchanged, with no
                            // message to the user.
                            if (obj.getString("status").equals("0")) {
                                ToastUtils.showT("解除禁言");
                               // After an unban the list is reloaded from page 1 rather than
                               // losing a single row, so the rows match the server. Clearing and
                               // notifying first empties the view while the reload is in flight.
                               page = 1;
                               users.clear();
                               roomNoTalkAdapter.notifyDataSetChanged();
                               loadData();
                            }
                        }
                    });
                }
            });
        }else {
            // A whole-dataset notify covers both an appended page and a replaced first page.
            roomNoTalkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMoment(ArrayList moments) {
        HomeContract.View.super.setMoment(moments);
    }

    @Override
    public void setAnchorWorks(ArrayList videos) {
        HomeContract.View.super.setAnchorWorks(videos);
    }

    @Override
    public void setProfitLog(ArrayList orderDetailBeans) {
        HomeContract.View.super.setProfitLog(orderDetailBeans);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeContract.View.super.setWithdrawlog_agent(list);
    }

    @Override
    public void getRechargeLog(ArrayList logs) {
        HomeContract.View.super.getRechargeLog(logs);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeContract.View.super.setUserInfo(userRegist);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeContract.View.super.addWatchLog(baseResponse);
    }

    @Override
    public void getCollectionShort(ArrayList shortVideos) {
        HomeContract.View.super.getCollectionShort(shortVideos);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeContract.View.super.setWatchInfo(userRegist);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeContract.View.super.checkAttent(baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeContract.View.super.attentAnchor(baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeContract.View.super.attentGroup(baseResponse);
    }

    @Override
    public void getCollection(ArrayList shortVideos) {
        HomeContract.View.super.getCollection(shortVideos);
    }

    @Override
    public void getShortVideoDetail(ArrayList shortVideos) {
        HomeContract.View.super.getShortVideoDetail(shortVideos);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeContract.View.super.getHotVideos(videos);
    }

    @Override
    public void getVideoListByTag(ArrayList videos) {
        HomeContract.View.super.getVideoListByTag(videos);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeContract.View.super.buyGuard(baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeContract.View.super.getGuardInfo(baseResponse);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeContract.View.super.getHomeVideos(recommentVideo);
    }

    @Override
    public void getVideoList(ArrayList videos) {
        HomeContract.View.super.getVideoList(videos);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeContract.View.super.collectVideoforVideo(baseResponse);
    }

    @Override
    public void deleteMyVideo() {
        HomeContract.View.super.deleteMyVideo();
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeContract.View.super.likeVideoforVideo(baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeContract.View.super.collectMoment(baseResponse);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeContract.View.super.likeMoment(baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeContract.View.super.likeComment(baseResponse);
    }

    @Override
    public void deleteMyMoment() {
        HomeContract.View.super.deleteMyMoment();
    }

    @Override
    public void unlockVideo() {
        HomeContract.View.super.unlockVideo();
    }

    @Override
    public void unlockFalseVideo() {
        HomeContract.View.super.unlockFalseVideo();
    }

    @Override
    public void unlockMoment() {
        HomeContract.View.super.unlockMoment();
    }

    @Override
    public void unlockFalseMoment() {
        HomeContract.View.super.unlockFalseMoment();
    }

    @Override
    public void getHotTag(ArrayList homeTags) {
        HomeContract.View.super.getHotTag(homeTags);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeContract.View.super.getAccount(accountBean);
    }

    @Override
    public void getListByTag(ArrayList videos) {
        HomeContract.View.super.getListByTag(videos);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend momentTuiJian) {
        HomeContract.View.super.setTuiJianMoment(momentTuiJian);
    }

    @Override
    public void setListByUser(ArrayList momentsByUser) {
        HomeContract.View.super.setListByUser(momentsByUser);
    }

    @Override
    public void setMomentDetail(ArrayList momentsDetail) {
        HomeContract.View.super.setMomentDetail(momentsDetail);
    }

    @Override
    public void getMomentListByTag(ArrayList videos) {
        HomeContract.View.super.getMomentListByTag(videos);
    }

    @Override
    public void setMomentCommentReplys(ArrayList momentCommentReplys) {
        HomeContract.View.super.setMomentCommentReplys(momentCommentReplys);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList videos) {
        HomeContract.View.super.getUserWatchShortVideoLog(videos);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList moments) {
        HomeContract.View.super.getUserWatchTrendLog(moments);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeContract.View.super.getUserWatchVideoLog(videos);
    }

    @Override
    public void getComments(BaseResponse commentBeans) {
        HomeContract.View.super.getComments(commentBeans);
    }

    @Override
    public void setManagedRooms(ArrayList managedRooms) {
        HomeContract.View.super.setManagedRooms(managedRooms);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeContract.View.super.setUpdateLoginInfo();
    }

    @Override
    public void getActivityList(ArrayList freeActivity) {
        HomeContract.View.super.getActivityList(freeActivity);
    }

    @Override
    public void setRoomManager(ArrayList setroom) {
        HomeContract.View.super.setRoomManager(setroom);
    }

    @Override
    public void getNotice(ArrayList freeActivity) {
        HomeContract.View.super.getNotice(freeActivity);
    }

    @Override
    public void getHomeScrollAd(BaseResponse homeScrollAd) {
        HomeContract.View.super.getHomeScrollAd(homeScrollAd);
    }

    @Override
    public void getHomePopAd(BaseResponse homeScrollAd) {
        HomeContract.View.super.getHomePopAd(homeScrollAd);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeContract.View.super.getPlayPageAd(banners);
    }

    @Override
    public void getBankList(ArrayList clist) {
        HomeContract.View.super.getBankList(clist);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeContract.View.super.setInviteList(invite);
    }

    @Override
    public void getHotLives(BaseResponse invite) {
        HomeContract.View.super.getHotLives(invite);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeContract.View.super.getVideoInfo(video);
    }

    /**
     * Second video-info variant of the contract. Like the first, it defers to the default.
     */
    @Override
    public void getVideoInfov2(Video2 video) {
        HomeContract.View.super.getVideoInfov2(video);
    }

    @Override
    public void getRandomList(BaseResponse invite) {
        HomeContract.View.super.getRandomList(invite);
    }

    @Override
    public void getLivesByCategory(BaseResponse invite) {
        HomeContract.View.super.getLivesByCategory(invite);
    }

    /**
     * Two-argument channel callbacks pass both values to the contract's defaults unchanged.
     */
    @Override
    public void getChannelInviteList(String inviteCode, ArrayList channelInviteRechargeRecord) {
        HomeContract.View.super.getChannelInviteList(inviteCode, channelInviteRechargeRecord);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeContract.View.super.getChannelAgentInfo(channelAgentInfo);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeContract.View.super.getGuardianList(baseResponse);
    }

    @Override
    public void getHideView() {
        HomeContract.View.super.getHideView();
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeContract.View.super.getGoldList(list);
    }

    /**
     * The time and type qualifiers are forwarded with the payload, so the defaults receive the
     * same arguments the presenter supplied.
     */
    @Override
    public void getDiamondTotal(String time, DiamondTotal diamondTotal) {
        HomeContract.View.super.getDiamondTotal(time, diamondTotal);
    }

    @Override
    public void getDiamondList(String type, ArrayList details) {
        HomeContract.View.super.getDiamondList(type, details);
    }

    @Override
    public void getChannelInviteCount(String inviteCode, ChannelInviteCount channelInviteCount) {
        HomeContract.View.super.getChannelInviteCount(inviteCode, channelInviteCount);
    }

    @Override
    public void sendSuccess(String msg) {
        HomeContract.View.super.sendSuccess(msg);
    }

    /**
     * Overload of sendSuccess that also carries a gift bean. Like the single-argument form, it
     * defers to the contract.
     */
    @Override
    public void sendSuccess(String object, ChatGiftBean bean) {
        HomeContract.View.super.sendSuccess(object, bean);
    }

    @Override
    public void setGiftList(ArrayList gifts) {
        HomeContract.View.super.setGiftList(gifts);
    }

    @Override
    public void setGroupInfo(Circle groupInfo) {
        HomeContract.View.super.setGroupInfo(groupInfo);
    }

    /**
     * Its parameter shadows the users field inside this method only, so the list behind the
     * adapter is not touched here.
     */
    @Override
    public void setGroupList(ArrayList users) {
        HomeContract.View.super.setGroupList(users);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean msg) {
        HomeContract.View.super.getNewestNotice(msg);
    }

    /**
     * Another users parameter that shadows the field; the call is only forwarded.
     */
    @Override
    public void setAttentUser(ArrayList users) {
        HomeContract.View.super.setAttentUser(users);
    }

    @Override
    public void getTopicList(ArrayList msg) {
        HomeContract.View.super.getTopicList(msg);
    }

    @Override
    public void setGroupPageList(ArrayList users) {
        HomeContract.View.super.setGroupPageList(users);
    }

    @Override
    public void setUserLike(ArrayList users) {
        HomeContract.View.super.setUserLike(users);
    }

    /**
     * Forwarded unchanged. This screen shows no anchor profile.
     */
    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo users) {
        HomeContract.View.super.setPersonalAnchorInfo(users);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeContract.View.super.setShortUserInfo(userInfo);
    }

    @Override
    public void getTopicVideoList(ArrayList videoList) {
        HomeContract.View.super.getTopicVideoList(videoList);
    }

    @Override
    public void getShortVideoHotList(ArrayList videoList) {
        HomeContract.View.super.getShortVideoHotList(videoList);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void getList(BaseResponse invite) {
        HomeContract.View.super.getList(invite);
    }

    @Override
    public void getConfigActivityList(ArrayList freeActivity) {
        HomeContract.View.super.getConfigActivityList(freeActivity);
    }

    /**
     * Takes a bean rather than a list and is forwarded like the rest.
     */
    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeContract.View.super.unlikeMoment(bean);
    }

    @Override
    public void getTaglist(ArrayList fj) {
        HomeContract.View.super.getTaglist(fj);
    }

    @Override
    public void getDriftButton(ArrayList drift) {
        HomeContract.View.super.getDriftButton(drift);
    }

    /**
     * Last contract callback, forwarded like the others. If HomeContract.View gains a method
     * without a default, Java requires this class to implement it.
     */
    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeContract.View.super.getRecData(homeRecData);
    }
}
