/*
 * Shows a refreshable, paged list of circle moments loaded through HomePresenter. It reads the hot
 * feed when type is 0 and the followed feed for any other type. initView attaches the presenter,
 * reads type from the arguments, wires the refresh and load-more listeners and requests page 1. If
 * a ViewPagerForScrollView was passed in, it also registers the root view at position 1. The page
 * field is the shared cursor: refresh resets it to 1, load-more raises it, and onError lowers it
 * again and ends both refresh states as failed. Other HomeContract.View callbacks pass this
 * fragment and their payload to a static HomeViewUpdater method, except showMgs, which shows a
 * Toast, and the empty loading hooks.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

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
import com.cymevio.comm.widget.MyRecyclerView;
import com.cymevio.comm.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class CircleChildFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    /**
     * This and the other two bound views are set by CircleChildFragment_ViewBinding. They are null
     * before binding and after unbind.
     */
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rv_trends)
    public MyRecyclerView rv_circle;

    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Null when the fragment is built with the no-argument constructor, including when Android
     * recreates it, so initView checks it before use.
     */
    public ViewPagerForScrollView scrollPager;
    /**
     * Chooses the feed in getData: 0 means hot and anything else means followed. It stays 0 when
     * there are no arguments or no "type" key, so the hot feed is the default.
     */
    private int type;
    /**
     * One-based number of the page last requested; getData sends it unchanged.
     */
    private int page = 1;


    /**
     * The lint check for fragments with non-default constructors is suppressed. The system
     * recreates fragments only through the no-argument constructor below, so scrollPager is then
     * lost.
     */
    @SuppressLint("ValidFragment")
    public CircleChildFragment(ViewPagerForScrollView scrollPager) {
        this.scrollPager = scrollPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * Loading is shown by refreshLayout's own header and footer, and neither hook changes it.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Rolls back the page that load-more advanced. For example, a failed request for page 3
     * returns page to 2, so the next load-more asks for 3 again, while a failure on page 1 leaves
     * it at 1. Both finish calls are made with false because the error does not say whether a
     * refresh or a load-more failed.
     */
    @Override
    public void onError(Throwable t) {
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * From here on, each callback passes its payload unchanged, with this fragment first, to the
     * HomeViewUpdater method named in its body.
     */
    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.setAnchorWorks(this, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.getCollection(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.getCollectionShort(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.setWithdrawlog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.setWithdrawlog_agent(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.setLivelog(this, list);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.setProfitLog(this, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.getTopicVideoList(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.getTopicList(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.setMyshort(this, list);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    /**
     * style is passed through as given, next to the list; this fragment does not read it.
     */
    @Override
    public void getDiamondList(String style, ArrayList list) {
        HomeViewUpdater.getDiamondList(this, style, list);
    }

    @Override
    public void getDiamondTotal(String style, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, style, diamondTotal);
    }

    /**
     * This single-string overload goes to showTopicName. The two-argument sendSuccess further down
     * goes to HomeViewUpdater.sendSuccess.
     */
    @Override
    public void sendSuccess(String money) {
        HomeViewUpdater.showTopicName(this, money);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.setUserInfo(this, userRegist);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo bean) {
        HomeViewUpdater.setPersonalAnchorInfo(this, bean);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.setWatchInfo(this, userRegist);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.setTuiJianMoment(this, tuiJianTrend);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.getTaglist(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.setMoment(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.setUserLike(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.setAttentUser(this, list);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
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
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.likeMoment(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.setManagedRooms(this, list);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.setRoomManager(this, list);
    }

    /**
     * Shows the message in a long Toast. getContext() must be non-null, so the fragment has to be
     * attached when this runs.
     */
    @Override
    public void showMgs(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo bean) {
        HomeViewUpdater.getChannelAgentInfo(this, bean);
    }

    /**
     * This type is a String parameter and is separate from the int field of the same name used to
     * pick the feed.
     */
    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount bean) {
        HomeViewUpdater.getChannelInviteCount(this, type, bean);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList list) {
        HomeViewUpdater.getChannelInviteList(this, type, list);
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
    public void getBankList(ArrayList list) {
        HomeViewUpdater.getBankList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.getGoldList(this, list);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.getList(this, baseResponse);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomePopAd(this, baseResponse);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.getHomeVideos(this, recommentVideo);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.getRecData(this, homeRecData);
    }

    @Override
    public void getShortVideoDetail(ArrayList shortVideo) {
        HomeViewUpdater.getShortVideoDetail(this, shortVideo);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.getShortVideoHotList(this, list);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void sendSuccess(String s, ChatGiftBean giftBean) {
        HomeViewUpdater.sendSuccess(this, s, giftBean);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void setGiftList(ArrayList giftModles) {
        HomeViewUpdater.setGiftList(this, giftModles);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.getVideoList(this, list);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.getVideoInfov2(this, video2);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.getLivesByCategory(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.getHotVideos(this, list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.getNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomeScrollAd(this, baseResponse);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.getComments(this, baseResponse);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.getPlayPageAd(this, banners);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void setInviteList(Invite bean) {
        HomeViewUpdater.setInviteList(this, bean);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.setNotalk(this, list);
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
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.unlikeMoment(this, bean);
    }

    @Override
    public void setMomentDetail(ArrayList trends) {
        HomeViewUpdater.setMomentDetail(this, trends);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    /**
     * The order matters. The presenter must exist and type must be read before initRecycle,
     * because initRecycle sends the first request at once through getData. refreshLayout must
     * already be bound here, since initRecycle uses it.
     */
    @Override
    public void initView(View root) {
        presenter = new HomePresenter();
        presenter.attachView(this);
        if (getArguments() != null)
            type = getArguments().getInt("type");
        initBanner();
        initRecycle();
        if (null != scrollPager) {
            //第一个参数是表示要绑定的对象；第二个参数表示要绑定的位置
            this.scrollPager.setObjectForPosition(root, 1);
        }
    }

    /**
     * Example: with type 1 and page 2, this calls getMomentAttent(2). With type 0 and page 1, it
     * calls getMomentHot(1).
     */
    private void getData() {
        if (type == 0) {
            presenter.getMomentHot(page);
        } else {
            presenter.getMomentAttent(page);

        }
    }

    /**
     * Both listeners are installed before the first getData, so the response to that initial
     * page-1 request finds them in place.
     */
    private void initRecycle() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, and load-more is switched back on so the
                // refreshed list can page forward again.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. After the first load (page 1), the first
                // load-more asks for page 2. onError lowers it again if that request fails.
                page++;
                getData();
            }
        });
        // Sends the initial request with page still at its starting value of 1.
        getData();
    }

    private void initBanner() {
    }

    /**
     * Used when the system recreates the fragment; scrollPager stays null and type comes only from
     * the arguments.
     */
    public CircleChildFragment() {
    }

    /**
     * Only defers to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }

    /**
     * Several callbacks from here on forward to updater methods whose names differ from the
     * callback's. For example, getHotLives goes to showCollectResult and getHotTag goes to
     * showLiveList.
     */
    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);

    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);

    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);

    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);

    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);

    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);

    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(this, baseResponse);

    }

    /**
     * The three watch-log callbacks go to showPopularList, showFollowingList and showRoomList in
     * turn.
     */
    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);

    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);

    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);

    }

}
