/*
 * Lets the user pick at most three tags from a list fetched through HomePresenter and hands the
 * picks back to the caller. initView builds a three-column grid with equal gaps and wires the
 * finish button. initData asks the presenter for tags, and the presenter answers through
 * getTaglist, which builds the adapter. Taps on rows add or remove tags in arrayList, and both the
 * rows and the finish button's count read that list. Every other HomeContract.View callback except
 * onError passes its arguments straight to a static HomeViewUpdater method.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.cymevio.comm.model.entity.PublicTag;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The activity implements the whole HomeContract.View interface, so it must supply every callback
 * even though the tag screen itself reads only getTaglist.
 */
public class ChoseSignActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * These four fields are filled by ChoseSignActivity_ViewBinding, which writes them directly,
     * so they cannot be private.
     */
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;
    @BindView(R.id.btn_finish)
    public Button btn_finish;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.ll_thing)
    public LinearLayout ll_thing;

    /**
     * This is the cap on picked tags, enforced in the row click handler before an add; the toast
     * text there is separate and does not read this value.
     */
    private int MAX = 3;
    /**
     * Holds the picked tags in the order they were tapped. The rows, the finish label and the
     * result intent all share this one list. Membership tests use PublicTag's equals.
     */
    private ArrayList<PublicTag> arrayList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.sign_item_activity;
    }

    @Override
    public void initView() {
        setTitle("添加标签");
        // initData calls mPresenter, so this creation and attachment must happen before the tag
        // request is made.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // Uses three columns, matching the spanCount passed to the spacing decoration just below;
        // if one changes, the other must change too.
        GridLayoutManager flexboxLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        // The guard stops a repeated initView from stacking a second decoration, which would
        // double every gap.
        if (rv_sign.getItemDecorationCount() == 0) {
            rv_sign.addItemDecoration(new GridSpacingItemDecoration(3, 40, true));
        }
        rv_sign.setHasFixedSize(true);
        rv_sign.setLayoutManager(flexboxLayoutManager);
        // The label starts at zero because no tag has been picked yet.
        btn_finish.setText("完成(" + arrayList.size() + ")");
        btn_finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing picked, no result is set, so the caller gets Android's default
                // result code and no intent.
                if (arrayList.size() > 0) {
                    Intent intent = new Intent();
                    // An ArrayList matches the Serializable overload of putExtra, so the caller
                    // reads it back with getSerializableExtra("data") after checking for result
                    // code 1010.
                    intent.putExtra("data", arrayList);
                    setResult(1010, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The reply arrives asynchronously in getTaglist(ArrayList<PublicTag>).
        mPresenter.getTaglist();
    }

    /**
     * Splits a fixed pixel gap across the cells of a vertical grid so that every column ends up
     * the same width.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Row-major order puts position p in column p % spanCount and in the first row when p
            // < spanCount.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // 设置间隙，实现等宽
            if (includeEdge) {
                // Worked example with spanCount 3 and spacing 40: column 0 gets left 40 and right
                // 13, column 1 gets left 27 and right 26, column 2 gets left 14 and right 40.
                // Inner gaps are 13+27 and 26+14, which are both 40, and the outer edges are 40.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap; each later row is spaced by the bottom gap of
                // the row above it.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {

                // Without edges, with spanCount 3 and spacing 40: column 0 gets 0 and 27, column 1
                // gets 13 and 14, column 2 gets 26 and 0. Inner gaps are still 40 and the outer
                // edges are 0.
                outRect.left = (column) * spacing / spanCount;
                outRect.right = spacing - ((column + 1) * spacing / spanCount);
                // The first row touches the top edge with no gap, and each later row gets a single
                // top gap.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Like the callbacks that follow, this one only forwards its argument to HomeViewUpdater, with
     * this activity as the first argument.
     */
    @Override
    public void setMyshort(ArrayList shartVideobeans) {
        HomeViewUpdater.showCityList(this, shartVideobeans);
    }

    @Override
    public void setProfitLog(ArrayList result) {
        HomeViewUpdater.showPhotoList(this, result);
    }

    @Override
    public void setNotalk(ArrayList userItems) {
        HomeViewUpdater.showLanguageList(this, userItems);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setGroupInfo(Circle result) {
        HomeViewUpdater.showCircleInfo(this, result);
    }

    @Override
    public void setGroupList(ArrayList result) {
        HomeViewUpdater.showAgentMembers(this, result);
    }

    @Override
    public void setLivelog(ArrayList result) {
        HomeViewUpdater.showRewardList(this, result);
    }

    @Override
    public void showMgs(String mgs) {
        HomeViewUpdater.showSearchKeyword(this, mgs);
    }

    @Override
    public void getPlayPageAd(Banners result) {
        HomeViewUpdater.showBanners(this, result);
    }

    @Override
    public void getAccount(AccountBean result) {
        HomeViewUpdater.showAccountInfo(this, result);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.showGiftResult(this, data);
    }

    @Override
    public void setMoment(ArrayList result) {
        HomeViewUpdater.showSquareList(this, result);
    }

    @Override
    public void getBankList(ArrayList result) {
        HomeViewUpdater.showLiveRoomList(this, result);
    }

    @Override
    public void setManagedRooms(ArrayList result) {
        HomeViewUpdater.showBlackList(this, result);
    }

    @Override
    public void getDiamondTotal(String userId, DiamondTotal result) {
        HomeViewUpdater.showDiamondTotal(this, userId, result);
    }

    /**
     * Both arguments are passed on unchanged, in the same order.
     */
    @Override
    public void getDiamondList(String res, ArrayList result) {
        HomeViewUpdater.showTagResults(this, res, result);
    }

    @Override
    public void setGroupPageList(ArrayList result) {
        HomeViewUpdater.showInviteList(this, result);
    }

    @Override
    public void sendSuccess(String id) {
        HomeViewUpdater.showTopicName(this, id);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void likeMoment(BaseResponse result) {
        HomeViewUpdater.showShareResult(this, result);
    }

    @Override
    public void likeComment(BaseResponse result) {
        HomeViewUpdater.showDeleteResult(this, result);
    }

    @Override
    public void attentAnchor(BaseResponse result) {
        HomeViewUpdater.showAttentionResult(this, result);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.showBlockResult(this, data);
    }

    @Override
    public void setMomentCommentReplys(ArrayList result) {
        HomeViewUpdater.showMusicList(this, result);
    }

    @Override
    public void getGoldList(ArrayList result) {
        HomeViewUpdater.showCountryList(this, result);
    }

    @Override
    public void setUserInfo(UserRegist result) {
        HomeViewUpdater.showRegistInfo(this, result);
    }

    @Override
    public void turnL8(TurnL8 result) {
        HomeViewUpdater.showTurnInfo(this, result);
    }

    @Override
    public void getVideoList(ArrayList result) {
        HomeViewUpdater.showSubscribeList(this, result);
    }

    @Override
    public void setRoomManager(ArrayList result) {
        HomeViewUpdater.showHistoryList(this, result);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    /**
     * The id is passed through together with the list.
     */
    @Override
    public void getChannelInviteList(String id, ArrayList result) {
        HomeViewUpdater.showSearchResults(this, id, result);
    }

    @Override
    public void getActivityList(ArrayList result) {
        HomeViewUpdater.showCoinList(this, result);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo result) {
        HomeViewUpdater.showAgentInfo(this, result);
    }

    @Override
    public void getVideoInfo(Video result) {
        HomeViewUpdater.showVideo(this, result);
    }

    @Override
    public void getVideoInfov2(Video2 result) {
        HomeViewUpdater.showVideoTwo(this, result);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeViewUpdater.showVerifyResult(this,response);
    }

    @Override
    public void buyGuard(BaseResponse response) {
        HomeViewUpdater.showUploadResult(this,response);
    }

    @Override
    public void likeVideoforVideo(BaseResponse result) {
        HomeViewUpdater.showUnlikeResult(this, result);
    }

    @Override
    public void getConfigActivityList(ArrayList result) {
        HomeViewUpdater.showFeedList(this, result);
    }

    @Override
    public void collectVideoforVideo(BaseResponse result) {
        HomeViewUpdater.showReplyResult(this, result);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void checkAttent(BaseResponse result) {
        HomeViewUpdater.showLikeResult(this, result);
    }

    @Override
    public void getChannelInviteCount(String id, ChannelInviteCount result) {
        HomeViewUpdater.showInviteCount(this, id, result);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean result) {
        HomeViewUpdater.showNewestNotice(this, result);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList result) {
        HomeViewUpdater.showPopularList(this, result);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList result) {
        HomeViewUpdater.showTrendLog(this, result);
    }

    @Override
    public void getHomePopAd(BaseResponse result) {
        HomeViewUpdater.showFollowResult(this, result);
    }

    @Override
    public void getHomeScrollAd(BaseResponse result) {
        HomeViewUpdater.showScrollAd(this, result);
    }

    @Override
    public void getHomeVideos(RecommentVideo result) {
        HomeViewUpdater.showRecommendVideo(this, result);
    }

    @Override
    public void getRecData(HomeRecData result) {
        HomeViewUpdater.showHomeRecommend(this, result);
    }

    @Override
    public void getHotVideos(ArrayList result) {
        HomeViewUpdater.showBannerList(this, result);
    }

    @Override
    public void addWatchLog(BaseResponse result) {
        HomeViewUpdater.showPayResult(this, result);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.showProfileResult(this, data);
    }

    @Override
    public void getComments(BaseResponse result) {
        HomeViewUpdater.showComments(this, result);
    }

    @Override
    public void getShortVideoDetail(ArrayList result) {
        HomeViewUpdater.showAnchorList(this, result);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void getShortVideoHotList(ArrayList result) {
        HomeViewUpdater.showShortVideoHotList(this, result);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend result) {
        HomeViewUpdater.showRecommendTrends(this, result);
    }

    @Override
    public void getDriftButton(ArrayList result) {
        HomeViewUpdater.showFilterList(this, result);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getListByTag(ArrayList result) {
        HomeViewUpdater.showRankList(this, result);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getVideoListByTag(ArrayList result) {
        HomeViewUpdater.showWatchList(this, result);
    }

    @Override
    public void setWithdrawlog(ArrayList result) {
        HomeViewUpdater.showHotAnchors(this, result);
    }

    @Override
    public void getHotTag(ArrayList result) {
        HomeViewUpdater.showLiveList(this, result);
    }

    @Override
    public void setGiftList(ArrayList result) {
        HomeViewUpdater.showOrderList(this, result);
    }

    /**
     * This overloads the one-argument sendSuccess; Java picks between them by argument count.
     */
    @Override
    public void sendSuccess(String id, ChatGiftBean result) {
        HomeViewUpdater.showGiftMessage(this, id, result);
    }

    @Override
    public void getLivesByCategory(BaseResponse result) {
        HomeViewUpdater.showReportResult(this, result);
    }

    @Override
    public void attentGroup(BaseResponse result) {
        HomeViewUpdater.showChargeResult(this, result);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList result) {
        HomeViewUpdater.showNearbyList(this, result);
    }

    @Override
    public void setWatchInfo(UserRegist result) {
        HomeViewUpdater.showRegistResult(this, result);
    }

    /**
     * Unlike the other callbacks, this one forwards nothing and changes no view.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void setAttentUser(ArrayList result) {
        HomeViewUpdater.showNoticeList(this, result);
    }

    @Override
    public void setInviteList(Invite result) {
        HomeViewUpdater.showInviteInfo(this, result);
    }

    @Override
    public void setListByUser(ArrayList result) {
        HomeViewUpdater.showUserList(this, result);
    }

    @Override
    public void getTopicList(ArrayList result) {
        HomeViewUpdater.showGuestList(this, result);
    }

    @Override
    public void getNotice(ArrayList result) {
        HomeViewUpdater.showMomentList(this, result);
    }

    @Override
    public void getRechargeLog(ArrayList result) {
        HomeViewUpdater.showVideoList(this, result);
    }

    @Override
    public void getHotLives(BaseResponse result) {
        HomeViewUpdater.showCollectResult(this, result);
    }

    @Override
    public void getTopicVideoList(ArrayList result) {
        HomeViewUpdater.showOnlineList(this, result);
    }

    @Override
    public void getCollectionShort(ArrayList result) {
        HomeViewUpdater.showTaskList(this, result);
    }

    @Override
    public void getCollection(ArrayList result) {
        HomeViewUpdater.showGiftList(this, result);
    }

    @Override
    public void getMomentListByTag(ArrayList result) {
        HomeViewUpdater.showCategoryList(this, result);
    }

    @Override
    public void setAnchorWorks(ArrayList result) {
        HomeViewUpdater.showMessageList(this, result);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList result) {
        HomeViewUpdater.showRoomList(this, result);
    }

    @Override
    public void collectMoment(BaseResponse result) {
        HomeViewUpdater.showCommentResult(this, result);
    }

    @Override
    public void setMomentDetail(ArrayList result) {
        HomeViewUpdater.showStickerList(this, result);
    }

    @Override
    public void setUserLike(ArrayList userItems) {
        HomeViewUpdater.showFollowList(this, userItems);
    }

    @Override
    public void setShortUserInfo(UserInfo result) {
        HomeViewUpdater.showUserInfo(this, result);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo result) {
        HomeViewUpdater.showAnchorProfile(this, result);
    }

    /**
     * Null or empty data shows the empty-state layout and leaves any earlier adapter in place.
     * Otherwise a new adapter is built over data and the earlier picks are cleared, so every row
     * first binds unchosen; a rebind shows whether arrayList holds the row's tag.
     */
    @Override
    public void getTaglist(ArrayList<PublicTag> data) {
        // Both null and an empty list take the else branch below.
        if (data != null && data.size() != 0) {
            ll_thing.setVisibility(View.VISIBLE);
            rl_nothing.setVisibility(View.GONE);
            // Picks from an earlier list are dropped so that every row of the new list binds
            // unchosen. The finish label is not refreshed here; it only changes on the next row
            // tap.
            arrayList.clear();
            // The adapter holds the data list itself and inflates R.layout.sign_item for each row.
            final BaseQuickAdapter<PublicTag, BaseViewHolder> adapter = new BaseQuickAdapter<PublicTag, BaseViewHolder>(R.layout.sign_item, data) {

                // In this adapter a selected itemView means the tag is NOT chosen. Every bind
                // sets the row's state and colours from whether arrayList holds the tag.
                @Override
                public void convert(@NonNull @NotNull
                                            BaseViewHolder holder, PublicTag item) {
                    // The chosen state comes from arrayList rather than from the view, so a
                    // recycled row shows its new tag correctly.
                    boolean chosen = arrayList.contains(item);
                    holder.itemView.setSelected(!chosen);
                    holder.setText(R.id.tv_sign_title, item.getTag_name());
                    // The listener is replaced on every bind, so it always captures the holder and
                    // tag currently bound to that row.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // a selected view means the tag is not chosen
                            boolean selected = holder.itemView.isSelected();
                            holder.itemView.setSelected(!selected);
                            // The flag has already been flipped, so a true value here means the
                            // tap just unchose the tag.
                            if (holder.itemView.isSelected()) {
                                // Removing a tag that is not in the list leaves the list
                                // unchanged.
                                arrayList.remove(item);
                                holder.setBackgroundColor(R.id.rl_sign_item_bg, Color.parseColor("#EEEEEE"));
                                holder.setTextColor(R.id.tv_sign, Color.parseColor("#333333"));
                                holder.setTextColor(R.id.tv_sign_title, Color.parseColor("#333333"));
                            } else {
                                Log.e(TAG, "arrayList.size():" + arrayList.size());
                                // Example: with three tags already picked, a fourth tap finds size
                                // 3, which is not below MAX. The flag is restored, a toast is
                                // shown and the list stays at three.
                                if (arrayList.size() < MAX) {
                                    arrayList.add(item);
                                    holder.setBackgroundColor(R.id.rl_sign_item_bg, Color.parseColor("#F6EFFF"));
                                    holder.setTextColor(R.id.tv_sign, Color.parseColor("#9F74EE"));
                                    holder.setTextColor(R.id.tv_sign_title, Color.parseColor("#9F74EE"));
                                } else {
                                    // Restores the flag flipped above so the view still agrees
                                    // with arrayList after a rejected add.
                                    holder.itemView.setSelected(selected);
                                    ToastUtils.showT("只可添加3个标签哦～");
                                }

                            }
                            // The label refreshes after every tap, including a rejected one, where
                            // the count simply stays the same.
                            btn_finish.setText("完成(" + arrayList.size() + ")");

                        }
                    });


                    // The bind colours use the same hex pairs as the click handler, so a row looks
                    // the same whether it was just tapped or freshly bound.
                    holder.setBackgroundColor(R.id.rl_sign_item_bg, Color.parseColor(chosen ? "#F6EFFF" : "#EEEEEE"));
                    holder.setTextColor(R.id.tv_sign, Color.parseColor(chosen ? "#9F74EE" : "#333333"));
                    holder.setTextColor(R.id.tv_sign_title, Color.parseColor(chosen ? "#9F74EE" : "#333333"));
                }


            };
            adapter.notifyDataSetChanged();
            // Each non-empty list replaces any earlier adapter on the RecyclerView.
            rv_sign.setAdapter(adapter);
        } else {
            // For null or empty data the grid container is hidden and the empty-state layout is
            // shown.
            ll_thing.setVisibility(View.GONE);
            rl_nothing.setVisibility(View.VISIBLE);
        }

    }
}
