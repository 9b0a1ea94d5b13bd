/*
 * Drives the home tab that shows an ad banner carousel above a vertical list of circles. initView
 * creates and attaches the presenter, sets up the list and pull-to-refresh, and asks for scroll
 * ads. The getHomeScrollAd callback fills or hides the banner and, in each of its branches, then
 * asks for the circle page list, so the list only loads after the ad reply. setGroupPageList
 * replaces the shared circles list and creates or refreshes the adapter, whose clicks open detail
 * screens for a result or toggle following through temp_circle and the attentGroup callback.
 * onActivityResult merges edited moments or circles back into that same list, and most other view
 * callbacks hand their data to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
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
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.CircleHomeActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.UserTrendsActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.CircleAdapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for HomePresenter, receiving every HomeContract.View callback, and is also
 * the pull-to-refresh listener. Only the ad, circle list, follow and error callbacks change this
 * fragment's own widgets.
 */
public class HomeCircleFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener, OnRefreshListener {

    /**
     * Vertical list of circles, driven by adapter over the circles list.
     */
    @BindView(R.id.rv_trends)
    public MyRecyclerView rv_circle;

    /**
     * Carousel that shows the entries in banners; hidden when the ad reply has no entries.
     */
    @BindView(R.id.xb_ad)
    public XBanner xb_ad;

    /**
     * Pull-to-refresh container; each list or error callback calls finishRefresh on it so the
     * spinner stops.
     */
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    /**
     * Empty placeholder, shown when the first page is null or empty or when any presenter error
     * arrives.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Starts at 1 and is only read or decremented in this class; setGroupPageList uses it to tell
     * a first-page reply from a later one.
     */
    private int page = 1;

    /**
     * Circle whose follow toggle is waiting for its reply; set in onAttendClick and cleared in
     * attentGroup after its flag is flipped in the list.
     */
    private Circle temp_circle;

    /**
     * Built lazily on the first non-empty page; null until then, so code that notifies it runs
     * only after a list has loaded.
     */
    public CircleAdapter adapter;
    /**
     * Backing list shared with adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current contents.
     */
    public ArrayList<Circle> circles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_circle;
    }

    /**
     * Data source for xb_ad; the image loader and click listener index into it by carousel
     * position, so it is refilled in place, not replaced.
     */
    private List<Banners> banners = new ArrayList<>();

    @Override
    public void initView(View mRoot) {
        // The presenter must exist and be attached before the first request below, since its
        // replies come back through this view.
        presenter = new HomePresenter();
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_circle.setLayoutManager(layoutManager);
        rv_circle.setHasFixedSize(true);
        rv_circle.setFocusable(false);
        // With no item animator, list rows change in place without fade or move animations when
        // the adapter is notified.
        rv_circle.setItemAnimator(null);
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; there is no load-more paging in this screen.
        refreshLayout.setEnableLoadMore(false);

        // Starts the load chain: ad reply first, and getHomeScrollAd then requests the circle
        // list.
        presenter.getHomeScrollAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            // A returned Trend replaces the moment with the same id inside each circle's moments.
            // The break only leaves the inner loop, so every circle is searched and each gets at
            // most one replacement; for example, a match at index 3 of circle 2 swaps just that
            // entry.
            Trend trend = (Trend) data.getSerializableExtra("data");
            if (trend == null) {
                return;
            }
            for (int i = 0; i < circles.size(); i++) {
                // Circles without a moments list are skipped, so a null list is never iterated.
                if (circles.get(i).getMoments() == null) {
                    continue;
                }
                for (int j = 0; j < circles.get(i).getMoments().size(); j++) {
                    if (circles.get(i).getMoments().get(j).getId().equals(trend.getId())) {
                        circles.get(i).getMoments().set(j, trend);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        if (resultCode == 1007) {
            // A returned Circle replaces the first list entry with an equal id; if none matches,
            // the list stays the same but is still redrawn.
            Circle circle = (Circle) data.getSerializableExtra("data");
            if (circle == null) {
                return;
            }
            for (int i = 0; i < circles.size(); i++) {
                if (circles.get(i).getId().equals(circle.getId())) {
                    circles.set(i, circle);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getHomeScrollAd(BaseResponse<ArrayList<Banners>> mResp) {
        if (mResp == null) {
            presenter.getGroupPageList();
        } else if (mResp.getData().size() == 0) {
            xb_ad.setVisibility(View.GONE);
            presenter.getGroupPageList();
        } else {
            xb_ad.setVisibility(View.VISIBLE);
            // Cleared and refilled rather than reassigned, because the loader and click listener
            // below read banners by position.
            banners.clear();
            banners.addAll(mResp.getData());
            xb_ad.setData(R.layout.image_fresco, banners, null); //第一个参数为布局，第二个参数为数据源
            xb_ad.setIsClipChildrenMode(true);
            xb_ad.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    SimpleDraweeView draweeView = view.findViewById(R.id.my_image_view);
                    // The position given by XBanner indexes banners directly, and the stored image
                    // URL goes through UrlUtils.changeUrl before Fresco loads it.
                    draweeView.setImageURI(UrlUtils.changeUrl(banners.get(position).getImage_url()));
                }
            });

            xb_ad.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (banners.size() != 0) {
                        // A banner with this exact title always opens the invite screen and skips
                        // jump_type; when visitorIsLogin returns false the click does nothing.
                        if (banners.get(position).getTitle().equals("好友推荐")) {
                            if (MyUserInstance.getInstance().visitorIsLogin()) {
                                Intent intent = new Intent(getContext(), InviteFriendNewActivity.class);
                                getContext().startActivity(intent);
                            }
                        } else {
                            // jump_type "2" hands the jump URL to the system VIEW intent, "1"
                            // opens it in WebViewActivity with the banner title; any other value
                            // is ignored.
                            switch (banners.get(position).getJump_type()) {
                                case "2":
                                    Intent intent1 = new Intent();
                                    intent1.setAction("android.intent.action.VIEW");
                                    Uri content_url1 = Uri.parse(banners.get(position).getJump_url());
                                    intent1.setData(content_url1);
                                    getContext().startActivity(intent1);
                                    break;
                                case "1":
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("jump_url", banners.get(position).getJump_url());
                                    intent.putExtra("title", banners.get(position).getTitle());
                                    getContext().startActivity(intent);
                                    break;
                            }
                        }
                    }
                }
            });
            presenter.getGroupPageList();
        }
    }

    @Override
    public void setGroupPageList(ArrayList<Circle> arr) {
        // Stopped first so the refresh spinner ends even when one of the early returns below is
        // taken.
        refreshLayout.finishRefresh();
        // A null or empty first page shows the placeholder and returns before circles is touched,
        // so whatever the list held stays in it.
        boolean isNull = arr == null & page == 1;
        if (isNull) {
            rl_nothing.setVisibility(View.VISIBLE);
            return;
        }

        boolean noMoreData = arr.size() == 0 & page == 1;
        if (noMoreData) {
            rl_nothing.setVisibility(View.VISIBLE);
            return;
        }

        // An empty later page moves page back by one and leaves the list as it is, so a repeat
        // request asks for the same page again.
        boolean empty = arr.size() == 0 & page > 1;
        if (empty) {
            page--;
            return;
        }

        // Each accepted reply replaces the whole list rather than appending to it.
        circles.clear();
        circles.addAll(arr);

        rl_nothing.setVisibility(View.GONE);
        // The adapter and its click listener are made once; later replies only notify it, since it
        // shares the circles list.
        if (adapter == null) {
            adapter = new CircleAdapter(getContext(), circles);
            adapter.setOnCircleItemClickListener(new CircleAdapter.OnCircleItemClickListener() {
                @Override
                public void onItemClick(Trend item) {
                    Intent intent = new Intent(getContext(), UserTrendsActivity.class)
                            .putExtra("momentData", item);
                    // Request code 1004 ties the trend screen's result back to onActivityResult,
                    // which merges the returned Trend.
                    startActivityForResult(intent, 1004);
                }

                @Override
                public void onAttendClick(Circle item) {
                    if (MyUserInstance.getInstance().visitorIsLogin()) {
                        // A missing follow flag counts as "0", so the toggle below always has a
                        // value to compare.
                        if (item.getIsFollowed() == null) {
                            item.setIsFollowed("0");
                        }
                        // Remembered so attentGroup knows which circle to flip. The request sends
                        // the opposite of the current flag: "0" asks with "1", anything else asks
                        // with "0".
                        temp_circle = item;
                        if (temp_circle.getIsFollowed().equals("0")) {
                            presenter.attentGroup(temp_circle.getId(), "1");
                        } else {
                            presenter.attentGroup(temp_circle.getId(), "0");
                        }
                    }
                }

                @Override
                public void onViewClick(Circle item) {
                    Intent intent = new Intent(getContext(), CircleHomeActivity.class);
                    intent.putExtra("GROUPID", item.getId());
                    // Only the circle id is passed; the circle screen can return a full Circle
                    // with result code 1007.
                    startActivityForResult(intent, 1007);
                }
            });
            rv_circle.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void attentGroup(BaseResponse data) {
        // With an empty list nothing is flipped and temp_circle stays set until the next reply.
        if (circles.size() == 0) {
            return;
        }
        if (temp_circle != null) {
            if (temp_circle.getIsFollowed().equals("0")) {
                for (int i = 0; i < circles.size(); i++) {
                    if (circles.get(i).getId().equals(temp_circle.getId())) {
                        circles.get(i).setIsFollowed("1");
                        break;
                    }
                }
            } else {
                for (int i = 0; i < circles.size(); i++) {
                    if (circles.get(i).getId().equals(temp_circle.getId())) {
                        circles.get(i).setIsFollowed("0");
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // Cleared so that a later reply with no pending toggle changes nothing.
            temp_circle = null;
        }
    }


    @Override
    public void onError(Throwable e) {
        refreshLayout.finishRefresh();
        rl_nothing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (circles != null) {
            circles.clear();
        }
        presenter.getHomeScrollAd();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void addWatchLog(BaseResponse datas) {
        HomeViewUpdater.showPayResult(this, datas);
    }

    @Override
    public void getBankList(ArrayList datas) {
        HomeViewUpdater.showLiveRoomList(this, datas);
    }

    @Override
    public void getList(BaseResponse datas) {
        HomeViewUpdater.showGiftResult(this, datas);
    }

    @Override
    public void getListByTag(ArrayList datas) {
        HomeViewUpdater.showTagList(this, datas);
    }

    @Override
    public void getNotice(ArrayList datas) {
        HomeViewUpdater.showMomentList(this, datas);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this, accountBean);
    }

    @Override
    public void getVideoListByTag(ArrayList datas) {
        HomeViewUpdater.showWatchList(this, datas);
    }

    @Override
    public void buyGuard(BaseResponse datas) {
        HomeViewUpdater.showUploadResult(this, datas);
    }

    @Override
    public void getTaglist(ArrayList datas) {
        HomeViewUpdater.showFansList(this, datas);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList datas) {
        HomeViewUpdater.showRoomList(this, datas);
    }

    @Override
    public void getRechargeLog(ArrayList datas) {
        HomeViewUpdater.showVideoList(this, datas);
    }

    @Override
    public void getDiamondList(String category_gift, ArrayList datas) {
        HomeViewUpdater.showTagResults(this, category_gift, datas);
    }

    @Override
    public void likeVideoforVideo(BaseResponse datas) {
        HomeViewUpdater.showUnlikeResult(this, datas);
    }

    @Override
    public void collectVideoforVideo(BaseResponse datas) {
        HomeViewUpdater.showReplyResult(this, datas);
    }

    @Override
    public void getShortVideoDetail(ArrayList datas) {
        HomeViewUpdater.showAnchorList(this, datas);
    }

    @Override
    public void getHotVideos(ArrayList datas) {
        HomeViewUpdater.showBannerList(this, datas);
    }

    @Override
    public void getHotTag(ArrayList datas) {
        HomeViewUpdater.showLiveList(this, datas);
    }

    @Override
    public void getVideoList(ArrayList datas) {
        HomeViewUpdater.showSubscribeList(this, datas);
    }

    @Override
    public void getGuardInfo(BaseResponse datas) {
        HomeViewUpdater.showProfileResult(this, datas);
    }

    @Override
    public void getLivesByCategory(BaseResponse datas) {
        HomeViewUpdater.showReportResult(this, datas);
    }

    @Override
    public void setGroupList(ArrayList mData) {
        HomeViewUpdater.showAgentMembers(this, mData);
    }

    @Override
    public void getRandomList(BaseResponse datas) {
        HomeViewUpdater.showBlockResult(this, datas);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void getCollection(ArrayList datas) {
        HomeViewUpdater.showGiftList(this, datas);
    }

    @Override
    public void getTopicVideoList(ArrayList datas) {
        HomeViewUpdater.showOnlineList(this, datas);
    }

    @Override
    public void getCollectionShort(ArrayList datas) {
        HomeViewUpdater.showTaskList(this, datas);
    }

    @Override
    public void setAttentUser(ArrayList arr) {
        HomeViewUpdater.showNoticeList(this, arr);
    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this, data);
    }

    @Override
    public void getTopicList(ArrayList datas) {
        HomeViewUpdater.showGuestList(this, datas);
    }

    @Override
    public void collectMoment(BaseResponse datas) {
        HomeViewUpdater.showCommentResult(this, datas);
    }

    @Override
    public void getComments(BaseResponse datas) {
        HomeViewUpdater.showSettingResult(this, datas);
    }

    @Override
    public void getMomentListByTag(ArrayList datas) {
        HomeViewUpdater.showCategoryList(this, datas);
    }

    @Override
    public void setWithdrawlog(ArrayList arr) {
        HomeViewUpdater.showHotAnchors(this, arr);
    }

    @Override
    public void setRoomManager(ArrayList arr) {
        HomeViewUpdater.showHistoryList(this, arr);
    }

    @Override
    public void setListByUser(ArrayList arr) {
        HomeViewUpdater.showUserList(this, arr);
    }

    @Override
    public void setInviteList(Invite datas) {
        HomeViewUpdater.showInviteInfo(this, datas);
    }

    @Override
    public void getVideoInfo(Video data) {
        HomeViewUpdater.showVideo(this, data);
    }

    @Override
    public void setMyshort(ArrayList arr) {
        HomeViewUpdater.showCityList(this, arr);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo datas) {
        HomeViewUpdater.showAnchorProfile(this, datas);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void setProfitLog(ArrayList arr) {
        HomeViewUpdater.showPhotoList(this, arr);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList arr) {
        HomeViewUpdater.showNearbyList(this, arr);
    }

    @Override
    public void setAnchorWorks(ArrayList arr) {
        HomeViewUpdater.showMessageList(this, arr);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setMoment(ArrayList datas) {
        HomeViewUpdater.showSquareList(this, datas);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend rec) {
        HomeViewUpdater.showRecommendTrends(this, rec);
    }

    @Override
    public void likeMoment(BaseResponse datas) {
        HomeViewUpdater.showShareResult(this, datas);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    @Override
    public void getHomePopAd(BaseResponse datas) {
        HomeViewUpdater.showFollowResult(this, datas);
    }

    @Override
    public void setNotalk(ArrayList arr) {
        HomeViewUpdater.showLanguageList(this, arr);
    }

    @Override
    public void setLivelog(ArrayList arr) {
        HomeViewUpdater.showRewardList(this, arr);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getGuardianList(BaseResponse datas) {
        HomeViewUpdater.showVerifyResult(this, datas);
    }

    @Override
    public void getVideoInfov2(Video2 data) {
        HomeViewUpdater.showVideoTwo(this, data);
    }

    @Override
    public void setMomentDetail(ArrayList arr) {
        HomeViewUpdater.showStickerList(this, arr);
    }

    @Override
    public void getDriftButton(ArrayList datas) {
        HomeViewUpdater.showFilterList(this, datas);
    }

    @Override
    public void setMomentCommentReplys(ArrayList arr) {
        HomeViewUpdater.showMusicList(this, arr);
    }

    @Override
    public void getRecData(HomeRecData datas) {
        HomeViewUpdater.showHomeRecommend(this, datas);
    }

    @Override
    public void getGoldList(ArrayList datas) {
        HomeViewUpdater.showCountryList(this, datas);
    }

    @Override
    public void likeComment(BaseResponse datas) {
        HomeViewUpdater.showDeleteResult(this, datas);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void getPlayPageAd(Banners banner) {
        HomeViewUpdater.showBanners(this, banner);
    }

    @Override
    public void checkAttent(BaseResponse datas) {
        HomeViewUpdater.showLikeResult(this, datas);
    }

    @Override
    public void setManagedRooms(ArrayList arr) {
        HomeViewUpdater.showBlackList(this, arr);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList datas) {
        HomeViewUpdater.showFollowingList(this, datas);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList datas) {
        HomeViewUpdater.showPopularList(this, datas);
    }

    @Override
    public void setUserLike(ArrayList arr) {
        HomeViewUpdater.showFollowList(this, arr);
    }

    @Override
    public void getDiamondTotal(String category_diamond, DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this, category_diamond, data);
    }

    @Override
    public void getChannelInviteCount(String category_fans, ChannelInviteCount data) {
        HomeViewUpdater.showInviteCount(this, category_fans, data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo datas) {
        HomeViewUpdater.showAgentInfo(this, datas);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getHomeVideos(RecommentVideo datas) {
        HomeViewUpdater.showRecommendVideo(this, datas);
    }

    @Override
    public void getShortVideoHotList(ArrayList datas) {
        HomeViewUpdater.showShortVideoHotList(this, datas);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.showNewestNotice(this, bean);
    }

    @Override
    public void getHotLives(BaseResponse datas) {
        HomeViewUpdater.showCollectResult(this, datas);
    }

    @Override
    public void sendSuccess(String message) {
        HomeViewUpdater.showTopicName(this, message);
    }

    @Override
    public void sendSuccess(String fragmentType, ChatGiftBean bean) {
        HomeViewUpdater.showGiftMessage(this, fragmentType, bean);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    /**
     * No loading indicator is shown; the refresh layout's own spinner is the only progress shown
     * in this screen.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Left empty to match showLoading; refresh completion is handled in the list and error
     * callbacks instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void setShortUserInfo(UserInfo datas) {
        HomeViewUpdater.showUserInfo(this, datas);
    }

    @Override
    public void getChannelInviteList(String category_fans, ArrayList data) {
        HomeViewUpdater.showSearchResults(this, category_fans, data);
    }

    @Override
    public void setUserInfo(UserRegist datas) {
        HomeViewUpdater.showRegistInfo(this, datas);
    }

    @Override
    public void setWatchInfo(UserRegist datas) {
        HomeViewUpdater.showRegistResult(this, datas);
    }

    @Override
    public void setGiftList(ArrayList arr) {
        HomeViewUpdater.showOrderList(this, arr);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }
}
