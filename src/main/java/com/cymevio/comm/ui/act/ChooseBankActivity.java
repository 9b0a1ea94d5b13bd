/*
 * Lets the user pick a bank from a list fetched through HomePresenter and returns the chosen Bank
 * to the calling activity as a result. initView creates the presenter and attaches this activity
 * to it, initData asks for the bank list, and the answer arrives in getBankList, which either
 * fills the RecyclerView or shows an empty-state layout. Because the activity implements the whole
 * HomeContract.View interface, it also carries every other home callback, and each of those hands
 * the activity and its argument to HomeViewUpdater unchanged.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Bank;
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
import com.cymevio.comm.ui.adapter.BankAdapter;

import java.util.ArrayList;

/**
 * Only getBankList and onError hold logic of their own here; the other overrides exist because
 * HomeContract.View requires them.
 */
public class ChooseBankActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * ChooseBankActivity_ViewBinding assigns this field directly, so it cannot be private.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Stays null until getBankList receives a non-empty list, and a new adapter replaces it on
     * each such call.
     */
    public BankAdapter bankAdapter;
    /**
     * Empty-state overlay, shown when the bank list is null or has no entries and hidden
     * otherwise.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    @Override
    public int getLayoutId() {
        // The layout must hold views with ids rv and rl_nothing, or the binding throws when it
        // looks them up.
        return R.layout.activity_choose_bank;
    }

    @Override
    public void initView() {
        // initData depends on mPresenter being set here first, and attachView is what routes the
        // presenter's answers back to this activity's callbacks.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("选择银行");
    }

    @Override
    public void initData() {
        // Only sends the request; the result comes back through getBankList below.
        mPresenter.getBankList();
    }

    @Override
    public void getBankList(ArrayList<Bank> bankArrayList) {
        // A null list and an empty list both take the else branch. For example, a list of three
        // banks hides rl_nothing and shows three rows, while a list of zero shows rl_nothing and
        // leaves rv as it was.
        if (null != bankArrayList && bankArrayList.size() > 0) {
            rl_nothing.setVisibility(View.GONE);
            // The layout manager and adapter are set on every non-empty answer, so a repeated call
            // rebuilds the list from the new data.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(linearLayoutManager);
            bankAdapter = new BankAdapter(bankArrayList);
            // A row tap ends the screen, so at most one bank is returned per visit.
            bankAdapter.setOnItemClick(new BankAdapter.OnItemClick() {
                @Override
                public void onItemclickListener(int position, Bank bank) {
                    // The caller reads the chosen bank from the result Intent under the key
                    // "bank".
                    Intent intent = new Intent().putExtra("bank", bank);
                    // The result code is 1004, not RESULT_OK, so onActivityResult in the caller
                    // has to test for 1004 to pick up the bank.
                    setResult(1004, intent);
                    // Closes the screen right after the result is set, which hands control and the
                    // Intent back to the caller.
                    finish();
                }
            });
            rv.setAdapter(bankAdapter);
        } else {
            // Only the overlay changes here; rv keeps any adapter an earlier call gave it.
            rl_nothing.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Every callback from here down to getVideoInfov2 does the same thing: it passes this activity
     * and its argument, if any, to the HomeViewUpdater method of the same name.
     */
    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.getHotLives(this, baseResponse);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.getVideoList(this, list);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.getDriftButton(this, list);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    /**
     * The TurnL8 object is passed on exactly as the presenter delivered it.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.getPlayPageAd(this, banners);
    }

    @Override
    public void getListByTag(ArrayList arrayList) {
        HomeViewUpdater.getListByTag(this, arrayList);
    }

    @Override
    public void getTopicList(ArrayList arrayList) {
        HomeViewUpdater.getTopicList(this, arrayList);
    }

    @Override
    public void getTopicVideoList(ArrayList arrayList) {
        HomeViewUpdater.getTopicVideoList(this, arrayList);
    }

    @Override
    public void getNotice(ArrayList arrayList) {
        HomeViewUpdater.getNotice(this, arrayList);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.getConfigActivityList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        HomeViewUpdater.getChannelAgentInfo(this, agentInfo);
    }

    /**
     * The invite code comes along with the count, so the updater gets both values as a pair.
     */
    @Override
    public void getChannelInviteCount(String inviteCode, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.getChannelInviteCount(this, inviteCode, channelInviteCount);
    }

    /**
     * Same pattern as the count callback: the invite code travels with the invited list.
     */
    @Override
    public void getChannelInviteList(String inviteCode, ArrayList invitedList) {
        HomeViewUpdater.getChannelInviteList(this, inviteCode, invitedList);
    }

    @Override
    public void getDiamondTotal(String inviteCode, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, inviteCode, diamondTotal);
    }

    @Override
    public void getDiamondList(String inviteCode, ArrayList diamondTotalList) {
        HomeViewUpdater.getDiamondList(this, inviteCode, diamondTotalList);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomePopAd(this, baseResponse);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.getRandomList(this, baseResponse);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.getComments(this, baseResponse);
    }

    /**
     * Raw ArrayList parameters carry no element type, so HomeViewUpdater decides what each list
     * holds.
     */
    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.getGoldList(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.getHotVideos(this, list);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.getHotTag(this, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.getCollection(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.getCollectionShort(this, list);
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
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.getShortVideoHotList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.getShortVideoDetail(this, list);
    }

    /**
     * Recharge log entries arrive as a raw list and go to the updater unchanged.
     */
    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.setGiftList(this, list);
    }

    /**
     * Callbacks without data, like this one, pass only the activity so the updater knows which
     * screen to act on.
     */
    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void setListByUser(ArrayList baseResponse) {
        HomeViewUpdater.setListByUser(this, baseResponse);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.getList(this, data);
    }

    @Override
    public void setMoment(ArrayList arrayList) {
        HomeViewUpdater.setMoment(this, arrayList);
    }

    @Override
    public void setAnchorWorks(ArrayList arrayList) {
        HomeViewUpdater.setAnchorWorks(this, arrayList);
    }

    @Override
    public void getMomentListByTag(ArrayList arrayList) {
        HomeViewUpdater.getMomentListByTag(this, arrayList);
    }

    /**
     * The message text is forwarded as given, with no check for null or empty.
     */
    @Override
    public void showMgs(String string) {
        HomeViewUpdater.showMgs(this, string);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.setTuiJianMoment(this, tuiJianTrend);
    }

    @Override
    public void setAttentUser(ArrayList attentUser) {
        HomeViewUpdater.setAttentUser(this, attentUser);
    }

    @Override
    public void setUserLike(ArrayList arrayList) {
        HomeViewUpdater.setUserLike(this, arrayList);
    }

    @Override
    public void setLivelog(ArrayList arrayList) {
        HomeViewUpdater.setLivelog(this, arrayList);
    }

    @Override
    public void setProfitLog(ArrayList arrayList) {
        HomeViewUpdater.setProfitLog(this, arrayList);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.setWatchInfo(this, userRegist);
    }

    @Override
    public void setUserInfo(UserRegist userInfo) {
        HomeViewUpdater.setUserInfo(this, userInfo);
    }

    @Override
    public void setManagedRooms(ArrayList arrayList) {
        HomeViewUpdater.setManagedRooms(this, arrayList);
    }

    @Override
    public void setRoomManager(ArrayList arrayList) {
        HomeViewUpdater.setRoomManager(this, arrayList);
    }

    @Override
    public void setShortUserInfo(UserInfo userRegist) {
        HomeViewUpdater.setShortUserInfo(this, userRegist);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList arrayList) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, arrayList);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList arrayList) {
        HomeViewUpdater.getUserWatchVideoLog(this, arrayList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList arrayList) {
        HomeViewUpdater.getUserWatchTrendLog(this, arrayList);
    }

    @Override
    public void likeMoment(BaseResponse likeAmount) {
        HomeViewUpdater.likeMoment(this, likeAmount);
    }

    /**
     * The unlock and unlock-failure callbacks for moments and videos carry no payload and forward
     * only this activity.
     */
    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeAmount) {
        HomeViewUpdater.unlikeMoment(this, unlikeAmount);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void setMomentDetail(ArrayList commentBeanArrayList) {
        HomeViewUpdater.setMomentDetail(this, commentBeanArrayList);
    }

    @Override
    public void setMomentCommentReplys(ArrayList replyCommentBeanArrayList) {
        HomeViewUpdater.setMomentCommentReplys(this, replyCommentBeanArrayList);
    }

    /**
     * Two sendSuccess overloads exist; this one carries only the isInterrupt string.
     */
    @Override
    public void sendSuccess(String isInterrupt) {
        HomeViewUpdater.sendSuccess(this, isInterrupt);
    }

    /**
     * The gift overload passes the same isInterrupt string plus the ChatGiftBean to the matching
     * HomeViewUpdater overload.
     */
    @Override
    public void sendSuccess(String isInterrupt, ChatGiftBean gift) {
        HomeViewUpdater.sendSuccess(this, isInterrupt, gift);
    }

    @Override
    public void setMyshort(ArrayList userInfoArrayList) {
        HomeViewUpdater.setMyshort(this, userInfoArrayList);
    }

    @Override
    public void getTaglist(ArrayList categories) {
        HomeViewUpdater.getTaglist(this, categories);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList withdrawLogList_agent) {
        HomeViewUpdater.setWithdrawlog_agent(this, withdrawLogList_agent);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawLogList) {
        HomeViewUpdater.setWithdrawlog(this, withdrawLogList);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.getNewestNotice(this, bean);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.setPersonalAnchorInfo(this, personalAnchorInfo);
    }

    /**
     * Sent without data, so only the activity reaches the updater.
     */
    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void setNotalk(ArrayList bannedUsers) {
        HomeViewUpdater.setNotalk(this, bannedUsers);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void getHomeVideos(RecommentVideo homeRecommentVideos) {
        HomeViewUpdater.getHomeVideos(this, homeRecommentVideos);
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
    public void getHomeScrollAd(BaseResponse bannerBean2) {
        HomeViewUpdater.getHomeScrollAd(this, bannerBean2);
    }

    /**
     * The HomeRecData object goes to the updater as one unit.
     */
    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.getRecData(this, homeRecData);
    }

    @Override
    public void attentGroup(BaseResponse joinCircle) {
        HomeViewUpdater.attentGroup(this, joinCircle);
    }

    @Override
    public void setInviteList(Invite inviteList) {
        HomeViewUpdater.setInviteList(this, inviteList);
    }

    @Override
    public void getLivesByCategory(BaseResponse topicVideos) {
        HomeViewUpdater.getLivesByCategory(this, topicVideos);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    /**
     * Last of the forwarding callbacks; after it, only onError has its own handling.
     */
    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.getVideoInfov2(this, video2);
    }

    /**
     * Presenter errors cause no change on screen here: rl_nothing and rv keep whatever state they
     * had before.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
