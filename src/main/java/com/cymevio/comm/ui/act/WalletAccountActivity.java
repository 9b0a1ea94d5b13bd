/*
 * Shows the user's withdrawal bank card and lets the user open a screen to manage it. On every
 * resume the activity asks HomePresenter for the account, and the presenter answers through
 * getAccount. That method fills in the bank name and the short card and phone tails, loads the
 * card images with Glide, and keeps the full holder name and card number in fields. Tapping
 * ll_view passes those fields, the displayed bank name and the cached user's bank id to
 * WalletManagerActivity1. The activity implements the whole HomeContract.View interface, but every
 * other callback either forwards to the interface default or is empty.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;

/**
 * 提现账户
 */

public class WalletAccountActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * These views are injected by WalletAccountActivity_ViewBinding. They are null before binding
     * and after unbind, so getAccount must only run while the activity is bound.
     */
    @BindView(R.id.iv_bank_bg)
    public ImageView iv_bank_bg;//银行背景
    @BindView(R.id.iv_bank_icon)
    public ImageView iv_bank_icon;//银行icon
    @BindView(R.id.tv_bank_name)
    public TextView tv_bank_name;//银行名称
    @BindView(R.id.tv_phone_num)
    public TextView tv_phone_num;//手机号
    @BindView(R.id.tv_bank_num)
    public TextView tv_bank_num;//银行卡号
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;
    /**
     * Full holder name from the last account response. It starts empty, so a tap before any
     * response sends "" to the next screen.
     */
    public  String bankUserName="";//姓名
    /**
     * Full card number kept for the next screen, while the view shows only its last four
     * characters.
     */
    public  String bankNum="";//银行卡号

    /**
     * Presenter callback with the withdrawal account. When the bean or its bank list is null,
     * nothing changes and the screen keeps its previous values or the layout defaults.
     */
    @Override
    public void getAccount(AccountBean bankcard){
        if (bankcard!=null){
            if (bankcard.getBanklist()!=null){

                bankUserName=bankcard.getBankcard_name();
                tv_bank_name.setText(bankcard.getBanklist().getBank_name());
                bankNum=bankcard.getBankcard_account();
                // Only the last four characters are shown, so "6222021234567890" gives "7890". The
                // account must be non-null and at least four characters long; otherwise length()-4
                // is negative and substring throws StringIndexOutOfBoundsException.
                String num=bankcard.getBankcard_account().substring(bankcard.getBankcard_account().length()-4);
                tv_bank_num.setText(num);
                // The phone tail comes from the cached user in MyUserInstance, not from this
                // response, so account "13800001234" gives "234". A cached user is required, and
                // its account must have at least three characters.
                String phoneNum=MyUserInstance.getInstance().getUserinfo().getAccount().substring(MyUserInstance.getInstance().getUserinfo().getAccount().length()-3);
                tv_phone_num.setText(phoneNum);
                // Both images load asynchronously, and the zhanwei placeholder shows until each
                // one arrives. Each stored path is passed through UrlUtils.changeUrl before Glide
                // loads it.
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.zhanwei))
                        .load(UrlUtils.changeUrl(bankcard.getBanklist().getIcon_path()))
                        .into(iv_bank_icon);
                // The icon view is set INVISIBLE right after its load is started, so the icon does
                // not appear while the background image does.
                iv_bank_icon.setVisibility(View.INVISIBLE);
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.zhanwei))
                        .load(UrlUtils.changeUrl(bankcard.getBanklist().getBg_path()))
                        .into(iv_bank_bg);
            }
        }
    }


    /**
     * Nothing is prepared here; the data arrives later through onResume and getAccount.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The presenter is created and attached here and then used by onResume, so initView has to
        // run before the first onResume.
        mPresenter=new HomePresenter();
        mPresenter.attachView(this);
        setTitle("提现账户");

        // The tap hands over whatever getAccount stored last, or the empty defaults if no account
        // has arrived yet.
        ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WalletManagerActivity1.class);
                // These extras are read by WalletManagerActivity1, and "title" is always "1" here.
                // bank_name is the TextView's current text, so it is whatever getAccount last
                // displayed or the layout default.
                intent.putExtra("title","1");
                intent.putExtra("bank_user_name",bankUserName);
                intent.putExtra("bank_num",bankNum);
                intent.putExtra("bank_name",tv_bank_name.getText());
                // bank_id comes from the cached user, not from the account response, so
                // getUserinfo() and getBank() must be non-null at tap time. Concatenating "" turns
                // the id into a String extra.
                intent.putExtra("bank_id",MyUserInstance.getInstance().getUserinfo().getBank().getId()+"");
                startActivity(intent);
            }
        });
    }

    /**
     * The account is requested on every resume, so returning from WalletManagerActivity1 reloads
     * the card shown here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getAccount();
    }

    /**
     * This layout must contain every id that WalletAccountActivity_ViewBinding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_account;
    }

    /**
     * From here on, the callbacks this screen does not use forward to the interface's default
     * methods through HomeContract.View.super. Changing them here affects only this activity.
     */
    @Override
    public void setTuiJianMoment(TuiJianTrend list) {
        HomeContract.View.super.setTuiJianMoment(list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeContract.View.super.setMoment(list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeContract.View.super.getTopicVideoList(list);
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
    public void setListByUser(ArrayList list) {
        HomeContract.View.super.setListByUser(list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeContract.View.super.setWithdrawlog(list);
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
    public void setMomentDetail(ArrayList list) {
        HomeContract.View.super.setMomentDetail(list);
    }
    @Override
    public void setNotalk(ArrayList list) {
        HomeContract.View.super.setNotalk(list);
    }
    @Override
    public void setProfitLog(ArrayList list) {
        HomeContract.View.super.setProfitLog(list);
    }

    /**
     * Errors from the presenter are ignored, so a failed account request leaves the views
     * unchanged and shows no message.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void addWatchLog(BaseResponse addWatchLog) {
        HomeContract.View.super.addWatchLog(addWatchLog);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeContract.View.super.setGroupInfo(circle);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeContract.View.super.setGroupPageList(list);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeContract.View.super.setGroupList(list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeContract.View.super.setMomentCommentReplys(list);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean temp) {
        HomeContract.View.super.unlikeMoment(temp);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeContract.View.super.setLivelog(list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeContract.View.super.setMyshort(list);
    }

    @Override
    public void setWatchInfo(UserRegist userinfo) {
        HomeContract.View.super.setWatchInfo(userinfo);
    }

    @Override
    public void setUserInfo(UserRegist userinfo) {
        HomeContract.View.super.setUserInfo(userinfo);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeContract.View.super.getNewestNotice(bean);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeContract.View.super.getUserWatchTrendLog(list);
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
    public void getVideoListByTag(ArrayList list) {
        HomeContract.View.super.getVideoListByTag(list);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeContract.View.super.getTaglist(list);
    }

    @Override
    public void buyGuard(BaseResponse list) {
        HomeContract.View.super.buyGuard(list);
    }

    @Override
    public void getGuardInfo(BaseResponse guard) {
        HomeContract.View.super.getGuardInfo(guard);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeContract.View.super.getNotice(list);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeContract.View.super.setShortUserInfo(userInfo);
    }

    @Override
    public void getRandomList(BaseResponse list) {
        HomeContract.View.super.getRandomList(list);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeContract.View.super.getListByTag(list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeContract.View.super.getHotTag(list);
    }

    @Override
    public void getPlayPageAd(Banners list) {
        HomeContract.View.super.getPlayPageAd(list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeContract.View.super.getCollection(list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeContract.View.super.getCollectionShort(list);
    }

    /**
     * Two sendSuccess overloads exist, and each forwards to its own default.
     */
    @Override
    public void sendSuccess(String date, ChatGiftBean chatGiftBean) {
        HomeContract.View.super.sendSuccess(date, chatGiftBean);
    }

    @Override
    public void getGuardianList(BaseResponse bean) {
        HomeContract.View.super.getGuardianList(bean);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeContract.View.super.setGiftList(list);
    }

    @Override
    public void getLivesByCategory(BaseResponse list) {
        HomeContract.View.super.getLivesByCategory(list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeContract.View.super.setAnchorWorks(list);
    }

    @Override
    public void sendSuccess(String massages) {
        HomeContract.View.super.sendSuccess(massages);
    }

    @Override
    public void getRecData(HomeRecData list) {
        HomeContract.View.super.getRecData(list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeContract.View.super.getChannelAgentInfo(channelAgentInfo);
    }

    @Override
    public void getHomeScrollAd(BaseResponse channelAgentInfo) {
        HomeContract.View.super.getHomeScrollAd(channelAgentInfo);
    }

    @Override
    public void getHomePopAd(BaseResponse list) {
        HomeContract.View.super.getHomePopAd(list);
    }

    /**
     * A bank list pushed by the presenter is not displayed on this screen; it only reaches the
     * interface default.
     */
    @Override
    public void getBankList(ArrayList list) {
        HomeContract.View.super.getBankList(list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeContract.View.super.getConfigActivityList(list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeContract.View.super.getDriftButton(data);
    }

    @Override
    public void getChannelInviteCount(String money,ChannelInviteCount data) {
        HomeContract.View.super.getChannelInviteCount(money, data);
    }

    @Override
    public void getDiamondTotal(String type,DiamondTotal total) {
        HomeContract.View.super.getDiamondTotal(type, total);
    }

    @Override
    public void getDiamondList(String info,ArrayList list) {
        HomeContract.View.super.getDiamondList(info, list);
    }
    @Override
    public void getGoldList(ArrayList list) {
        HomeContract.View.super.getGoldList(list);
    }
    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeContract.View.super.setWithdrawlog_agent(list);
    }

    @Override
    public void getRechargeLog(ArrayList userinfo) {
        HomeContract.View.super.getRechargeLog(userinfo);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeContract.View.super.setUserLike(list);
    }

    /**
     * Presenter messages go to the interface default, and this screen adds no display of its own.
     */
    @Override
    public void showMgs(String text) {
        HomeContract.View.super.showMgs(text);
    }

    @Override
    public void getHomeVideos(RecommentVideo homeVideos) {
        HomeContract.View.super.getHomeVideos(homeVideos);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeContract.View.super.turnL8(data);
    }

    @Override
    public void getActivityList(ArrayList data) {
        HomeContract.View.super.getActivityList(data);
    }

    @Override
    public void getChannelInviteList(String money,ArrayList data) {
        HomeContract.View.super.getChannelInviteList(money, data);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeContract.View.super.getShortVideoDetail(list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeContract.View.super.getShortVideoHotList(list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeContract.View.super.setAttentUser(list);
    }

    @Override
    public void getList(BaseResponse list) {
        HomeContract.View.super.getList(list);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeContract.View.super.setRoomManager(data);
    }

    @Override
    public void collectVideoforVideo(BaseResponse userinfo) {
        HomeContract.View.super.collectVideoforVideo(userinfo);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeContract.View.super.getTopicList(list);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeContract.View.super.getVideoList(list);
    }
    @Override
    public void getComments(BaseResponse error) {
        HomeContract.View.super.getComments(error);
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
    public void collectMoment(BaseResponse userinfo) {
        HomeContract.View.super.collectMoment(userinfo);
    }
    @Override
    public void setUpdateLoginInfo() {
        HomeContract.View.super.setUpdateLoginInfo();
    }

    @Override
    public void getHotLives(BaseResponse userinfo) {
        HomeContract.View.super.getHotLives(userinfo);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeContract.View.super.getHotVideos(list);
    }

    @Override
    public void deleteMyMoment() {
        HomeContract.View.super.deleteMyMoment();
    }


    @Override
    public void deleteMyVideo() {
        HomeContract.View.super.deleteMyVideo();
    }

    @Override
    public void likeVideoforVideo(BaseResponse guard) {
        HomeContract.View.super.likeVideoforVideo(guard);
    }

    @Override
    public void attentGroup(BaseResponse guard) {
        HomeContract.View.super.attentGroup(guard);
    }

    @Override
    public void likeComment(BaseResponse likeMomentBean) {
        HomeContract.View.super.likeComment(likeMomentBean);
    }

    @Override
    public void setInviteList(Invite list) {
        HomeContract.View.super.setInviteList(list);
    }

    @Override
    public void likeMoment(BaseResponse likeMomentBean) {
        HomeContract.View.super.likeMoment(likeMomentBean);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeContract.View.super.setManagedRooms(list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeContract.View.super.setPersonalAnchorInfo(data);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeContract.View.super.getMomentListByTag(list);
    }

    @Override
    public void checkAttent(BaseResponse temp) {
        HomeContract.View.super.checkAttent(temp);
    }
    @Override
    public void attentAnchor(BaseResponse temp) {
        HomeContract.View.super.attentAnchor(temp);
    }
    /**
     * A method added to HomeContract.View needs an override here only if it has no default body;
     * otherwise this class stops compiling.
     */
    @Override
    public void getHideView() {
        HomeContract.View.super.getHideView();
    }

}
