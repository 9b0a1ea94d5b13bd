/*
 * Full-screen photo pager: the intent supplies a list of image URLs under "data" and a start index
 * under "positions". initView builds one PhotoFragment per URL in list order, and a ViewPager
 * shows them with a "current / total" counter. The save button calls picBtn on the fragment the
 * pager adapter reports as current, and the back button finishes the activity. The class also
 * implements HomeContract.View with a HomePresenter attached, but initView sends no request; every
 * contract callback is forwarded unchanged to a static HomeViewUpdater method, with this activity
 * as the first argument.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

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
import com.cymevio.comm.ui.adapter.PalyTabPhotoFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.PhotoFragment;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoInfoActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * Pager whose pages are mFragments, in the order of the "data" list.
     */
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;


    @BindView(R.id.rl_back2)
    public RelativeLayout rl_back2;


    @BindView(R.id.rl_save)
    public RelativeLayout rl_save;


    /**
     * Shows the 1-based index of the page in view; tv_total_pic below shows the page count.
     */
    @BindView(R.id.tv_num_pic)
    public TextView tv_num_pic;
    @BindView(R.id.tv_total_pic)
    public TextView tv_total_pic;

    /**
     * One PhotoFragment per URL, built once in initView; both the adapter and the total count read
     * this list.
     */
    private List<PhotoFragment> mFragments = new ArrayList();
    /**
     * Set in initView and reached by the save button through getPagerAdapter.
     */
    private PalyTabPhotoFragmentPagerAdapter palyTabFragmentPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_info;
    }

    /**
     * No dialog is kept on this screen, so hideLoading and showLoading do nothing when the
     * presenter calls them.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        hideOther(true);
        hideTitle(true);
        // The presenter is created and attached so that HomeContract callbacks have a view to
        // reach, although nothing shown here issues a request through it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        Intent intent = getIntent();
        // The caller must put a String list under "data": the loop walks it directly, so a missing
        // extra leaves pics null and the loop throws NullPointerException.
        ArrayList<String> pics = (ArrayList<String>) intent.getSerializableExtra("data");
        // Start page index, 0 when the extra is absent.
        int positions=intent.getIntExtra("positions",0);
        for (String s:pics){

            PhotoFragment photoFragment = new PhotoFragment();
            Bundle bundle=new Bundle();
            // Each URL passes through UrlUtils.changeUrl before the fragment receives it as its
            // "url" argument.
            bundle.putString("url", UrlUtils.changeUrl(s));
            photoFragment.setArguments(bundle);
            mFragments.add(photoFragment);
        }
        palyTabFragmentPagerAdapter = new PalyTabPhotoFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        // Keeps every page alive off screen, so pages are not destroyed and rebuilt while swiping;
        // with 10 photos, all 10 fragments stay attached.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(palyTabFragmentPagerAdapter);
        // Set after the adapter so that the page index exists; e.g. positions 2 in a list of 5
        // opens the third photo.
        mViewPager.setCurrentItem(positions);
        tv_total_pic.setText(String.valueOf(mFragments.size()));
        // The counter is 1-based: positions 2 shows "3" next to a total of "5".
        tv_num_pic.setText(String.valueOf(positions+1));
        rl_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the static accessor to reach the adapter from inside the anonymous
                // listener, then asks the adapter for its current fragment and calls picBtn on it.
                getPagerAdapter(PhotoInfoActivity.this).getmCurrentFragment().picBtn();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Updates on every scroll frame, not on selection. i is the leftmost visible page,
                // so when dragging from index 1 toward index 2 the counter stays "2" and becomes
                // "3" only once index 2 fills the screen.
                tv_num_pic.setText(String.valueOf(i+1));
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Returns the adapter field as it stands, so it is null until initView has run.
     */
    public static PalyTabPhotoFragmentPagerAdapter getPagerAdapter(PhotoInfoActivity activity) {
        return activity.palyTabFragmentPagerAdapter;
    }

    /**
     * Nothing to load: all data arrives through the intent in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * From here to the end, each HomeContract.View method passes this activity and its own
     * arguments straight to the HomeViewUpdater method of the same name, with no checks or state
     * changes in between.
     */
    @Override
    public void setMomentDetail(ArrayList articles) {
        HomeViewUpdater.setMomentDetail(this, articles);
    }

    @Override
    public void setMomentCommentReplys(ArrayList articles) {
        HomeViewUpdater.setMomentCommentReplys(this, articles);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void getHomeVideos(RecommentVideo video) {
        HomeViewUpdater.getHomeVideos(this, video);
    }

    /**
     * Raw ArrayList parameters, as in these video-list callbacks, carry no element type, so
     * nothing here checks what the list holds.
     */
    @Override
    public void getVideoListByTag(ArrayList video2s) {
        HomeViewUpdater.getVideoListByTag(this, video2s);
    }

    @Override
    public void getVideoList(ArrayList video2s) {
        HomeViewUpdater.getVideoList(this, video2s);
    }

    @Override
    public void getListByTag(ArrayList video2s) {
        HomeViewUpdater.getListByTag(this, video2s);
    }

    /**
     * BaseResponse callbacks hand over the whole response without checking isSuccess here.
     */
    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.getLivesByCategory(this, baseResponse);
    }

    @Override
    public void getComments(BaseResponse response) {
        HomeViewUpdater.getComments(this, response);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeViewUpdater.getGuardianList(this, response);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.getGuardInfo(this, response);
    }

    @Override
    public void getList(BaseResponse response) {
        HomeViewUpdater.getList(this, response);
    }

    @Override
    public void getCollection(ArrayList articles) {
        HomeViewUpdater.getCollection(this, articles);
    }

    @Override
    public void getCollectionShort(ArrayList articles) {
        HomeViewUpdater.getCollectionShort(this, articles);
    }

    @Override
    public void getHotLives(BaseResponse response) {
        HomeViewUpdater.getHotLives(this, response);
    }

    @Override
    public void getActivityList(ArrayList articles) {
        HomeViewUpdater.getActivityList(this, articles);
    }

    @Override
    public void getConfigActivityList(ArrayList articles) {
        HomeViewUpdater.getConfigActivityList(this, articles);
    }

    @Override
    public void getRechargeLog(ArrayList articles) {
        HomeViewUpdater.getRechargeLog(this, articles);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList articles) {
        HomeViewUpdater.getUserWatchVideoLog(this, articles);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList articles) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, articles);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList articles) {
        HomeViewUpdater.getUserWatchTrendLog(this, articles);
    }

    @Override
    public void addWatchLog(BaseResponse response) {
        HomeViewUpdater.addWatchLog(this, response);
    }

    @Override
    public void getHotTag(ArrayList datas) {
        HomeViewUpdater.getHotTag(this, datas);
    }

    @Override
    public void getTaglist(ArrayList articles) {
        HomeViewUpdater.getTaglist(this, articles);
    }

    /**
     * setInviteList receives a single Invite object rather than a list and forwards it as it is.
     */
    @Override
    public void setInviteList(Invite channelInviteLog) {
        HomeViewUpdater.setInviteList(this, channelInviteLog);
    }

    @Override
    public void getAccount(AccountBean account) {
        HomeViewUpdater.getAccount(this, account);
    }

    @Override
    public void setUserInfo(UserRegist userInfo) {
        HomeViewUpdater.setUserInfo(this, userInfo);
    }

    /**
     * setUpdateLoginInfo carries no data; only the activity reaches the updater.
     */
    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    /**
     * realType is forwarded untouched alongside the list, as it is in getDiamondTotal and in the
     * two channel-invite callbacks.
     */
    @Override
    public void getDiamondList(String realType, ArrayList diamondList) {
        HomeViewUpdater.getDiamondList(this, realType, diamondList);
    }

    @Override
    public void getHomePopAd(BaseResponse response) {
        HomeViewUpdater.getHomePopAd(this, response);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.unlikeMoment(this, bean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse response) {
        HomeViewUpdater.getHomeScrollAd(this, response);
    }

    /**
     * The unlock and unlockFalse callbacks for moments and videos take no arguments, so the
     * updater receives only this activity.
     */
    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getBankList(ArrayList bankBeans) {
        HomeViewUpdater.getBankList(this, bankBeans);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void getRandomList(BaseResponse response) {
        HomeViewUpdater.getRandomList(this, response);
    }

    /**
     * getHideView also takes no arguments.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void checkAttent(BaseResponse response) {
        HomeViewUpdater.checkAttent(this, response);
    }

    /**
     * setWatchInfo and setUserInfo both receive a UserRegist but forward it to different updater
     * methods.
     */
    @Override
    public void setWatchInfo(UserRegist userInfo) {
        HomeViewUpdater.setWatchInfo(this, userInfo);
    }

    @Override
    public void setMoment(ArrayList articles) {
        HomeViewUpdater.setMoment(this, articles);
    }

    @Override
    public void attentAnchor(BaseResponse response) {
        HomeViewUpdater.attentAnchor(this, response);
    }

    @Override
    public void attentGroup(BaseResponse response) {
        HomeViewUpdater.attentGroup(this, response);
    }

    @Override
    public void setGroupList(ArrayList articles) {
        HomeViewUpdater.setGroupList(this, articles);
    }

    @Override
    public void setListByUser(ArrayList articles) {
        HomeViewUpdater.setListByUser(this, articles);
    }

    @Override
    public void setAttentUser(ArrayList articles) {
        HomeViewUpdater.setAttentUser(this, articles);
    }

    @Override
    public void collectMoment(BaseResponse response) {
        HomeViewUpdater.collectMoment(this, response);
    }

    @Override
    public void collectVideoforVideo(BaseResponse response) {
        HomeViewUpdater.collectVideoforVideo(this, response);
    }

    @Override
    public void likeComment(BaseResponse response) {
        HomeViewUpdater.likeComment(this, response);
    }

    @Override
    public void likeMoment(BaseResponse response) {
        HomeViewUpdater.likeMoment(this, response);
    }

    @Override
    public void likeVideoforVideo(BaseResponse response) {
        HomeViewUpdater.likeVideoforVideo(this, response);
    }

    /**
     * This callback receives a UserInfo rather than the UserRegist taken by setUserInfo.
     */
    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    @Override
    public void getShortVideoDetail(ArrayList articles) {
        HomeViewUpdater.getShortVideoDetail(this, articles);
    }

    @Override
    public void getShortVideoHotList(ArrayList articles) {
        HomeViewUpdater.getShortVideoHotList(this, articles);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.getVideoInfov2(this, video);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo anchorInfo) {
        HomeViewUpdater.setPersonalAnchorInfo(this, anchorInfo);
    }

    @Override
    public void setUserLike(ArrayList articles) {
        HomeViewUpdater.setUserLike(this, articles);
    }

    @Override
    public void setNotalk(ArrayList articles) {
        HomeViewUpdater.setNotalk(this, articles);
    }

    @Override
    public void setWithdrawlog(ArrayList articles) {
        HomeViewUpdater.setWithdrawlog(this, articles);
    }

    @Override
    public void setMyshort(ArrayList articles) {
        HomeViewUpdater.setMyshort(this, articles);
    }

    @Override
    public void setAnchorWorks(ArrayList articles) {
        HomeViewUpdater.setAnchorWorks(this, articles);
    }

    /**
     * The deletion callbacks carry no identifier of what was deleted; only the activity is passed
     * on.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void getTopicList(ArrayList subBeans) {
        HomeViewUpdater.getTopicList(this, subBeans);
    }

    @Override
    public void getTopicVideoList(ArrayList videos) {
        HomeViewUpdater.getTopicVideoList(this, videos);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend trends) {
        HomeViewUpdater.setTuiJianMoment(this, trends);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList agentWithdrawlog) {
        HomeViewUpdater.setWithdrawlog_agent(this, agentWithdrawlog);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    /**
     * sendSuccess is overloaded: this form takes a message and a ChatGiftBean, and the String-only
     * form further down goes to the updater's matching overload.
     */
    @Override
    public void sendSuccess(String msg, ChatGiftBean bean) {
        HomeViewUpdater.sendSuccess(this, msg, bean);
    }

    /**
     * No payload here; only the activity is forwarded.
     */
    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void buyGuard(BaseResponse response) {
        HomeViewUpdater.buyGuard(this, response);
    }

    @Override
    public void setManagedRooms(ArrayList articles) {
        HomeViewUpdater.setManagedRooms(this, articles);
    }

    @Override
    public void setProfitLog(ArrayList articles) {
        HomeViewUpdater.setProfitLog(this, articles);
    }

    @Override
    public void setRoomManager(ArrayList articles) {
        HomeViewUpdater.setRoomManager(this, articles);
    }

    @Override
    public void setLivelog(ArrayList articles) {
        HomeViewUpdater.setLivelog(this, articles);
    }

    @Override
    public void setGiftList(ArrayList articles) {
        HomeViewUpdater.setGiftList(this, articles);
    }

    /**
     * setGroupInfo takes one Circle rather than a list.
     */
    @Override
    public void setGroupInfo(Circle article) {
        HomeViewUpdater.setGroupInfo(this, article);
    }

    @Override
    public void sendSuccess(String articles) {
        HomeViewUpdater.sendSuccess(this, articles);
    }

    @Override
    public void getDiamondTotal(String realType, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, realType, diamondTotal);
    }

    @Override
    public void getMomentListByTag(ArrayList articles) {
        HomeViewUpdater.getMomentListByTag(this, articles);
    }

    @Override
    public void getDriftButton(ArrayList bools) {
        HomeViewUpdater.getDriftButton(this, bools);
    }

    @Override
    public void getGoldList(ArrayList bools) {
        HomeViewUpdater.getGoldList(this, bools);
    }

    /**
     * getRecData forwards a single HomeRecData object rather than a list.
     */
    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.getRecData(this, homeRecData);
    }

    @Override
    public void getNotice(ArrayList articles) {
        HomeViewUpdater.getNotice(this, articles);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        HomeViewUpdater.getChannelAgentInfo(this, agentInfo);
    }

    /**
     * realType comes first in both channel-invite callbacks, followed by the count or the log
     * list.
     */
    @Override
    public void getChannelInviteCount(String realType, ChannelInviteCount count) {
        HomeViewUpdater.getChannelInviteCount(this, realType, count);
    }

    @Override
    public void getChannelInviteList(String realType, ArrayList log) {
        HomeViewUpdater.getChannelInviteList(this, realType, log);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showMgs(this, msg);
    }

    /**
     * The play-page ad arrives as one Banners object.
     */
    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.getPlayPageAd(this, banners);
    }

    @Override
    public void getHotVideos(ArrayList articles) {
        HomeViewUpdater.getHotVideos(this, articles);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.getNewestNotice(this, bean);
    }

    @Override
    public void setGroupPageList(ArrayList articles) {
        HomeViewUpdater.setGroupPageList(this, articles);
    }

    /**
     * onError has an empty body, so a presenter error leaves the photo pages and the counter as
     * they are.
     */
    @Override
    public void onError(Throwable e) {

    }
}
