/*
 * Lets the user pick a start date and an end date with one shared DateTimePickerView and hands
 * both back to the screen that launched it. initView reads the optional "requestCode" extra, binds
 * the views and sends every click to onClick. Tapping a field writes the picker's current date
 * into it and points the picker's change listener at that field. The top-right action returns both
 * texts through setResult before finishing, and getDateString turns the picker's Calendar into the
 * text shown. Each HomeContract.View callback only passes its arguments, with this activity, to a
 * static HomeViewUpdater method.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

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
import java.util.Calendar;
import java.util.Locale;

import top.defaults.view.DateTimePickerView;

/**
 * Acts as the view of a HomePresenter created in initView. The two date fields and the picker
 * listener are the only state onClick reads or changes.
 */
public class ChooseTimeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, View.OnClickListener {
    /**
     * Keeps the launch extras; it stays null when the activity is started without any.
     */
    private Bundle bundle;
    private TextView tv_other;
    private RelativeLayout rl_start_time;
    private TextInputEditText tv_start_time;
    private RelativeLayout rl_end_time;
    private TextInputEditText tv_end_time;
    private RelativeLayout rl_clear;
    /**
     * One picker serves both fields; which field it writes to depends on which was tapped last.
     */
    private DateTimePickerView datePickerView;
    /**
     * Zero means no request code was supplied, and the finish action then returns no data.
     */
    private int requsetCode = 0;

    @Override
    public void initView() {
        // The presenter is created and attached before the views are bound, so its callbacks into
        // the methods below have a view to call.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("选择时间");
        setOther("完成");
        setOtherTextColor(R.color.color_9F74EE);
        hideOther(false);
        // getExtras returns null when the intent carries no extras; the guard leaves requsetCode
        // at 0 in that case.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            requsetCode = bundle.getInt("requestCode", 0);
        }
        tv_other = findViewById(R.id.tv_other);
        rl_start_time = findViewById(R.id.rl_start_time);
        rl_end_time = findViewById(R.id.rl_end_time);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        rl_clear = findViewById(R.id.rl_clear);
        datePickerView = findViewById(R.id.datePickerView);
        // TYPE_NULL gives the fields no keyboard editing, so their text changes only through the
        // picker or the clear row.
        tv_start_time.setInputType(InputType.TYPE_NULL);
        tv_end_time.setInputType(InputType.TYPE_NULL);

        // Both each row and the field inside it get this listener, and onClick treats each pair as
        // one case, so tapping either selects the same field.
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        tv_other.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks, as judged by the inherited isFastClick, are dropped before any
        // field or result is touched.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_start_time:
            case R.id.rl_start_time:
                Log.e(logTag, "tv_start_time");
                // The field is filled at once, so it shows the picker's current value even if the
                // user never scrolls the picker.
                tv_start_time.setText(getDateString(datePickerView.getSelectedDate()));
                // Setting a new listener replaces the earlier one, so only the most recently
                // tapped field follows later scrolling. The callback reads getSelectedDate again
                // rather than using its date argument.
                datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
                    @Override
                    public void onSelectedDateChanged(Calendar date) {
                        tv_start_time.setText(getDateString(datePickerView.getSelectedDate()));
                        Log.e(logTag,"new date: " + getDateString(datePickerView.getSelectedDate()));
                    }
                });
                break;
            case R.id.tv_end_time:
            case R.id.rl_end_time:
                Log.e(logTag, "tv_end_time");
                // Same flow as the start field. Nothing here compares the end date with the start
                // date, so both are returned as picked.
                tv_end_time.setText(getDateString(datePickerView.getSelectedDate()));
                datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
                    @Override
                    public void onSelectedDateChanged(Calendar date) {
                        tv_end_time.setText(getDateString(datePickerView.getSelectedDate()));
                        Log.e(logTag,"new date: " + getDateString(datePickerView.getSelectedDate()));
                    }
                });
                break;
            case R.id.rl_clear:
                // Only the text is cleared; the picker listener stays in place, so the next scroll
                // refills whichever field was tapped last.
                tv_start_time.getText().clear();
                tv_end_time.getText().clear();
                break;
            case R.id.tv_other:
                // With a request code of 0 no result is set, and the caller receives the default
                // RESULT_CANCELED with no data.
                if (requsetCode != 0) {
                    Intent intent = new Intent();
                    // Either string is empty if its field was never tapped or was cleared;
                    // otherwise it has the yyyy-MM-dd shape built by getDateString.
                    String startTime = tv_start_time.getText().toString();
                    String endTime = tv_end_time.getText().toString();
                    intent.putExtra("start_time", startTime);
                    intent.putExtra("end_time", endTime);
                    // The request code received at launch is sent back as the result code, so the
                    // caller has to match on that same value.
                    setResult(requsetCode,intent);
                }
                // finish runs on both branches, so the done action always closes the screen.
                finish();

                break;
        }
    }

    /**
     * Builds the text from the calendar's year, month and day fields and ignores the time of day.
     */
    private String getDateString(Calendar calendar) {
        int year, month, day;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1. For example, MONTH 0 and DAY_OF_MONTH 7 give
        // "<year>-01-07", with both parts padded to two digits.
        return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);

    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Errors passed to this view are ignored; no message is shown and the screen stays as it is.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        // The layout has to provide every id looked up in initView. findViewById returns null for
        // a missing id, and initView would then fail at the first call on that view.
        return R.layout.activity_choose_time;
    }

    /**
     * From here on, each contract callback pairs with a HomeViewUpdater method by position, not by
     * name. This one passes the recommendation data on with this activity, and none of these
     * callbacks touches the date fields.
     */
    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showHomeRecommend(this,data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList data) {
        HomeViewUpdater.showRoomList(this,data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList data) {
        HomeViewUpdater.showPopularList(this,data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeViewUpdater.showFollowingList(this,data);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this,baseResponse);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.showGiftResult(this,bean);
    }

    @Override
    public void getRechargeLog(ArrayList data) {
        HomeViewUpdater.showVideoList(this,data);
    }

    @Override
    public void getGoldList(ArrayList data) {
        HomeViewUpdater.showCountryList(this,data);
    }

    /**
     * The type string is forwarded unchanged, ahead of the list.
     */
    @Override
    public void getDiamondList(String type, ArrayList data) {
        HomeViewUpdater.showTagResults(this,type,data);
    }

    @Override

    public void getHotVideos(ArrayList data) {
        HomeViewUpdater.showBannerList(this,data);
    }

    @Override
    public void getHotTag(ArrayList data) {
        HomeViewUpdater.showLiveList(this,data);
    }

    @Override
    public void getHotLives(BaseResponse bean) {
        HomeViewUpdater.showHotLives(this,bean);
    }

    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeViewUpdater.showAnchorList(this,data);
    }

    @Override
    public void getShortVideoHotList(ArrayList data) {
        HomeViewUpdater.showShortVideoHotList(this,data);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.showOnlineList(this,data);
    }

    @Override
    public void getVideoList(ArrayList data) {
        HomeViewUpdater.showSubscribeList(this,data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.showGuestList(this,data);
    }

    @Override
    public void getActivityList(ArrayList data) {
        HomeViewUpdater.showCoinList(this,data);
    }

    @Override
    public void getConfigActivityList(ArrayList data) {
        HomeViewUpdater.showFeedList(this,data);
    }

    /**
     * The clearing date string and the total go through together, in the same order they arrive.
     */
    @Override
    public void getDiamondTotal(String clearingDate, DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this,clearingDate,data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeViewUpdater.showLiveRoomList(this,data);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(this,baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this,data);
    }

    /**
     * Callbacks without data pass only this activity.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getGuardInfo(BaseResponse bean) {
        HomeViewUpdater.showProfileResult(this,bean);
    }

    /**
     * The two video info callbacks take different entity types, Video and Video2, and each goes to
     * its own updater method.
     */
    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this,video);
    }
    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideoTwo(this,video);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.showRecommendVideo(this,data);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this,baseResponse);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeViewUpdater.showMomentList(this,data);
    }

    @Override
    public void getVideoListByTag(ArrayList data) {
        HomeViewUpdater.showWatchList(this,data);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeViewUpdater.showRankList(this,data);
    }

    @Override
    public void getTaglist(ArrayList data) {
        HomeViewUpdater.showFansList(this,data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeViewUpdater.showGiftList(this,data);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.showTaskList(this,data);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showReplyResult(this,data);
    }

    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.showShareResult(this,data);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showCommentResult(this,data);
    }

    @Override
    public void getComments(BaseResponse bean) {
        HomeViewUpdater.showSettingResult(this,bean);
    }

    /**
     * Single-entity callbacks like this one forward the object as received, without reading any of
     * its fields.
     */
    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showGroupInfo(this,circle);
    }

    @Override
    public void setGroupList(ArrayList data) {
        HomeViewUpdater.showAgentMembers(this,data);
    }

    @Override
    public void setGroupPageList(ArrayList data) {
        HomeViewUpdater.showInviteList(this,data);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this,invite);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.showAccountInfo(this,data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.showBanners(this,data);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList data) {
        HomeViewUpdater.showNearbyList(this,data);
    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeViewUpdater.showHotAnchors(this,data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo data) {
        HomeViewUpdater.showAgentInfo(this,data);
    }

    /**
     * This parameter named logTag hides the inherited logTag field inside this method, so the
     * caller's value, not the field, is forwarded.
     */
    @Override
    public void getChannelInviteCount(String logTag,ChannelInviteCount data) {
        HomeViewUpdater.showInviteCount(this,logTag,data);
    }

    /**
     * As above, the parameter value is what reaches HomeViewUpdater along with the list.
     */
    @Override
    public void getChannelInviteList(String logTag,ArrayList data) {
        HomeViewUpdater.showSearchResults(this,logTag,data);
    }

    @Override
    public void setGiftList(ArrayList data) {
        HomeViewUpdater.showOrderList(this,data);
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeViewUpdater.showCategoryList(this,data);
    }

    @Override
    public void getHomePopAd(BaseResponse bean) {
        HomeViewUpdater.showFollowResult(this,bean);
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeViewUpdater.showFilterList(this,data);
    }

    @Override
    public void getHomeScrollAd(BaseResponse bean) {
        HomeViewUpdater.showAttentionResult(this,bean);
    }

    @Override
    public void getRandomList(BaseResponse bean) {
        HomeViewUpdater.showBlockResult(this,bean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.showRecommendTrends(this,data);
    }

    /**
     * This and the following no-argument callbacks carry no data, so the updater is called with
     * the activity alone.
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
    public void setMoment(ArrayList data) {
        HomeViewUpdater.showSquareList(this,data);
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
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeViewUpdater.showFollowList(this,data);
    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this,data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeViewUpdater.showChargeResult(this,data);
    }

    /**
     * setUserInfo and setWatchInfo both take a UserRegist but reach different updater methods.
     */
    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this,data);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showWatchInfo(this,data);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.showLikeResult(this,data);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeViewUpdater.showNoticeList(this,data);
    }

    @Override
    public void setAnchorWorks(ArrayList data) {
        HomeViewUpdater.showMessageList(this,data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeViewUpdater.showAnchorProfile(this,data);
    }

    @Override
    public void setMomentDetail(ArrayList data) {
        HomeViewUpdater.showStickerList(this,data);
    }

    @Override
    public void setListByUser(ArrayList data) {
        HomeViewUpdater.showRecordList(this,data);
    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeViewUpdater.showBlackList(this,data);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeViewUpdater.showLanguageList(this,data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeViewUpdater.showHistoryList(this,data);
    }

    /**
     * Overload taking a message and a ChatGiftBean; both go to the updater together.
     */
    @Override
    public void sendSuccess(String message, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this,message,chatGiftBean);
    }

    /**
     * Overload taking a single string, which is passed on alone; Java picks between the two
     * sendSuccess methods by their parameter lists.
     */
    @Override
    public void sendSuccess(String tomTid) {
        HomeViewUpdater.showTopicName(this,tomTid);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * The message string is forwarded as received, with no check for null or empty text.
     */
    @Override
    public void showMgs(String message) {
        HomeViewUpdater.showTipMessage(this,message);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this,data);
    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeViewUpdater.showPhotoList(this,data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.showNewestNotice(this,bean);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showUnlikeResult(this,data);
    }

    @Override
    public void setLivelog(ArrayList data) {
        HomeViewUpdater.showRewardList(this,data);
    }

    @Override
    public void setMomentCommentReplys(ArrayList data) {
        HomeViewUpdater.showMusicList(this,data);
    }

    /**
     * The TurnL8 object is forwarded as received.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this,turnL8);
    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeViewUpdater.showCityList(this,data);
    }

    /**
     * The UnlikeMomentBean goes through unchanged, like the other entity callbacks.
     */
    @Override
    public void unlikeMoment(UnlikeMomentBean  data) {
        HomeViewUpdater.showUnlikeMoment(this,data);
    }

    /**
     * Last callback: the UserInfo is passed on with this activity, the same as every callback
     * above.
     */
    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this,data);
    }


}
