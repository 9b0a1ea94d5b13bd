/*
 * Shows a channel agent's promotion data (dividend, app link with channel code appended, and the
 * safety-encrypt text) that a HomePresenter fetches, and lets the user pick one of three
 * promotional pictures from one of three themed sets. The user can then copy the texts, open
 * QR-code dialogs, preview a full picture or build a share picture. initView must run first: it
 * creates and attaches the presenter, asks it for channel agent info, creates RxPermissions, hides
 * the selection markers, registers every click target and paints the set-1 thumbnails. onClick
 * shares state through pic_statuc (which set), three toggle flags (which slot) and bitmap (the
 * chosen full picture). Most HomeContract.View callbacks pass this fragment and their argument to
 * a static HomeViewUpdater method; getChannelAgentInfo is the one callback that fills this
 * fragment's own text views.
 */
package com.cymevio.comm.ui.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.PromotionPicDialog;
import com.cymevio.comm.dialog.PromotionSharePicDialog;
import com.cymevio.comm.dialog.PromotionShareQcodeDialog;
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
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

public class PromotionCenterFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener  {
    /**
     * The view fields are public, and ButterKnife fills them from the ids in
     * fragment_promotion_center, so they are usable only after the layout is bound. initView
     * dereferences every one of them without null checks.
     */
    @BindView(R.id.rl_normal_pic)
    public RelativeLayout rl_normal_pic;
    /**
     * Clicking this slot toggles selection of the second picture of the current set.
     */
    @BindView(R.id.rl_exposed_pic)
    public RelativeLayout rl_exposed_pic;
    /**
     * Clicking this slot toggles selection of the third picture of the current set.
     */
    @BindView(R.id.rl_sexy_pic)
    public RelativeLayout rl_sexy_pic;
    /**
     * Receives ChannelAgentInfo.getDividend() in getChannelAgentInfo.
     */
    @BindView(R.id.tv_dividend)
    public TextView tv_dividend;
    /**
     * Its text is the single source for the safety-encrypt copy button, its QR dialog and the
     * share-picture dialog; onClick reads it at click or permission time, so before the presenter
     * answers it holds whatever the layout sets.
     */
    @BindView(R.id.tv_safety_encrypt)
    public TextView tv_safety_encrypt;
    @BindView(R.id.rl_safety_encrypt_copy_btn)
    public RelativeLayout rl_safety_encrypt_copy_btn;
    /**
     * Holds the agent's app URL with the channel code appended; the copy button and the app-URL QR
     * dialog read it back.
     */
    @BindView(R.id.tv_app_url)
    public TextView tv_app_url;
    @BindView(R.id.rl_app_url_copy_btn)
    public RelativeLayout rl_app_url_copy_btn;
    /**
     * Opens a QR dialog for the app URL, but only after storage permissions are granted.
     */
    @BindView(R.id.rl_app_url_qcode)
    public RelativeLayout rl_app_url_qcode;
    /**
     * Opens a QR dialog for the safety-encrypt text, again only after storage permissions are
     * granted.
     */
    @BindView(R.id.rl_safety_encrypt_qcode)
    public RelativeLayout rl_safety_encrypt_qcode;
    /**
     * Builds the share picture from bitmap; it needs both granted permissions and a selected slot.
     */
    @BindView(R.id.rl_make_ad_pic)
    public RelativeLayout rl_make_ad_pic;
    /**
     * These three preview buttons open a PromotionPicDialog for their slot's full picture in the
     * current set, whether or not that slot is selected, and they never change bitmap or the
     * flags.
     */
    @BindView(R.id.rl_normal_pic_btn)
    public RelativeLayout rl_normal_pic_btn;
    @BindView(R.id.rl_exposed_pic_btn)
    public RelativeLayout rl_exposed_pic_btn;
    @BindView(R.id.rl_sexy_pic_btn)
    public RelativeLayout rl_sexy_pic_btn;
    /**
     * Selection markers for the three slots; setVisibilityPic keeps at most one of them visible.
     */
    @BindView(R.id.iv_normal_pic_btn)
    public ImageView iv_normal_pic_btn;
    @BindView(R.id.iv_exposed_pic_btn)
    public ImageView iv_exposed_pic_btn;
    @BindView(R.id.iv_sexy_pic_btn)
    public ImageView iv_sexy_pic_btn;
    //3个RadioButton
    @BindView(R.id.rb_normal_btn)
    public RadioButton rb_normal_btn;
    /**
     * Each radio button switches pic_statuc and repaints the thumbnails, but only when it names a
     * different set than the current one.
     */
    @BindView(R.id.rb_exposed_btn)
    public RadioButton rb_exposed_btn;
    @BindView(R.id.rb_sexy_btn)
    public RadioButton rb_sexy_btn;

    //3个图片视图
    @BindView(R.id.iv_normal_pic)
    public ImageView iv_normal_pic;
    /**
     * The thumbnails have no image source; their backgrounds are swapped between the regular_,
     * lure_ and sex_ mipmaps as the set changes.
     */
    @BindView(R.id.iv_exposed_pic)
    public ImageView iv_exposed_pic;
    @BindView(R.id.iv_sexy_pic)
    public ImageView iv_sexy_pic;

    /**
     * Full-size picture of the selected slot in the current set, or null when no slot is selected.
     * A second click on the same slot clears it, and so does switching sets. It is read only by
     * the make-ad-pic handler.
     */
    private Bitmap bitmap;
    /**
     * Created in initView only if still null, so a repeated initView keeps the same instance.
     */
    public RxPermissions rxPermissions;
    /**
     * These three toggle flags mirror the marker visibility. Each slot click flips its own flag
     * and forces the other two to false, and a set switch clears all three, so at most one is ever
     * true.
     */
    private boolean normal_btn_boolean = false;
    private boolean exposed_btn_boolean = false;
    private boolean sexy_btn_boolean = false;
    //1:正常类型 2:诱惑 3.性感
    private int pic_statuc = 1;

    /**
     * This callback and most of those below do no work here. Each forwards the fragment itself and
     * the presenter's result to a HomeViewUpdater method, so any change to what they display
     * belongs there.
     */
    @Override
    public void setMomentDetail(ArrayList moments) {
        HomeViewUpdater.showMomentDetail(this, moments);
    }

    @Override
    public void addWatchLog(BaseResponse object) {
        HomeViewUpdater.showPayResult(this, object);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getHotVideos(ArrayList data) {
        HomeViewUpdater.showBannerList(this, data);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void getVideoListByTag(ArrayList object) {
        HomeViewUpdater.showWatchList(this, object);
    }

    @Override
    public void getVideoList(ArrayList object) {
        HomeViewUpdater.showAllVideos(this, object);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getList(BaseResponse object) {
        HomeViewUpdater.showGiftResult(this, object);
    }

    @Override
    public void getListByTag(ArrayList object) {
        HomeViewUpdater.showListByTag(this, object);
    }

    @Override
    public void setWithdrawlog(ArrayList arrayList) {
        HomeViewUpdater.showHotAnchors(this, arrayList);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList configActivity) {
        HomeViewUpdater.showFeedList(this, configActivity);
    }

    @Override
    public void getPlayPageAd(Banners object) {
        HomeViewUpdater.showBanners(this, object);
    }

    @Override
    public void turnL8(TurnL8 object) {
        HomeViewUpdater.showTurnInfo(this, object);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }

    @Override
    public void getBankList(ArrayList arrayList) {
        HomeViewUpdater.showLiveRoomList(this, arrayList);
    }

    @Override
    public void getDriftButton(ArrayList arrayList) {
        HomeViewUpdater.showFilterList(this, arrayList);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistResult(this, data);
    }

    @Override
    public void setManagedRooms(ArrayList object) {
        HomeViewUpdater.showBlackList(this, object);
    }

    @Override
    public void getTaglist(ArrayList tags) {
        HomeViewUpdater.showFansList(this, tags);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void setLivelog(ArrayList arrayList) {
        HomeViewUpdater.showRewardList(this, arrayList);
    }

    @Override
    public void getVideoInfo(Video object) {
        HomeViewUpdater.showVideo(this, object);
    }

    @Override
    public void likeComment(BaseResponse object) {
        HomeViewUpdater.showDeleteResult(this, object);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getCollectionShort(ArrayList arrayList) {
        HomeViewUpdater.showTaskList(this, arrayList);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void getCollection(ArrayList arrayList) {
        HomeViewUpdater.showGiftList(this, arrayList);
    }

    @Override
    public void checkAttent(BaseResponse object) {
        HomeViewUpdater.showLikeResult(this, object);
    }

    @Override
    public void setProfitLog(ArrayList arrayList) {
        HomeViewUpdater.showPhotoList(this, arrayList);
    }

    @Override
    public void likeVideoforVideo(BaseResponse object) {
        HomeViewUpdater.showUnlikeResult(this, object);
    }

    @Override
    public void setInviteList(Invite object) {
        HomeViewUpdater.showInviteInfo(this, object);
    }

    @Override
    public void setNotalk(ArrayList arrayList) {
        HomeViewUpdater.showLanguageList(this, arrayList);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    /**
     * The presenter's keyword is passed through untouched with the list.
     */
    @Override
    public void getChannelInviteList(String keyword, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, keyword, list);
    }

    @Override
    public void setGiftList(ArrayList arrayList) {
        HomeViewUpdater.showOrderList(this, arrayList);
    }

    @Override
    public void getActivityList(ArrayList configActivity) {
        HomeViewUpdater.showCoinList(this, configActivity);
    }

    @Override
    public void setMomentCommentReplys(ArrayList object) {
        HomeViewUpdater.showMusicList(this, object);
    }

    @Override
    public void getRandomList(BaseResponse object) {
        HomeViewUpdater.showBlockResult(this, object);
    }

    @Override
    public void getGoldList(ArrayList arrayList) {
        HomeViewUpdater.showCountryList(this, arrayList);
    }

    @Override
    public void getShortVideoHotList(ArrayList object) {
        HomeViewUpdater.showShortVideoHotList(this, object);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getVideoInfov2(Video2 object) {
        HomeViewUpdater.showVideoTwo(this, object);
    }

    @Override
    public void collectVideoforVideo(BaseResponse object) {
        HomeViewUpdater.showReplyResult(this, object);
    }

    @Override
    public void setUserLike(ArrayList arrayList) {
        HomeViewUpdater.showFollowList(this, arrayList);
    }

    /**
     * Overload that forwards both the message and the gift bean; the one-argument sendSuccess
     * further down forwards only the string.
     */
    @Override
    public void sendSuccess(String msg, ChatGiftBean beanbean) {
        HomeViewUpdater.showGiftMessage(this, msg, beanbean);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getTopicList(ArrayList arrayList) {
        HomeViewUpdater.showGuestList(this, arrayList);
    }

    /**
     * As with getChannelInviteList, the keyword travels with the result to HomeViewUpdater.
     */
    @Override
    public void getChannelInviteCount(String keyword,ChannelInviteCount object) {
        HomeViewUpdater.showInviteCount(this, keyword, object);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList arrayList) {
        HomeViewUpdater.showRoomList(this, arrayList);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void getMomentListByTag(ArrayList object) {
        HomeViewUpdater.showCategoryList(this, object);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void setShortUserInfo(UserInfo object) {
        HomeViewUpdater.showUserInfo(this, object);
    }

    @Override
    public void getHotTag(ArrayList object) {
        HomeViewUpdater.showLiveList(this, object);
    }

    @Override
    public void getHotLives(BaseResponse object) {
        HomeViewUpdater.showHotLives(this, object);
    }

    @Override
    public void getGuardInfo(BaseResponse object) {
        HomeViewUpdater.showProfileResult(this, object);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getTopicVideoList(ArrayList arrayList) {
        HomeViewUpdater.showOnlineList(this, arrayList);
    }

    @Override
    public void collectMoment(BaseResponse object) {
        HomeViewUpdater.showCommentResult(this, object);
    }

    @Override
    public void getNotice(ArrayList noticeArrayList) {
        HomeViewUpdater.showMomentList(this, noticeArrayList);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void getComments(BaseResponse object) {
        HomeViewUpdater.showSettingResult(this, object);
    }

    @Override
    public void buyGuard(BaseResponse object) {
        HomeViewUpdater.showUploadResult(this, object);
    }

    @Override
    public void setGroupInfo(Circle groupInfo) {
        HomeViewUpdater.showCircleInfo(this, groupInfo);
    }

    @Override
    public void getAccount(AccountBean object) {
        HomeViewUpdater.showAccountInfo(this, object);
    }

    @Override
    public void getShortVideoDetail(ArrayList arrayList) {
        HomeViewUpdater.showAnchorList(this, arrayList);
    }

    @Override
    public void setGroupPageList(ArrayList object) {
        HomeViewUpdater.showInviteList(this, object);
    }

    /**
     * The presenter calls this with the result of the request made in initView. It writes straight
     * into the bound views, so it needs the layout to still be bound when the response arrives.
     * tv_app_url gets plain concatenation with no separator: an app URL "A" and channel code "C"
     * become the text "AC". That combined string is later copied and encoded as a QR code.
     */
    @Override
    public void getChannelAgentInfo(ChannelAgentInfo object) {
        // The dividend text is shown as returned, with no formatting.
        tv_dividend.setText(object.getDividend());
        tv_app_url.setText(object.getApp_url()+object.getChannel_code());
        // The copy, QR and share-picture handlers all read this text back from the view.
        tv_safety_encrypt.setText(object.getSafety_encrypt());
    }

    @Override
    public void getNewestNotice(NewestNoticeBean object) {
        HomeViewUpdater.showNewestNotice(this, object);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo turples) {
        HomeViewUpdater.showAnchorProfile(this, turples);
    }

    @Override
    public void setRoomManager(ArrayList arrayList) {
        HomeViewUpdater.showHistoryList(this, arrayList);
    }

    /**
     * Keyword and list are forwarded together, as in the other keyword callbacks.
     */
    @Override
    public void getDiamondList(String keyword, ArrayList list) {
        HomeViewUpdater.showTagResults(this, keyword, list);
    }

    /**
     * Same pattern with a DiamondTotal result.
     */
    @Override
    public void getDiamondTotal(String keyword, DiamondTotal object) {
        HomeViewUpdater.showDiamondTotal(this, keyword, object);
    }

    @Override
    public void attentAnchor(BaseResponse object) {
        HomeViewUpdater.showCancelResult(this, object);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList arrayList) {
        HomeViewUpdater.showNearbyList(this, arrayList);
    }

    @Override
    public void setGroupList(ArrayList arrayList) {
        HomeViewUpdater.showAgentMembers(this, arrayList);
    }

    @Override
    public void getGuardianList(BaseResponse object) {
        HomeViewUpdater.showVerifyResult(this, object);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList arrayList) {
        HomeViewUpdater.showFollowingList(this, arrayList);
    }

    @Override
    public void getRechargeLog(ArrayList arrayList) {
        HomeViewUpdater.showVideoList(this, arrayList);
    }

    @Override
    public void setMoment(ArrayList arrayList) {
        HomeViewUpdater.showSquareList(this, arrayList);
    }

    @Override
    public void getHomePopAd(BaseResponse object) {
        HomeViewUpdater.showFollowResult(this, object);
    }

    @Override
    public void getLivesByCategory(BaseResponse object) {
        HomeViewUpdater.showReportResult(this, object);
    }

    @Override
    public void likeMoment(BaseResponse object) {
        HomeViewUpdater.showShareResult(this, object);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList arrayList) {
        HomeViewUpdater.showPopularList(this, arrayList);
    }

    /**
     * Single-string overload of sendSuccess.
     */
    @Override
    public void sendSuccess(String s) {
        HomeViewUpdater.showTopicName(this, s);
    }

    @Override
    public void getHomeVideos(RecommentVideo object) {
        HomeViewUpdater.showRecommendVideo(this, object);
    }

    @Override
    public void getHomeScrollAd(BaseResponse object) {
        HomeViewUpdater.showAttentionResult(this, object);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getRecData(HomeRecData object) {
        HomeViewUpdater.showHomeRecommend(this, object);
    }

    @Override
    public void attentGroup(BaseResponse object) {
        HomeViewUpdater.showChargeResult(this, object);
    }

    @Override
    public void showMgs(String mgs) {
        HomeViewUpdater.showSearchKeyword(this, mgs);
    }

    @Override
    public void setAnchorWorks(ArrayList arrayList) {
        HomeViewUpdater.showMessageList(this, arrayList);
    }

    @Override
    public void setListByUser(ArrayList arrayList) {
        HomeViewUpdater.showRecordList(this, arrayList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promotion_center;
    }

    /**
     * Setup that everything else depends on: onClick assumes rxPermissions exists and that every
     * listener is registered here.
     */
    @Override
    public void initView(View view) {
        // The presenter is attached before the request, so its answer can reach
        // getChannelAgentInfo on this view.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // Asynchronous; until getChannelAgentInfo runs, the copy and QR buttons act on the
        // layout's initial texts.
        presenter.getChannelAgentInfo();
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // Starts with no slot marked, which matches the initial false flags and null bitmap.
        setVisibilityPic(false,false,false);
        // This fragment is the single listener, and onClick tells the targets apart by view id.
        // Any new clickable view must be registered here and also get a case there.
        rl_normal_pic.setOnClickListener(this);
        rl_exposed_pic.setOnClickListener(this);
        rl_sexy_pic.setOnClickListener(this);
        rl_safety_encrypt_copy_btn.setOnClickListener(this);
        rl_app_url_copy_btn.setOnClickListener(this);
        rl_app_url_qcode.setOnClickListener(this);
        rl_safety_encrypt_qcode.setOnClickListener(this);
        rl_make_ad_pic.setOnClickListener(this);
        rl_normal_pic_btn.setOnClickListener(this);
        rl_exposed_pic_btn.setOnClickListener(this);
        rl_sexy_pic_btn.setOnClickListener(this);
        rb_normal_btn.setOnClickListener(this);
        rb_exposed_btn.setOnClickListener(this);
        rb_sexy_btn.setOnClickListener(this);
        // These thumbnails match the default pic_statuc of 1. A different starting set would need
        // both this and the field's initial value changed together.
        iv_normal_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.regular_1));
        iv_exposed_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.regular_2));
        iv_sexy_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.regular_3));
    }

    /**
     * Sets each marker to VISIBLE or INVISIBLE from its own argument. INVISIBLE keeps the marker's
     * layout space, so selecting a slot does not shift the row. For example, the call (false,
     * true, false) shows only the second marker.
     */
    private void setVisibilityPic(boolean default_boolean,boolean exposed_boolean,boolean sexy_boolean){
        if (default_boolean){
            iv_normal_pic_btn.setVisibility(View.VISIBLE);
        }else {
            iv_normal_pic_btn.setVisibility(View.INVISIBLE);
        }
        if (exposed_boolean){
            iv_exposed_pic_btn.setVisibility(View.VISIBLE);
        }else {
            iv_exposed_pic_btn.setVisibility(View.INVISIBLE);
        }
        if (sexy_boolean){
            iv_sexy_pic_btn.setVisibility(View.VISIBLE);
        }else {
            iv_sexy_pic_btn.setVisibility(View.INVISIBLE);
        }
    }

    //******************************************************** 事件监听 start **********************************************************//
    @Override
    public void onClick(View view) {
        // The single click dispatcher. Slot clicks update the toggle flags and bitmap, preview and
        // QR clicks open dialogs, and radio clicks switch sets. bd is shared scratch space: each
        // picture case sets it from pic_statuc before reading its bitmap.
        BitmapDrawable bd = null;
        switch (view.getId()){
            // Toggles the first slot and clears the other two. For example, with pic_statuc 2, a
            // first click sets normal to true, shows only the first marker and loads lure_pc1 into
            // bitmap. A second click sets it to false, hides all markers and sets bitmap back to
            // null.
            case R.id.rl_normal_pic:
                normal_btn_boolean = !normal_btn_boolean;
                exposed_btn_boolean = false;
                sexy_btn_boolean = false;
                setVisibilityPic(normal_btn_boolean,false,false);
                // Only a newly selected slot loads a picture. Deselecting drops bitmap, so
                // make-ad-pic will then ask the user to choose a picture.
                if (normal_btn_boolean){
                    switch (pic_statuc){
                        case 1:
                            // The cast relies on these mipmaps decoding to BitmapDrawable, which
                            // is true for ordinary bitmap resources.
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.regular_pc1);
                            break;
                        case 2:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.lure_pc1);
                            break;
                        case 3:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.sex_pc1);
                            break;
                    }
                    bitmap = bd.getBitmap();
                }else {
                    bitmap = null;
                }
                break;
            // Same toggle logic for the second slot, using the *_pc2 pictures. Clicking here while
            // the first slot is selected moves the selection, because normal_btn_boolean is forced
            // to false.
            case R.id.rl_exposed_pic:
                exposed_btn_boolean = !exposed_btn_boolean;
                normal_btn_boolean = false;
                sexy_btn_boolean = false;
                setVisibilityPic(false,exposed_btn_boolean,false);
                if (exposed_btn_boolean){
                    switch (pic_statuc){
                        case 1:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.regular_pc2);
                            break;
                        case 2:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.lure_pc2);
                            break;
                        case 3:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.sex_pc2);
                            break;
                    }
                    bitmap = bd.getBitmap();
                }else {
                    bitmap = null;
                }
                break;
            // Same toggle logic for the third slot, using the *_pc3 pictures.
            case R.id.rl_sexy_pic:
                sexy_btn_boolean = !sexy_btn_boolean;
                normal_btn_boolean = false;
                exposed_btn_boolean = false;
                setVisibilityPic(false,false,sexy_btn_boolean);
                if (sexy_btn_boolean){
                    switch (pic_statuc){
                        case 1:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.regular_pc3);
                            break;
                        case 2:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.lure_pc3);
                            break;
                        case 3:
                            bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.sex_pc3);
                            break;
                    }
                    bitmap = bd.getBitmap();
                }else {
                    bitmap = null;
                }
                break;
            case R.id.rl_safety_encrypt_copy_btn:
                // Copies the current view text, not a cached value, so it reflects the latest
                // getChannelAgentInfo result.
                StringUtil.copyText(getContext(),tv_safety_encrypt.getText().toString());
                break;
            case R.id.rl_app_url_copy_btn:
                StringUtil.copyText(getContext(),tv_app_url.getText().toString());
                break;
            case R.id.rl_app_url_qcode:
                // RxPermissions emits true only when both storage permissions are granted. The
                // dialog is built inside the callback, so it runs after the system prompt returns
                // and reads tv_app_url at that moment. A denial shows a toast saying storage
                // access was refused.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {//权限申请成功
                        PromotionShareQcodeDialog.Builder builder = new PromotionShareQcodeDialog.Builder(getContext());
                        builder.setShare_url(tv_app_url.getText().toString());
                        builder.create().show();
                    }else {
                        ToastUtils.showT("您拒绝了访问存储权限");
                    }
                });
                break;
            case R.id.rl_safety_encrypt_qcode:
                // Same permission flow, but the QR dialog encodes the safety-encrypt text instead
                // of the app URL.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {//权限申请成功
                        PromotionShareQcodeDialog.Builder builder = new PromotionShareQcodeDialog.Builder(getContext());
                        builder.setShare_url(tv_safety_encrypt.getText().toString());
                        builder.create().show();
                    }else {
                        ToastUtils.showT("您拒绝了访问存储权限");
                    }
                });
                break;
            case R.id.rl_make_ad_pic:
                //动态解析权限
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {//权限申请成功
                        if (bitmap != null){
                            PromotionSharePicDialog.Builder builder = new PromotionSharePicDialog.Builder(getContext());
                            builder.setTumb(bitmap);
                            // The share dialog receives the safety-encrypt text as its share URL
                            // together with the selected picture.
                            builder.setShare_url(tv_safety_encrypt.getText().toString());
                            builder.create().show();
                        }else {
                            ToastUtils.showT("请选择图片");
                        }

                    }else {
                        ToastUtils.showT("您拒绝了访问存储权限");
                    }
                });
                break;
            // The preview works without selecting the slot. It loads the first-slot picture of the
            // current set straight from resources, leaving bitmap and the flags unchanged.
            case R.id.rl_normal_pic_btn:
                PromotionPicDialog.Builder normalBuilder = new PromotionPicDialog.Builder(getContext());
                switch (pic_statuc){
                    case 1:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.regular_pc1);
                        break;
                    case 2:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.lure_pc1);
                        break;
                    case 3:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.sex_pc1);
                        break;
                }
                normalBuilder.setBp(bd.getBitmap());
                normalBuilder.create().show();
                break;
            // Preview of the second slot's picture for the current set; selection state is not
            // touched.
            case R.id.rl_exposed_pic_btn:
                PromotionPicDialog.Builder exposedBuilder = new PromotionPicDialog.Builder(getContext());
                switch (pic_statuc){
                    case 1:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.regular_pc2);
                        break;
                    case 2:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.lure_pc2);
                        break;
                    case 3:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.sex_pc2);
                        break;
                }
                exposedBuilder.setBp(bd.getBitmap());
                exposedBuilder.create().show();
                break;
            // Preview of the third slot's picture for the current set.
            case R.id.rl_sexy_pic_btn:
                PromotionPicDialog.Builder sexyBuilder = new PromotionPicDialog.Builder(getContext());
                switch (pic_statuc){
                    case 1:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.regular_pc3);
                        break;
                    case 2:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.lure_pc3);
                        break;
                    case 3:
                        bd= (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.sex_pc3);
                        break;
                }
                sexyBuilder.setBp(bd.getBitmap());
                sexyBuilder.create().show();
                break;
            // Switching to the regular set resets everything tied to the old set: bitmap, all
            // three flags and the markers. A picture chosen from another set therefore cannot be
            // shared by mistake. Tapping the already active set does nothing and keeps the current
            // selection.
            case R.id.rb_normal_btn:
                if (pic_statuc != 1){
                    pic_statuc = 1;
                    bitmap = null;
                    normal_btn_boolean = exposed_btn_boolean = sexy_btn_boolean = false;
                    setVisibilityPic(false,false,false);
                    iv_normal_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.regular_1));
                    iv_exposed_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.regular_2));
                    iv_sexy_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.regular_3));
                }
                break;
            // Switching to set 2 swaps the thumbnails to lure_1 through lure_3. Later slot clicks
            // and previews then load the lure_pc* pictures.
            case R.id.rb_exposed_btn:
                if (pic_statuc != 2){
                    pic_statuc = 2;
                    bitmap = null;
                    normal_btn_boolean = exposed_btn_boolean = sexy_btn_boolean = false;
                    setVisibilityPic(false,false,false);
                    iv_normal_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.lure_1));
                    iv_exposed_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.lure_2));
                    iv_sexy_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.lure_3));
                }
                break;
            // Switching to set 3 swaps the thumbnails to sex_1 through sex_3. Later slot clicks
            // and previews then load the sex_pc* pictures.
            case R.id.rb_sexy_btn:
                if (pic_statuc != 3){
                    pic_statuc = 3;
                    bitmap = null;
                    normal_btn_boolean = exposed_btn_boolean = sexy_btn_boolean = false;
                    setVisibilityPic(false,false,false);
                    iv_normal_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.sex_1));
                    iv_exposed_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.sex_2));
                    iv_sexy_pic.setBackground(getContext().getResources().getDrawable(R.mipmap.sex_3));
                }
                break;
        }
    }
    //******************************************************** 事件监听 end **********************************************************//
}
