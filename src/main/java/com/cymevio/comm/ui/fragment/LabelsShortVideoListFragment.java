/*
 * Shows a two-column grid of short videos for one tag, paged through a pull-to-refresh layout.
 * initView reads the tag and type arguments, attaches a HomePresenter, builds the grid and its
 * listeners, then asks for page 1. Refresh resets the page to 1 and load-more increments it.
 * Results are merged into the shared data list in getListByTag, and onError rolls the page back.
 * Tapping a cell opens UserShortVideoActivity3 with the whole loaded list and the current page.
 * The other contract callbacks just pass through to the HomeContract.View defaults.
 */
package com.cymevio.comm.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrotix.belrotix.utils.Dialogs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpLazyFragment;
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
import com.cymevio.comm.ui.adapter.LabelsShortVideoAdapter;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

public class LabelsShortVideoListFragment extends BaseMvpLazyFragment<HomePresenter> implements HomeContract.View {
  @BindView(R.id.recycler)
  public RecyclerView recycler;

  @BindView(R.id.rl_nothing)
  public RelativeLayout rl_nothing;

  @BindView(R.id.refreshLayout)
  public RefreshLayout refreshLayout;

  private LabelsShortVideoAdapter labelsShortVideoAdapter;
  /**
   * 1-based page last requested; it is moved before each request and stepped back when that
   * request fails or returns nothing, so it always names the last page that loaded.
   */
  private int page = 1;
  /**
   * The one list instance the adapter displays and the detail screen receives; it is only cleared
   * and appended in place, so the adapter keeps seeing its contents after notifyDataSetChanged.
   */
  private ArrayList<ShortVideo> data = new ArrayList<>();
  private Dialog dialog;
  /**
   * Request type sent to the presenter: argument 19 gives 1, 20 gives 2, anything else or no
   * arguments leaves 0.
   */
  private int type = 0;;
  /**
   * Tag to list; it stays empty unless the arguments carry a non-empty "tag_id".
   */
  private String tag_id = "";
  @Override
  public int getLayoutId() {
    return R.layout.fragment_lables_short_video_list;
  }

  /**
   * Requests the current page for tag_id, sending type as a string, e.g. type 2 becomes "2". The
   * presenter must already be attached, which initView does before its first call.
   */
  private void getDate() {
    presenter.getListByTag(tag_id,type + "",page);
  }



  @Override
  public void initView(View v) {
    if (getArguments() != null) {
      // Reads the int once per branch; a missing "type" key yields 0, which matches neither case
      // and leaves type at 0.
      if (getArguments().getInt("type") == 19) {
        type = 1;
      } else if (getArguments().getInt("type") == 20) {
        type = 2;
      }
      if (!TextUtils.isEmpty(getArguments().getString("tag_id"))) {
        tag_id = getArguments().getString("tag_id");
      }
    }
    // Created and attached before the first getDate at the end of this method, because getDate
    // dereferences presenter.
    presenter = new HomePresenter();
    presenter.attachView(this);
    // Grid setup runs only while no adapter exists yet, so the layout manager, spacing decoration
    // and adapter are installed once per fragment instance.
    if (labelsShortVideoAdapter == null) {
      GridLayoutManager mgr2 = new GridLayoutManager(getContext(), 2);
      recycler.setLayoutManager(mgr2);
      recycler.addItemDecoration(new GridSpacingItemDecoration(0, 1));
      labelsShortVideoAdapter = new LabelsShortVideoAdapter(data);
      recycler.setAdapter(labelsShortVideoAdapter);

    }
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before requesting; if that page fails or comes back empty, onError or
        // getListByTag steps it back, e.g. 3 becomes 4 and then falls back to 3.
        page++;
        getDate();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Re-enables load-more, which getListByTag switches off after an empty later page, so a
        // refresh lets paging resume.
        refreshLayout.setEnableLoadMore(true);
        getDate();
      }
    });
    labelsShortVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the full loaded list, the tapped index, the current page and the clicked item's
        // author id, so the next screen can start at the same item and keep paging from the same
        // point.
        startActivity(new Intent(getContext(), UserShortVideoActivity3.class)
                .putExtra("position", position)
                .putExtra("data", data)
                .putExtra("page",page)
                .putExtra("is_refresh","0")
                .putExtra("authorid",data.get(position).getAuthor().getId()));
      }

    });
    getDate();
  }

  @Override
  public void showLoading() {
    // Dismisses any dialog still on screen before the field is replaced, so an earlier dialog is
    // not left showing without a reference.
    hideLoading();
    dialog = Dialogs.createLoadingDialog(getContext());
    dialog.show();
  }

  @Override
  public void hideLoading() {
    // Guards the case where hideLoading runs before any showLoading has created a dialog.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void onError(Throwable e) {
    // The message is shown before the lifecycle checks, so it appears even if the activity is
    // finishing or the views are gone.
    ToastUtils.showT(e.getMessage());
    if (getActivity().isFinishing()) {
      return;
    }
    if (refreshLayout == null) {
      return;
    }
    // A failed first page ends the refresh as unsuccessful and redraws the current list. A failed
    // later page only ends load-more and steps page back, e.g. failed page 3 returns to 2 so the
    // next load-more requests 3 again.
    if (page == 1) {
      refreshLayout.finishRefresh(false);
      labelsShortVideoAdapter.notifyDataSetChanged();
    } else {
      page--;
      refreshLayout.finishLoadMore(false);
    }
  }

  /**
   * This and every other override below that calls HomeContract.View.super forward unchanged to
   * the interface's default implementation. Among these result callbacks, only getListByTag does
   * its own work in this class.
   */
  @Override
  public void addWatchLog(BaseResponse baseInfo) {
    HomeContract.View.super.addWatchLog(baseInfo);
  }

  @Override
  public void setShortUserInfo(UserInfo userInfo) {
    HomeContract.View.super.setShortUserInfo(userInfo);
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
  public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
    HomeContract.View.super.setTuiJianMoment(tuiJianTrend);
  }

  @Override
  public void likeMoment(BaseResponse baseInfo) {
    HomeContract.View.super.likeMoment(baseInfo);
  }

  @Override
  public void unlikeMoment(UnlikeMomentBean baseInfo) {
    HomeContract.View.super.unlikeMoment(baseInfo);
  }

  @Override
  public void getHomeScrollAd(BaseResponse baseInfo) {
    HomeContract.View.super.getHomeScrollAd(baseInfo);
  }

  @Override
  public void getHomePopAd(BaseResponse baseInfo) {
    HomeContract.View.super.getHomePopAd(baseInfo);
  }

  @Override
  public void getHomeVideos(RecommentVideo video) {
    HomeContract.View.super.getHomeVideos(video);
  }

  @Override
  public void getList(BaseResponse baseInfo) {
    HomeContract.View.super.getList(baseInfo);
  }

  @Override
  public void showMgs(String msg) {
    HomeContract.View.super.showMgs(msg);
  }

  @Override
  public void setNotalk(ArrayList data) {
    HomeContract.View.super.setNotalk(data);
  }

  @Override
  public void getHideView() {
    HomeContract.View.super.getHideView();
  }

  @Override
  public void setAnchorWorks(ArrayList data) {
    HomeContract.View.super.setAnchorWorks(data);
  }

  @Override
  public void setAttentUser(ArrayList list) {
    HomeContract.View.super.setAttentUser(list);
  }

  @Override
  public void setLivelog(ArrayList list) {
    HomeContract.View.super.setLivelog(list);
  }

  @Override
  public void setWithdrawlog(ArrayList list) {
    HomeContract.View.super.setWithdrawlog(list);
  }

  @Override
  public void setGiftList(ArrayList giftList) {
    HomeContract.View.super.setGiftList(giftList);
  }

  @Override
  public void sendSuccess(String gift_id, ChatGiftBean chatGiftBean) {
    HomeContract.View.super.sendSuccess(gift_id, chatGiftBean);
  }

  @Override
  public void getComments(BaseResponse list) {
    HomeContract.View.super.getComments(list);
  }

  @Override
  public void likeComment(BaseResponse info) {
    HomeContract.View.super.likeComment(info);
  }

  @Override
  public void sendGiftSuccess() {
    HomeContract.View.super.sendGiftSuccess();
  }

  @Override
  public void deleteMyVideo() {
    HomeContract.View.super.deleteMyVideo();
  }

  /**
   * Overload of sendSuccess taking only a comment id; the gift variant above takes a gift id and a
   * ChatGiftBean, and each forwards to its own default.
   */
  @Override
  public void sendSuccess(String comment_id) {
    HomeContract.View.super.sendSuccess(comment_id);
  }

  @Override
  public void getMomentListByTag(ArrayList list) {
    HomeContract.View.super.getMomentListByTag(list);
  }

  @Override
  public void getTopicList(ArrayList data) {
    HomeContract.View.super.getTopicList(data);
  }

  @Override
  public void collectMoment(BaseResponse data) {
    HomeContract.View.super.collectMoment(data);
  }

  @Override
  public void getHotLives(BaseResponse data) {
    HomeContract.View.super.getHotLives(data);
  }

  @Override
  public void getLivesByCategory(BaseResponse data) {
    HomeContract.View.super.getLivesByCategory(data);
  }

  @Override
  public void deleteMyMoment() {
    HomeContract.View.super.deleteMyMoment();
  }

  @Override
  public void setMomentCommentReplys(ArrayList list) {
    HomeContract.View.super.setMomentCommentReplys(list);
  }

  @Override
  public void setMomentDetail(ArrayList list) {
    HomeContract.View.super.setMomentDetail(list);
  }

  @Override
  public void setUpdateLoginInfo() {
    HomeContract.View.super.setUpdateLoginInfo();
  }

  @Override
  public void setProfitLog(ArrayList list) {
    HomeContract.View.super.setProfitLog(list);
  }

  @Override
  public void setWithdrawlog_agent(ArrayList list) {
    HomeContract.View.super.setWithdrawlog_agent(list);
  }

  @Override
  public void getVideoList(ArrayList list) {
    HomeContract.View.super.getVideoList(list);
  }

  /**
   * Pass-through like the others; this fragment's own list handling is in getListByTag, not here.
   */
  @Override
  public void getVideoListByTag(ArrayList list) {
    HomeContract.View.super.getVideoListByTag(list);
  }



  @Override
  public void getShortVideoDetail(ArrayList list) {
    HomeContract.View.super.getShortVideoDetail(list);
  }

  @Override
  public void getTaglist(ArrayList list) {
    HomeContract.View.super.getTaglist(list);
  }

  /**
   * Merges one page of results into data. Both refresh and load-more indicators are ended as
   * successful first, whichever gesture started the request.
   */
  @Override
  public void getListByTag(ArrayList<ShortVideo> list) {
    refreshLayout.finishRefresh(true);
    refreshLayout.finishLoadMore(true);

    // A first page replaces the list. If it is empty, the adapter is notified, the "nothing" view
    // is shown and the method returns.
    if (page == 1) {
      data.clear();
      if (list.size() == 0) {
        labelsShortVideoAdapter.notifyDataSetChanged();
        rl_nothing.setVisibility(View.VISIBLE);
        return;
      }
    }

    // An empty later page means nothing more is available: page goes back to the last page that
    // had items, e.g. 4 becomes 3, and load-more is disabled until the next refresh re-enables it.
    if (page > 1 && list.size() == 0) {
      page--;
      refreshLayout.setEnableLoadMore(false);
      return;
    }

    // Reached with a non-empty list, either a first page whose old items were just cleared or a
    // later page appended after the existing ones; the "nothing" view is hidden in both cases.
    rl_nothing.setVisibility(View.GONE);
    data.addAll(list);
    labelsShortVideoAdapter.notifyDataSetChanged();

  }

  @Override
  public void getHotVideos(ArrayList list) {
    HomeContract.View.super.getHotVideos(list);
  }

  @Override
  public void getRechargeLog(ArrayList list) {
    HomeContract.View.super.getRechargeLog(list);
  }

  @Override
  public void getTopicVideoList(ArrayList list) {
    HomeContract.View.super.getTopicVideoList(list);
  }

  @Override
  public void setMoment(ArrayList list) {
    HomeContract.View.super.setMoment(list);
  }

  @Override
  public void setUserLike(ArrayList list) {
    HomeContract.View.super.setUserLike(list);
  }

  @Override
  public void setGroupList(ArrayList list) {
    HomeContract.View.super.setGroupList(list);
  }

  @Override
  public void setGroupPageList(ArrayList list) {
    HomeContract.View.super.setGroupPageList(list);
  }

  @Override
  public void setUserInfo(UserRegist data) {
    HomeContract.View.super.setUserInfo(data);
  }

  @Override
  public void setWatchInfo(UserRegist data) {
    HomeContract.View.super.setWatchInfo(data);
  }

  @Override
  public void getBankList(ArrayList list) {
    HomeContract.View.super.getBankList(list);
  }

  @Override
  public void getRecData(HomeRecData list) {
    HomeContract.View.super.getRecData(list);
  }

  @Override
  public void getDriftButton(ArrayList list) {
    HomeContract.View.super.getDriftButton(list);
  }

  @Override
  public void getNotice(ArrayList list) {
    HomeContract.View.super.getNotice(list);
  }

  @Override
  public void getNewestNotice(NewestNoticeBean list) {
    HomeContract.View.super.getNewestNotice(list);
  }

  @Override
  public void getHotTag(ArrayList list) {
    HomeContract.View.super.getHotTag(list);
  }

  @Override
  public void getGoldList(ArrayList list) {
    HomeContract.View.super.getGoldList(list);
  }

  @Override
  public void getPlayPageAd(Banners list) {
    HomeContract.View.super.getPlayPageAd(list);
  }

  @Override
  public void turnL8(TurnL8 list) {
    HomeContract.View.super.turnL8(list);
  }

  @Override
  public void getAccount(AccountBean list) {
    HomeContract.View.super.getAccount(list);
  }

  /**
   * The from argument is passed through with the list to the default unchanged; the same applies
   * to the other overloads below that take from.
   */
  @Override
  public void getDiamondList(String from, ArrayList list) {
    HomeContract.View.super.getDiamondList(from, list);
  }

  @Override
  public void getDiamondTotal(String from, DiamondTotal list) {
    HomeContract.View.super.getDiamondTotal(from, list);
  }

  @Override
  public void checkAttent(BaseResponse list) {
    HomeContract.View.super.checkAttent(list);
  }

  @Override
  public void attentAnchor(BaseResponse list) {
    HomeContract.View.super.attentAnchor(list);
  }

  @Override
  public void attentGroup(BaseResponse list) {
    HomeContract.View.super.attentGroup(list);
  }

  @Override
  public void getCollection(ArrayList list) {
    HomeContract.View.super.getCollection(list);
  }

  @Override
  public void collectVideoforVideo(BaseResponse list) {
    HomeContract.View.super.collectVideoforVideo(list);
  }

  @Override
  public void likeVideoforVideo(BaseResponse list) {
    HomeContract.View.super.likeVideoforVideo(list);
  }

  @Override
  public void getCollectionShort(ArrayList list) {
    HomeContract.View.super.getCollectionShort(list);
  }

  @Override
  public void getActivityList(ArrayList list) {
    HomeContract.View.super.getActivityList(list);
  }

  @Override
  public void setPersonalAnchorInfo(PersonalAnchorInfo userInfo) {
    HomeContract.View.super.setPersonalAnchorInfo(userInfo);
  }

  @Override
  public void getVideoInfo(Video list) {
    HomeContract.View.super.getVideoInfo(list);
  }

  @Override
  public void getVideoInfov2(Video2 list) {
    HomeContract.View.super.getVideoInfov2(list);
  }

  @Override
  public void getGuardInfo(BaseResponse list) {
    HomeContract.View.super.getGuardInfo(list);
  }

  @Override
  public void getGuardianList(BaseResponse list) {
    HomeContract.View.super.getGuardianList(list);
  }

  @Override
  public void setGroupInfo(Circle circle) {
    HomeContract.View.super.setGroupInfo(circle);
  }

  @Override
  public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
    HomeContract.View.super.getChannelAgentInfo(channelAgentInfo);
  }

  @Override
  public void getChannelInviteCount(String from, ChannelInviteCount counter) {
    HomeContract.View.super.getChannelInviteCount(from, counter);
  }

  @Override
  public void setInviteList(Invite counter) {
    HomeContract.View.super.setInviteList(counter);
  }

  @Override
  public void getChannelInviteList(String from, ArrayList list) {
    HomeContract.View.super.getChannelInviteList(from, list);
  }

  @Override
  public void getConfigActivityList(ArrayList list) {
    HomeContract.View.super.getConfigActivityList(list);
  }

  @Override
  public void buyGuard(BaseResponse baseInfo) {
    HomeContract.View.super.buyGuard(baseInfo);
  }

  @Override
  public void getRandomList(BaseResponse baseInfo) {
    HomeContract.View.super.getRandomList(baseInfo);
  }

  @Override
  public void getShortVideoHotList(ArrayList list) {
    HomeContract.View.super.getShortVideoHotList(list);
  }

  @Override
  public void setRoomManager(ArrayList list) {
    HomeContract.View.super.setRoomManager(list);
  }

  @Override
  public void setManagedRooms(ArrayList list) {
    HomeContract.View.super.setManagedRooms(list);
  }

  @Override
  public void getUserWatchShortVideoLog(ArrayList list) {
    HomeContract.View.super.getUserWatchShortVideoLog(list);
  }

  @Override
  public void getUserWatchVideoLog(ArrayList list) {
    HomeContract.View.super.getUserWatchVideoLog(list);
  }

  @Override
  public void getUserWatchTrendLog(ArrayList list) {
    HomeContract.View.super.getUserWatchTrendLog(list);
  }

  @Override
  public void setListByUser(ArrayList list) {
    HomeContract.View.super.setListByUser(list);
  }

  @Override
  public void setMyshort(ArrayList list) {
    // Last pass-through; any contract result not handled above falls to its HomeContract.View
    // default.
    HomeContract.View.super.setMyshort(list);
  }

}
