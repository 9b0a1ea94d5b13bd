/*
 * Drives the home circle page: a floating drift-button menu, two announcement marquee bars, an ad
 * banner, a short list of at most two circles, and a three-tab pager of UserTrendsFragment1 feeds.
 * initView attaches a HomePresenter, registers on RxBus and either reuses announcements and
 * activity config cached on MyUserInstance or asks the presenter for them. The banner request runs
 * as a chain: config list, then initXbanner, then getHomeScrollAd, then getGroupPageList, whose
 * result fills the circle list and ends the pull-to-refresh. Following a circle keeps the clicked
 * circle in temp_circle until attentGroup flips its flag, and onActivityResult merges edited
 * trends or circles back into the same list.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.EditeCircleDialog;
import com.cymevio.comm.dialog.FloatMenuDialogFragment;
import com.cymevio.comm.event.home.FBEvent;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.FBbean;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.Videocategory;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.AllCircleActivity;
import com.cymevio.comm.ui.act.CircleHomeActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.CircleItemAdapter;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.model.NoticeBeanModel;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyRecyclerView;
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

public class HomeCircleFragment1 extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener, OnRefreshListener {

    /**
     * The menu stays hidden from initView until getDriftButton finds at least one drift button to
     * show, and the "fb_event" bus event hides it again.
     */
    @BindView(R.id.fb)
    public FloatingMenuButton fb;
    @BindView(R.id.vp_circle_library)
    public ConsecutiveViewPager vp_circle_library;
    @BindView(R.id.rv_circle)
    public MyRecyclerView rv_circle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.ll_more)
    public LinearLayout ll_more;
    @BindView(R.id.iv_edit_circle)
    public ImageView iv_edit_circle;
    @BindView(R.id.iv_top)
    public ImageView iv_top;

    @BindView(R.id.cl_sc)
    public ConsecutiveScrollerLayout cl_sc;

    @BindView(R.id.marqueeTextView1)
    public MarqueeTextView marqueeTextView1;

    @BindView(R.id.marqueeTextView2)
    public MarqueeTextView marqueeTextView2;

    @BindView(R.id.xb_ad)
    public XBanner xb_ad;

    @BindView(R.id.xb_banner)
    public XBanner xb_banner;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @BindView(R.id.ll_tab)
    public LinearLayout ll_tab;

    @BindView(R.id.iv_close1)
    public ImageView iv_close1;

    @BindView(R.id.iv_close2)
    public ImageView iv_close2;

    @BindView(R.id.cl1)
    public ConstraintLayout cl1;

    @BindView(R.id.cl2)
    public ConstraintLayout cl2;

    /**
     * 页码
     */
    private int page = 1;

    /**
     * 圈子适配器
     */
    public CircleItemAdapter circleAdapter;
    /**
     * Backs circleAdapter directly; after setGroupPageList it holds at most two circles, and
     * refreshes, follow toggles and activity results all change it in place before notifying the
     * adapter.
     */
    public ArrayList<Circle> circles = new ArrayList<>();

    /**
     * Created on the first close-image click and reused for later clicks.
     */
    private FloatMenuDialogFragment floatMenuDialogFragment;

    /**
     * Collects every banner from the ad responses; initData empties it before each new request
     * cycle.
     */
    private List<Banners> bannersArrayList = new ArrayList<>();

    /**
     * Pager pages, index-aligned with list_titles, so tab n shows list_titles[n] and pages
     * list_fragment[n].
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    private String[] titles;
    private ArrayList<Videocategory> list_titles = new ArrayList<>();
    private TextFragmentAdapter text_fragment_adapter;

    /**
     * The circle whose follow toggle was sent to the server and is waiting for attentGroup;
     * onError and attentGroup set it back to null.
     */
    private Circle temp_circle;

    /**
     * Set to true by either close button; no line in this class sets it back to false, so after
     * one close both announcement bars stay hidden on every later refresh.
     */
    private boolean marqueeTextView_gone = false;

    /**
     * Only the drift buttons that pass the filter in getDriftButton; cleared at the start of each
     * response.
     */
    private ArrayList<DriftButtonBean> driftButtonBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_circle1;
    }

    @Override
    public void initView(View view) {
        // The presenter is created and attached before initData, because initData may call it at
        // once when nothing is cached.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // Registration is needed for setUpdateInfoEvent to receive "fb_event"; onDetach undoes it.
        RxBus.get().register(this);

        initData();

        // Hidden until the drift button response decides whether there is anything to show.
        fb.setVisibility(View.GONE);

        // The "fb" entry is read as a JSON array of FBbean records, each with a uid and a time; an
        // empty string means nothing was stored, and the request goes out.
        String jsonStr = MMKV.defaultMMKV().decodeString("fb", "");
        String  uid =  MyUserInstance.instance.getUserinfo().getId();
        String time = StringUtil.getime();
        Log.e(tag,"jsonStr4:" + jsonStr);
        // Three cases lead to a new drift button request: nothing stored, the current user's id
        // not found as a quoted string in the JSON, or a record for this user whose time differs
        // from StringUtil.getime().
        if (jsonStr.equals("")) {
            presenter.getDriftButton();
        } else {
            List<FBbean> fBbeans = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<FBbean>>(){}.getType());
            // A plain substring test on the raw JSON; for uid 42 it looks for the text "42" with
            // its quotes, so any field holding exactly that quoted value would match.
            if (!jsonStr.contains("\"" + uid + "\"")) {
                presenter.getDriftButton();
            } else {
                // Each record with this uid and a different time sends its own request, so two
                // stale records for one user give two calls.
                for (FBbean b : fBbeans) {
                    if (b.getUid().equals(uid)) {
                        if (!b.getTime().equals(time)) {
                            presenter.getDriftButton();
                        }
                    }
                }
            }

        }

        // Each tap dismisses the dialog if it is showing and then shows the same instance again;
        // the instance is only built on the first tap.
        fb.close_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatMenuDialogFragment != null) {
                    floatMenuDialogFragment.dismissAllowingStateLoss();
                }
                if (floatMenuDialogFragment == null) {
                    floatMenuDialogFragment = new FloatMenuDialogFragment(getActivity());
                }
                floatMenuDialogFragment.show(getChildFragmentManager(), "myAlert");
            }
        });

        // initViewPager must come before initTab, because initTab binds the indicator to the pager
        // and selects page 2, which needs the adapter and three pages already in place.
        initViewPager();

        initTab();

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_circle.setLayoutManager(manager);
        // The list shows at most two rows and sits inside the ConsecutiveScrollerLayout, so it
        // does not take focus or run change animations when the rows are replaced.
        rv_circle.setHasFixedSize(true);
        rv_circle.setFocusable(false);
        rv_circle.setItemAnimator(null);

        //设置刷新与加载监听
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Only pull-to-refresh is used; paging through circles is not started from here.
        refreshLayout.setEnableLoadMore(false);

        //查看更多圈子
        ll_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AllCircleActivity.class);
                startActivity(intent);
            }
        });

        iv_edit_circle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditeCircleDialog(getContext());
            }
        });

        // The scroll to the top is posted to cl_sc, so it runs from the message queue instead of
        // inside the click callback.
        iv_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_sc.post(new Runnable() {
                    @Override
                    public void run() {
                        cl_sc.scrollTo(0, 0);
                    }
                });
            }
        });
        // Makes iv_top appear only after scrolling past one height of cl_sc.
        ivTopScrollChangeListener();

        // Both close buttons do the same thing: they set the flag and hide both bars, not only the
        // bar that was tapped.
        iv_close1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                marqueeTextView_gone = true;
                marqueeTextViewGone();
            }
        });

        iv_close2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                marqueeTextView_gone = true;
                marqueeTextViewGone();
            }
        });

    }

    //fab悬浮按钮事件
    @Subscribe(tags = {@Tag("fb_event")})
    public void setUpdateInfoEvent(FBEvent event) {
        // Handles the "fb_event" bus event: collapses the open sub-buttons, then hides the whole
        // floating menu.
        fb.closeMenu();
        fb.setVisibility(View.GONE);
    }

    /**
     * Reuses data cached on MyUserInstance when present, otherwise fetches it; the presenter
     * callbacks getConfigActivityList and getNotice store the result and then render it, so both
     * paths end in the same initXbanner or initMarqueeTextView call.
     */
    private void initData() {
        // Emptied here so a refresh does not add the new banners after the old ones.
        if (bannersArrayList != null && bannersArrayList.size() != 0) {
            bannersArrayList.clear();
        }

        // A non-empty cached config list skips the network and goes straight to the ad request;
        // the config list is stored but not otherwise read in this class.
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null && MyUserInstance.getInstance().getConfigActivityListArrayList().size() != 0) {
            initXbanner();
        } else {
            presenter.getConfigActivityList(true);
        }

        if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null && MyUserInstance.getInstance().getNoticeBeanArrayList().size() != 0) {
            initMarqueeTextView();
        } else {
            presenter.getNotice(true);
        }
    }

    /**
     * 公告
     */
    private void initMarqueeTextView() {
        // Both bars are hidden first, and each is shown again only if a notice for it is found, so
        // a refresh that removes a notice also removes its bar.
        marqueeTextViewGone();

        if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null) {
            // Once a close button has been tapped, the method stops after hiding both bars.
            if (!marqueeTextView_gone) {
                ArrayList<NoticeBeanModel> list_temp1 = new ArrayList<>();
                ArrayList<NoticeBeanModel> list_temp2 = new ArrayList<>();

                // Notices are split by circle_model: 1 goes to the first bar and 2 to the second;
                // any other value is ignored.
                for (NoticeBean b : MyUserInstance.getInstance().getNoticeBeanArrayList()) {
                    if (b.getCircle_model() == 1) {
                        NoticeBeanModel noticeBeanModel1 = new NoticeBeanModel();
                        noticeBeanModel1.setNoticeBean(b);
                        list_temp1.add(noticeBeanModel1);
                        cl1.setVisibility(View.VISIBLE);
                    }
                    if (b.getCircle_model() == 2) {
                        NoticeBeanModel noticeBeanModel1 = new NoticeBeanModel();
                        noticeBeanModel1.setNoticeBean(b);
                        list_temp2.add(noticeBeanModel1);
                        cl2.setVisibility(View.VISIBLE);
                    }
                }

                // Only the first notice of each group is displayed; with three model-1 notices,
                // marqueeTextView1 shows the first and the other two are dropped.
                if (list_temp1.size() != 0) {
                    marqueeTextView1.setText(list_temp1.get(0).getNoticeBean().getContent());
                    // Selecting the text view is what lets a marquee TextView start scrolling.
                    marqueeTextView1.setSelected(true);
                    marqueeTextView1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener reads the list captured when it was set, so a later
                            // refresh must call this method again to change its target.
                            NoticeBeanModel noticeBeanModel = list_temp1.get(0);
                            if (noticeBeanModel.getNoticeBean().getJump_url() == null) return;
                            if (noticeBeanModel.getNoticeBean().getJump_url().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(), noticeBeanModel.getNoticeBean().getJump_url());
                            } else {
                                if ((noticeBeanModel.getNoticeBean().getJump_url().contains("http")) || noticeBeanModel.getNoticeBean().getJump_url().contains("https")) {
                                    // jump_type is an int on NoticeBean, while the banner path
                                    // below switches on a String.
                                    switch (noticeBeanModel.getNoticeBean().getJump_type()) {
                                        case 1:
                                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                                            intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url()));
                                            intent.putExtra("title", "活动公告");
                                            getContext().startActivity(intent);
                                            break;
                                        case 2:
                                            Intent intent1 = new Intent();
                                            intent1.setAction(Intent.ACTION_VIEW);
                                            intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url())));
                                            getContext().startActivity(intent1);
                                            break;
                                    }
                                }
                            }
                        }
                    });
                }

                // Same handling as the first bar, for notices whose circle_model is 2.
                if (list_temp2.size() != 0) {
                    marqueeTextView2.setText(list_temp2.get(0).getNoticeBean().getContent());
                    marqueeTextView2.setSelected(true);
                    marqueeTextView2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads list_temp2, so this bar opens its own first model-2 notice.
                            NoticeBeanModel noticeBeanModel = list_temp2.get(0);
                            if (noticeBeanModel.getNoticeBean().getJump_url() == null) return;
                            if (noticeBeanModel.getNoticeBean().getJump_url().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(), noticeBeanModel.getNoticeBean().getJump_url());
                            } else {
                                if ((noticeBeanModel.getNoticeBean().getJump_url().contains("http")) || noticeBeanModel.getNoticeBean().getJump_url().contains("https")) {
                                    switch (noticeBeanModel.getNoticeBean().getJump_type()) {
                                        case 1:
                                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                                            intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url()));
                                            intent.putExtra("title", "活动公告");
                                            getContext().startActivity(intent);
                                            break;
                                        case 2:
                                            Intent intent1 = new Intent();
                                            intent1.setAction(Intent.ACTION_VIEW);
                                            intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url())));
                                            getContext().startActivity(intent1);
                                            break;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the scrolling tab strip for vp_circle_library from list_titles, with a fixed-width
     * line indicator and titles that switch the pager when tapped.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode off lets the tabs keep their natural width and scroll, instead of sharing
        // the strip width equally.
        commonNavigator.setAdjustMode(false);

        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Read each time the navigator is rebuilt; it relies on list_titles having as many
                // entries as the pager has pages.
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 7 dp width, with 3 dp rounded ends,
                // instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 7));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyScaleTransitionPagerTitleView simplePagerTitleView = new MyScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                // index is the same position as in list_fragment, so the title and the page it
                // selects stay in step.
                simplePagerTitleView.setText(list_titles.get(index).getTitle());
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vp_circle_library.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        };
        commonNavigator.setAdapter(adapter);
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the indicator and the pager in sync both ways: swiping moves the indicator, and
        // tapping a title moves the pager.
        ViewPagerHelper.bind(magic_indicator, vp_circle_library);
        // Opens on the third tab, index 2, the "最新" page built with type 2.
        vp_circle_library.setCurrentItem(2);
    }

    /**
     * Builds three fixed tabs, each a UserTrendsFragment1 told which feed to load by the "type"
     * argument: 17, 1 and 2, with the last also given "sp" = 1.
     */
    private void initViewPager() {
        // The ids and is_homenav values 99, 98 and 97 are set only on these local tab entries.
        Videocategory videocategory = new Videocategory();
        videocategory.setTitle("收藏");
        videocategory.setId("99");
        videocategory.setIs_homenav("99");
        list_titles.add(videocategory);

        // Each page fragment gets its type through arguments, so it can rebuild from them if the
        // system recreates it.
        UserTrendsFragment1 fragment = new UserTrendsFragment1();
        Bundle args = new Bundle();
        args.putInt("type", 17);
        fragment.setArguments(args);
        list_fragment.add(fragment);

        Videocategory videocategory2 = new Videocategory();
        videocategory2.setTitle("推荐");
        videocategory2.setId("98");
        videocategory2.setIs_homenav("98");
        list_titles.add(videocategory2);

        UserTrendsFragment1 fragment2 = new UserTrendsFragment1();
        Bundle args2 = new Bundle();
        args2.putInt("type", 1);
        fragment2.setArguments(args2);
        list_fragment.add(fragment2);

        Videocategory videocategory3 = new Videocategory();
        videocategory3.setTitle("最新");
        videocategory3.setId("97");
        videocategory3.setIs_homenav("97");
        list_titles.add(videocategory3);

        UserTrendsFragment1 fragment3 = new UserTrendsFragment1();
        Bundle args3 = new Bundle();
        args3.putInt("type", 2);
        args3.putInt("sp", 1);
        fragment3.setArguments(args3);
        list_fragment.add(fragment3);

        // Titles copied into a plain array in list_titles order; the tab strip itself reads
        // list_titles.
        titles = new String[list_titles.size()];
        for (int j = 0; j < list_titles.size(); j++) {
            titles[j] = list_titles.get(j).getTitle();
        }

        text_fragment_adapter = new TextFragmentAdapter(
                list_fragment,
                getChildFragmentManager());


        // The limit equals the page count, 3, so none of the three feed fragments is destroyed
        // while switching tabs.
        vp_circle_library.setOffscreenPageLimit(list_fragment.size());
        vp_circle_library.setAdapter(text_fragment_adapter);
        vp_circle_library.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Switching tabs releases whatever video player is registered under the tag
                // "VIDEO", so a video on the page left behind stops playing.
                VideoViewManager.instance().releaseByTag("VIDEO");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    //刷新和加载事件监听
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // The circle list is emptied and the adapter told at once, so old rows vanish while the
        // new request is in flight.
        if (circles != null) {
            circles.clear();
            if (circleAdapter != null) {
                circleAdapter.notifyDataSetChanged();
            }
        }
        // Runs the same fetch chain as the first load; the group list result is what finally calls
        // finishRefresh.
        initData();
        // Only the page on screen is refreshed, through onRefash, which also gets the refresh
        // layout; the two pages off screen keep their data.
        if (text_fragment_adapter != null && text_fragment_adapter.getCount() != 0) {
            ((UserTrendsFragment1)text_fragment_adapter.getItem(vp_circle_library.getCurrentItem())).onRefash(refreshLayout);
        }
    }

    //显示编辑圈子对话框
    private void showEditeCircleDialog(Context mContext) {
        // The dialog is built fresh from a new builder on each tap.
        EditeCircleDialog.Builder builder = new EditeCircleDialog.Builder(mContext);
        builder.create().show();

    }

    /**
     * Only starts the ad request; the banner itself is filled in by the getHomeScrollAd callback.
     */
    private void initXbanner() {
        presenter.getHomeScrollAd();
    }

    /**
     * Required by View.OnClickListener; the views here use their own listeners.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Stops the spinner and drops any pending follow toggle so a later attentGroup cannot
        // apply it; the empty view appears only if no circle is on screen.
        refreshLayout.finishRefresh();
        temp_circle = null;
        if (circles.size() == 0) {
            rl_nothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHomeScrollAd(BaseResponse<ArrayList<Banners>> baseResponse) {
        // Whatever the ad response, the circle request goes out once: early for an empty list,
        // otherwise at the end of this method, even when the response itself is null.
        if (baseResponse != null) {
            // An empty ad list hides the banner view altogether instead of leaving an empty frame.
            if (baseResponse.getData().size() == 0) {
                xb_ad.setVisibility(View.GONE);
                presenter.getGroupPageList();
                return;
            }

            //加载轮播数据
            List<Banners> bannerList = new ArrayList<>();

            xb_ad.setVisibility(View.VISIBLE);
            // The banners are kept both in the shared field and in a local list; the image loader
            // and click listener read only the local list, so each callback sees the list of its
            // own response.
            bannersArrayList.addAll(baseResponse.getData());
            bannerList.addAll(baseResponse.getData());
            // Each page inflates image_fresco and gets its image from bannerList by position.
            xb_ad.setData(R.layout.image_fresco, bannerList, null);
            xb_ad.setIsClipChildrenMode(true);
            xb_ad.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    SimpleDraweeView simpleDraweeView = view.findViewById(R.id.my_image_view);
                    // The image URL goes through UrlUtils.changeUrl before it is handed to Fresco.
                    simpleDraweeView.setImageURI(UrlUtils.changeUrl(bannerList.get(position).getImage_url()));
                }

            });
            xb_ad.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // A null or empty jump URL makes the banner not clickable.
                    if (bannerList.size() != 0) {
                        if (bannerList.get(position).getJump_url() == null) {
                            return;
                        }
                        if (bannerList.get(position).getJump_url().equals("")) {
                            return;
                        }

                        if (bannerList.get(position).getJump_url().contains("APP://")) {
                            AppInnerUtils.AppInner(null, getContext(), bannerList.get(position).getJump_url());
                        } else {
                            if (bannerList.get(position).getTitle().equals("好友推荐")) {
                                // The invite page opens only if visitorIsLogin() returns true.
                                if (MyUserInstance.getInstance().visitorIsLogin()) {
                                    Intent intent = new Intent(getContext(), InviteFriendNewActivity.class);
                                    getContext().startActivity(intent);
                                }
                            } else {
                                switch (bannerList.get(position).getJump_type()) {
                                    case "1":
                                        Log.e(tag,"内部:" + bannerList.get(position).getJump_url());
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);

                                        Log.e(tag,"内部:" + AppInnerUtils.AppUrlCheck(bannerList.get(position).getJump_url()));
                                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(bannerList.get(position).getJump_url()));
                                        intent.putExtra("title", bannerList.get(position).getTitle());
                                        getContext().startActivity(intent);
                                        break;
                                    case "2":
                                        Intent intent1 = new Intent();
                                        Log.e(tag,"外部:" + bannerList.get(position).getJump_url());
                                        intent1.setAction(Intent.ACTION_VIEW);
                                        Log.e(tag,"外部:" + AppInnerUtils.AppUrlCheck(bannerList.get(position).getJump_url()));
                                        intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(bannerList.get(position).getJump_url())));
                                        getContext().startActivity(intent1);
                                        break;
                                }
                            }
                        }
                    }
                }
            });
        }
        // Reached for a null response and for a non-empty ad list; the empty-list case has already
        // made this call and returned.
        presenter.getGroupPageList();
    }

    @Override
    public void getDriftButton(ArrayList<DriftButtonBean> driftButtonBeans) {
        // Cleared first so a repeated response does not keep buttons from an earlier call.
        driftButtonBeanList.clear();

        if (driftButtonBeans != null) {
            for (DriftButtonBean driftButtonBean : driftButtonBeans) {
                // A button is kept only when both liveModel and show equal 1; for example show = 0
                // drops it even if liveModel is 1.
                if (driftButtonBean.getLiveModel() == 1 && driftButtonBean.getShow() == 1) {
                    driftButtonBeanList.add(driftButtonBean);
                }
            }

            if (driftButtonBeanList.size() > 0) {
                fb.setVisibility(View.VISIBLE);
                // Gives the menu the fragment's root view before the angles, radius and animations
                // are configured.
                fb.setRootView(view);
                // Sub-buttons spread over a full circle, 0 to 360 degrees, at an 80 dp radius, and
                // the menu can be dragged freely.
                fb.setStartAngle(0)
                        .setEndAngle(360)
                        .setRadius(DpUtil.dp2px(80))
                        .setAnimationType(AnimationType.EXPAND)
                        .setMovementStyle(MovementStyle.FREE);

                // Opening takes 500 ms and closing 200 ms, with all items moving together, fading
                // and scaling but not rotating.
                fb.getAnimationHandler()
                        .setOpeningAnimationDuration(500)
                        .setClosingAnimationDuration(200)
                        .setLagBetweenItems(0)
                        .setOpeningInterpolator(new FastOutSlowInInterpolator())
                        .setClosingInterpolator(new FastOutLinearInInterpolator())
                        .shouldFade(true)
                        .shouldScale(true)
                        .shouldRotate(false);

                for (DriftButtonBean driftButtonBean : driftButtonBeanList) {
                    FloatingSubButton subButton = new FloatingSubButton(getContext());
                    Log.e(tag,"UrlUtils.changeUrl(driftButtonBean.getImgAddress()):" + UrlUtils.changeUrl(driftButtonBean.getImgAddress()));
                    // The icon loads asynchronously, so each sub-button appears without a
                    // background until Glide delivers the drawable.
                    Glide.with(this).load(UrlUtils.changeUrl(driftButtonBean.getImgAddress()))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The drawable becomes the background, so it is stretched to
                                    // the 44 x 53 dp button size.
                                    subButton.setBackground(resource);
                                }
                            });

                    subButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (driftButtonBean.getJumpUrl().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(), driftButtonBean.getJumpUrl());
                            } else {
                                if ((driftButtonBean.getJumpUrl().contains("http")) || driftButtonBean.getJumpUrl().contains("https")) {
                                    switch (driftButtonBean.getJumpType()) {
                                        case 1:
                                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                                            intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                            intent.putExtra("title", driftButtonBean.getTitle());
                                            getContext().startActivity(intent);
                                            break;
                                        case 2:
                                            Intent intent1 = new Intent();
                                            intent1.setAction(Intent.ACTION_VIEW);
                                            intent1.setData(Uri.parse(AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl())));
                                            getContext().startActivity(intent1);
                                            break;
                                    }
                                }
                            }
                        }
                    });

                    // Each kept button is added in list order with a 44 dp by 53 dp size.
                    fb.addFloatingSubButton(subButton, new ViewGroup.LayoutParams(DpUtil.dp2px(44), DpUtil.dp2px(53)));
                }
            } else {
                // No button passed the filter, so the menu stays hidden.
                fb.setVisibility(View.GONE);
            }
        } else {
            fb.setVisibility(View.GONE);
        }
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        // With no circles on screen there is nothing to update, and temp_circle is left as it was.
        if (circles.size() == 0) {
            return;
        }
        Log.e(tag,"data size" + circles.size());
        // The flag flips from the value temp_circle held when it was clicked: "0" becomes "1" and
        // anything else becomes "0".
        if (temp_circle != null) {
            // Only the first circle whose id matches is changed.
            if (temp_circle.getIsFollowed().equals("0")) {
                for (int j = 0; j < circles.size(); j++) {
                    if (circles.get(j).getId().equals(temp_circle.getId())) {
                        circles.get(j).setIsFollowed("1");
                        break;
                    }
                }
            } else {
                for (int j = 0; j < circles.size(); j++) {
                    if (circles.get(j).getId().equals(temp_circle.getId())) {
                        circles.get(j).setIsFollowed("0");
                        break;
                    }
                }
            }
            circleAdapter.notifyDataSetChanged();

            // Cleared so a later response without a new click changes nothing.
            temp_circle = null;
        }
    }

    @Override
    public void getNotice(ArrayList<NoticeBean> noticeBeanArrayList) {
        // A null response keeps the cached notices; either way the bars are then rebuilt from
        // whatever is cached.
        if (noticeBeanArrayList != null) {
            if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null) {
                // Clears the old cached list before the new list replaces it.
                MyUserInstance.getInstance().getNoticeBeanArrayList().clear();
            }
            MyUserInstance.getInstance().setNoticeBeanArrayList(noticeBeanArrayList);
        }
        initMarqueeTextView();
    }

    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> configActivityList) {
        Log.e(tag,"getConfigActivityList");
        // A null result keeps the old cached list, and initXbanner still runs so the ad and circle
        // requests go ahead.
        if (configActivityList != null) {
            if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            }
            MyUserInstance.getInstance().setConfigActivityListArrayList(configActivityList);
        }
        initXbanner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches key on the result code alone: 1004 returns an edited Trend, and 1007, which
        // matches the CircleHomeActivity request, returns a Circle.
        if (resultCode == 1004) {
            // The returned trend replaces the moment with the same id in each circle that holds
            // it, only the first match per circle.
            Trend trend = (Trend) data.getSerializableExtra("data");
            if (trend == null) {
                return;
            }
            // Circles without moments are skipped.
            for (int i = 0; i < circles.size(); i++) {
                if (circles.get(i).getMoments() != null) {
                    for (int j = 0; j < circles.get(i).getMoments().size(); j++) {
                        if (circles.get(i).getMoments().get(j).getId().equals(trend.getId())) {
                            circles.get(i).getMoments().set(j, trend);
                            break;
                        }
                    }
                }
            }
            circleAdapter.notifyDataSetChanged();
        }

        // The returned circle replaces the list entry with the same id, for example a circle
        // opened from the list and edited there.
        if (resultCode == 1007) {
            Circle circle = (Circle) data.getSerializableExtra("data");
            if (circle == null) {
                return;
            }
            for (int i = 0; i < circles.size(); i++) {
                if (circles.get(i).getId().equals(circle.getId())) {
                    circles.set(i, circle);
                    break;
                }
            }
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag,"onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag,"onResume");
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in initView, so bus events are not delivered after the
        // fragment leaves its activity.
        RxBus.get().unregister(this);
        super.onDetach();
    }

    @Override
    public void setGroupPageList(ArrayList<Circle> circleList) {
        // The spinner stops first on every result, including the empty and error-like cases below.
        refreshLayout.finishRefresh();

        // A null or empty first page shows the empty view and hides the tab row; each check uses
        // the non-short-circuit &, so both sides are evaluated.
        if (circleList == null & page == 1) {
            rl_nothing.setVisibility(View.VISIBLE);
            ll_tab.setVisibility(View.GONE);
            return;
        }

        if (circleList.size() == 0 & page == 1) {
            rl_nothing.setVisibility(View.VISIBLE);
            ll_tab.setVisibility(View.GONE);
            return;
        }

        // An empty later page undoes the page step, so page stays on the last page that had data.
        if (circleList.size() == 0 & page > 1) {
            page -= 1;
            return;
        }

        // The list is replaced, not extended, so each result shows only its own circles.
        circles.clear();

        // At most two circles are shown; a response of five keeps indexes 0 and 1 and drops the
        // rest.
        if (circleList.size() > 2) {
            for (int j = 0; j < 2; j++) {
                circles.add(circleList.get(j));
            }
        } else {
            circles.addAll(circleList);
        }

        // rl_nothing is hidden here, but ll_tab is not shown again in this method.
        rl_nothing.setVisibility(View.GONE);

        // The adapter and its listeners are created only on the first non-empty result; later
        // results reuse it because it shares the same circles list.
        if (circleAdapter == null) {
            circleAdapter = new CircleItemAdapter(this, getContext(), circles);
            circleAdapter.setOnCircleItemClickListener(new CircleItemAdapter.OnCircleItemClickListener() {
                @Override
                public void onAttendClick(Circle circle) {
                    if (MyUserInstance.getInstance().visitorIsLogin()) {
                        // A null follow flag is treated as "0", not followed, so the first tap
                        // sends "1" to follow.
                        if (circle.getIsFollowed() == null){
                            circle.setIsFollowed("0");
                        }
                        // Remembered so attentGroup knows which row to update when the server
                        // answers.
                        temp_circle = circle;
                        // The request sends the opposite of the current state: "1" to follow when
                        // the flag is "0", "0" otherwise.
                        if (temp_circle.getIsFollowed().equals("0")) {
                            presenter.attentGroup(temp_circle.getId(), "1");
                        } else {
                            presenter.attentGroup(temp_circle.getId(), "0");
                        }
                    }
                }
            });
            circleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the circle page for a result; the same 1007 code is what
                    // onActivityResult checks before replacing the circle.
                    startActivityForResult(new Intent(getContext(), CircleHomeActivity.class)
                            .putExtra("GROUPID", circles.get(position).getId()), 1007);
                }
            });
            rv_circle.setAdapter(circleAdapter);
        }
        circleAdapter.notifyDataSetChanged();
    }

    //设置marqueeTextViews不显示
    private void marqueeTextViewGone() {
        // Hides both announcement bars; the initMarqueeTextView loop shows them again when it
        // finds matching notices.
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
    }

    //滚动超过一屏时显示回到顶部按钮
    private void ivTopScrollChangeListener() {
        cl_sc.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState) {
                // The button appears once the scroll offset passes the layout's own height; with a
                // 1800 px tall layout, scrollY 1801 shows it and 1800 hides it.
                if (scrollY > cl_sc.getHeight()) {
                    iv_top.setVisibility(View.VISIBLE);
                } else {
                    iv_top.setVisibility(View.GONE);
                }
            }
        });
    }

}
