/*
 * Shows live rooms in a two-column grid with pull-to-refresh and paged loading, and opens a player
 * when a room is tapped. The type set by a constructor picks the request in loadData: type 0
 * fetches banners first and then the hot-live page, type 1 asks by category, and type 2 searches
 * by keyword. Hot-live pages arrive in getHotLives, which appends to hotLives, builds the adapter
 * and grid once and afterwards only notifies it. onRefresh, search, onLoadMore and onError move
 * page so that each request asks for the right page. The remaining HomeContract.View callbacks,
 * apart from the empty showLoading and hideLoading, hand their data unchanged to HomeViewUpdater
 * together with this fragment.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.dialog.PassWordDialog;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.LiveCategory;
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
import com.cymevio.comm.ui.act.SuperPlayerActivity;
import com.cymevio.comm.ui.act.SuperPlayerVerticalActivity;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.ui.adapter.HomeAdapter;
import com.cymevio.comm.ui.os.OnItemClickListener;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * When Android recreates this fragment it uses the no-argument constructor, so type falls back to
 * 0 and category to null. Values passed to the other constructors are kept only for the instance
 * built with them.
 */
@SuppressLint("ValidFragment")
public class HotFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Starts null. The list object of the first non-empty page becomes this field and is what
     * HomeAdapter is built with. Later pages are appended to it, and refresh or search clear it in
     * place instead of replacing it.
     */
    public ArrayList<HotLive> hotLives;
    /**
     * Built by the first non-empty getHotLives call. While it is non-null, later pages only call
     * notifyDataSetChanged.
     */
    public HomeAdapter adapter;
    public GridLayoutManager layoutManager;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_null)
    public RelativeLayout rl_null;
    @BindView(R.id.tv_hot)
    public RecyclerView tv_hot;
    /**
     * Filled by getHomeScrollAd with clear and addAll, so the same list object that was passed to
     * HomeAdapter stays in use.
     */
    private List<Banners> banners = new ArrayList<>();
    /**
     * One-based page number sent with each request. onLoadMore raises it; onRefresh and search
     * reset it to 1. A failed load or an empty page beyond the first lowers it again. For example,
     * on page 3 a load-more sets 4, and an empty reply puts it back to 3.
     */
    private int page = 1;
    /**
     * Sent only by the type 2 search request; stays empty until search is called.
     */
    private String keyword = "";
    private boolean first = true;
    public LiveCategory category;
    /**
     * Selects the request in loadData: 0, 1 or 2. Any other value makes loadData send nothing.
     */
    public int type = 0;


    /**
     * Sets only type. category stays null, so a type 1 fragment built this way never sends its
     * category request.
     */
    @SuppressLint("ValidFragment")
    public HotFragment(int location) {
        super();
        type = location;
    }
    public HotFragment() {
        super();

    }

    /**
     * Used for category lists, because type 1 sends a request only when category is set.
     */
    public HotFragment(int type, LiveCategory liveType) {
        this.type = type;
        category = liveType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }



    @Override
    public void initView(View view) {
        // The presenter must be attached before loadData, because loadData calls presenter methods
        // straight away.
        presenter = new HomePresenter();
        presenter.attachView(this);

        loadData();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Sends the request for the current page according to type. It is called on first view
     * creation and again from onRefresh, onLoadMore and search.
     */
    private void loadData() {
        switch (type) {
            case 0:
                // Only the banners are requested here. The getHomeScrollAd callback then asks for
                // hot lives, so every type 0 load, load-more included, fetches the banners again
                // before the page.
                presenter.getHomeScrollAd();
                break;
            case 1:
                // Without a category no request goes out, so neither a reply nor an error callback
                // can follow.
                if (category != null) {
                    presenter.getLivesByCategory(page+"",category.getId());
                }

                break;
            case 2:
                // The empty view is shown before every search. It is hidden only where a callback
                // sets it GONE, as getHotLives does for a non-empty page.
                rl_null.setVisibility(View.VISIBLE);
                presenter.searchLive(page,keyword);
                break;
        }
    }

    // Asks to unlock a paid room; buys the ticket when the coin balance exceeds the price
    private void initShouFei(final String price, final HotLive hotLive, final String coin) {
        // One builder serves the whole dialog. The click handler dismisses through
        // builder.livePriceDialog, the same dialog that is shown at the end.
        final LivePriceDialog.Builder builder = new LivePriceDialog.Builder(getContext());
        builder.create();
        builder.setContent("解锁本场直播需要支付" + price + "金币～");
        builder.setTitle("付费房间");
        builder.setSubmitText("解锁");
        builder.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.livePriceDialog.dismiss();
                // Both strings are parsed as ints, and the ticket is bought only when coin is
                // strictly greater than price. With coin 50 and price 50 the recharge dialog opens
                // instead. Text that is not a number makes parseInt throw inside this click
                // handler.
                if (Integer.parseInt(coin) > Integer.parseInt(price)) {
                    HttpUtils.getInstance().liveBuyLiveTicket(hotLive.getLiveid(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // swtichStatus on the checked reply decides success. On success
                                // the player opens; on failure the server's msg is toasted. Any
                                // exception thrown while parsing or starting the activity is only
                                // logged.
                                JSONObject object = HttpUtils.getInstance().check(response);
                                Log.e(TAG, "--------------------" + HttpUtils.getInstance().swtichStatus(object));
                                if (HttpUtils.getInstance().swtichStatus(object)) {
                                    // Orientation "1" opens SuperPlayerActivity with the whole
                                    // HotLive. Any other value opens SuperPlayerVerticalActivity
                                    // with only hotLive.getAnchor(). The password and default
                                    // branches follow the same rule.
                                    if (hotLive.getOrientation().equals("1")) {
                                        startActivity(new Intent(getContext(), SuperPlayerActivity.class).putExtra("studio_info", hotLive));
                                    } else {
                                        startActivity(new Intent(getContext(), SuperPlayerVerticalActivity.class).putExtra("studio_info", hotLive.getAnchor()));
                                    }
                                } else {
                                    ToastUtils.showT(object.getString("msg"));
                                }
                            } catch (Exception e) {
                                Log.e("Exception", e.toString());
                            }
                        }
                    });
                } else {
                    showNoMoneyDialog("付费房间", "您的金币不够，请先充值金币吧～", "去充值");
                }
            }
        });
        builder.setCanCancel(true);
        builder.livePriceDialog.show();
    }

    /**
     * The title, content and submit text come from the caller. Submitting opens ToPayActivity only
     * when visitorIsLogin(true) returns true. This handler does not dismiss the dialog.
     */
    private void showNoMoneyDialog(String title, String content, String submitText) {
        LivePriceDialog.Builder builder = new LivePriceDialog.Builder(getContext());
        builder.create();
        builder.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyUserInstance.getInstance().visitorIsLogin(true)) {
                    Intent intent = new Intent(getContext(), ToPayActivity.class);
                    startActivity(intent);
                }
            }
        });
        builder.setCanCancel(true);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setSubmitText(submitText);
        builder.livePriceDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {
        // Passes the message on without using it for the list state here.
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void onError(Throwable e) {
        // Takes back the increment made by onLoadMore, so the next load-more asks for the same
        // page again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped with false, whichever of them was running.
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }

    /**
     * Pass-through callback: the list goes unchanged to HomeViewUpdater with this fragment.
     * hotLives, page and adapter are not touched.
     */
    @Override
    public void getHotVideos(ArrayList videoList) {
        HomeViewUpdater.showBannerList(this, videoList);
    }

    @Override
    public void getTaglist(ArrayList tagList) {
        HomeViewUpdater.showFansList(this, tagList);
    }

    @Override
    public void getVideoListByTag(ArrayList hotVideoList) {
        HomeViewUpdater.showWatchList(this, hotVideoList);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void getPlayPageAd(Banners ad) {
        HomeViewUpdater.showBanners(this, ad);
    }

    @Override
    public void getCollection(ArrayList collection) {
        HomeViewUpdater.showGiftList(this, collection);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList tagId) {
        HomeViewUpdater.showRoomList(this, tagId);
    }

    /**
     * The category reply goes only to HomeViewUpdater.showReportResult. It does not go through the
     * paging and adapter steps in getHotLives.
     */
    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.showReportResult(this, data);
    }

    @Override
    public void sendSuccess(String url) {
        HomeViewUpdater.showTopicName(this, url);
    }

    /**
     * This two-argument form also passes the gift bean along with the url.
     */
    @Override
    public void sendSuccess(String url, ChatGiftBean giftBean) {
        HomeViewUpdater.showGiftMessage(this, url, giftBean);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.showCircleInfo(this, data);
    }

    @Override
    public void setGroupPageList(ArrayList imGroups) {
        HomeViewUpdater.showInviteList(this, imGroups);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeViewUpdater.showVerifyResult(this, data);
    }

    /**
     * Takes no data and hands only this fragment to HomeViewUpdater.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void setMoment(ArrayList data) {
        HomeViewUpdater.showSquareList(this, data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.showGuestList(this, data);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.showOnlineList(this, data);
    }

    @Override
    public void getHotTag(ArrayList data) {
        HomeViewUpdater.showLiveList(this, data);
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeViewUpdater.showFilterList(this, data);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.showAccountInfo(this, data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeViewUpdater.showLiveRoomList(this, data);
    }

    @Override
    public void getGoldList(ArrayList data) {
        HomeViewUpdater.showCountryList(this, data);
    }

    @Override
    public void getActivityList(ArrayList data) {
        HomeViewUpdater.showCoinList(this, data);
    }

    /**
     * timeStamp is passed before the list, in the same order it was received.
     */
    @Override
    public void getDiamondList(String timeStamp, ArrayList data) {
        HomeViewUpdater.showTagResults(this, timeStamp, data);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.showFollowResult(this, data);
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeViewUpdater.showCategoryList(this, data);
    }

    @Override
    public void getVideoList(ArrayList data) {
        HomeViewUpdater.showSubscribeList(this, data);
    }

    @Override
    public void getConfigActivityList(ArrayList data) {
        HomeViewUpdater.showFeedList(this, data);
    }

    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeViewUpdater.showAnchorList(this, data);
    }

    @Override
    public void getShortVideoHotList(ArrayList data) {
        HomeViewUpdater.showShortVideoHotList(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeViewUpdater.showFollowingList(this, data);
    }

    @Override
    public void addWatchLog(BaseResponse data) {
        HomeViewUpdater.showPayResult(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList data) {
        HomeViewUpdater.showPopularList(this, data);
    }

    /**
     * banner.getData() must be non-null, because addAll throws on null. The next request reuses
     * the current page, so the banner reply and the hot-live reply stay linked for the same load.
     */
    @Override
    public void getHomeScrollAd(BaseResponse<ArrayList<Banners>> banner) {
        banners.clear();
        banners.addAll(banner.getData());
        presenter.getHotLives("" + page);
    }

    @Override
    public void getHotLives(BaseResponse<ArrayList<HotLive>> data) {
        // Both indicators are stopped before the empty checks, so they end even when the method
        // returns early.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // An empty first page shows the empty view and returns. hotLives and the adapter keep
        // whatever they held.
        if (page == 1 & data.getData().size() == 0) {
            rl_null.setVisibility(View.VISIBLE);
            return;
        }
        // An empty page beyond the first means no more data: page goes back one step and load-more
        // is turned off until onRefresh or search turns it on again.
        if (data.getData().size() == 0 & page > 1) {
            page--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        rl_null.setVisibility(View.GONE);
        // The first list received is adopted as it is. Later pages, including those after a clear,
        // are appended to that same object.
        if (hotLives == null) {
            hotLives = data.getData();
        } else {
            hotLives.addAll(data.getData());
        }
        // The last HomeAdapter argument is false for type 0 and true for the other types. Only
        // type 0 gets the span lookup below.
        if (type == 0) {
            if (adapter == null) {
                adapter = new HomeAdapter(hotLives, getContext(), banners, false);
                layoutManager = new GridLayoutManager(getContext(), 2);
                // In a two-span grid, position 0 takes both spans and so fills the full width;
                // every other position takes one span, giving two per row.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0) {
                            return 2;
                        }
                        else return 1;
                    }
                });
                tv_hot.setLayoutManager(layoutManager);
                // The spacing decoration is added only when none is present, so a reused
                // RecyclerView does not pile up spacing.
                if (tv_hot.getItemDecorationCount() == 0) {
                    tv_hot.addItemDecoration(new GridSpacingItemDecoration());
                }
                // Nested scrolling and focus are turned off, so the grid does not take focus or
                // scroll on its own.
                tv_hot.setNestedScrollingEnabled(false);
                tv_hot.setFocusable(false);
                tv_hot.setFocusableInTouchMode(false);
                tv_hot.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Other types get a plain two-column grid with no full-width first item.
            if (adapter == null) {
                adapter = new HomeAdapter(hotLives, getContext(), banners, true);
                layoutManager = new GridLayoutManager(getContext(), 2);
                tv_hot.setLayoutManager(layoutManager);
                if (tv_hot.getItemDecorationCount() == 0) {
                    tv_hot.addItemDecoration(new GridSpacingItemDecoration());
                }
                tv_hot.setNestedScrollingEnabled(false);
                tv_hot.setFocusable(false);
                tv_hot.setFocusableInTouchMode(false);
                tv_hot.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // The listener is set again on every non-empty reply, replacing the previous one,
        // including when only notifyDataSetChanged ran.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final HotLive hotLive) {
                // A switch on a String throws on null, so room_type must be set. "1" is a password
                // room and "2" a paid room; any other value opens the player directly.
                switch (hotLive.getRoom_type()) {
                    case "1":
                        // Password-protected room
                        if (hotLive.getPassword() == null) {
                            ToastUtils.showT("当前房间密码有误,请联系客服");

                            return;
                        }
                        // A null password was already turned away with a toast, so getPassword is
                        // non-null below.
                        PassWordDialog.Builder builder = new PassWordDialog.Builder(getContext());
                        builder.setOnFinishListener(new PassWordDialog.OnFinishListener() {
                            @Override
                            public void onFinish(String password, PassWordDialog dialog) {
                                // The typed text is hashed with StringUtil.md5 and must exactly
                                // equal the stored password upper-cased. The dialog is dismissed
                                // whether the match succeeds or not.
                                if (StringUtil.md5(password).equals(hotLive.getPassword().toUpperCase())) {
                                    if (hotLive.getOrientation().equals("1")) {
                                        startActivity(new Intent(getContext(), SuperPlayerActivity.class).putExtra("studio_info", hotLive));

                                    } else {
                                        startActivity(new Intent(getContext(), SuperPlayerVerticalActivity.class).putExtra("studio_info", hotLive.getAnchor()));

                                    }
                                } else {
                                    ToastUtils.showT("当前房间密码输入错误");
                                }
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();

                        builder.setHint("请输入房间密码");
                        builder.setTitle("私密房间");
                        break;
                    case "2":
                        // The price and the user's gold go on as strings and are parsed in
                        // initShouFei. getUserinfo() must be non-null here.
                        initShouFei(hotLive.getPrice(), hotLive, MyUserInstance.getInstance().getUserinfo().getGold());
                        break;
                    default:
                        if (hotLive.getOrientation().equals("1")) {
                            startActivity(new Intent(getContext(), SuperPlayerActivity.class).putExtra("studio_info", hotLive));

                        } else {
                            startActivity(new Intent(getContext(), SuperPlayerVerticalActivity.class).putExtra("studio_info", hotLive.getAnchor()));

                        }
                        break;
                }
            }

        });
    }

    /**
     * Leaves outState empty: type, page, keyword and the list are not written, so none of them
     * survive recreation through this bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Resets to the first page and empties the shared list before reloading. Load-more is
        // turned back on because an earlier empty page may have turned it off.
        page = 1;
        if (hotLives != null) {
            hotLives.clear();
        }
        refresh.setEnableLoadMore(true);
        loadData();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        // page is raised before the request. onError or an empty getHotLives reply takes it back.
        page++;
        loadData();
    }

    @Override
    public void getRecData(HomeRecData data) {
        // Recommendation data goes to HomeViewUpdater and stays out of hotLives.
        HomeViewUpdater.showHomeRecommend(this, data);
    }

    /**
     * Returns the bound view. It is null before binding and after unbind.
     */
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Stores the keyword and then resets like onRefresh. Only type 2 sends the keyword; the other
     * types reload their usual data. refreshLayout must already be bound.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        page = 1;
        if (hotLives != null) {
            hotLives.clear();
        }
        refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.showRecommendVideo(this, data);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeViewUpdater.showSettingResult(this, data);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showUnlikeResult(this, data);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showReplyResult(this, data);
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

    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.showShareResult(this, data);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showCommentResult(this, data);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void setMomentCommentReplys(ArrayList data) {
        HomeViewUpdater.showMusicList(this, data);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.showRecommendTrends(this, data);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeViewUpdater.showListByTag(this, data);
    }

    @Override
    public void setMomentDetail(ArrayList data) {
        HomeViewUpdater.showStickerList(this, data);
    }

    /**
     * The type argument here is the caller's string and is not this fragment's type field.
     */
    @Override
    public void getChannelInviteList(String type, ArrayList data) {
        HomeViewUpdater.showSearchResults(this, type, data);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.showTaskList(this, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestPlayInfo) {
        HomeViewUpdater.showNewestNotice(this, newestPlayInfo);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showLoginInfo(this);
    }



    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.showGiftResult(this, data);
    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeViewUpdater.showBlackList(this, data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeViewUpdater.showHistoryList(this, data);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this, data);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void getVideoInfo(Video data) {
        HomeViewUpdater.showVideo(this, data);
    }

    @Override
    public void getVideoInfov2(Video2 data) {
        HomeViewUpdater.showVideoTwo(this, data) ;
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.showAgentInfo(this, info);
    }

    /**
     * Both the channel and the count go to HomeViewUpdater in the order received.
     */
    @Override
    public void getChannelInviteCount(String channel, ChannelInviteCount count) {
        HomeViewUpdater.showInviteCount(this, channel, count);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getDiamondTotal(String channel, DiamondTotal total) {
        HomeViewUpdater.showDiamondTotal(this, channel, total);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean data) {
        HomeViewUpdater.showUnlikeMoment(this, data);
    }

    @Override
    public void setInviteList(Invite data) {
        HomeViewUpdater.showInviteInfo(this, data);
    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeViewUpdater.showHotAnchors(this, data);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList data) {
        HomeViewUpdater.showNearbyList(this, data);
    }

    @Override
    public void getRechargeLog(ArrayList data) {
        HomeViewUpdater.showVideoList(this, data);
    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeViewUpdater.showPhotoList(this, data);
    }

    @Override
    public void setLivelog(ArrayList data) {
        HomeViewUpdater.showRewardList(this, data);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeViewUpdater.showNoticeList(this, data);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this, data);
    }

    @Override
    public void setAnchorWorks(ArrayList data) {
        HomeViewUpdater.showMessageList(this, data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeViewUpdater.showAnchorProfile(this, data);
    }

    @Override
    public void setGiftList(ArrayList data) {
        HomeViewUpdater.showOrderList(this, data);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeViewUpdater.showLanguageList(this, data);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistResult(this, data);
    }

    @Override
    public void setListByUser(ArrayList data) {
        HomeViewUpdater.showRecordList(this, data);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.showBlockResult(this, data);
    }

    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        // The last pass-through callback, with the same handling as the others: the data goes on
        // unchanged with this fragment.
        HomeViewUpdater.showGuardInfo(this, data);
    }
}
