/*
 * Shows a vertical RecyclerView of placeholder rows and acts as the HomeContract view for a
 * HomePresenter. initView fills listData with 100 strings, sets a LinearLayoutManager and attaches
 * MyAdapter. MyAdapter inflates items_recyclerview rows through the LayoutInflater saved in
 * initView and reports listData's size as the item count. Almost every contract callback passes
 * its arguments, with this fragment first, to a static method of HomeViewUpdater and does nothing
 * else; showLoading, hideLoading and onError are left empty. The adapter and holder are inner
 * classes, so they read the fragment's list and inflater fields directly.
 */
package com.cymevio.comm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter ties this fragment to HomePresenter, and implementing HomeContract.View
 * requires the long list of callback overrides below, each of which a presenter may call with its
 * results.
 */
public class ContentFragment extends BaseMvpFragment<HomePresenter>implements HomeContract.View {
    /**
     * ButterKnife fills this from the recyclerview id; it is null until binding has run, so
     * initView must only be reached after the layout is bound.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    /**
     * Backing data for MyAdapter; it starts empty and receives 100 entries in initView, and since
     * initView only appends, a second call would leave 200 entries.
     */
    private List<String> listData = new ArrayList<>();
    /**
     * Kept as a field so the adapter outlives initView; it is created once there and set on
     * recyclerView.
     */
    private MyAdapter myAdapter;

    /**
     * Shared with MyAdapter.onCreateViewHolder; it must be assigned before the RecyclerView first
     * asks for a view holder, otherwise inflate would throw a NullPointerException.
     */
    private LayoutInflater layoutInflater;

    /**
     * Layout resource used as this fragment's view; recyclerView is bound from inside it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    /**
     * Order matters: the list is filled and the inflater stored before setAdapter, because
     * attaching the adapter lets the RecyclerView call getItemCount and onCreateViewHolder, which
     * read both fields.
     */
    @Override
    public void initView(View rootView) {

        //假数据
        for (int i = 0; i < 100; i++) {
            // Produces "hello data is = 0" through "hello data is = 99", so getItemCount reports
            // 100.
            listData.add("hello data is = " + i);
        }

        //加载布局
        layoutInflater = LayoutInflater.from(getContext());

        //创建 LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理
        recyclerView.setLayoutManager(layoutManager);
        //设置 adapter
        myAdapter = new MyAdapter();
        // setAdapter comes last so the adapter sees the filled list on its first layout pass.
        recyclerView.setAdapter(myAdapter);
    }
    /**
     * 创建 adapter
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * viewType is ignored, so every row uses items_recyclerview; attachToRoot is false because
         * the RecyclerView adds the view itself, and passing parent still lets the row's layout
         * params be read from it.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = layoutInflater.inflate(R.layout.items_recyclerview,parent,false);
            return new MyViewHolder(v);
        }

        /**
         * The cast holds because onCreateViewHolder in this adapter only ever returns
         * MyViewHolder; returning another holder type there would make this throw
         * ClassCastException.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //需要匹配 holder
            MyViewHolder myHolder = (MyViewHolder) holder;
        }

        @Override
        public int getItemCount() {
            // Guards against a null list by reporting zero rows; with the initView data this
            // returns 100, and before initView runs it returns 0 because the list starts empty.
            return listData == null ? 0 : listData.size();
        }

    }

    /**
     * 创建 ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the inflated row view; no child views are looked up.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * From here on, each contract callback hands its payload unchanged to a HomeViewUpdater static
     * method together with this fragment, so any view work for these results happens there and not
     * in this class.
     */
    @Override
    public void getList(BaseResponse datas) {
        HomeViewUpdater.showGiftResult(this, datas);
    }

    @Override
    public void getHomePopAd(BaseResponse datas) {
        HomeViewUpdater.showFollowResult(this, datas);
    }

    @Override
    public void getHomeScrollAd(BaseResponse datas) {
        HomeViewUpdater.showAttentionResult(this, datas);
    }

    @Override
    public void getLivesByCategory(BaseResponse datas) {
        HomeViewUpdater.showReportResult(this, datas);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.showLikeResult(this, data);
    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this, data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeViewUpdater.showChargeResult(this, data);
    }

    /**
     * List callbacks receive a raw ArrayList, so no element type is checked at this point;
     * whatever the presenter puts in is forwarded as is.
     */
    @Override
    public void setAttentUser(ArrayList datas) {
        HomeViewUpdater.showNoticeList(this, datas);
    }

    @Override
    public void setMoment(ArrayList datas) {
        HomeViewUpdater.showSquareList(this, datas);
    }

    @Override
    public void setListByUser(ArrayList datas) {
        HomeViewUpdater.showRecordList(this, datas);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showCommentResult(this, data);
    }

    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.showShareResult(this, data);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeViewUpdater.showSettingResult(this, data);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this, data);
    }

    /**
     * Callbacks without a payload pass only the fragment to HomeViewUpdater.
     */
    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void setUserLike(ArrayList datas) {
        HomeViewUpdater.showFollowList(this, datas);
    }

    @Override
    public void setMomentDetail(ArrayList datas) {
        HomeViewUpdater.showStickerList(this, datas);
    }

    @Override
    public void setMomentCommentReplys(ArrayList datas) {
        HomeViewUpdater.showMusicList(this, datas);
    }

    @Override
    public void sendSuccess(String data) {
        HomeViewUpdater.showTopicName(this, data);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getTaglist(ArrayList datas) {
        HomeViewUpdater.showFansList(this, datas);
    }

    @Override
    public void setNotalk(ArrayList datas) {
        HomeViewUpdater.showLanguageList(this, datas);
    }

    @Override
    public void setManagedRooms(ArrayList datas) {
        HomeViewUpdater.showBlackList(this, datas);
    }

    @Override
    public void setRoomManager(ArrayList datas) {
        HomeViewUpdater.showHistoryList(this, datas);
    }

    @Override
    public void getDriftButton(ArrayList datas) {
        HomeViewUpdater.showFilterList(this, datas);
    }

    /**
     * Loading and error notifications from the presenter are accepted but produce no visible
     * change here; a throwable passed to onError is dropped.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Typed payloads such as TurnL8 or TuiJianTrend are forwarded the same way as the BaseResponse
     * and list ones.
     */
    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend datas) {
        HomeViewUpdater.showRecommendTrends(this, datas);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeViewUpdater.showCollectResult(this, data);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getHomeVideos(RecommentVideo videos) {
        HomeViewUpdater.showRecommendVideo(this, videos);
    }

    @Override
    public void getVideoListByTag(ArrayList datas) {
        HomeViewUpdater.showWatchList(this, datas);
    }

    @Override
    public void getMomentListByTag(ArrayList datas) {
        HomeViewUpdater.showCategoryList(this, datas);
    }

    @Override
    public void getTopicList(ArrayList datas) {
        HomeViewUpdater.showGuestList(this, datas);
    }

    @Override
    public void getCollection(ArrayList datas) {
        HomeViewUpdater.showGiftList(this, datas);
    }

    @Override
    public void getCollectionShort(ArrayList datas) {
        HomeViewUpdater.showTaskList(this, datas);
    }

    @Override
    public void setMyshort(ArrayList datas) {
        HomeViewUpdater.showCityList(this, datas);
    }

    @Override
    public void getAccount(AccountBean datas) {
        HomeViewUpdater.showAccountInfo(this, datas);
    }

    @Override
    public void getBankList(ArrayList datas) {
        HomeViewUpdater.showLiveRoomList(this, datas);
    }

    @Override
    public void getGoldList(ArrayList datas) {
        HomeViewUpdater.showCountryList(this, datas);
    }

    @Override
    public void getActivityList(ArrayList datas) {
        HomeViewUpdater.showCoinList(this, datas);
    }

    /**
     * The extra String is passed through alongside the DiamondTotal, in the same order it arrives.
     */
    @Override
    public void getDiamondTotal(String guard, DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this, guard, data);
    }

    @Override
    public void getConfigActivityList(ArrayList datas) {
        HomeViewUpdater.showFeedList(this, datas);
    }

    @Override
    public void addWatchLog(BaseResponse datas) {
        HomeViewUpdater.showPayResult(this, datas);
    }

    @Override
    public void getNotice(ArrayList datas) {
        HomeViewUpdater.showMomentList(this, datas);
    }

    @Override
    public void setGroupList(ArrayList datas) {
        HomeViewUpdater.showAgentMembers(this, datas);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.showCircleInfo(this, data);
    }

    @Override
    public void setGroupPageList(ArrayList datas) {
        HomeViewUpdater.showInviteList(this, datas);
    }

    @Override
    public void getPlayPageAd(Banners datas) {
        HomeViewUpdater.showBanners(this, datas);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this, data);
    }

    /**
     * UserInfo and UserRegist objects are not converted here; the same reference reaches
     * HomeViewUpdater.
     */
    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this, data);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeViewUpdater.showVerifyResult(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.showProfileResult(this, data);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void showMgs(String data) {
        HomeViewUpdater.showSearchKeyword(this, data);
    }

    @Override
    public void getShortVideoHotList(ArrayList datas) {
        HomeViewUpdater.showShortVideoHotList(this, datas);
    }

    @Override
    public void getShortVideoDetail(ArrayList datas) {
        HomeViewUpdater.showAnchorList(this, datas);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void likeVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.showUnlikeResult(this, bean);
    }

    @Override
    public void collectVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.showReplyResult(this, bean);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void getRandomList(BaseResponse datas) {
        HomeViewUpdater.showBlockResult(this, datas);
    }

    @Override
    public void setProfitLog(ArrayList datas) {
        HomeViewUpdater.showPhotoList(this, datas);
    }

    @Override
    public void setWithdrawlog(ArrayList datas) {
        HomeViewUpdater.showHotAnchors(this, datas);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistResult(this, data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList datas) {
        HomeViewUpdater.showRoomList(this, datas);
    }

    @Override
    public void getVideoInfo(Video data) {
        HomeViewUpdater.showVideo(this, data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void setLivelog(ArrayList datas) {
        HomeViewUpdater.showRewardList(this, datas);
    }

    @Override
    public void getRechargeLog(ArrayList datas) {
        HomeViewUpdater.showVideoList(this, datas);
    }

    @Override
    public void setInviteList(Invite data) {
        HomeViewUpdater.showInviteInfo(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList datas) {
        HomeViewUpdater.showPopularList(this, datas);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo data) {
        HomeViewUpdater.showAgentInfo(this, data);
    }

    @Override
    public void getVideoList(ArrayList datas) {
        HomeViewUpdater.showSubscribeList(this, datas);
    }

    @Override
    public void getTopicVideoList(ArrayList datas) {
        HomeViewUpdater.showOnlineList(this, datas);
    }

    @Override
    public void setGiftList(ArrayList datas) {
        HomeViewUpdater.showOrderList(this, datas);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList datas) {
        HomeViewUpdater.showNearbyList(this, datas);
    }

    @Override
    public void getVideoInfov2(Video2 data) {
        HomeViewUpdater.showVideoTwo(this, data);
    }

    /**
     * Overload of sendSuccess(String): the presenter selects this one by also passing a
     * ChatGiftBean, and both values go on to HomeViewUpdater.
     */
    @Override
    public void sendSuccess(String backMsg, ChatGiftBean mGift) {
        HomeViewUpdater.showGiftMessage(this, backMsg, mGift);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList datas) {
        HomeViewUpdater.showFollowingList(this, datas);
    }

    @Override
    public void setAnchorWorks(ArrayList datas) {
        HomeViewUpdater.showMessageList(this, datas);
    }

    /**
     * Like getChannelInviteCount and getDiamondList, this passes the date string first, then the
     * data, matching the argument order HomeViewUpdater receives.
     */
    @Override
    public void getChannelInviteList(String date, ArrayList datas) {
        HomeViewUpdater.showSearchResults(this, date, datas);
    }

    @Override
    public void getChannelInviteCount(String date, ChannelInviteCount data) {
        HomeViewUpdater.showInviteCount(this, date, data);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.showNewestNotice(this, data);
    }

    @Override
    public void getDiamondList(String date, ArrayList datas) {
        HomeViewUpdater.showDiamondList(this, date, datas);
    }

    @Override
    public void getHotTag(ArrayList datas) {
        HomeViewUpdater.showHotTagList(this, datas);
    }

    @Override
    public void getHotVideos(ArrayList datas) {
        HomeViewUpdater.showHotVideoList(this, datas);
    }

    @Override
    public void getListByTag(ArrayList datas) {
        HomeViewUpdater.showListByTag(this, datas);
    }

    /**
     * HomeRecData and the other single-object payloads reach HomeViewUpdater even when null,
     * because this class does not check them before forwarding.
     */
    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showRecData(this, data);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showGiftSent(this);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeViewUpdater.showPersonalAnchorInfo(this, data);
    }
}
