/*
 * Shows the replies under one moment that arrives in the launching intent, and lets the user post
 * a reply to the moment or to a listed reply. initView checks the moment and asks HomePresenter
 * for the first 20 replies with an empty cursor. It also arms load-more to repeat that request
 * with the current cursor, while setMomentDetail builds or extends the list and moves lastReplyId
 * to the last loaded reply. The comment box, the emoji button and list items all open a
 * ReplayTrendDialog through showInput; after a successful send the new reply goes to the top and
 * the moment's reply count rises. Leaving returns the moment under result code 1005, and almost
 * every other presenter callback is passed straight to HomeViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ReplayTrendDialog;
import com.cymevio.comm.interfaces.OnFaceClickListener;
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
import com.cymevio.comm.model.entity.MomentDetail;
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
import com.cymevio.comm.ui.adapter.ImChatFacePagerAdapter;
import com.cymevio.comm.ui.adapter.UserReplayTrendAdapter;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;
import java.util.List;

// 消息回复
public class ReplayTrendActivity extends BaseMvpActivity<HomePresenter> implements View.OnClickListener , HomeContract.View , BGANinePhotoLayout.Delegate {

    /**
     * The reply list; its layout manager and adapter are set only when setMomentDetail receives a
     * page while lastReplyId is still empty.
     */
    @BindView(R.id.cv_trends)
    public RecyclerView cv_trends;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.iv_emoji)
    public ImageView iv_emoji;

    /**
     * Paging cursor, sent with every request. It stays empty until a non-empty page arrives, then
     * holds the id of the last reply in moments. While it is empty, setMomentDetail treats any
     * result as the first page.
     */
    public String lastReplyId = "";
    /**
     * The moment whose replies are shown, read from the "MomentDetail" extra. initView finishes
     * when it is missing, and the other methods use it without further checks. It goes back to the
     * caller with its reply count raised by each successful send.
     */
    public MomentDetail moment;
    /**
     * Loaded replies: replaced by the first page and appended to by later ones. It is null until a
     * page arrives, which is why the send callback checks it before inserting.
     */
    public ArrayList<MomentDetail> moments;
    public UserReplayTrendAdapter adapter;
    /**
     * Natural height of the emoji panel, written only by initFaceView.
     */
    public int mFaceViewHeight;
    /**
     * At most one reply dialog is kept here: showInput dismisses the previous one before replacing
     * it, and the emoji panel callbacks act on whichever dialog is current.
     */
    public ReplayTrendDialog replayTrendDialog;




    @Override
    public void initView() {
        rl_top.setVisibility(View.GONE);
        ll_root.setVisibility(View.GONE);
        // The presenter must be attached before the first request below, since its results come
        // back through the HomeContract.View callbacks of this activity.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        moment = (MomentDetail) getIntent().getSerializableExtra("MomentDetail");
        // Without a moment there is nothing to load or answer, so the activity closes before any
        // request or listener is set up.
        if (moment==null) {
            finish();
            return;
        }
        setTitle("消息回复");
        // Pull-to-refresh is off; the list grows only through load-more, and nothing here resets
        // lastReplyId to reload from the start.
        refreshLayout.setEnableRefresh(false);
        iv_emoji.setOnClickListener(this);
        tv_comment.setOnClickListener(this);

        // First page: lastReplyId is still empty here, and the page size is sent as the string
        // "20", with the logged-in user's id and token.
        mPresenter.getMomentCommentReplys(MyUserInstance.getInstance().getUserinfo().getId(),MyUserInstance.getInstance().getUserinfo().getToken(),moment.getId(),lastReplyId,"20");

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Later pages reuse the same call with the cursor setMomentDetail last stored. A
                // load-more fired before any non-empty page has arrived sends the empty cursor
                // again.
                mPresenter.getMomentCommentReplys(MyUserInstance.getInstance().getUserinfo().getId(), MyUserInstance.getInstance().getUserinfo().getToken(), moment.getId(), lastReplyId, "20");
            }
        });
        // The header back control returns the same result as the system back key, but does not
        // release the "VIDEO" player.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("data",moment);
                setResult(1005,intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The moment goes back under "data" with result code 1005, so the caller can read the
        // updated reply count. setResult has to run before super.onBackPressed(), which finishes
        // the activity. Players registered under the "VIDEO" tag are released on the way out.
        Intent intent = new Intent();
        intent.putExtra("data",moment);
        setResult(1005,intent);
        VideoViewManager.instance().releaseByTag("VIDEO");
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public View initFaceView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View faceView = inflater.inflate(R.layout.view_chat_face, null);
        // Passing 0 for both specs measures with MeasureSpec.UNSPECIFIED, so the height stored
        // next is the panel's own wanted height, free of any parent limits.
        faceView.measure(0, 0);
        mFaceViewHeight = faceView.getMeasuredHeight();
        // The send button and the face taps below only act on replayTrendDialog, so they do
        // nothing until showInput has opened a dialog.
        faceView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replayTrendDialog!=null) {
                    replayTrendDialog.sendMessage();
                }
            }
        });

        RadioGroup radioGroup = (RadioGroup) faceView.findViewById(R.id.radio_group);
        ViewPager viewPager = (ViewPager) faceView.findViewById(R.id.viewPager);
        // Keeps up to 10 pages on each side of the current one alive, so swiping between emoji
        // pages does not rebuild them.
        viewPager.setOffscreenPageLimit(10);
        ImChatFacePagerAdapter imChatFacePagerAdapter = new ImChatFacePagerAdapter(this, new OnFaceClickListener() {
            @Override
            public void onFaceClick(String emojiStr, int imgRes) {
                if (replayTrendDialog!=null) {
                    replayTrendDialog.onFaceClick(emojiStr, imgRes);
                }
            }

            @Override
            public void onFaceDeleteClick() {
                if (replayTrendDialog!=null) {
                    replayTrendDialog.onFaceDeleteClick();
                }
            }
        });
        viewPager.setAdapter(imChatFacePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Needs a radio button at index i for each page i; the loop below adds exactly one per
            // adapter page.
            @Override
            public void onPageSelected(int i) {
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // 添加底部导航圆圈
        int count = imChatFacePagerAdapter.getCount();
        // One indicator per pager page, with ids 10000 + i (page 0 gets 10000, page 2 gets 10002),
        // so each button has its own id inside the RadioGroup. The first one is checked to match
        // the pager's starting page.
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, radioGroup, false);
            radioButton.setId(10000 + i);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }

        return faceView;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_trend_2;
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }



    @Override
    public void onError(Throwable e) {

    }

    /**
     * Static entry to the private showInput; the list item listener uses it to pass the tapped
     * reply.
     */
    public static void openInput(ReplayTrendActivity replayTrendActivity,boolean openFace,MomentDetail momentDetail) {
        replayTrendActivity.showInput(openFace,momentDetail);
    }

    /**
     * Replaces any open dialog with a new one. openFace goes in as "videoOpenFace"; the reply
     * being answered, when there is one, goes in as "re_momentDetail"; the shown moment goes in as
     * "chose_momentDetail" and through setChose_momentDetail.
     */
    private void showInput(boolean openFace,MomentDetail momentDetail) {
        if (replayTrendDialog!=null) {
            replayTrendDialog.dismiss();
        }
        // moment.getMomentid() is read before the null check below, so this relies on initView
        // having already closed the activity when no moment was passed.
        replayTrendDialog = new ReplayTrendDialog(moment.getMomentid());
        Bundle bundle = new Bundle();
        bundle.putBoolean("videoOpenFace",openFace);
        // The comment box and the emoji button pass null, so their dialogs get no
        // "re_momentDetail" key; only a tapped list item supplies one.
        if (momentDetail!=null) {
            bundle.putSerializable("re_momentDetail",momentDetail);
        }
        if (moment!=null) {
            bundle.putSerializable("chose_momentDetail",moment);
        }
        replayTrendDialog.setArguments(bundle);
        replayTrendDialog.setArguments(bundle);
        replayTrendDialog.setChose_momentDetail(moment);
        replayTrendDialog.show(getSupportFragmentManager(), "myAlert");

        // The listener is attached after show(); a send can only complete after user input, so it
        // is in place in time.
        replayTrendDialog.setOnComentSendListener(new ReplayTrendDialog.OnComentSendListener() {
            @Override
            public void onSendSucess(MomentDetail momentDetail) {
                if (moments != null) {
                    // The new reply goes to index 0, so the last element, and therefore
                    // lastReplyId, does not change. When no page has loaded yet, nothing is
                    // inserted, but the count below still rises.
                    moments.add(0, momentDetail);
                }
                // The count is kept as a string: "3" becomes "4". Integer.parseInt throws if
                // reply_count is not a plain decimal number.
                moment.setReply_count("" + ((Integer.parseInt(moment.getReply_count()) + 1)));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                replayTrendDialog.dismiss();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // The emoji button opens the dialog with the face flag set and the comment box without it;
        // neither names a reply to answer.
        switch (view.getId()) {
            case R.id.iv_emoji: {
                showInput(true,null);
            }
            break;
            case R.id.tv_comment:{
                showInput(false,null);
            }
            break;
        }
    }

    @Override
    public void setAnchorWorks(ArrayList circles) {
        // Like almost every callback below, this hands its data and this activity to
        // HomeViewUpdater. The exceptions are setMomentDetail, which fills this screen's list, and
        // onError, which does nothing.
        HomeViewUpdater.setAnchorWorks(this, circles);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.setInviteList(this, invite);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList channelInviteLists) {
        HomeViewUpdater.getChannelInviteList(this, type, channelInviteLists);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.getChannelInviteCount(this, type, channelInviteCount);
    }

    @Override
    public void getTopicVideoList(ArrayList videos) {
        HomeViewUpdater.getTopicVideoList(this, videos);
    }

    @Override
    public void setAttentUser(ArrayList users) {
        HomeViewUpdater.setAttentUser(this, users);
    }

    @Override
    public void getDiamondList(String type, ArrayList diamondLists) {
        HomeViewUpdater.getDiamondList(this, type, diamondLists);
    }

    @Override
    public void getDiamondTotal(String type, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, type, diamondTotal);
    }

    @Override
    public void setGroupPageList(ArrayList circles) {
        HomeViewUpdater.setGroupPageList(this, circles);
    }

    @Override
    public void setGroupList(ArrayList users) {
        HomeViewUpdater.setGroupList(this, users);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void getDriftButton(ArrayList driftButtons) {
        HomeViewUpdater.getDriftButton(this, driftButtons);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList users) {
        HomeViewUpdater.getUserWatchTrendLog(this, users);
    }

    @Override
    public void getActivityList(ArrayList coinLists) {
        HomeViewUpdater.getActivityList(this, coinLists);
    }

    @Override
    public void getList(BaseResponse baseResponses) {
        HomeViewUpdater.getList(this, baseResponses);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    @Override
    public void showMgs(String mgs) {
        HomeViewUpdater.showMgs(this, mgs);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void getPlayPageAd(Banners banner) {
        HomeViewUpdater.getPlayPageAd(this, banner);
    }

    @Override
    public void getBankList(ArrayList bankLists) {
        HomeViewUpdater.getBankList(this, bankLists);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomePopAd(this, baseResponse);
    }

    @Override
    public void sendSuccess(String momentId, ChatGiftBean chatGiftBean) {
        // The gift variant goes to sendSuccessWithGift, not to the sendSuccess used by the
        // one-argument overload below.
        HomeViewUpdater.sendSuccessWithGift(this, momentId, chatGiftBean);
    }

    @Override
    public void sendSuccess(String momentId) {
        HomeViewUpdater.sendSuccess(this, momentId);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomeScrollAd(this, baseResponse);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.getHomeVideos(this, recommentVideo);
    }

    @Override
    public void getTaglist(ArrayList taglists) {
        HomeViewUpdater.getTaglist(this, taglists);
    }

    @Override
    public void getHotTag(ArrayList hotTags) {
        HomeViewUpdater.getHotTag(this, hotTags);
    }

    @Override
    public void getGoldList(ArrayList goldLists) {
        HomeViewUpdater.getGoldList(this, goldLists);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.getRecData(this, data);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.getNewestNotice(this, data);
    }

    @Override
    public void getConfigActivityList(ArrayList coinLists) {
        HomeViewUpdater.getConfigActivityList(this, coinLists);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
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
    public void setMoment(ArrayList moments) {
        HomeViewUpdater.setMoment(this, moments);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.getHotLives(this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.getLivesByCategory(this, baseResponse);
    }

    @Override
    public void getCollection(ArrayList guards) {
        HomeViewUpdater.getCollection(this, guards);
    }

    @Override
    public void getCollectionShort(ArrayList shortVideos) {
        HomeViewUpdater.getCollectionShort(this, shortVideos);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.getComments(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeViewUpdater.getHotVideos(this, videos);
    }


    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.setPersonalAnchorInfo(this, personalAnchorInfo);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.collectVideoforVideo(this, baseResponse);
    }

    @Override
    public void setUserInfo(UserRegist user) {
        HomeViewUpdater.setUserInfo(this, user);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
    }

    @Override
    public void getVideoList(ArrayList videos) {
        HomeViewUpdater.getVideoList(this, videos);
    }

    @Override
    public void getTopicList(ArrayList circles) {
        HomeViewUpdater.getTopicList(this, circles);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.getRandomList(this, baseResponse);
    }

    @Override
    public void getNotice(ArrayList notices) {
        HomeViewUpdater.getNotice(this, notices);
    }

    @Override
    public void getVideoListByTag(ArrayList video_tags) {
        HomeViewUpdater.getVideoListByTag(this, video_tags);
    }

    @Override
    public void getMomentListByTag(ArrayList moment_tags) {
        HomeViewUpdater.getMomentListByTag(this, moment_tags);
    }

    @Override
    public void setLivelog(ArrayList groups) {
        HomeViewUpdater.setLivelog(this, groups);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeViewUpdater.getUserWatchVideoLog(this, videos);
    }

    @Override
    public void getListByTag(ArrayList users) {
        HomeViewUpdater.getListByTag(this, users);
    }

    @Override
    public void setNotalk(ArrayList users) {
        HomeViewUpdater.setNotalk(this, users);
    }

    @Override
    public void setListByUser(ArrayList users) {
        HomeViewUpdater.setListByUser(this, users);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    /**
     * Handles each page: the first page builds the list and adapter, later pages are appended, and
     * either way the cursor moves to the last reply.
     */
    @Override
    public void setMomentDetail(ArrayList<MomentDetail> _momentDetail) {
        // Stops the load-more footer first, so it ends even when the result is null.
        refreshLayout.finishLoadMore();
        // A null result leaves the list, the adapter and the cursor as they were.
        if (_momentDetail == null) return;

        // An empty cursor means first page. If that page is empty, the cursor stays empty, and the
        // next load-more result comes back through this branch again, replacing the list and the
        // adapter.
        if (lastReplyId.equals("")) {
            moments = _momentDetail;
            adapter = new UserReplayTrendAdapter(moment,moments, ReplayTrendActivity.this, ReplayTrendActivity.this);
            cv_trends.setLayoutManager(new LinearLayoutManager(ReplayTrendActivity.this));

            cv_trends.setAdapter(adapter);
            if (!moments.isEmpty()) {
                // Example: a first page of 20 replies sets the cursor to the 20th reply's id, and
                // the next load-more sends that id.
                lastReplyId = moments.get(moments.size() - 1).getId();
            }
            // The moment author's id is handed to the adapter as a string.
            adapter.setNow_chose("" + moment.getUser().getId());

            adapter.setOnItemClickListener(new UserReplayTrendAdapter.OnItemClickListener() {
                @Override
                public void onClick(MomentDetail momentDetail) {
                    // Tapping a reply opens the dialog without the face flag, with that reply as
                    // the one being answered.
                    openInput(ReplayTrendActivity.this,false,momentDetail);
                }
            });
        } else {
            // Later pages are appended in order. An empty later page leaves the cursor on the same
            // reply, so the next load-more sends the same request.
            moments.addAll(_momentDetail);
            adapter.notifyDataSetChanged();
            if (!moments.isEmpty()) {
                lastReplyId = moments.get(moments.size() - 1).getId();
            }
        }
    }

    @Override
    public void setMomentCommentReplys(ArrayList momentDetails) {
        // Replies delivered through this callback go to HomeViewUpdater; this screen's list is
        // filled only through setMomentDetail.
        HomeViewUpdater.setMomentCommentReplys(this, momentDetails);
    }

    @Override
    public void setMyshort(ArrayList shortVideos) {
        HomeViewUpdater.setMyshort(this, shortVideos);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.setTuiJianMoment(this, tuiJianTrend);
    }

    @Override
    public void getRechargeLog(ArrayList profitLogs) {
        HomeViewUpdater.getRechargeLog(this, profitLogs);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void getShortVideoHotList(ArrayList focusBeans) {
        HomeViewUpdater.getShortVideoHotList(this, focusBeans);
    }

    @Override
    public void getShortVideoDetail(ArrayList shortVideos) {
        HomeViewUpdater.getShortVideoDetail(this, shortVideos);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    /**
     * Callbacks that carry no data, like this one, pass only the activity on to HomeViewUpdater.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void setProfitLog(ArrayList profitLogs) {
        HomeViewUpdater.setProfitLog(this, profitLogs);
    }

    @Override
    public void setGiftList(ArrayList videos2s) {
        HomeViewUpdater.setGiftList(this, videos2s);
    }

    @Override
    public void setUserLike(ArrayList users) {
        HomeViewUpdater.setUserLike(this, users);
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
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void setWatchInfo(UserRegist user) {
        HomeViewUpdater.setWatchInfo(this, user);
    }

    @Override
    public void setManagedRooms(ArrayList users) {
        HomeViewUpdater.setManagedRooms(this, users);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.getChannelAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void setWithdrawlog(ArrayList reportLists) {
        HomeViewUpdater.setWithdrawlog(this, reportLists);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList agentLists) {
        HomeViewUpdater.setWithdrawlog_agent(this, agentLists);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList shortVideoLogs) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, shortVideoLogs);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.likeMoment(this, baseResponse);
    }

    @Override
    public void setRoomManager(ArrayList users) {
        HomeViewUpdater.setRoomManager(this, users);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean response) {
        // Like the other forwarding callbacks, this passes the response through unchanged, with
        // this activity as the first argument.
        HomeViewUpdater.unlikeMoment(this, response);
    }
}
