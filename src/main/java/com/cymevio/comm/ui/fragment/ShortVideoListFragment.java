/*
 * Shows a paged three-column grid of short videos and fills it from one of six presenter requests,
 * chosen by a "type" argument. getDate sends the request for the current page. The results come
 * back through setAnchorWorks, which either resets the shared data list or appends to it,
 * depending on page. A failure in onError rolls the page back instead. Tapping an item opens
 * UserShortVideoActivity3 with the whole list and page, and the list it returns under request code
 * 1003 replaces the grid contents. Every other HomeContract.View callback is passed straight on to
 * HomeViewUpdater along with this fragment.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
import com.cymevio.comm.ui.act.UserShortVideoActivity3;
import com.cymevio.comm.ui.adapter.AnchorWorksAdapter;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

/**
 * Only a few of the HomeContract.View callbacks act on this fragment's own state: setAnchorWorks,
 * onError and showMgs. The rest hand off to HomeViewUpdater.
 */
public class ShortVideoListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * The adapter is built around the same data list held below. Any change to that list must be
     * followed by notifyDataSetChanged so the grid redraws.
     */
    private AnchorWorksAdapter anchorWorksAdapter;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * Page numbers start at 1. The page is raised before a load-more request and lowered again
     * when that page comes back empty or fails, so the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * The adapter shares this list, and it is sent whole as an Intent extra when an item is
     * tapped. On return it is cleared and refilled in place, so the adapter's reference stays
     * valid.
     */
    private ArrayList<ShortVideo> data = new ArrayList<>();
    /**
     * Picks the request that getDate sends: 1 to 6. Any other value, including 0 when the
     * arguments lack "type", makes getDate send nothing.
     */
    private int type = 1;
    /**
     * These three start as empty strings and are replaced only by non-null arguments of the same
     * name. authorId is read under "authorId" and keyWord under "keyword".
     */
    private String authorId = "";
    private String keyWord = "";
    private String status = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchor_works;
    }

    /**
     * Sends the request for the current type and page but clears nothing itself. The list is reset
     * or extended later, in setAnchorWorks or onError, according to page. Types 2 and 6 send the
     * page number as a string, and the others send it as an int.
     */
    private void getDate() {
        switch (type) {
            case 1: //作品
                // For type 1, pull-to-refresh is switched off on every load, so the grid can only
                // grow through load-more.
                refreshLayout.setEnableRefresh(false);
                presenter2.getAnchorWorks(authorId, page);
                break;
            case 2: //收藏
                presenter2.getCollectionShort(page + "");
                break;
            case 3: //搜索
                presenter2.searchShort(page, keyWord);
                break;
            case 4: //我的短视频列表
                presenter2.getMyshort(status, page);
                break;
            case 5: //他人主页点赞的短视频
                presenter2.getUserLike(authorId, page);
                break;
            case 6: //用户已购短视频列表
                presenter2.getUserBuyShortVideoList(String.valueOf(page));
                break;
        }
    }

    @Override
    public void initView(View view) {
        // Arguments are optional. Without them, type stays 1 and the strings stay empty. With a
        // Bundle that has no "type" key, getInt gives 0, which matches no case.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (getArguments().getString("authorId") != null) {
                authorId = getArguments().getString("authorId");
            }
            if (getArguments().getString("keyword") != null) {
                keyWord = getArguments().getString("keyword");
            }
            if (getArguments().getString("status") != null) {
                status = getArguments().getString("status");
            }
        }
        // The presenter must be attached before the first getDate call below, because getDate uses
        // it for every request.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycler.setLayoutManager(gridLayoutManager);
        anchorWorksAdapter = new AnchorWorksAdapter(data, getContext());
        recycler.setAdapter(anchorWorksAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With page 2 shown, a swipe asks for page 3. setAnchorWorks or onError moves it
                // back to 2 if that page is empty or fails.
                page++;
                getDate();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the page and turns load-more back on. The old items stay on screen until
                // setAnchorWorks clears them when page 1 arrives.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                getDate();
            }
        });

        anchorWorksAdapter.setOnItemClickListener(new AnchorWorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sends the full current list, the tapped index, the current page and the tapped
                // item's author id. Request code 1003 is the only one that onActivityResult acts
                // on.
                startActivityForResult(new Intent(getContext(), UserShortVideoActivity3.class).
                        putExtra("position", position).
                        putExtra("data", data).
                        putExtra("page", page)
                        .putExtra("is_refresh", "0")
                        .putExtra("authorid", data.get(position).getAuthor().getId()), 1003);
            }
        });
        // First load, with page still at 1, so setAnchorWorks treats the result as a fresh list.
        getDate();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String s) {
        // Messages are not shown here. They are passed to HomeViewUpdater together with this
        // fragment.
        HomeViewUpdater.showMgs(this, s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result Intent's "data" extra is cast to a list of ShortVideo. Its items replace the
        // current contents of the existing list rather than swapping the list object, so the
        // adapter keeps working on the same list.
        if (requestCode == 1003) {
            ArrayList<ShortVideo> refreshData = (ArrayList<ShortVideo>) data.getSerializableExtra("data");
            this.data.clear();
            this.data.addAll(refreshData);
            this.anchorWorksAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAnchorWorks(ArrayList<ShortVideo> data) {
        // Both the refresh and the load-more indicators are closed whichever of them started the
        // request, which covers both the pull and the swipe paths.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // A fresh first page drops the old items. An empty first page notifies the adapter, shows
        // the "nothing" placeholder and returns.
        if (page == 1) {
            this.data.clear();
            if (data.size() == 0) {
                anchorWorksAdapter.notifyDataSetChanged();
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        }
        // An empty later page means the end of the list. The page is rolled back (page 3 comes
        // back empty, so page returns to 2) and load-more is switched off. Pull-to-refresh and
        // search turn it back on.
        if (page > 1 && data.size() == 0) {
            page--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        // The placeholder is hidden whenever items are added, which undoes an earlier empty first
        // page.
        rl_nothing.setVisibility(View.GONE);
        this.data.addAll(data);
        anchorWorksAdapter.notifyDataSetChanged();
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void onError(Throwable e) {

        // The error message is toasted before the checks below, so it appears even when the
        // activity is finishing or the views are gone.
        ToastUtils.showT(e.getMessage());
        if (getActivity().isFinishing()) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        // A failed first page keeps whatever items are already shown and only closes the refresh
        // indicator. A failed later page lowers page, for example from 3 back to 2, so the next
        // swipe asks for 3 again.
        if (page == 1) {
            refreshLayout.finishRefresh(false);
            anchorWorksAdapter.notifyDataSetChanged();
        } else {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Reloads from the first page. The old items stay until setAnchorWorks clears them. Unlike
     * onRefresh and search, this does not switch load-more back on.
     */
    public void reDate() {
        page = 1;
        getDate();
    }

    /**
     * Clears the grid at once, rather than waiting for the first page, so results from the
     * previous keyword do not stay on screen. It also re-enables load-more, since the old search
     * may have reached its end.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        data.clear();
        anchorWorksAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        page = 1;
        getDate();
    }

    /**
     * From here to the end of the class, each callback passes its arguments, with this fragment
     * first, to the HomeViewUpdater method of the same name and changes no state here.
     */
    @Override
    public void setListByUser(ArrayList data) {
        HomeViewUpdater.setListByUser(this, data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeViewUpdater.getCollection(this, data);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.getList(this, data);
    }

    @Override
    public void getTaglist(ArrayList data) {
        HomeViewUpdater.getTaglist(this, data);
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeViewUpdater.getMomentListByTag(this, data);
    }

    @Override
    public void getVideoListByTag(ArrayList data) {
        HomeViewUpdater.getVideoListByTag(this, data);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeViewUpdater.getListByTag(this, data);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.getLivesByCategory(this, data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.getTopicList(this, data);
    }

    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeViewUpdater.getShortVideoDetail(this, data);
    }

    @Override
    public void getShortVideoHotList(ArrayList data) {
        HomeViewUpdater.getShortVideoHotList(this, data);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.getHomeVideos(this, data);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.getRecData(this, data);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.getRandomList(this, data);
    }

    @Override
    public void getHotVideos(ArrayList data) {
        HomeViewUpdater.getHotVideos(this, data);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.getVideoInfov2(this, video2);
    }

    @Override
    public void getHomeScrollAd(BaseResponse data) {
        HomeViewUpdater.getHomeScrollAd(this, data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.getPlayPageAd(this, data);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.getHomePopAd(this, data);
    }

    @Override
    public void sendSuccess(String id, ChatGiftBean bean) {
        HomeViewUpdater.sendSuccess(this, id, bean);
    }

    @Override
    public void sendSuccess(String id) {
        HomeViewUpdater.sendSuccess(this, id);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.getCollectionShort(this, data);
    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeViewUpdater.setMyshort(this, data);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.checkAttent(this, data);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeViewUpdater.getHotLives(this, data);
    }

    @Override
    public void setMoment(ArrayList data) {
        HomeViewUpdater.setMoment(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.getGuardInfo(this, data);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.buyGuard(this, data);
    }

    @Override
    public void getRechargeLog(ArrayList data) {
        HomeViewUpdater.getRechargeLog(this, data);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeViewUpdater.getGuardianList(this, data);
    }



    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }

    @Override
    public void setGroupPageList(ArrayList bean) {
        HomeViewUpdater.setGroupPageList(this, bean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend bean) {
        HomeViewUpdater.setTuiJianMoment(this, bean);
    }

    @Override
    public void setLivelog(ArrayList bean) {
        HomeViewUpdater.setLivelog(this, bean);
    }

    @Override
    public void setGroupInfo(Circle bean) {
        HomeViewUpdater.setGroupInfo(this, bean);
    }

    @Override
    public void setGroupList(ArrayList data) {
        HomeViewUpdater.setGroupList(this, data);
    }

    @Override
    public void addWatchLog(BaseResponse resp) {
        HomeViewUpdater.addWatchLog(this, resp);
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
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.likeMoment(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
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
    public void unlikeMoment(UnlikeMomentBean data) {
        HomeViewUpdater.unlikeMoment(this, data);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    @Override
    public void getVideoList(ArrayList data) {
        HomeViewUpdater.getVideoList(this, data);
    }

    //删除短视频
    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    @Override
    public void setMomentDetail(ArrayList momentDetails) {
        HomeViewUpdater.setMomentDetail(this, momentDetails);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeViewUpdater.setUserLike(this, data);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.getTopicVideoList(this, data);
    }

    //删除动态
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
    public void getConfigActivityList(ArrayList data) {
        HomeViewUpdater.getConfigActivityList(this, data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeViewUpdater.setRoomManager(this, data);
    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeViewUpdater.setManagedRooms(this, data);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.setUserInfo(this, userRegist);
    }

    @Override
    public void setInviteList(Invite inviteVideo) {
        HomeViewUpdater.setInviteList(this, inviteVideo);
    }

    @Override
    public void getHotTag(ArrayList data) {
        HomeViewUpdater.getHotTag(this, data);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeViewUpdater.setAttentUser(this, data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.setPersonalAnchorInfo(this, personalAnchorInfo);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.setWatchInfo(this, userRegist);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void setGiftList(ArrayList data) {
        HomeViewUpdater.setGiftList(this, data);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeViewUpdater.setNotalk(this, data);
    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeViewUpdater.setProfitLog(this, data);
    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeViewUpdater.setWithdrawlog(this, data);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeViewUpdater.getNotice(this, data);
    }

    @Override
    public void setWithdrawlog_agent( ArrayList data) {
        HomeViewUpdater.setWithdrawlog_agent(this, data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeViewUpdater.getBankList(this, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.getNewestNotice(this, bean);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.getAccount(this, bean);
    }

    @Override
    public void setMomentCommentReplys(ArrayList bean) {
        HomeViewUpdater.setMomentCommentReplys(this, bean);
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeViewUpdater.getDriftButton(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList data) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList data) {
        HomeViewUpdater.getUserWatchVideoLog(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeViewUpdater.getUserWatchTrendLog(this, data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.getChannelAgentInfo(this, info);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount data) {
        HomeViewUpdater.getChannelInviteCount(this, type, data);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList data) {
        HomeViewUpdater.getChannelInviteList(this, type, data);
    }

    @Override
    public void getDiamondList(String type, ArrayList data) {
        HomeViewUpdater.getDiamondList(this, type, data);
    }

    @Override
    public void getDiamondTotal(String type, DiamondTotal data) {
        HomeViewUpdater.getDiamondTotal(this, type, data);
    }

    @Override
    public void getGoldList(ArrayList data) {
        HomeViewUpdater.getGoldList(this, data);
    }

    @Override
    public void getActivityList(ArrayList data) {
        HomeViewUpdater.getActivityList(this, data);
    }

}
