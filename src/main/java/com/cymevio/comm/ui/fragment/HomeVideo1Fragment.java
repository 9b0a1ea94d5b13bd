/*
 * Builds a home screen with a banner carousel, two notice marquees, a floating round menu and a
 * two-tab pager for the film library and topics. initView attaches the presenter, registers on
 * RxBus, may request drift buttons, builds the pager and then the tabs, and calls initData last.
 * initData draws from lists cached in MyUserInstance or asks the presenter for them. Results
 * return through the HomeContract.View callbacks. Config entries go to initXbanner, which then
 * requests getRecData so its ads join the carousel. Notices go to initMarqueeTextView, and drift
 * buttons go to getDriftButton.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.zhouwei.library.CustomPopWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.belrotix.belrotix.utils.AppManager;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.FloatMenuDialogFragment;
import com.cymevio.comm.event.home.FBEvent;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.FBbean;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.NoticeBean;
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
import com.cymevio.comm.ui.act.FabuTrendActivity;
import com.cymevio.comm.ui.act.HistoryRecodeActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.ResManagementActivity;
import com.cymevio.comm.ui.act.SearchActivity1;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.model.NoticeBeanModel;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyScaleTransitionPagerTitleView;
import com.cymevio.comm.widget.floatingmenu.animation.enumerators.AnimationType;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.FloatingMenuButton;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.MovementStyle;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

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

//主页视频
public class HomeVideo1Fragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Carousel that receives data only in initBanner, once config banners and recommended ads have
     * both been collected.
     */
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;
    @BindView(R.id.rl_recode)
    public RelativeLayout rl_recode;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    /**
     * Tab strip above the pager; initTab gives it a navigator whose count and titles come from
     * list_titles.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    /**
     * Pager holding the tab pages; initViewPager must set its adapter before initTab binds the
     * indicator to it.
     */
    @BindView(R.id.vp_home_video)
    public ConsecutiveViewPager vp_home_video;
    /**
     * Created only when still null, so the page instance stays the same while this fragment lives.
     */
    private FilmLibraryFragment filmLibraryFragment;
    private TextFragmentAdapter text_fragment_adapter;
    /**
     * Parallel to list_titles: the fragment at index i is the page whose tab shows the title at
     * index i.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Read on every navigator getCount and getTitleView call, so it must be filled before initTab.
     */
    private ArrayList<String> list_titles = new ArrayList<>();
    /**
     * Starts true; paseVideo releases the "VIDEO" players only while this is false.
     */
    public boolean action = true;
    /**
     * Filled in two stages: config entries from initXbanner first, then ads appended by
     * getRecData. initData empties it first so a rerun does not stack a second copy.
     */
    private ArrayList<Banners> bannersArrayList = new ArrayList<>();

    /**
     * Anchor view for the publish dropdown opened from onClick.
     */
    @BindView(R.id.iv_publish)
    public ImageView iv_publish;
    @BindView(R.id.rl_publish)
    public RelativeLayout rl_publish;
    @BindView(R.id.rl_cache)
    public RelativeLayout rl_cache;
    /**
     * Floating round menu, hidden in initView and shown only when getDriftButton keeps at least
     * one item.
     */
    @BindView(R.id.fb)
    public FloatingMenuButton fb;
    /**
     * Created on the first tap of the menu's close image and reused afterwards through
     * getFloatMenuDialogFragment.
     */
    private FloatMenuDialogFragment floatMenuDialogFragment;
    @BindView(R.id.iv_download)
    public ImageView iv_download;
    /**
     * Container of the first marquee; shown only when a notice with film_model 1 exists.
     */
    @BindView(R.id.cl1)
    public ConstraintLayout cl1;
    /**
     * Container of the second marquee; shown only when a notice with film_model 2 exists.
     */
    @BindView(R.id.cl2)
    public ConstraintLayout cl2;
    @BindView(R.id.marqueeTextView1)
    public MarqueeTextView marqueeTextView1;
    @BindView(R.id.marqueeTextView2)
    public MarqueeTextView marqueeTextView2;
    @BindView(R.id.iv_close1)
    public ImageView iv_close1;
    @BindView(R.id.iv_close2)
    public ImageView iv_close2;
    /**
     * Set to true by either close icon, and never set back to false in this class except through
     * setMarqueeTextViewGone. While true, initMarqueeTextView hides both bars and fills neither.
     */
    private boolean marqueeTextView_gone = false;
    @BindView(R.id.scrollerLayout)
    public ConsecutiveScrollerLayout scrollerLayout;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video1;
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached before getDriftButton or initData send requests, because
        // their results come back through this fragment's view callbacks.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        // Lets setUpdateInfoEvent receive "fb_event" posts. The matching unregister is in
        // onDetach.
        RxBus.get().register(this);

        //FB盘状按钮
        fb.setVisibility(View.GONE);
        // The "fb" key holds a JSON array of FBbean records, each with a uid and a time. When the
        // key has never been written, the default "" sends the code straight to the request
        // branch.
        String jsonStr4 = MMKV.defaultMMKV().decodeString("fb", "");
        String uid = MyUserInstance.instance.getUserinfo().getId();
        // Compared as text with the time saved for this user. The request is skipped only when a
        // record for this uid already carries the same value.
        String time = StringUtil.getime();
        Log.e(tag, "jsonStr4:" + jsonStr4);
        if (jsonStr4.equals("")) {
            //获得盘状按钮
            presenter2.getDriftButton();
        } else {
            ArrayList<FBbean> list = new Gson().fromJson(jsonStr4, new TypeToken<ArrayList<FBbean>>() {
            }.getType());
            // This is a text search of the whole JSON for the quoted uid, not a field lookup.
            // Example: stored uid "12" with time "A" and current time "B" gives one request, while
            // time "A" gives none. If the quoted uid only appears in another field, the loop
            // matches nothing and no request is sent. Each matching record with a different time
            // triggers its own request.
            if (jsonStr4.contains("\"" + uid + "\"")) {

                for (FBbean fBbean : list) {
                    if (fBbean.getUid().equals(uid) && !fBbean.getTime().equals(time)) {//判断uid相等并且时间不相等
                        //获得盘状按钮
                        presenter2.getDriftButton();
                    }
                }
            } else {
                //获得盘状按钮
                presenter2.getDriftButton();
            }

        }
        // Closes any dialog already showing and then shows it again, creating it on first use. The
        // same instance is reused under the tag "myAlert" in the child fragment manager.
        fb.close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFloatMenuDialogFragment(HomeVideo1Fragment.this) != null) {
                    getFloatMenuDialogFragment(HomeVideo1Fragment.this).dismissAllowingStateLoss();
                }
                if (getFloatMenuDialogFragment(HomeVideo1Fragment.this) == null) {
                    floatMenuDialogFragment = new FloatMenuDialogFragment(getActivity());
                }
                getFloatMenuDialogFragment(HomeVideo1Fragment.this).show(getChildFragmentManager(), "myAlert");
            }
        });

        // Must run before initTab: the tab navigator reads list_titles, and ViewPagerHelper.bind
        // relies on the pager adapter being set here.
        initViewPager();
        initTab();


        // Either close icon hides both bars and sets the flag, so a later notice refresh will not
        // bring them back.
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marqueeTextView_gone = true;
                marqueeTextViewGone();
            }
        });
        iv_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marqueeTextView_gone = true;
                marqueeTextViewGone();
            }
        });
        // Runs last so the banner and marquee views are bound before any cached data is drawn into
        // them.
        initData();
    }

    /**
     * Chooses, separately for banners and for notices, between the list cached in MyUserInstance
     * and a fresh request. A null or empty cache triggers the request, and the result callback
     * then calls the same builder. Either way, initXbanner ends by requesting recommended data,
     * which finally fills the carousel.
     */
    private void initData() {
        // Cleared here so that initXbanner and getRecData rebuild the carousel list from an empty
        // start.
        if (bannersArrayList != null && bannersArrayList.size() != 0) {
            bannersArrayList.clear();
        }
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null
                && MyUserInstance.getInstance().getConfigActivityListArrayList().size() != 0
        ) {
            initXbanner();
        } else {
            presenter2.getConfigActivityList(true);
        }


        if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null
                && MyUserInstance.getInstance().getNoticeBeanArrayList().size() != 0
        ) {
            initMarqueeTextView();
        } else {
            presenter2.getNotice(true);
        }
    }


    /**
     * Only entries with address 4 and positioning 1 become banners, each with type "0". An entry
     * of that kind with an empty image address or jump URL is skipped. After the
     * scan, getRecData is requested, and its ads are added behind these entries.
     */
    private void initXbanner() {
        Log.e(tag, "init banner getConfigActivityList");
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
            for (ConfigActivityList data : MyUserInstance.getInstance().getConfigActivityListArrayList()
            ) {
                // Only entries with address 4 and positioning 1 qualify; every other config entry
                // is ignored for this carousel.
                if (data.getAddress() == 4 && data.getPositioning() == 1) {
                    if (data.getImg_address() == null || data.getImg_address().equals("")) {
                        continue;
                    }
                    if (data.getImg_url() == null || data.getImg_url().equals("")) {
                        continue;
                    }
                    Banners banners = new Banners();
                    // String.valueOf turns a null object reference into the text "null". A config
                    // entry therefore never stores a null title, which matters for the "好友推荐"
                    // comparison in the click handler.
                    banners.setId(String.valueOf(data.getId()));
                    banners.setTitle(String.valueOf(data.getTitle()));
                    banners.setImage_url(String.valueOf(data.getImg_address()));
                    banners.setJump_url(String.valueOf(data.getImg_url()));
                    banners.setJump_type(String.valueOf(data.getImg_type()));
                    // Marks entries built from the config list; ads appended by getRecData keep
                    // whatever type they already carry.
                    banners.setType("0");
                    banners.setCreate_time(String.valueOf(data.getCreate_time()));
                    bannersArrayList.add(banners);
                }
            }

        }
        // Sent even when no config entry qualified, so the carousel can still be filled from ads
        // alone.
        presenter2.getRecData();

    }

    /**
     * Fills the two marquee bars from the cached notice list, grouping notices by film_model. Each
     * bar shows and opens only the first notice of its group. Notices with any other film_model
     * value are skipped. Example: film_model values [2, 1, 2] make bar one show the second notice
     * and bar two show the first.
     */
    private void initMarqueeTextView() {

        // Both bars are hidden first, so a bar with no notice in this round stays hidden; the loop
        // below shows only the bars that get content.
        marqueeTextViewGone();

        if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null) {
            if (!marqueeTextView_gone) {
                ArrayList<NoticeBeanModel> firstModels = new ArrayList<>();
                ArrayList<NoticeBeanModel> secondModels = new ArrayList<>();
                //按 film_model 把公告分到两条跑马灯
                for (NoticeBean noticeBean : MyUserInstance.getInstance().getNoticeBeanArrayList()) {
                    if (noticeBean.getFilm_model() == 1) {
                        NoticeBeanModel model = new NoticeBeanModel();
                        model.setNoticeBean(noticeBean);
                        firstModels.add(model);
                        cl1.setVisibility(View.VISIBLE);
                    }
                    if (noticeBean.getFilm_model() == 2) {
                        NoticeBeanModel model = new NoticeBeanModel();
                        model.setNoticeBean(noticeBean);
                        secondModels.add(model);
                        cl2.setVisibility(View.VISIBLE);
                    }
                }
                if (firstModels.size() != 0) {
                    //显示第一条公告的内容
                    marqueeTextView1.setText(firstModels.get(0).getNoticeBean().getContent());
                    //跑马灯需要获取焦点,必须要用选中，不然不会滚动,默认 false
                    marqueeTextView1.setSelected(true);
                    marqueeTextView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NoticeBeanModel model = firstModels.get(0);
                            if (model.getNoticeBean().getJump_url() == null) {
                                return;
                            }
                            if (model.getNoticeBean().getJump_url().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(),
                                        model.getNoticeBean().getJump_url());
                            } else if (model.getNoticeBean().getJump_url().contains("http")
                                    || model.getNoticeBean().getJump_url().contains("https")) {
                                switch (model.getNoticeBean().getJump_type()) {
                                    case 1://内部
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("jump_url",
                                                AppInnerUtils.AppUrlCheck(model.getNoticeBean().getJump_url()));
                                        intent.putExtra("title", "活动公告");
                                        getContext().startActivity(intent);
                                        break;
                                    case 2://外部
                                        Intent intent1 = new Intent();
                                        intent1.setAction(Intent.ACTION_VIEW);
                                        //链接校验拼接
                                        intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(model.getNoticeBean().getJump_url())));
                                        getContext().startActivity(intent1);
                                        break;
                                }
                            }
                        }
                    });
                }
                if (secondModels.size() != 0) {
                    //显示第一条公告的内容
                    marqueeTextView2.setText(secondModels.get(0).getNoticeBean().getContent());
                    //跑马灯需要获取焦点,必须要用选中，不然不会滚动,默认 false
                    marqueeTextView2.setSelected(true);
                    marqueeTextView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same routing as the first bar, applied to the first notice with
                            // film_model 2.
                            NoticeBeanModel model = secondModels.get(0);
                            if (model.getNoticeBean().getJump_url() == null) {
                                return;
                            }
                            if (model.getNoticeBean().getJump_url().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(),
                                        model.getNoticeBean().getJump_url());
                            } else if (model.getNoticeBean().getJump_url().contains("http")
                                    || model.getNoticeBean().getJump_url().contains("https")) {
                                switch (model.getNoticeBean().getJump_type()) {
                                    case 1://内部
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("jump_url",
                                                AppInnerUtils.AppUrlCheck(model.getNoticeBean().getJump_url()));
                                        intent.putExtra("title", "活动公告");
                                        getContext().startActivity(intent);
                                        break;
                                    case 2://外部
                                        Intent intent1 = new Intent();
                                        intent1.setAction(Intent.ACTION_VIEW);
                                        //链接校验拼接
                                        intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(model.getNoticeBean().getJump_url())));
                                        getContext().startActivity(intent1);
                                        break;
                                }
                            }
                        }
                    });
                }


            }

        }
    }

    /**
     * Hides both containers but leaves marqueeTextView_gone as it is, so a later
     * initMarqueeTextView can show them again.
     */
    private void marqueeTextViewGone() {
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
    }


    /**
     * Attaches a MagicIndicator navigator to the pager. Adjust mode spreads the titles across the
     * strip's width. The white line under the selected title is a fixed 7dp wide with 3dp rounded
     * ends.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Count follows list_titles, so the strip has exactly as many tabs as
                // initViewPager added titles.
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the width set below, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 7));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Log.e(tag, "list_titles.size()=" + list_titles.size());
                MyScaleTransitionPagerTitleView simplePagerTitleView = new MyScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                // Tapping a title moves the pager to the same index, which keeps tab i tied to
                // page i.
                simplePagerTitleView.setText(list_titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_home_video.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and line in step with pager swipes.
        ViewPagerHelper.bind(magic_indicator, vp_home_video);
        // Opens on the first tab, "片库".
        vp_home_video.setCurrentItem(0);


    }

    /**
     * Adds the two pages with their titles in matching order and hands them to
     * TextFragmentAdapter. The offscreen limit equals the page count, 2 here, so neither page is
     * destroyed while the other is shown.
     */
    private void initViewPager() {
        if (filmLibraryFragment == null) {
            filmLibraryFragment = new FilmLibraryFragment();
        }
        list_titles.add("片库");
        list_fragment.add(filmLibraryFragment);

        //专题
        TopicHomeFragment topicHomeFragment = new TopicHomeFragment();
        list_titles.add("专题");
        list_fragment.add(topicHomeFragment);

        text_fragment_adapter = new TextFragmentAdapter(list_fragment, getChildFragmentManager());
        vp_home_video.setOffscreenPageLimit(list_fragment.size());
        vp_home_video.setAdapter(text_fragment_adapter);
        vp_home_video.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e(tag, "onPageScrolled i=" + i + ",v=" + v + ",i1=" + i1);
            }

            @Override
            public void onPageSelected(int i) {
                Log.e(tag, "onPageSelected i=" + i);
                // Any video registered under "VIDEO" is released whenever the selected page
                // changes, so playback does not continue on the page being left.
                VideoViewManager.instance().releaseByTag("VIDEO");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e(tag, "onPageScrollStateChanged i=" + i);
            }
        });
    }

    /**
     * Builds the carousel from the given list. Image URLs go through UrlUtils.changeUrl, and
     * bannerUrls keeps the same indices as arrayList. Each item's SimpleDraweeView loads
     * bannerUrls[position], and a click looks up arrayList[position]. The null third argument to
     * setData passes no caption text.
     */
    private void initBanner(ArrayList<Banners> arrayList) {
        List<String> bannerUrls = new ArrayList<>();
        for (Banners data :
                arrayList) {

            String url = UrlUtils.changeUrl(data.getImage_url());
            //链接拼接
            bannerUrls.add(url);
        }
        //参一：布局 ； 参二：标签和图片  ； 参三：文字
        xb_banner.setData(R.layout.image_fresco, bannerUrls, null);
        //xbanner 的轮播载体被框架 drawee 包裹着 说明可以使用fresco加载
        xb_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SimpleDraweeView simpleDraweeView = view.findViewById(R.id.my_image_view);
                simpleDraweeView.setImageURI(bannerUrls.get(position));
            }
        });
        //设置点击事件
        xb_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (arrayList.size() == 0) {
                    return;
                }

                //jump_url 为空时不处理
                if (arrayList.get(position).getJump_url() == null) {
                    return;
                }
                if (arrayList.get(position).getJump_url().equals("")) {
                    return;
                }

                if (arrayList.get(position).getJump_url().contains("APP://")) {
                    AppInnerUtils.AppInner(null, getContext(),
                            arrayList.get(position).getJump_url());
                } else {

                    //好友推荐入口,登录后跳转邀请好友页
                    if (arrayList.get(position).getTitle().equals("好友推荐")) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            Intent intent = new Intent(getContext(), InviteFriendNewActivity.class);
                            startActivity(intent);
                        }
                    } else {

                        //1: 内部  跳转到H5 webview   参数： 地址和标题   2: 外部 跳转到浏览器
                        if (arrayList.get(position).getJump_url().contains("http") || arrayList.get(position).getJump_url().contains("https")) {
                            // Jump types here are compared as strings, because Banners stores them
                            // as text via String.valueOf in initXbanner.
                            switch (arrayList.get(position).getJump_type()) {
                                case "1"://内部
                                    Log.e(getInnerLinkTag(HomeVideo1Fragment.this), "内部:" + arrayList.get(position).getJump_url());
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    Log.e(getInnerUrlTag(HomeVideo1Fragment.this), "内部:" + AppInnerUtils.AppUrlCheck(arrayList.get(position).getJump_url()));
                                    intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(arrayList.get(position).getJump_url()));
                                    intent.putExtra("title", arrayList.get(position).getTitle());
                                    getContext().startActivity(intent);
                                    break;
                                case "2"://外部
                                    Log.e(getExternalLinkTag(HomeVideo1Fragment.this), "外部:" + arrayList.get(position).getJump_url());
                                    Intent intent1 = new Intent();
                                    intent1.setAction(Intent.ACTION_VIEW);

                                    Log.e(getExternalUrlTag(HomeVideo1Fragment.this), "外部:" + AppInnerUtils.AppUrlCheck(arrayList.get(position).getJump_url()));
                                    intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(arrayList.get(position).getJump_url())));
                                    getContext().startActivity(intent1);
                                    break;
                            }
                        }

                    }


                }


            }
        });
    }

    /**
     * Replaces the cached config list only when a list arrived; a null result leaves the previous
     * cache in place. initXbanner runs either way and rebuilds the banners from whatever the cache
     * holds.
     */
    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> configActivityList) {
        Log.e(tag, "getConfigActivityList");
        if (configActivityList != null) {
            if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
                //清空集合
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            }
            MyUserInstance.getInstance().setConfigActivityListArrayList(configActivityList);
        }
        initXbanner();
    }

    /**
     * Replaces the cached notices only when a list arrived. initMarqueeTextView then redraws from
     * the cache, which still holds the old notices if the result was null.
     */
    @Override
    public void getNotice(ArrayList<NoticeBean> list) {
        if (list != null) {
            if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null) {
                //清空集合
                MyUserInstance.getInstance().getNoticeBeanArrayList().clear();
            }
            MyUserInstance.getInstance().setNoticeBeanArrayList(list);
        }
        initMarqueeTextView();
    }

    /**
     * Ads are appended after the banners initXbanner built from the config list, so config entries
     * come first in the carousel. The XBanner receives data only here. When ads is null or empty,
     * initBanner still runs on the config entries.
     */
    @Override
    public void getRecData(HomeRecData homeRecData) {
        if (homeRecData != null && homeRecData.getAds() != null && homeRecData.getAds().size() != 0) {
            bannersArrayList.addAll(homeRecData.getAds());
        }
        initBanner(bannersArrayList);
    }

    /**
     * Gives static callers the fragment's tag, which is used as a log tag.
     */
    public static String getPageScrolledTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    public static String getTitleViewTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    /**
     * Returns the same list that the tab navigator reads, not a copy, so edits through it change
     * what getCount and getTitleView see.
     */
    public static ArrayList getListTitles(HomeVideo1Fragment fragment) {
        return fragment.list_titles;
    }

    /**
     * Used as the log tag when a banner opens an external link.
     */
    public static String getExternalUrlTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    public static String getExternalLinkTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    /**
     * Used as the log tag when a banner opens an in-app WebView.
     */
    public static String getInnerUrlTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    public static String getInnerLinkTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    /**
     * Hides both bars without setting marqueeTextView_gone, so a later notice refresh can show
     * them again.
     */
    public static void hideMarqueeTextView(HomeVideo1Fragment fragment) {
        fragment.marqueeTextViewGone();
    }

    public static String getPageScrollStateTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    public static String getPageSelectedTag(HomeVideo1Fragment fragment) {
        return fragment.tag;
    }

    /**
     * Sets the flag only and returns the value passed in. The bars keep their current visibility
     * until initMarqueeTextView runs again.
     */
    public static boolean setMarqueeTextViewGone(HomeVideo1Fragment fragment, boolean marqueeTextView_gone) {
        fragment.marqueeTextView_gone = marqueeTextView_gone;
        return marqueeTextView_gone;
    }

    /**
     * Unregisters before the base detach, matching the registration made in initView.
     */
    @Override
    public void onDetach() {
        RxBus.get().unregister(this);
        super.onDetach();
    }

    /**
     * On an "fb_event" post, closes the menu and hides it. Only a later getDriftButton result with
     * items makes it visible again.
     */
    @Subscribe(
            tags = {
                    @Tag("fb_event")
            }
    )
    public void setUpdateInfoEvent(FBEvent fbEvent) {
        fb.closeMenu();
        fb.setVisibility(View.GONE);
    }


    /**
     * Rebuilds driftButtonBeanList from the result, keeping items with liveModel 1 and show 1. If
     * none are kept, or the result is null, the menu is hidden. Otherwise the menu is configured
     * and one sub button per kept item is added, sized 44 by 53 dp.
     */
    @Override
    public void getDriftButton(ArrayList<DriftButtonBean> driftButtonBeanArrayList) {
        driftButtonBeanList.clear();
        if (driftButtonBeanArrayList != null) {
            for (DriftButtonBean dr : driftButtonBeanArrayList
            ) {
                if (dr.getLiveModel() == 1 && dr.getShow() == 1) {
                    driftButtonBeanList.add(dr);
                }
            }
            if (driftButtonBeanList.size() > 0) {
                fb.setVisibility(View.VISIBLE);
                // Hands the menu the fragment's root view before the angle, radius and movement
                // settings are applied.
                fb.setRootView(view);
                // 0 to 360 degrees spreads the sub buttons over a full circle at an 80dp radius.
                // FREE movement lets the user drag the menu.
                fb.setStartAngle(0) // 可以设置起始角度
                        .setEndAngle(360) // 可以设置结束角度
                        .setRadius(DpUtil.dp2px(80)) // 可以设置小球展开半径
                        .setAnimationType(AnimationType.EXPAND) //可以设置打开动画方式
                        .setMovementStyle(MovementStyle.FREE); //可以设置移动规则
                // 以下是动画相关的一些设置
                fb.getAnimationHandler()
                        .setOpeningAnimationDuration(500) // 设置展开动画时长
                        .setClosingAnimationDuration(200) // 设置合并动画时长
                        .setLagBetweenItems(0) // 设置各个菜单动画之间的延迟时间
                        .setOpeningInterpolator(new FastOutSlowInInterpolator()) // 设置展开动画效果
                        .setClosingInterpolator(new FastOutLinearInInterpolator()) // 设置合并菜单的动画效果
                        .shouldFade(true) // 可以设置小球菜单的透明度
                        .shouldScale(true) // 可以设置小球菜单缩放
                        .shouldRotate(false);// 可以设置菜单展开时是否旋转
                for (final DriftButtonBean driftButtonBean : driftButtonBeanList
                ) {
                    final FloatingSubButton subButton = new FloatingSubButton(getContext());
                    Log.e(tag, "UrlUtils.changeUrl(driftButtonBean.getImgAddress()):" + UrlUtils.changeUrl(driftButtonBean.getImgAddress()));
                    // Glide.with(this) ties the image request to this fragment's lifecycle. The
                    // image arrives later and becomes the sub button's background; until then the
                    // button has no image.
                    Glide.with(this)
                            .load(UrlUtils.changeUrl(driftButtonBean.getImgAddress()))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource,
                                                            @Nullable Transition<? super Drawable> transition) {
                                    subButton.setBackground(resource);
                                }
                            });
                    subButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (driftButtonBean.getJumpUrl().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(),
                                        driftButtonBean.getJumpUrl());
                            } else {
                                if (driftButtonBean.getJumpUrl().contains("http") || driftButtonBean.getJumpUrl().contains("https")) {
                                    switch (driftButtonBean.getJumpType()) {
                                        case 1://内部
                                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                                            intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                            intent.putExtra("title", driftButtonBean.getTitle());
                                            getContext().startActivity(intent);
                                            break;
                                        case 2://外部
                                            Intent intent1 = new Intent();
                                            intent1.setAction(Intent.ACTION_VIEW);
                                            //链接校验拼接
                                            intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl())));
                                            getContext().startActivity(intent1);
                                            break;
                                    }
                                }
                            }
                        }
                    });
                    fb.addFloatingSubButton(subButton, new ViewGroup.LayoutParams(DpUtil.dp2px(44), DpUtil.dp2px(53)));
                }


            } else {
                fb.setVisibility(View.GONE);
            }
        } else {
            fb.setVisibility(View.GONE);
        }


    }

    /**
     * Holds only the items kept by getDriftButton's filter; it is cleared at the start of each
     * result.
     */
    private ArrayList<DriftButtonBean> driftButtonBeanList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * isFastClick drops rapid repeat taps. History and search always open. Publish and
     * download-cache open only when visitorIsLogin returns true, so a visitor who is not logged in
     * gets no response from them.
     */
    @OnClick({R.id.rl_recode, R.id.rl_search, R.id.rl_publish, R.id.rl_cache})
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_recode:
                AppManager.getAppManager().startActivity(HistoryRecodeActivity.class);
                break;
            case R.id.rl_search:
                AppManager.getAppManager().startActivity(SearchActivity1.class);
                break;
            case R.id.rl_publish:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //动态下拉弹窗
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_trends_popup, null);
                    // The dropdown opens under iv_publish, aligned left, with no offset.
                    CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                            .setView(inflate)
                            .create()
                            .showAsDropDown(iv_publish, 0, 0, Gravity.LEFT);
                    //调用弹窗初始化
                    InitPopWindow(inflate, customPopWindow);
                }

                break;
            case R.id.rl_cache:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), ResManagementActivity.class).
                            putExtra("cache_video_title", "影片下载"));
                }
                break;

        }
    }

    //动态下拉框初始化
    private void InitPopWindow(View view, CustomPopWindow customPopWindow) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.ll_1:

                        startActivity(new Intent(getContext(),
                                FabuTrendActivity.class).
                                putExtra("FLAG", "1"));
                        break;
                    case R.id.ll_2:
                        startActivity(new Intent(getContext(),
                                FabuTrendActivity.class).
                                putExtra("FLAG", "2"));
                        break;
                    case R.id.ll_3:
                        startActivity(new Intent(getContext(),
                                FabuTrendActivity.class).
                                putExtra("FLAG", "3"));
                        break;
                }
            }
        };
        view.findViewById(R.id.ll_1).setOnClickListener(listener);
        view.findViewById(R.id.ll_2).setOnClickListener(listener);
        view.findViewById(R.id.ll_3).setOnClickListener(listener);
    }


    /**
     * Read by the close-image click to decide whether the dialog must be created or only re-shown.
     */
    public static FloatMenuDialogFragment getFloatMenuDialogFragment(HomeVideo1Fragment fragment) {
        return fragment.floatMenuDialogFragment;
    }

    /**
     * Stores the dialog and returns the same value; passing null makes the next close-image tap
     * create a new dialog.
     */
    public static FloatMenuDialogFragment setFloatMenuDialogFragment(HomeVideo1Fragment fragment, FloatMenuDialogFragment floatMenuDialogFragment) {
        fragment.floatMenuDialogFragment = floatMenuDialogFragment;
        return floatMenuDialogFragment;
    }


    /**
     * Releases every player registered under "VIDEO", but only while action is false.
     */
    public void paseVideo() {
        if (!action) {
            VideoViewManager.instance().releaseByTag("VIDEO");
        }
    }



    /**
     * This and the overrides that follow only forward to the default methods of HomeContract.View;
     * this fragment adds nothing of its own for these results.
     */
    @Override
    public void showMgs(String mgs) {
        HomeContract.View.super.showMgs(mgs);
    }

    /**
     * Video list results are passed to the interface default unchanged; this screen's pages are
     * not updated from here.
     */
    @Override
    public void getVideoList(ArrayList subscribeListBeans) {
        HomeContract.View.super.getVideoList(subscribeListBeans);
    }

    @Override
    public void getTopicVideoList(ArrayList subscribeListBeans) {
        HomeContract.View.super.getTopicVideoList(subscribeListBeans);
    }

    @Override
    public void getTopicList(ArrayList topicListBeans) {
        HomeContract.View.super.getTopicList(topicListBeans);
    }

    @Override
    public void getHomePopAd(BaseResponse homeBanners) {
        HomeContract.View.super.getHomePopAd(homeBanners);
    }

    @Override
    public void checkAttent(BaseResponse homeBanners) {
        HomeContract.View.super.checkAttent(homeBanners);
    }

    @Override
    public void likeVideoforVideo(BaseResponse likeVideoReturn) {
        HomeContract.View.super.likeVideoforVideo(likeVideoReturn);
    }

    @Override
    public void collectVideoforVideo(BaseResponse collectVideoReturn) {
        HomeContract.View.super.collectVideoforVideo(collectVideoReturn);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeContract.View.super.addWatchLog(baseResponse);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeContract.View.super.getShortVideoHotList(list);
    }

    @Override
    public void getShortVideoDetail(ArrayList mList) {
        HomeContract.View.super.getShortVideoDetail(mList);
    }

    @Override
    public void getListByTag(ArrayList mList) {
        HomeContract.View.super.getListByTag(mList);
    }

    @Override
    public void getVideoListByTag(ArrayList mList) {
        HomeContract.View.super.getVideoListByTag(mList);
    }

    /**
     * Recommended home videos arrive here but are only forwarded to the interface default.
     */
    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeContract.View.super.getHomeVideos(recommentVideo);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList mList) {
        HomeContract.View.super.getUserWatchShortVideoLog(mList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList mList) {
        HomeContract.View.super.getUserWatchTrendLog(mList);
    }

    @Override
    public void getRechargeLog(ArrayList arrayList) {
        HomeContract.View.super.getRechargeLog(arrayList);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeContract.View.super.getAccount(accountBean);
    }

    @Override
    public void getActivityList(ArrayList activityListBeans) {
        HomeContract.View.super.getActivityList(activityListBeans);
    }

    @Override
    public void getBankList(ArrayList bankLists) {
        HomeContract.View.super.getBankList(bankLists);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeContract.View.super.setUserInfo(userRegist);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeContract.View.super.setShortUserInfo(userInfo);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeContract.View.super.getVideoInfo(video);
    }

    @Override
    public void getVideoInfov2(Video2 videoTwo) {
        HomeContract.View.super.getVideoInfov2(videoTwo);
    }

    @Override
    public void getHotVideos(ArrayList mList) {
        HomeContract.View.super.getHotVideos(mList);
    }

    @Override
    public void getTaglist(ArrayList tagListBeans) {
        HomeContract.View.super.getTaglist(tagListBeans);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList mList) {
        HomeContract.View.super.getUserWatchVideoLog(mList);
    }

    @Override
    public void setWithdrawlog(ArrayList inviteArrayList) {
        HomeContract.View.super.setWithdrawlog(inviteArrayList);
    }

    /**
     * The play-page ad is forwarded to the interface default and does not reach the carousel,
     * which is filled only through getRecData.
     */
    @Override
    public void getPlayPageAd(Banners homeBanners) {
        HomeContract.View.super.getPlayPageAd(homeBanners);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList agentArrayList) {
        HomeContract.View.super.setWithdrawlog_agent(agentArrayList);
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
    public void deleteMyVideo() {
        HomeContract.View.super.deleteMyVideo();
    }

    @Override
    public void getDiamondTotal(String datanew, DiamondTotal shopCartList) {
        HomeContract.View.super.getDiamondTotal(datanew, shopCartList);
    }

    @Override
    public void getDiamondList(String datanew, ArrayList shopCartLists) {
        HomeContract.View.super.getDiamondList(datanew, shopCartLists);
    }

    @Override
    public void getCollection(ArrayList shopCollections) {
        HomeContract.View.super.getCollection(shopCollections);
    }

    @Override
    public void getCollectionShort(ArrayList recordBeans) {
        HomeContract.View.super.getCollectionShort(recordBeans);
    }

    @Override
    public void getGoldList(ArrayList goldBeans) {
        HomeContract.View.super.getGoldList(goldBeans);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeContract.View.super.getHotLives(baseResponse);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeContract.View.super.turnL8(turnL8);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo inviteResult) {
        HomeContract.View.super.getChannelAgentInfo(inviteResult);
    }

    @Override
    public void getChannelInviteList(String datanew, ArrayList inviteResult) {
        HomeContract.View.super.getChannelInviteList(datanew, inviteResult);
    }

    @Override
    public void getChannelInviteCount(String datanew, ChannelInviteCount inviteResult) {
        HomeContract.View.super.getChannelInviteCount(datanew, inviteResult);
    }

    @Override
    public void setGroupList(ArrayList groupLists) {
        HomeContract.View.super.setGroupList(groupLists);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeContract.View.super.setInviteList(invite);
    }

    /**
     * Live list results are forwarded unchanged; nothing on this screen reads them.
     */
    @Override
    public void getList(BaseResponse livelist) {
        HomeContract.View.super.getList(livelist);
    }

    @Override
    public void getRandomList(BaseResponse livelist) {
        HomeContract.View.super.getRandomList(livelist);
    }

    @Override
    public void sendSuccess(String s) {
        HomeContract.View.super.sendSuccess(s);
    }

    @Override
    public void buyGuard(BaseResponse s) {
        HomeContract.View.super.buyGuard(s);
    }

    @Override
    public void getGuardInfo(BaseResponse guardianList) {
        HomeContract.View.super.getGuardInfo(guardianList);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeContract.View.super.setAttentUser(list);
    }

    @Override
    public void getGuardianList(BaseResponse guardianList) {
        HomeContract.View.super.getGuardianList(guardianList);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void setGiftList(ArrayList arrayList) {
        HomeContract.View.super.setGiftList(arrayList);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeContract.View.super.setUpdateLoginInfo();
    }

    @Override
    public void getHideView() {
        HomeContract.View.super.getHideView();
    }

    @Override
    public void setMyshort(ArrayList shortList) {
        HomeContract.View.super.setMyshort(shortList);
    }

    @Override
    public void setLivelog(ArrayList arrayList) {
        HomeContract.View.super.setLivelog(arrayList);
    }

    @Override
    public void setUserLike(ArrayList arrayList) {
        HomeContract.View.super.setUserLike(arrayList);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeContract.View.super.setGroupInfo(circle);
    }

    @Override
    public void setGroupPageList(ArrayList announcementsItems) {
        HomeContract.View.super.setGroupPageList(announcementsItems);
    }

    @Override
    public void setRoomManager(ArrayList groupLists) {
        HomeContract.View.super.setRoomManager(groupLists);
    }

    @Override
    public void setNotalk(ArrayList groupLists) {
        HomeContract.View.super.setNotalk(groupLists);
    }

    @Override
    public void setManagedRooms(ArrayList groupLists) {
        HomeContract.View.super.setManagedRooms(groupLists);
    }

    @Override
    public void setProfitLog(ArrayList resultBeans) {
        HomeContract.View.super.setProfitLog(resultBeans);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeContract.View.super.setWatchInfo(userRegist);
    }

    @Override
    public void collectMoment(BaseResponse momment) {
        HomeContract.View.super.collectMoment(momment);
    }

    @Override
    public void attentAnchor(BaseResponse succeesdReturn) {
        HomeContract.View.super.attentAnchor(succeesdReturn);
    }

    @Override
    public void likeMoment(BaseResponse likeMomentReturn) {
        HomeContract.View.super.likeMoment(likeMomentReturn);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeContract.View.super.getLivesByCategory(baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse succeesdReturn) {
        HomeContract.View.super.attentGroup(succeesdReturn);
    }

    @Override
    public void getHotTag(ArrayList hotTags) {
        HomeContract.View.super.getHotTag(hotTags);
    }

    @Override
    public void deleteMyMoment() {
        HomeContract.View.super.deleteMyMoment();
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
    public void unlockMoment() {
        HomeContract.View.super.unlockMoment();
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeContract.View.super.setMoment(list);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean likeMomentReturn) {
        HomeContract.View.super.unlikeMoment(likeMomentReturn);
    }

    @Override
    public void likeComment(BaseResponse likeMomentReturn) {
        HomeContract.View.super.likeComment(likeMomentReturn);
    }

    @Override
    public void setMomentCommentReplys(ArrayList fateCommentReplys) {
        HomeContract.View.super.setMomentCommentReplys(fateCommentReplys);
    }

    @Override
    public void getComments(BaseResponse momentReturn) {
        HomeContract.View.super.getComments(momentReturn);
    }

    @Override
    public void setMomentDetail(ArrayList mList) {
        HomeContract.View.super.setMomentDetail(mList);
    }

    /**
     * The scroll ad result is forwarded to the interface default and is not merged into
     * bannersArrayList.
     */
    @Override
    public void getHomeScrollAd(BaseResponse homeBanners) {
        HomeContract.View.super.getHomeScrollAd(homeBanners);
    }

    @Override
    public void getMomentListByTag(ArrayList mList) {
        HomeContract.View.super.getMomentListByTag(mList);
    }

    @Override
    public void setAnchorWorks(ArrayList anchorWorksBeans) {
        HomeContract.View.super.setAnchorWorks(anchorWorksBeans);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeContract.View.super.setPersonalAnchorInfo(personalAnchorInfo);
    }

    @Override
    public void sendSuccess(String str, ChatGiftBean chatGiftBean) {
        HomeContract.View.super.sendSuccess(str, chatGiftBean);
    }

    @Override
    public void setListByUser(ArrayList chatHistoryBeans) {
        HomeContract.View.super.setListByUser(chatHistoryBeans);
    }

    /**
     * The newest-notice result is forwarded only; the marquees are filled solely by getNotice
     * through the MyUserInstance cache.
     */
    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeInfo) {
        HomeContract.View.super.getNewestNotice(newestNoticeInfo);
    }

    /**
     * The body is empty, so an error delivered here leaves the carousel, marquees and menu as they
     * were.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Empty, so no loading indicator is shown while requests are running.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Empty, matching showLoading, which shows nothing.
     */
    @Override
    public void hideLoading() {

    }
}
