/*
 * Shows paged video search results for one keyword in a pull-to-refresh list. A keyword comes in
 * through search, which resets paging and, once the views are bound, asks the presenter for page
 * 1. Pull-to-refresh reloads page 1, and load-more asks for the next page. The presenter answers
 * through getVideoList or onError. Both close the refresh and load indicators, adjust the shared
 * page counter, and merge results into list_videos, which the adapter shows. Apart from the empty
 * loading hooks, every other view callback is passed to HomeViewUpdater with this fragment.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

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
import com.cymevio.comm.ui.adapter.SearchResultVideoAdapter;

import java.util.ArrayList;

/**
 * Acts as the HomeContract.View for its own HomePresenter, held in presenter2. That presenter is
 * created and attached by whichever of initView or search runs first.
 */
public class SearchResultVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {



    /**
     * Assigned by the view binding and set back to null by its unbind, so it is null before the
     * view is bound and after it is released.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based number of the page most recently requested. onLoadMore raises it before the
     * request goes out, and getVideoList or onError lower it again when that page comes back empty
     * or fails.
     */
    private int page = 1;
    /**
     * Starts empty, so initView sends no request until search has supplied a keyword.
     */
    private String keyword = "";
    /**
     * Results from every page loaded since the last page-1 response. Once the adapter exists, it
     * is handed this list on each update.
     */
    private ArrayList<Video> list_videos = new ArrayList<>();

    /**
     * Empty-state panel. It is shown for an empty first page, a null result or an error, and
     * hidden whenever a non-empty page arrives.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * Stays null until the first non-empty page arrives; the code below checks for null before
     * using it.
     */
    public SearchResultVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.search_reslut_list_fragment;
    }

    @Override
    public void initView(View view) {
        if (presenter2 == null) {
            presenter2 = new HomePresenter();
            presenter2.attachView(this);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getVideoList clear the old results before adding the
                // new ones. The old items stay visible until that response arrives.
                page = 1;
                initDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The counter moves forward before the request. For example, going from page 2 to
                // 3 sends "3", and an empty or failed reply brings page back to 2.
                page++;
                initDate();
            }
        });

        // With no keyword yet, nothing is requested, and the list stays blank until search is
        // called.
        if (!keyword.isEmpty()) {
            initDate();
        }
    }

    @Override
    public void getVideoList(ArrayList<Video> list) {
        // Both indicators are closed because this callback cannot tell whether a refresh or a
        // load-more made the request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);

        if (list != null) {

            if (page == 1) {
                // A page-1 result drops the earlier results and turns load-more back on, since an
                // earlier empty page may have switched it off.
                list_videos.clear();
                refreshLayout.setEnableLoadMore(true);
                // An empty first page empties the adapter, if there is one, shows the empty state,
                // and returns before the adapter setup below.
                if (list.size()==0) {
                    if (adapter!=null) {
                        adapter.replaceData(list_videos);
                        adapter.notifyDataSetChanged();
                    }

                    rl_nothing.setVisibility(View.VISIBLE);

                    return;
                }

            } else if (page > 1) {

                // An empty page past the first means there is nothing more to load
                if (list.size()==0) {
                    // Undoes the increment from onLoadMore, so page again names the last page that
                    // had results. For example, an empty page 4 turns page back into 3.
                    page--;
                    // Load-more stays off until page 1 is loaded again.
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
            }
            // Reached only with a non-empty list, whether it is page 1 or a later page.
            rl_nothing.setVisibility(View.GONE);
            // For page 1 the list was cleared above, so after this it holds just this page. For
            // later pages it grows, for example 20 + 20 = 40 items after page 2.
            list_videos.addAll(list);
            // On the first non-empty page, the adapter is built from the incoming list, and the
            // RecyclerView is set up once as a vertical list with item animation off.
            if (adapter == null) {
                adapter = new SearchResultVideoAdapter(list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(layoutManager);
                rv.setHasFixedSize(true);
                rv.setFocusable(false);
                rv.setItemAnimator(null);
                rv.setAdapter(adapter);
            }else {

                // Later updates give the adapter the accumulated list rather than only the newest
                // page.
                adapter.replaceData(list_videos);
            }
            // A full data-set refresh follows every change, which matches the item animator being
            // set to null.
            adapter.notifyDataSetChanged();

        } else {

                // A null result only shows the empty state. The page counter and the shown items
                // stay as they are, and both indicators were already closed above.
                rl_nothing.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {
        // From here on, the view callbacks that do not concern the search list pass this fragment
        // and their arguments to HomeViewUpdater without doing anything else.
        HomeViewUpdater.showMgs(this, msg);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void sendSuccess(String id, ChatGiftBean gift) {
        HomeViewUpdater.sendSuccess(this, id, gift);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void sendSuccess(String msg) {
        HomeViewUpdater.sendSuccess(this, msg);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.getGoldList(this, list);
    }

    @Override
    public void getGuardianList(BaseResponse bean) {
        HomeViewUpdater.getGuardianList(this, bean);
    }

    @Override
    public void buyGuard(BaseResponse bean) {
        HomeViewUpdater.buyGuard(this, bean);
    }

    @Override
    public void getPlayPageAd(Banners banner) {
        HomeViewUpdater.getPlayPageAd(this, banner);
    }

    @Override
    public void getTaglist(ArrayList tags) {
        HomeViewUpdater.getTaglist(this, tags);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.getTopicVideoList(this, list);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.getHomeVideos(this, recommentVideo);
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
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.getConfigActivityList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.getShortVideoHotList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.getShortVideoDetail(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.getHotVideos(this, list);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo anchor) {
        HomeViewUpdater.setPersonalAnchorInfo(this, anchor);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.setAttentUser(this, list);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.setProfitLog(this, list);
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
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.setUserLike(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.setMoment(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.setTuiJianMoment(this, data);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setUserInfo(UserRegist regist) {
        HomeViewUpdater.setUserInfo(this, regist);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.setAnchorWorks(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.setGiftList(this, list);
    }

    @Override
    public void turnL8(TurnL8 bean) {
        HomeViewUpdater.turnL8(this, bean);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.getMomentListByTag(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.setMomentCommentReplys(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.setMomentDetail(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.setManagedRooms(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.setNotalk(this, list);
    }

    @Override
    public void getRandomList(BaseResponse bean) {
        HomeViewUpdater.getRandomList(this, bean);
    }

    @Override
    public void getHotLives(BaseResponse bean) {
        HomeViewUpdater.getHotLives(this, bean);
    }

    @Override
    public void getLivesByCategory(BaseResponse bean) {
        HomeViewUpdater.getLivesByCategory(this, bean);
    }

    @Override
    public void getComments(BaseResponse bean) {
        HomeViewUpdater.getComments(this, bean);
    }

    @Override
    public void likeMoment(BaseResponse bean) {
        HomeViewUpdater.likeMoment(this, bean);
    }

    @Override
    public void attentAnchor(BaseResponse bean) {
        HomeViewUpdater.attentAnchor(this, bean);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.getList(this, bean);
    }

    @Override
    public void setWatchInfo(UserRegist regist) {
        HomeViewUpdater.setWatchInfo(this, regist);
    }

    @Override
    public void attentGroup(BaseResponse bean) {
        HomeViewUpdater.attentGroup(this, bean);
    }

    @Override
    public void getHomePopAd(BaseResponse bean) {
        HomeViewUpdater.getHomePopAd(this, bean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse bean) {
        HomeViewUpdater.getHomeScrollAd(this, bean);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.setInviteList(this, invite);
    }

    @Override
    public void collectVideoforVideo(BaseResponse response) {
        HomeViewUpdater.collectVideoforVideo(this, response);
    }

    @Override
    public void collectMoment(BaseResponse response) {
        HomeViewUpdater.collectMoment(this, response);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
    }

    @Override
    public void likeComment(BaseResponse response) {
        HomeViewUpdater.likeComment(this, response);
    }

    @Override
    public void likeVideoforVideo(BaseResponse response) {
        HomeViewUpdater.likeVideoforVideo(this, response);
    }

    @Override
    public void checkAttent(BaseResponse response) {
        HomeViewUpdater.checkAttent(this, response);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.getNotice(this, list);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.getBankList(this, list);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.getDriftButton(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.getHotTag(this, list);
    }

    @Override
    public void addWatchLog(BaseResponse response) {
        HomeViewUpdater.addWatchLog(this, response);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.getTopicList(this, list);
    }

    @Override
    public void getVideoInfo(Video info) {
        HomeViewUpdater.getVideoInfo(this, info);
    }

    @Override
    public void getDiamondTotal(String id, DiamondTotal total) {
        HomeViewUpdater.getDiamondTotal(this, id, total);
    }

    /**
     * Entry point for a new keyword. It may be called before initView, so it creates the presenter
     * itself and only sends a request if the views are already bound.
     */
    public void search(String keyword) {

        this.keyword = keyword;
        // The stored results are cleared at once, but the adapter is not told. The screen keeps
        // the old items until the page-1 response replaces them.
        list_videos.clear();
        if (presenter2 == null) {
            presenter2 = new HomePresenter();
            presenter2.attachView(this);
        }
        // Starting at page 1 makes the response take the replace branch in getVideoList instead of
        // appending to results from an earlier keyword.
        page = 1;
        // Before its view exists the page only keeps the keyword; initView then asks for it.
        if (refreshLayout != null) {
            initDate();
        }
    }

    /**
     * Sends the current page and keyword to the presenter, and the results come back later through
     * getVideoList or onError. presenter2 must already exist, which initView and search make sure
     * of.
     */
    private void initDate() {
        // The page is sent as decimal text, for example page 2 becomes "2".
        presenter2.searchVideo(String.valueOf(page), keyword);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.getGuardInfo(this, response);
    }

    @Override
    public void getDiamondList(String method, ArrayList list) {
        HomeViewUpdater.getDiamondList(this, method, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo m) {
        HomeViewUpdater.getChannelAgentInfo(this, m);
    }

    @Override
    public void getChannelInviteCount(String isNew, ChannelInviteCount total) {
        HomeViewUpdater.getChannelInviteCount(this, isNew, total);
    }

    @Override
    public void getChannelInviteList(String isNew, ArrayList list) {
        HomeViewUpdater.getChannelInviteList(this, isNew, list);
    }

    @Override
    public void getRecData(HomeRecData bean) {
        HomeViewUpdater.getRecData(this, bean);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList datas) {
        HomeViewUpdater.getUserWatchVideoLog(this, datas);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList datas) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, datas);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList datas) {
        HomeViewUpdater.getUserWatchTrendLog(this, datas);
    }

    @Override
    public void setShortUserInfo(UserInfo bean) {
        HomeViewUpdater.setShortUserInfo(this, bean);
    }

    @Override
    public void setMyshort(ArrayList mDatas) {
        HomeViewUpdater.setMyshort(this, mDatas);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.getNewestNotice(this, bean);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.getVideoInfov2(this, video);
    }

    @Override
    public void setRoomManager(ArrayList mDatas) {
        HomeViewUpdater.setRoomManager(this, mDatas);
    }

    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        // Page 1 is never lowered, so the counter stays at 1 or above. For example, a failed load
        // of page 3 leaves page at 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        if (adapter!=null) {
            // list_videos is unchanged by the failure, so the adapter shows the same items it had
            // before the request.
            adapter.replaceData(list_videos);
            adapter.notifyDataSetChanged();
        }
        rl_nothing.setVisibility(View.VISIBLE);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean rows) {
        HomeViewUpdater.unlikeMoment(this, rows);
    }
}
