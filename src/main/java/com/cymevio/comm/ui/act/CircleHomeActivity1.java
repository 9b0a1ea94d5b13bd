/*
 * Shows one circle's home screen. initView reads the group id from the GROUPID extra and wires the
 * follow and back buttons. initData asks HomePresenter for that group. setGroupInfo then fills the
 * header, sets the follow icon, adds an app-bar collapse listener and builds four post tabs with
 * their fragments. A follow tap goes to presenter.attentGroup, and the attentGroup callback flips
 * the local follow flag and the circle's followed value. Every other HomeContract.View callback is
 * handed straight to HomeViewUpdater together with this activity.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoViewManager;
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
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.fragment.UserTrendsFragment1;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CircleHomeActivity1 extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_guanzhu)
    public ImageView iv_guanzhu;
    @BindView(R.id.tv_guanzhu_num)
    public TextView tv_guanzhu_num;
    @BindView(R.id.tv_tiezi_num)
    public TextView tv_tiezi_num;
    @BindView(R.id.tv_gonggao)
    public TextView tv_gonggao;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.vp_view)
    public ViewPager vp_view;
    /**
     * Replaced in initView by the GROUPID extra, which can make it null when the extra is absent.
     * It is passed unchanged to the presenter and to every tab fragment as "groupid".
     */
    public String groupId = "";
    /**
     * Null until setGroupInfo receives a non-null circle. attentGroup writes the followed state
     * back into it, and close returns it to the caller.
     */
    public Circle circle;
    /**
     * Local follow state as a string: "0" means not followed and "1" means followed. The click
     * handler treats any value other than "0" as followed.
     */
    private String is_attend_circle = "0";
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.rl_back2)
    public RelativeLayout rl_back2;
    @BindView(R.id.rl_back3)
    public RelativeLayout rl_back3;

    /**
     * Tab labels, filled in setGroupInfo in the same order as list_fragment. The navigator reads a
     * label by pager position, so both lists must stay the same length and order.
     */
    private ArrayList<String> list_titles = new ArrayList<>();
    /**
     * Pages for the ViewPager, handed to TextFragmentAdapter. Position n here is shown under label
     * n of list_titles.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    private TextFragmentAdapter text_fragment_adapter;

    /**
     * Packs the current circle under the key "data" with result code 1007, so the opener can read
     * the latest follow state. It only sets the result and does not finish the activity.
     */
    private void close() {
        Intent intent = new Intent();
        intent.putExtra("data", circle);
        setResult(1007, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circl_home1;
    }

    @Override
    public void initData() {
        // Uses the groupId read in initView. A null id is passed through unchanged.
        mPresenter.getGroupInfo(groupId);
    }

    @Override
    public void initView() {
        // The presenter is created and attached before anything else, so mPresenter is never null
        // when the click handlers or initData use it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        groupId = getIntent().getStringExtra("GROUPID");
        // Without a group id the method stops here, so the title stays as it was and the follow
        // and back buttons get no listeners.
        if (groupId == null) {
            return;
        }
        hideTitle(true);
        iv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that isFastClick reports as too soon after the previous one, so a
                // double tap cannot send two opposite follow requests.
                if (isFastClick()) {
                    return;
                }
                // The follow request is sent only when visitorIsLogin reports a logged-in user;
                // otherwise the tap does nothing here.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    // Requests the opposite of the current state: "1" to follow when the flag is
                    // "0", "0" to unfollow otherwise. The flag itself changes only when the
                    // attentGroup callback runs.
                    if (is_attend_circle.equals("0")) {
                        mPresenter.attentGroup(groupId, "1");
                    } else {
                        mPresenter.attentGroup(groupId, "0");

                    }
                }
            }
        });
        // rl_back3 is the back button that is always visible. rl_back2 is the one the app-bar
        // listener shows only when the header is fully collapsed. Both go through onBackPressed.
        rl_back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rl_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initTab() {
        // Builds the tab strip from list_titles, so it must run after setGroupInfo has filled that
        // list and set the pager adapter.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With adjust mode off, each title keeps its own width instead of being stretched across
        // the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from list_titles alone. It matches the pager only while
                // list_fragment has the same size.
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 7dp width set below, not at the
                // width of the title text. The 3dp radius rounds its ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 7));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Uses the same purple as the selected title colour, so the underline and the
                // active label match.
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                MyScaleTransitionPagerTitleView colorTransitionPagerTitleView = new MyScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                // Reads the label by position, so a position past the end of list_titles would
                // throw.
                colorTransitionPagerTitleView.setText(list_titles.get(position));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager to that position. The final position
                        // variable is captured for use inside the listener.
                        vp_view.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards pager scroll and selection events to the indicator, so
        // swiping moves the underline and the title colours.
        ViewPagerHelper.bind(magic_indicator, vp_view);
        // Starts on the first tab, the one built with momentType 0.
        vp_view.setCurrentItem(0);
    }


    @Override
    public void onBackPressed() {
        // finish() is called before the framework's own back handling, so the screen closes even
        // if the base class would handle back differently.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever player VideoViewManager holds under the tag "VIDEO" once the screen is
        // destroyed, so playback does not outlive it.
        VideoViewManager.instance().releaseByTag("VIDEO");
    }


    @Override
    public void setGroupInfo(Circle circle) {
        // A null circle leaves the header empty and builds no tabs, so the pager stays without an
        // adapter.
        if (circle == null) {
            return;
        }
        this.circle = circle;
        // The image URL is passed through UrlUtils.changeUrl before Glide loads it into the
        // avatar.
        Glide.with(CircleHomeActivity1.this).load(UrlUtils.changeUrl(circle.getImg_url())).into(avatar);
        name.setText(circle.getTitle());
        title.setText(circle.getSub_title());
        tv_guanzhu_num.setText(circle.getFollow_count());
        tv_tiezi_num.setText(circle.getMoment_count());
        tv_gonggao.setText(circle.getNotice());
        toolbar_title.setText(circle.getTitle());
        // A null getIsFollowed is handled like "0" (not followed). Any other non-"0" value counts
        // as followed and shows the followed icon.
        if (circle.getIsFollowed() == null) {
            Glide.with(CircleHomeActivity1.this).load(R.mipmap.guanzhu).into(iv_guanzhu);
            is_attend_circle = "0";
        } else {
            if (circle.getIsFollowed().equals("0")) {
                Glide.with(CircleHomeActivity1.this).load(R.mipmap.guanzhu).into(iv_guanzhu);
                is_attend_circle = "0";
            } else {
                Glide.with(CircleHomeActivity1.this).load(R.mipmap.yi_guanzhu).into(iv_guanzhu);
                is_attend_circle = "1";
            }
        }


        // Toggles the compact toolbar as the header collapses. Each call of setGroupInfo registers
        // another listener.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean titleShown = true;
            // -1 marks the range as not yet read. It is read once on the first callback, when the
            // layout has been measured.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();  //获取AppBarLayout可以滚动的总距离
                }
                // Fully collapsed when offset plus range is zero. Example: with a range of 600,
                // offset -600 shows the white bar, the title and rl_back2.
                if (scrollRange + verticalOffset == 0) {
                    toolbar_title.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(Color.WHITE);
                    rl_back2.setVisibility(View.VISIBLE);
                    toolbar_title.setVisibility(View.VISIBLE);
                    titleShown = true;
                } else if (titleShown && verticalOffset > -500) {
                    rl_back2.setVisibility(View.GONE);
                    toolbar_title.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    titleShown = false;
                }
            }
        });
        // Label text plus count, e.g. a total of 42 gives "全部42". The counts come from
        // circle.getCount_info(), so that value must be non-null.
        list_titles.add("全部" + String.valueOf(circle.getCount_info().getTotal_count()));
        UserTrendsFragment1 userTrendsFragment1 = new UserTrendsFragment1();
        Bundle bundle_1 = new Bundle();
        // All four fragments get type 12 and this group id. Only momentType differs.
        bundle_1.putInt("type", 12);
        // The tab order and momentType do not match: tabs All, Video, Image and Text carry
        // momentType 0, 3, 2 and 1. A tab's position therefore cannot be used as its momentType.
        bundle_1.putInt("momentType", 0);
        bundle_1.putString("groupid", groupId);
        userTrendsFragment1.setArguments(bundle_1);
        list_fragment.add(userTrendsFragment1);
        list_titles.add("视频" + String.valueOf(circle.getCount_info().getVideo_count()));
        UserTrendsFragment1 userTrendsFragment2 = new UserTrendsFragment1();
        Bundle bundle_2 = new Bundle();
        bundle_2.putInt("type", 12);
        bundle_2.putInt("momentType", 3);
        bundle_2.putString("groupid", groupId);
        userTrendsFragment2.setArguments(bundle_2);
        list_fragment.add(userTrendsFragment2);
        list_titles.add("图片" + String.valueOf(circle.getCount_info().getImg_count()));
        UserTrendsFragment1 userTrendsFragment3 = new UserTrendsFragment1();
        Bundle bundle_3 = new Bundle();
        bundle_3.putInt("type", 12);
        bundle_3.putInt("momentType", 2);
        bundle_3.putString("groupid", groupId);
        userTrendsFragment3.setArguments(bundle_3);
        list_fragment.add(userTrendsFragment3);
        list_titles.add("文字" + String.valueOf(circle.getCount_info().getTxt_count()));
        UserTrendsFragment1 userTrendsFragment4 = new UserTrendsFragment1();
        Bundle bundle_4 = new Bundle();
        bundle_4.putInt("type", 12);
        bundle_4.putInt("momentType", 1);
        bundle_4.putString("groupid", groupId);
        userTrendsFragment4.setArguments(bundle_4);
        list_fragment.add(userTrendsFragment4);
        text_fragment_adapter = new TextFragmentAdapter(list_fragment, getSupportFragmentManager());
        // The limit equals the page count, 4 here, so every tab fragment stays alive when the user
        // switches tabs and is not rebuilt.
        vp_view.setOffscreenPageLimit(list_fragment.size());
        vp_view.setAdapter(text_fragment_adapter);
        // The tab strip is built last, after both lists are filled and the adapter is set, because
        // its count and labels are read from list_titles.
        initTab();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * From here through unlockVideo, each callback passes its argument, with this activity, to one
     * HomeViewUpdater method. No field of this class is changed by these callbacks.
     */
    @Override
    public void addWatchLog(BaseResponse tag) {
        HomeViewUpdater.showPayResult(this,tag);
    }

    /**
     * Same forwarding pattern: the response and this activity go to one HomeViewUpdater call.
     */
    @Override
    public void attentAnchor(BaseResponse tag) {
        HomeViewUpdater.showCancelResult(this,tag);
    }

    @Override
    public void buyGuard(BaseResponse languagelist) {
        HomeViewUpdater.showUploadResult(this,languagelist);
    }

    @Override
    public void checkAttent(BaseResponse attenlist) {
        HomeViewUpdater.showLikeResult(this,attenlist);
    }

    @Override
    public void collectMoment(BaseResponse joinIsland) {
        HomeViewUpdater.showCommentResult(this,joinIsland);
    }

    @Override
    public void collectVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showReplyResult(this,response);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getAccount(AccountBean banklist) {
        HomeViewUpdater.showAccountInfo(this,banklist);
    }

    @Override
    public void getActivityList(ArrayList easyaddlist) {
        HomeViewUpdater.showCoinList(this,easyaddlist);
    }

    /**
     * An ArrayList callback, forwarded like the others with this activity as the first argument.
     */
    @Override
    public void getBankList(ArrayList anchorwithdrawlist) {
        HomeViewUpdater.showLiveRoomList(this,anchorwithdrawlist);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.showAgentInfo(this,channelAgentInfo);
    }

    /**
     * The two-argument callbacks pass the string first and then the data, in the same order they
     * arrive.
     */
    @Override
    public void getChannelInviteCount(String s, ChannelInviteCount daijinquanlist) {
        HomeViewUpdater.showInviteCount(this,s,daijinquanlist);
    }

    @Override
    public void getChannelInviteList(String s, ArrayList randomlist) {
        HomeViewUpdater.showSearchResults(this,s,randomlist);
    }

    @Override
    public void getCollection(ArrayList videohots) {
        HomeViewUpdater.showGiftList(this,videohots);
    }

    @Override
    public void getCollectionShort(ArrayList appAdList) {
        HomeViewUpdater.showTaskList(this,appAdList);
    }

    @Override
    public void getComments(BaseResponse returnPwdBean) {
        HomeViewUpdater.showSettingResult(this,returnPwdBean);
    }

    @Override
    public void getConfigActivityList(ArrayList clickGirlList) {
        HomeViewUpdater.showFeedList(this,clickGirlList);
    }

    @Override
    public void getDiamondList(String s, ArrayList recommendlist) {
        HomeViewUpdater.showTagResults(this,s,recommendlist);
    }

    @Override
    public void getDiamondTotal(String s, DiamondTotal userJinquanlist) {
        HomeViewUpdater.showDiamondTotal(this,s,userJinquanlist);
    }

    @Override
    public void getDriftButton(ArrayList llg) {
        HomeViewUpdater.showFilterList(this,llg);
    }

    @Override
    public void getGoldList(ArrayList goodlist) {
        HomeViewUpdater.showCountryList(this,goodlist);
    }

    @Override
    public void getGuardInfo(BaseResponse captchaResponse) {
        HomeViewUpdater.showProfileResult(this,captchaResponse);
    }

    @Override
    public void getGuardianList(BaseResponse reportitems) {
        HomeViewUpdater.showVerifyResult(this,reportitems);
    }

    /**
     * A callback with no argument passes only this activity.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getHomePopAd(BaseResponse popadlist) {
        HomeViewUpdater.showFollowResult(this,popadlist);
    }

    @Override
    public void getHomeScrollAd(BaseResponse scrolladlist) {
        HomeViewUpdater.showAttentionResult(this,scrolladlist);
    }

    @Override
    public void getHomeVideos(RecommentVideo tasklist) {
        HomeViewUpdater.showRecommendVideo(this,tasklist);
    }

    @Override
    public void getHotLives(BaseResponse returnPwdBean) {
        HomeViewUpdater.showCollectResult(this,returnPwdBean);
    }

    @Override
    public void getHotTag(ArrayList tag) {
        HomeViewUpdater.showLiveList(this,tag);
    }

    @Override
    public void getHotVideos(ArrayList videohots) {
        HomeViewUpdater.showBannerList(this,videohots);
    }

    @Override
    public void getList(BaseResponse anchorsetlist) {
        HomeViewUpdater.showGiftResult(this,anchorsetlist);
    }

    @Override
    public void getListByTag(ArrayList videohots) {
        HomeViewUpdater.showRankList(this,videohots);
    }

    @Override
    public void getLivesByCategory(BaseResponse collectionlist) {
        HomeViewUpdater.showReportResult(this,collectionlist);
    }

    @Override
    public void getMomentListByTag(ArrayList momentlist) {
        HomeViewUpdater.showCategoryList(this,momentlist);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this,newestNoticeBean);
    }

    @Override
    public void getNotice(ArrayList grouplist) {
        HomeViewUpdater.showMomentList(this,grouplist);
    }

    /**
     * A single Banners value is forwarded as it arrives.
     */
    @Override
    public void getPlayPageAd(Banners videoAd) {
        HomeViewUpdater.showBanners(this,videoAd);
    }

    @Override
    public void getRandomList(BaseResponse recommendlist) {
        HomeViewUpdater.showBlockResult(this,recommendlist);
    }

    @Override
    public void getRecData(HomeRecData concernlist) {
        HomeViewUpdater.showHomeRecommend(this,concernlist);
    }

    @Override
    public void getRechargeLog(ArrayList prucat) {
        HomeViewUpdater.showVideoList(this,prucat);
    }

    @Override
    public void getShortVideoDetail(ArrayList easylist) {
        HomeViewUpdater.showAnchorList(this,easylist);
    }

    @Override
    public void getShortVideoHotList(ArrayList alReturn) {
        HomeViewUpdater.showShortVideoHotList(this,alReturn);
    }

    @Override
    public void getTaglist(ArrayList homeradlist) {
        HomeViewUpdater.showFansList(this,homeradlist);
    }

    @Override
    public void getTopicList(ArrayList dilist) {
        HomeViewUpdater.showGuestList(this,dilist);
    }

    @Override
    public void getTopicVideoList(ArrayList onelist) {
        HomeViewUpdater.showOnlineList(this,onelist);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList shortVideoList) {
        HomeViewUpdater.showPopularList(this,shortVideoList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList trendList) {
        HomeViewUpdater.showFollowingList(this,trendList);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList liveList) {
        HomeViewUpdater.showRoomList(this,liveList);
    }

    /**
     * Video and Video2 results go to separate HomeViewUpdater methods.
     */
    @Override
    public void getVideoInfo(Video alReturn) {
        HomeViewUpdater.showVideo(this,alReturn);
    }

    @Override
    public void getVideoInfov2(Video2 alReturn) {
        HomeViewUpdater.showVideoTwo(this,alReturn);
    }

    @Override
    public void getVideoList(ArrayList noticeList) {
        HomeViewUpdater.showSubscribeList(this,noticeList);
    }

    @Override
    public void getVideoListByTag(ArrayList onelist) {
        HomeViewUpdater.showWatchList(this,onelist);
    }

    @Override
    public void likeComment(BaseResponse alReturn) {
        HomeViewUpdater.showDeleteResult(this,alReturn);
    }

    @Override
    public void likeMoment(BaseResponse taglist) {
        HomeViewUpdater.showShareResult(this,taglist);
    }

    @Override
    public void likeVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showUnlikeResult(this,response);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void sendSuccess(String t) {
        HomeViewUpdater.showTopicName(this,t);
    }

    /**
     * This overload of sendSuccess takes a type and a gift bean. The one-argument version above
     * passes only the string.
     */
    @Override
    public void sendSuccess(String type, ChatGiftBean alReturn) {
        HomeViewUpdater.showGiftMessage(this,type,alReturn);
    }

    @Override
    public void setAnchorWorks(ArrayList rc) {
        HomeViewUpdater.showMessageList(this,rc);
    }

    @Override
    public void setAttentUser(ArrayList guardlist) {
        HomeViewUpdater.showNoticeList(this,guardlist);
    }

    @Override
    public void setGiftList(ArrayList giftlist) {
        HomeViewUpdater.showOrderList(this,giftlist);
    }

    @Override
    public void setGroupList(ArrayList circles) {
        HomeViewUpdater.showAgentMembers(this,circles);
    }

    @Override
    public void setGroupPageList(ArrayList circles) {
        HomeViewUpdater.showInviteList(this,circles);
    }

    /**
     * An Invite object goes to HomeViewUpdater the same way as the list callbacks.
     */
    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this,invite);
    }

    @Override
    public void setListByUser(ArrayList rc) {
        HomeViewUpdater.showRecordList(this,rc);
    }

    @Override
    public void setLivelog(ArrayList giftlog) {
        HomeViewUpdater.showRewardList(this,giftlog);
    }

    @Override
    public void setManagedRooms(ArrayList prucat) {
        HomeViewUpdater.showBlackList(this,prucat);
    }

    @Override
    public void setMoment(ArrayList alReturn) {
        HomeViewUpdater.showSquareList(this,alReturn);
    }

    @Override
    public void setMomentCommentReplys(ArrayList recommendlist) {
        HomeViewUpdater.showMusicList(this,recommendlist);
    }

    @Override
    public void setMomentDetail(ArrayList recommendlist) {
        HomeViewUpdater.showStickerList(this,recommendlist);
    }

    @Override
    public void setMyshort(ArrayList onelist) {
        HomeViewUpdater.showCityList(this,onelist);
    }

    @Override
    public void setNotalk(ArrayList notalklist) {
        HomeViewUpdater.showLanguageList(this,notalklist);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo game) {
        HomeViewUpdater.showAnchorProfile(this,game);
    }

    @Override
    public void setProfitLog(ArrayList prucat) {
        HomeViewUpdater.showPhotoList(this,prucat);
    }

    @Override
    public void setRoomManager(ArrayList talklist) {
        HomeViewUpdater.showHistoryList(this,talklist);
    }

    /**
     * User info objects are forwarded as they arrive, with no check for null here.
     */
    @Override
    public void setShortUserInfo(UserInfo guideblock) {
        HomeViewUpdater.showUserInfo(this,guideblock);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend alReturn) {
        HomeViewUpdater.showRecommendTrends(this,alReturn);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist rc) {
        HomeViewUpdater.showRegistInfo(this,rc);
    }

    @Override
    public void setUserLike(ArrayList grouplist) {
        HomeViewUpdater.showFollowList(this,grouplist);
    }

    @Override
    public void setWatchInfo(UserRegist watchinfo) {
        HomeViewUpdater.showRegistResult(this,watchinfo);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawloglist) {
        HomeViewUpdater.showWithdrawLog(this,withdrawloglist);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList agetloglist) {
        HomeViewUpdater.showNearbyList(this,agetloglist);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this,msg);
    }

    @Override
    public void turnL8(TurnL8 l8) {
        HomeViewUpdater.showTurnInfo(this,l8);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean alReturn) {
        HomeViewUpdater.showUnlikeMoment(this,alReturn);
    }

    /**
     * The unlock callbacks carry no data and pass only this activity.
     */
    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    /**
     * Flips the follow state based on the local flag; the response contents are not read. It
     * assumes setGroupInfo has already set circle, because circle.setIsFollowed is called in both
     * branches.
     */
    @Override
    public void attentGroup(BaseResponse attenlist) {
        // When the flag is "0", the request sent was a follow, so the state becomes "1" with the
        // followed icon. Otherwise it becomes "0" with the plain icon.
        if (is_attend_circle.equals("0")) {
            is_attend_circle = "1";
            circle.setIsFollowed("1");
            Glide.with(CircleHomeActivity1.this).load(R.mipmap.yi_guanzhu).into(iv_guanzhu);
        } else {
            is_attend_circle = "0";
            circle.setIsFollowed("0");
            Glide.with(CircleHomeActivity1.this).load(R.mipmap.guanzhu).into(iv_guanzhu);
        }
    }

    /**
     * Gives other classes the activity's own title list, not a copy, so any change they make shows
     * up in the tab strip's count and labels.
     */
    public static ArrayList getListTitles(CircleHomeActivity1 activity) {
        return activity.list_titles;
    }

    /**
     * Exposes the current "0"/"1" follow flag. It holds the value last set by setGroupInfo or
     * attentGroup.
     */
    public static String getAttendCircle(CircleHomeActivity1 activity) {
        return activity.is_attend_circle;
    }

}
