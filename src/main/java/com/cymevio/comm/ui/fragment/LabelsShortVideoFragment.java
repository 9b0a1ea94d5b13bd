/*
 * Shows content for one tag: a banner carousel above a two-page ViewPager with a tab indicator.
 * initView attaches a HomePresenter and rebuilds the pages from the "title" and "data" arguments.
 * The banner needs two steps in order. Config activity entries come from the MyUserInstance cache,
 * or from a presenter request whose result arrives in getConfigActivityList. initXbanner filters
 * those entries into bannersArrayList and then requests rec data. getRecData appends that data's
 * ads and builds the carousel. onError, showLoading and hideLoading do nothing, and the other
 * contract callbacks forward to the HomeContract.View defaults.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.stx.xhb.xbanner.XBanner;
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
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Acts as the presenter's view, so HomePresenter results come back through the HomeContract.View
 * callbacks below. Only getConfigActivityList and getRecData do work of their own.
 */
public class LabelsShortVideoFragment extends BaseMvpLazyFragment<HomePresenter> implements HomeContract.View {

    /**
     * Created on the first initView and kept on later calls because of the null check. The page
     * list is given to it both at construction and through setMlist.
     */
    private PalyTabFragmentPagerAdapter adapter;

    /**
     * Pages of the ViewPager. It is cleared and refilled on each initView, and every branch of the
     * title switch adds exactly two fragments.
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    /**
     * Tab labels, loaded from R.array.labels_title. The navigator takes its tab count from this
     * list, not from the page list.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<String> mTitlesMain = new ArrayList<>();


    /**
     * Taken from the "title" argument. It picks the fragment class used for both pages.
     */
    private String title = "";
    /**
     * Read from the serializable "data" argument. Its id is passed as a string "tag_id" to both
     * pages. If "data" is absent, the field keeps its earlier value.
     */
    private TagDTO tagDTO;
    /**
     * ButterKnife fills these three views from the layout given by getLayoutId. initView and
     * initBanner use them directly, so binding must happen before either runs.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager myViewPager;
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_labels_view2;
    }

    /**
     * Slides for the carousel, in display order. initXbanner adds the matching config entries
     * first, and getRecData appends the server ads after them.
     */
    private ArrayList<Banners> bannersArrayList = new ArrayList<>();

    @Override
    public void initView(View view) {
        // The presenter is created and attached on each initView, so its callbacks land on this
        // fragment instance.
        presenter3 = new HomePresenter();
        presenter3.attachView(this);
        // Both banner sources append to this list, so it is emptied first. Otherwise a repeated
        // initView would show duplicate slides.
        if (bannersArrayList != null && bannersArrayList.size() != 0) {
            bannersArrayList.clear();
        }
        // A non-empty cached config list skips the network request. The cache lives in the
        // MyUserInstance singleton, so a list fetched elsewhere is reused here.
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null && MyUserInstance.getInstance().getConfigActivityListArrayList().size() != 0) {
            initXbanner();
        } else {
            // The result comes back through getConfigActivityList, which stores it and then runs
            // initXbanner. The banner therefore appears in either branch.
            presenter3.getConfigActivityList(true);
        }
        if (adapter == null) {
            adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), list);
        }
        // Page and title lists are emptied before rebuilding, so calling initView again does not
        // stack extra pages or tabs.
        if (list != null) {
            list.clear();
        }
        if (mTitles != null) {
            mTitles.clear();
        }
        if (mTitlesMain != null) {
            mTitlesMain.clear();
        }
        // The titles are added before the navigator is created, because getCount and getTitleView
        // read mTitles.
        String[] mTitlesArr = getResources().getStringArray(R.array.labels_title);
        Collections.addAll(mTitles, mTitlesArr);
        // Without arguments, no pages, adapter or navigator are set up here. Only the banner
        // loading above takes place.
        if (getArguments() != null) {
            if (getArguments().getSerializable("data") != null) {
                tagDTO = (TagDTO) getArguments().getSerializable("data");
            }
            title = getArguments().getString("title");
            // Each case builds two pages of the same class. The first page gets type 19 and the
            // second type 20, and both get the same tag_id. "影片" uses VideoFragment, "动态" uses
            // UserTrendsFragment1, and any other title uses LabelsShortVideoListFragment.
            switch (title) {
                case "影片":
                    Fragment photoFragment3 = new VideoFragment();
                    Bundle b3 = new Bundle();
                    b3.putInt("type", 19);
                    // Concatenating with an empty string turns the numeric id into text. For
                    // example, an id of 37 becomes "37".
                    b3.putString("tag_id", "" + tagDTO.getId());
                    photoFragment3.setArguments(b3);

                    Fragment followFragment3 = new VideoFragment();
                    Bundle b32 = new Bundle();
                    b32.putInt("type", 20);
                    b32.putString("tag_id", "" + tagDTO.getId());
                    followFragment3.setArguments(b32);

                    list.add(photoFragment3);
                    list.add(followFragment3);

                    break;


                // Same layout of two pages as above, using UserTrendsFragment1 in place of
                // VideoFragment.
                case "动态":
                    Fragment photoFragment = new UserTrendsFragment1();
                    Bundle b = new Bundle();
                    b.putInt("type", 19);
                    b.putString("tag_id", "" + tagDTO.getId());
                    photoFragment.setArguments(b);

                    Fragment followFragment = new UserTrendsFragment1();
                    Bundle b2 = new Bundle();
                    b2.putInt("type", 20);
                    b2.putString("tag_id", "" + tagDTO.getId());
                    followFragment.setArguments(b2);

                    list.add(photoFragment);
                    list.add(followFragment);

                    break;

                // Any title other than the two strings above falls through to the short video list
                // pages.
                default:

                    Fragment photoFragment4 = new LabelsShortVideoListFragment();
                    Bundle b42 = new Bundle();
                    b42.putInt("type", 19);
                    b42.putString("tag_id", "" + tagDTO.getId());
                    photoFragment4.setArguments(b42);

                    Fragment followFragment4 = new LabelsShortVideoListFragment();
                    Bundle b422 = new Bundle();
                    b422.putInt("type", 20);
                    b422.putString("tag_id", "" + tagDTO.getId());
                    followFragment4.setArguments(b422);

                    list.add(photoFragment4);
                    list.add(followFragment4);

                    break;
            }


            // The refilled list goes to the adapter before the adapter is attached to the pager,
            // so the pager sees the new pages on first layout.
            adapter.setMlist(list);
            // ViewPager keeps this many pages alive on each side of the current one. With two
            // pages, neither page is destroyed and recreated when the user switches tabs.
            myViewPager.setOffscreenPageLimit(list.size());
            myViewPager.setAdapter(adapter);

            // Draws the tab strip from mTitles. It is rebuilt on each initView that has arguments.
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Returns zero tabs when the list is null. With the list filled from the
                    // resource array, there is one tab per array entry.
                    return mTitles == null ? 0 : mTitles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY gives the underline the fixed 13dp width set next, instead of
                    // the width of the title text.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineWidth(UIUtil.dip2px(context, 13));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    // The offset is 5dp, converted to pixels for the current screen density like
                    // the width and radius above.
                    indicator.setYOffset(UIUtil.dip2px(context, 5));
                    indicator.setColors(Color.parseColor("#AC74FF"));
                    return indicator;

                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                    simplePagerTitleView.setTextSize(14);
                    // The position indexes mTitles, so tab n shows the n-th string from
                    // R.array.labels_title.
                    simplePagerTitleView.setText(mTitles.get(position));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on a title moves the pager to the matching page. The bind call
                            // below keeps the indicator in step when the user swipes instead.
                            myViewPager.setCurrentItem(position);
                        }
                    });
                    return simplePagerTitleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Forwards the pager's scroll and page selection events to the indicator, so the
            // underline follows the current page.
            ViewPagerHelper.bind(magicIndicator, myViewPager);

        }

    }

    /**
     * Filters the cached config entries into banner slides. Only entries with address 4,
     * positioning 1 and non-empty img_address and img_url are kept. It then asks for rec data, so
     * the carousel is built later, in getRecData.
     */
    private void initXbanner() {
        Log.e(tag, "init banner getConfigActivityList");
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
            for (ConfigActivityList al : MyUserInstance.getInstance().getConfigActivityListArrayList()) {
                if (al.getAddress() == 4 && al.getPositioning() == 1) {
                    // The Banners object is created before the checks below. A skipped entry
                    // simply drops it.
                    Banners banners = new Banners();
                    if (al.getImg_address() == null || al.getImg_address().equals("")) {
                        // A matching entry with no image or jump address is skipped.
                        continue;
                    }
                    // An entry also needs a non-empty img_url. An entry that has an image but no
                    // jump target is skipped as well.
                    if (al.getImg_url() == null || al.getImg_url().equals("")) {
                        continue;
                    }
                    // The id and creation time are copied as text. img_address becomes the slide's
                    // image URL, and img_url becomes its jump URL.
                    banners.setId(String.valueOf(al.getId()));
                    banners.setTitle(String.valueOf(al.getTitle()));
                    banners.setImage_url("" + al.getImg_address());
                    banners.setJump_url("" + al.getImg_url());
                    banners.setJump_type(String.valueOf(al.getImg_type()));
                    // Every slide built from a config entry gets type "0" and keeps img_type as
                    // its jump type, which initBanner checks against "1" and "2".
                    banners.setType("0");
                    banners.setCreate_time(String.valueOf(al.getCreate_time()));
                    bannersArrayList.add(banners);
                }
            }
        }
        // The request is made even when no entry matched. The ads it returns can then fill the
        // carousel by themselves.
        presenter3.getRecData();
    }

    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> data) {
        Log.e(tag, "getConfigActivityList");
        if (data != null) {
            if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
                // The previously cached list is emptied before the new list is stored.
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            }
            MyUserInstance.getInstance().setConfigActivityListArrayList(data);
        }
        initXbanner();
    }

    @Override
    public void getRecData(HomeRecData data) {
        if (data == null) {
            return;
        }
        if (data.getAds() != null && data.getAds().size() != 0) {
            bannersArrayList.addAll(data.getAds());
        }
        // With no config slides and no ads, initBanner is not called and the XBanner gets no data.
        if (bannersArrayList.size() != 0) {
            initBanner(bannersArrayList);
        }
    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * Like most callbacks below, this forwards to the HomeContract.View default, so the fragment
     * adds no handling of its own.
     */
    @Override
    public void showMgs(String msg) {
        HomeContract.View.super.showMgs(msg);
    }

    @Override
    public void setWatchInfo(UserRegist e) {
        HomeContract.View.super.setWatchInfo(e);
    }

    @Override
    public void setInviteList(Invite data) {
        HomeContract.View.super.setInviteList(data);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeContract.View.super.getList(data);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void setGiftList(ArrayList e) {
        HomeContract.View.super.setGiftList(e);
    }


    @Override
    public void turnL8(TurnL8 data) {
        HomeContract.View.super.turnL8(data);
    }

    @Override
    public void unlockVideo() {
        HomeContract.View.super.unlockVideo();
    }

    @Override
    public void unlockMoment() {
        HomeContract.View.super.unlockMoment();
    }

    @Override
    public void getRechargeLog(ArrayList data) {
        HomeContract.View.super.getRechargeLog(data);
    }

    @Override
    public void getVideoList(ArrayList data) {
        HomeContract.View.super.getVideoList(data);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeContract.View.super.setNotalk(data);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeContract.View.super.getRandomList(data);
    }

    @Override
    public void getVideoListByTag(ArrayList data) {
        HomeContract.View.super.getVideoListByTag(data);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeContract.View.super.collectVideoforVideo(data);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeContract.View.super.likeVideoforVideo(data);
    }

    @Override
    public void setMoment(ArrayList data) {
        HomeContract.View.super.setMoment(data);
    }

    /**
     * No loading indicator is shown or hidden for the presenter's requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeContract.View.super.getShortVideoDetail(data);
    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeContract.View.super.setManagedRooms(data);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeContract.View.super.getComments(data);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeContract.View.super.setGroupInfo(data);
    }

    @Override
    public void setGroupList(ArrayList data) {
        HomeContract.View.super.setGroupList(data);
    }

    @Override
    public void setMomentDetail(ArrayList data) {
        HomeContract.View.super.setMomentDetail(data);
    }

    @Override
    public void addWatchLog(BaseResponse data) {
        HomeContract.View.super.addWatchLog(data);
    }


    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeContract.View.super.setShortUserInfo(data);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeContract.View.super.collectMoment(data);
    }

    @Override
    public void sendSuccess(String msg) {
        HomeContract.View.super.sendSuccess(msg);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeContract.View.super.likeComment(data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeContract.View.super.getPlayPageAd(data);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeContract.View.super.getAccount(data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeContract.View.super.getBankList(data);
    }

    /**
     * Both arguments are passed unchanged to the interface default.
     */
    @Override
    public void getDiamondTotal(String migrationTimeStr, DiamondTotal data) {
        HomeContract.View.super.getDiamondTotal(migrationTimeStr, data);
    }

    @Override
    public void getActivityList(ArrayList data) {
        HomeContract.View.super.getActivityList(data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo data) {
        HomeContract.View.super.getChannelAgentInfo(data);
    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeContract.View.super.setWithdrawlog(data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeContract.View.super.setUserInfo(data);
    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeContract.View.super.setProfitLog(data);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList data) {
        HomeContract.View.super.setWithdrawlog_agent(data);
    }

    @Override
    public void getDiamondList(String type, ArrayList data) {
        HomeContract.View.super.getDiamondList(type, data);
    }

    @Override
    public void getChannelInviteCount(String agentCode, ChannelInviteCount data) {
        HomeContract.View.super.getChannelInviteCount(agentCode, data);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList data) {
        HomeContract.View.super.getChannelInviteList(type, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeContract.View.super.getNewestNotice(data);
    }

    @Override
    public void getGoldList(ArrayList data) {
        HomeContract.View.super.getGoldList(data);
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
    public void unlockFalseVideo() {
        HomeContract.View.super.unlockFalseVideo();
    }

    @Override
    public void unlockFalseMoment() {
        HomeContract.View.super.unlockFalseMoment();
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeContract.View.super.getMomentListByTag(data);
    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeContract.View.super.setMyshort(data);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeContract.View.super.setTuiJianMoment(data);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeContract.View.super.setUserLike(data);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeContract.View.super.getNotice(data);
    }

    @Override
    public void getHotVideos(ArrayList data) {
        HomeContract.View.super.getHotVideos(data);
    }

    @Override
    public void getTaglist(ArrayList data) {
        HomeContract.View.super.getTaglist(data);
    }

    @Override
    public void getHomeScrollAd(BaseResponse data) {
        HomeContract.View.super.getHomeScrollAd(data);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeContract.View.super.getHomePopAd(data);
    }

    @Override
    public void setGroupPageList(ArrayList data) {
        HomeContract.View.super.setGroupPageList(data);
    }


    /**
     * Builds the carousel from the given slides. The callers pass bannersArrayList itself, so
     * image position n and click position n refer to the same entry. The image URLs are copied
     * once through UrlUtils.changeUrl. Clicks, however, read the live list.
     */
    private void initBanner(ArrayList<Banners> data) {
        //设置图片集合
        List<String> imageUrls = new ArrayList<>();
        for (Banners banners : data) {
            imageUrls.add(UrlUtils.changeUrl(banners.getImage_url()));
        }
        // Each slide inflates R.layout.image_fresco. The URL list is the model list, so XBanner
        // shows one page per URL.
        xb_banner.setData(R.layout.image_fresco, imageUrls, null);
        //xBanner适配数据
        xb_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The Fresco view in the inflated slide loads the converted URL at the same index.
                SimpleDraweeView simpleDraweeView = view.findViewById(R.id.my_image_view);
                simpleDraweeView.setImageURI(imageUrls.get(position));
            }
        });
        //xBanner设置广告图片点击事件
        xb_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            // A click is ignored when the list is empty or the jump URL is null or empty.
            // Otherwise the URL and the title choose one of the routes below.
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //跳转界面

                if (data.size() == 0) {
                    return;
                }

                if (data.get(position).getJump_url() == null) {
                    return;
                }
                if (data.get(position).getJump_url().equals("")) {
                    return;
                }

                if (data.get(position).getJump_url().contains("APP://")) {
                    //内部跳转
                    AppInnerUtils.AppInner(null, getContext(), data.get(position).getJump_url());
                } else {
                    // A slide titled "好友推荐" opens InviteFriendNewActivity, but only when
                    // visitorIsLogin is true. Otherwise the click does nothing, whatever its URL.
                    if (data.get(position).getTitle().equals("好友推荐")) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            Intent intent = new Intent(getContext(), InviteFriendNewActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        if (data.get(position).getJump_url().contains("http") || data.get(position).getJump_url().contains("https")) {

                            // Jump type "2" opens the URL outside the app with ACTION_VIEW. Type
                            // "1" opens it in WebViewActivity. Any other value falls through, and
                            // nothing happens.
                            switch (data.get(position).getJump_type()) {
                                case "2":
                                    Log.e(tag, "外部:" + data.get(position).getJump_url());
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Log.e(tag, "外部:" + AppInnerUtils.AppUrlCheck(data.get(position).getJump_url()));
                                    // The intent carries the URL as returned by AppUrlCheck, not
                                    // the raw jump URL logged above.
                                    intent.setData(Uri.parse(AppInnerUtils.AppUrlCheck(data.get(position).getJump_url())));
                                    getContext().startActivity(intent);
                                    break;
                                case "1":
                                    //内部跳转
                                    Log.e(tag, "内部:" + data.get(position).getJump_url());
                                    Intent intent1 = new Intent(getContext(), WebViewActivity.class);
                                    Log.e(tag, "内部:" + AppInnerUtils.AppUrlCheck(data.get(position).getJump_url()));
                                    // WebViewActivity receives the checked URL under "jump_url"
                                    // and the slide title under "title".
                                    intent1.putExtra("jump_url", AppInnerUtils.AppUrlCheck(data.get(position).getJump_url()));
                                    intent1.putExtra("title", data.get(position).getTitle());
                                    getContext().startActivity(intent1);
                                    break;
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public void getVideoInfo(Video data) {
        HomeContract.View.super.getVideoInfo(data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeContract.View.super.getTopicList(data);
    }

    /**
     * This overload also takes a ChatGiftBean. It forwards both arguments to the matching default,
     * separately from the one-argument sendSuccess.
     */
    @Override
    public void sendSuccess(String msg, ChatGiftBean bean) {
        HomeContract.View.super.sendSuccess(msg, bean);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean data) {
        HomeContract.View.super.unlikeMoment(data);
    }

    @Override
    public void setMomentCommentReplys(ArrayList data) {
        HomeContract.View.super.setMomentCommentReplys(data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeContract.View.super.getCollection(data);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeContract.View.super.getHotLives(data);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeContract.View.super.getHomeVideos(data);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeContract.View.super.setAttentUser(data);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeContract.View.super.getTopicVideoList(data);
    }

    @Override
    public void getVideoInfov2(Video2 data) {
        HomeContract.View.super.getVideoInfov2(data);
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeContract.View.super.getDriftButton(data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList data) {
        HomeContract.View.super.getUserWatchShortVideoLog(data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeContract.View.super.getUserWatchTrendLog(data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList data) {
        HomeContract.View.super.getUserWatchVideoLog(data);
    }

    @Override
    public void getShortVideoHotList(ArrayList data) {
        HomeContract.View.super.getShortVideoHotList(data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeContract.View.super.setPersonalAnchorInfo(data);
    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeContract.View.super.attentAnchor(data);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeContract.View.super.checkAttent(data);
    }

    @Override
    public void setAnchorWorks(ArrayList data) {
        HomeContract.View.super.setAnchorWorks(data);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeContract.View.super.getListByTag(data);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeContract.View.super.getCollectionShort(data);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeContract.View.super.getLivesByCategory(data);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeContract.View.super.getGuardianList(data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeContract.View.super.getGuardInfo(data);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeContract.View.super.buyGuard(data);
    }

    @Override
    public void getHotTag(ArrayList data) {
        HomeContract.View.super.getHotTag(data);
    }

    @Override
    public void getHideView() {
        HomeContract.View.super.getHideView();
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeContract.View.super.attentGroup(data);
    }

    @Override
    public void likeMoment(BaseResponse data) {
        HomeContract.View.super.likeMoment(data);
    }

    @Override
    public void setListByUser(ArrayList data) {
        HomeContract.View.super.setListByUser(data);
    }

    @Override
    public void setLivelog(ArrayList data) {
        HomeContract.View.super.setLivelog(data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeContract.View.super.setRoomManager(data);
    }

    /**
     * The last contract callback. Like the others that call super, it leaves the fragment's state
     * untouched.
     */
    @Override
    public void setUpdateLoginInfo() {
        HomeContract.View.super.setUpdateLoginInfo();
    }
}
