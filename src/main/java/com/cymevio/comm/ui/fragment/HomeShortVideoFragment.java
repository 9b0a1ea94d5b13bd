/*
 * Hosts the short-video home screen: a three-page ViewPager of ShortVideoFragment3 children with a
 * tab strip, plus an activity banner, two notice marquees and a floating menu of drift buttons.
 * initView builds the pages and listeners, and asks the presenter for drift buttons, banner
 * entries and notices only when the MyUserInstance or MMKV caches call for it. The presenter
 * answers through the HomeContract.View callbacks, which store the data in the MyUserInstance
 * singleton and rebuild the matching widget. The banner_gone and marqueeTextView_gone flags and
 * the "fb_event" bus event hide those widgets, and page switches and onResume keep only the
 * current child playing.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.FloatMenuDialogFragment;
import com.cymevio.comm.event.home.FBEvent;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.FBbean;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.FabuShortActivity;
import com.cymevio.comm.ui.act.SearchActivity1;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.TabFragmentAdapter;
import com.cymevio.comm.ui.model.NoticeBeanModel;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;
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

/**
 * Serves as the presenter's view: getConfigActivityList, getDriftButton and getNotice are its
 * result callbacks. The bound view fields are only usable after binding, so initView and
 * everything it triggers must run after that point.
 */
public class HomeShortVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View{
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    /**
     * Index of the selected page, written in onPageSelected and read in onResume to pick the child
     * fragment to resume; it starts at 0 to match setCurrentItem(0).
     */
    public int currentPosition = 0;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.cl_banner)
    public ConstraintLayout cl_banner;
    @BindView(R.id.marqueeTextView1)
    public MarqueeTextView marqueeTextView1;
    @BindView(R.id.marqueeTextView2)
    public MarqueeTextView marqueeTextView2;
    @BindView(R.id.iv_fabu)
    public ImageView iv_fabu;
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;
    @BindView(R.id.cl1)
    public ConstraintLayout cl1;
    @BindView(R.id.cl2)
    public ConstraintLayout cl2;
    @BindView(R.id.iv_close1)
    public ImageView iv_close1;
    @BindView(R.id.iv_close2)
    public ImageView iv_close2;
    @BindView(R.id.rl_banner_close)
    public RelativeLayout rl_banner_close;
    @BindView(R.id.fb)
    public FloatingMenuButton fb;
    /**
     * Created lazily by the close_img click handler and reused on later clicks, so at most one
     * dialog instance is held at a time.
     */
    private FloatMenuDialogFragment floatMenuDialogFragment;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * Copied into the current child's action field on each onResume; nothing in this class sets it
     * to true, so it changes only through outside writes.
     */
    public boolean action = false;
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Tab titles and page fragments are parallel lists, filled in the same order in initView, so
     * index i of mTitles labels page i of mFragments.
     */
    private ArrayList<LiveCategory> mTitles = new ArrayList<>();
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * The three HomeContract.View status hooks are left empty, so failed requests and loading
     * states produce no visible change here.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDetach() {
        // Balances the RxBus.register in initView so the "fb_event" subscriber is not called after
        // the fragment leaves its activity.
        RxBus.get().unregister(this);
        super.onDetach();
    }

    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> data) {
        Log.e(tag, "getConfigActivityList");
        if (data != null) {
            // The old cached list is emptied in place before the new one is stored, so any other
            // holder of that list object also sees it cleared.
            if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            }
            MyUserInstance.getInstance().setConfigActivityListArrayList(data);


        }

        // Runs even when data is null, so the banner is rebuilt from whatever list the singleton
        // still holds.
        initXbanner();
    }

    @Override
    public void getDriftButton(ArrayList<DriftButtonBean> data) {
        // The list is cleared on each call, so it always reflects only the latest response.
        driftButtonBeanList.clear();
        if (data != null) {
            for (DriftButtonBean driftButtonBean : data) {
                // A bean is kept only when both getLiveModel() and getShow() equal 1; for beans
                // (1,1), (2,1) and (1,0) only the first survives.
                if (driftButtonBean.getLiveModel() == 1) {
                    if (driftButtonBean.getShow() == 1) {
                        driftButtonBeanList.add(driftButtonBean);
                    }
                }
            }
            // An empty filtered list, or a null response, leaves the floating button GONE, as set
            // at the start of initView.
            if (driftButtonBeanList.size() > 0) {
                fb.setVisibility(View.VISIBLE);
                // Passes the fragment's root view to the menu button before its angles, radius and
                // animation are configured below.
                fb.setRootView(view);
                fb.setStartAngle(0)
                        .setEndAngle(360)
                        .setRadius(DpUtil.dp2px(80))
                        .setAnimationType(AnimationType.EXPAND)
                        .setMovementStyle(MovementStyle.FREE);
                // handler gives you fine control over the animation's properties
                fb.getAnimationHandler()
                        .setOpeningAnimationDuration(500)
                        .setClosingAnimationDuration(200)
                        .setLagBetweenItems(0)
                        .setOpeningInterpolator(new FastOutSlowInInterpolator())
                        .setClosingInterpolator(new FastOutLinearInInterpolator())
                        .shouldFade(true)   // if true, then the sub-buttons will fade in and out while opening and closing
                        .shouldScale(true).shouldRotate(false);      // if true, then the sub-buttons will scale in and out while opening and closing
                // One sub-button is built for each kept bean; the loop variable is captured by
                // that button's click listener, so each button opens its own bean's link.
                for (DriftButtonBean driftButtonBean : driftButtonBeanList) {
                    FloatingSubButton subButton = new FloatingSubButton(getContext());

                    Log.e(tag, "UrlUtils.changeUrl(driftButtonBean.getImgAddress()):" + UrlUtils.changeUrl(driftButtonBean.getImgAddress()));
                    // The image loads asynchronously through Glide, and the sub-button has no
                    // background until onResourceReady sets the drawable.
                    Glide.with(this).load(UrlUtils.changeUrl(driftButtonBean.getImgAddress()))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    subButton.setBackground(resource);
                                }
                            });


                    subButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (driftButtonBean.getJumpUrl().contains("APP://")) {
                                AppInnerUtils.AppInner(null, getContext(), driftButtonBean.getJumpUrl());
                            } else if (driftButtonBean.getJumpUrl().contains("http") | driftButtonBean.getJumpUrl().contains("https")) {
                                switch (driftButtonBean.getJumpType()) {
                                    case 1:
                                        //内嵌
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                        intent.putExtra("title", driftButtonBean.getTitle());
                                        getContext().startActivity(intent);
                                        break;
                                    case 2:
                                        //外部
                                        Intent intentW = new Intent();
                                        intentW.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                        intentW.setData(content_url);
                                        getContext().startActivity(intentW);
                                        break;
                                }

                            }
                        }
                    });
                    // Each sub-button is added with a fixed 44 by 53 dp size, converted to pixels
                    // by DpUtil.
                    fb.addFloatingSubButton(subButton, new ViewGroup.LayoutParams(DpUtil.dp2px(44), DpUtil.dp2px(53)));
                }
            } else {
                fb.setVisibility(View.GONE);
            }
        } else {
            fb.setVisibility(View.GONE);
        }

    }

    @Override
    public void getNotice(ArrayList<NoticeBean> data) {
        // As with the banner, a null response keeps the cached notices and still rebuilds the
        // marquees from them.
        if (data != null) {
            if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null) {
                MyUserInstance.getInstance().getNoticeBeanArrayList().clear();
            }
            MyUserInstance.getInstance().setNoticeBeanArrayList(data);
        }

        initMarqueeTextView();
    }

    /**
     * Static accessors used by the close_img lambda to read and replace the dialog field through
     * an explicit instance argument.
     */
    public static FloatMenuDialogFragment getFloatMenuDialogFragment(HomeShortVideoFragment instance) {
        return instance.floatMenuDialogFragment;
    }

    public static FloatMenuDialogFragment setFloatMenuDialogFragment(HomeShortVideoFragment instance, FloatMenuDialogFragment param) {
        instance.floatMenuDialogFragment = param;
        return param;
    }

    @Override
    public void initView(View view) {
        // The presenter is attached here, so the HomeContract callbacks can arrive any time after
        // this line.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        // Registration must come before any "fb_event" post for setUpdateInfoEvent to receive it;
        // onDetach undoes it.
        RxBus.get().register(this);


        // Hidden by default; getDriftButton shows it only when at least one bean passes the
        // filter.
        fb.setVisibility(View.GONE);
        // The "fb" MMKV entry holds a JSON array of FBbean records, each with a uid and a time; an
        // empty string default means nothing was ever saved.
        String jsonStr4 = MMKV.defaultMMKV().decodeString("fb",  "");
        String id = MyUserInstance.instance.getUserinfo().getId();
        String time = StringUtil.getime();
        Log.e(tag, "jsonStr4:" + jsonStr4);
        // No saved data means a fetch; otherwise the array is parsed and checked against the
        // current user id.
        if (jsonStr4.equals("")) {
            //新安装,没有保存该数据
            presenter2.getDriftButton();
        } else {
            List<FBbean> data2 = new Gson().fromJson(jsonStr4, new TypeToken<ArrayList<FBbean>>() {
            }.getType());//解析指定类型的Json字符串

            // This is a plain substring test on the raw JSON, so the id wrapped in quotes
            // appearing as any string value counts as a match.
            if (!jsonStr4.contains("\"" + id + "\"")) {
                //没有该id保存的数据
                presenter2.getDriftButton();
            } else {
                // For each record whose uid equals the user id and whose time differs from
                // StringUtil.getime(), a fetch is issued; if the stored time equals today's value,
                // no request is made and the button stays hidden.
                for (FBbean data : data2) {
                    if (data.getUid().equals(id)) {
                        if (!data.getTime().equals(time)) {
                            presenter2.getDriftButton();
                        }
                    }
                }
            }
        }

        // Tapping the menu's close image dismisses any shown dialog and shows it again under the
        // tag "myAlert", creating it on first use.
        fb.close_img.setOnClickListener(v -> {
            if (getFloatMenuDialogFragment(HomeShortVideoFragment.this) != null) {
                getFloatMenuDialogFragment(HomeShortVideoFragment.this).dismissAllowingStateLoss();
            }
            // The dismissed instance is not discarded, so this creation branch runs only on the
            // first tap.
            if (getFloatMenuDialogFragment(HomeShortVideoFragment.this) == null) {
                setFloatMenuDialogFragment(HomeShortVideoFragment.this, new FloatMenuDialogFragment(getActivity()));
            }
            getFloatMenuDialogFragment(HomeShortVideoFragment.this).show(getChildFragmentManager(), "myAlert");
        });
        // Three fixed titles are added in page order; getCount in initTab reads this list, so
        // adding a title without a page would break the title lookup.
        LiveCategory category1 = new LiveCategory();
        category1.setTitle("推荐");
        mTitles.add(category1);
        LiveCategory category2 = new LiveCategory();
        category2.setTitle("热门");
        mTitles.add(category2);
        LiveCategory category4 = new LiveCategory();
        category4.setTitle("关注");
        mTitles.add(category4);

        // Each page is a ShortVideoFragment3 made with its index 0 to 2; onPageSelected, onResume
        // and paseAll cast every element to that type.
        mFragments.add(ShortVideoFragment3.newInstance(0));
        mFragments.add(ShortVideoFragment3.newInstance(1));
        mFragments.add(ShortVideoFragment3.newInstance(2));

        // The child fragment manager is used so the pages belong to this fragment rather than the
        // activity.
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mTitles, getChildFragmentManager(), getActivity());
        // A limit equal to the page count (3) keeps every page alive, so switching tabs never
        // recreates a child and the direct pause and resume calls reach live fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("LongLogTag")
            public void onPageScrollStateChanged(int state) {
                Log.e("onPageScrollStateChanged", "" + state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("onPageScrolled", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                // The new page is told to start playing through action and checkPlay, and every
                // other page gets onPause() called directly so only one page plays.
                currentPosition = position;

                ShortVideoFragment3 fragment = (ShortVideoFragment3) mFragments.get(position);
                fragment.action = true;
                fragment.checkPlay();
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i == position) {
                        continue;
                    } else {
                        mFragments.get(i).onPause();
                    }
                }
            }
        });
        initTab(view);
        // Publishing opens FabuShortActivity only when visitorIsLogin() returns true; otherwise
        // the tap does nothing here.
        iv_fabu.setOnClickListener(v -> {
            if (MyUserInstance.getInstance().visitorIsLogin()) {
                Intent intent = new Intent(getContext(), FabuShortActivity.class);
                getContext().startActivity(intent);
            }

        });
        // Closing the banner sets banner_gone, which makes later initXbanner calls keep it hidden.
        rl_banner_close.setOnClickListener(v -> {
            banner_gone = true;
            cl_banner.setVisibility(View.GONE);
        });
        // Either close icon hides both marquee rows and sets the flag that makes
        // initMarqueeTextView skip rebuilding them.
        iv_close1.setOnClickListener(v -> {
            marqueeTextView_gone = true;
            marqueeTextViewGone();
        });
        iv_close2.setOnClickListener(v -> {
            marqueeTextView_gone = true;
            marqueeTextViewGone();
        });
        // The search screen is opened with the extra "key" set to "1".
        rl_search.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchActivity1.class);
            intent.putExtra("key", "1");
            getContext().startActivity(intent);
        });
        // Runs last, after all views and listeners exist, because it may call initXbanner or
        // initMarqueeTextView at once.
        initData();

    }

    /**
     * Static helpers that set the hide flags, hide the marquees or return the title list for a
     * given instance; the setters return the value passed in.
     */
    public static boolean setBannerGone(HomeShortVideoFragment instance, boolean param) {
        instance.banner_gone = param;
        return param;
    }

    public static boolean setMarqueeTextViewGone(HomeShortVideoFragment instance, boolean param) {
        instance.marqueeTextView_gone = param;
        return param;
    }

    public static void hideMarqueeTextViews(HomeShortVideoFragment instance) {
        instance.marqueeTextViewGone();
    }

    public static ArrayList<LiveCategory> getTitles(HomeShortVideoFragment instance) {
        return instance.mTitles;
    }

    private void initData() {
        // Banner and notices are each requested only when the singleton holds no list or an empty
        // one; otherwise the cached data is shown without a request.
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() == null || MyUserInstance.getInstance().getConfigActivityListArrayList().size() == 0) {
            presenter2.getConfigActivityList(false);
        } else {
            initXbanner();
        }

        if (MyUserInstance.getInstance().getNoticeBeanArrayList() == null || MyUserInstance.getInstance().getNoticeBeanArrayList().size() == 0) {
            presenter2.getNotice(false);
        } else {
            initMarqueeTextView();
        }


    }

    /**
     * Session flags set by the close buttons; once true they stay true for this fragment instance,
     * since only the static setters can reset them.
     */
    private boolean banner_gone = false;
    private boolean marqueeTextView_gone = false;

    /**
     * Rebuilds both notice rows from the cached list: both rows are hidden first and reappear only
     * if a matching notice exists and the rows were not closed.
     */
    private void initMarqueeTextView() {
        marqueeTextViewGone();

        if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null && !marqueeTextView_gone) {
            ArrayList<NoticeBeanModel> list_1 = new ArrayList<>();
            ArrayList<NoticeBeanModel> list_2 = new ArrayList<>();
            for (NoticeBean noticeBean : MyUserInstance.getInstance().getNoticeBeanArrayList()) {
                // getVideo_model() 1 feeds the first row and 2 the second; notices with other
                // values are ignored.
                if (noticeBean.getVideo_model() == 1) {
                    NoticeBeanModel model = new NoticeBeanModel();
                    model.setNoticeBean(noticeBean);
                    list_1.add(model);
                    cl1.setVisibility(View.VISIBLE);
                }
                if (noticeBean.getVideo_model() == 2) {
                    NoticeBeanModel model = new NoticeBeanModel();
                    model.setNoticeBean(noticeBean);
                    list_2.add(model);
                    cl2.setVisibility(View.VISIBLE);
                }
            }

            // Only the first notice of each kind is shown and clicked; for notices with models 1,
            // 1, 2 the first row shows the first notice and the second row the third.
            if (list_1.size() != 0) {
                marqueeTextView1.setText(list_1.get(0).getNoticeBean().getContent());
                // setSelected(true) is what lets the marquee text start scrolling.
                marqueeTextView1.setSelected(true);
                marqueeTextView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NoticeBeanModel get = list_1.get(0);
                        // A null jump URL makes the tap a no-op; the routing below matches the
                        // drift buttons but uses a fixed page title.
                        if (get.getNoticeBean().getJump_url() == null) return;
                        if (get.getNoticeBean().getJump_url().contains("APP://")) {
                            AppInnerUtils.AppInner(null, getContext(), get.getNoticeBean().getJump_url());
                        } else if (get.getNoticeBean().getJump_url().contains("http") | get.getNoticeBean().getJump_url().contains("https")) {
                            switch (get.getNoticeBean().getJump_type()) {
                                case 1:
                                    //内嵌
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(get.getNoticeBean().getJump_url()));
                                    intent.putExtra("title", "活动公告");
                                    getContext().startActivity(intent);
                                    break;
                                case 2:
                                    //外部
                                    Intent intentW = new Intent();
                                    intentW.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(get.getNoticeBean().getJump_url()));
                                    intentW.setData(content_url);
                                    getContext().startActivity(intentW);
                                    break;
                            }
                        }
                    }
                });

            }
            if (list_2.size() != 0) {
                marqueeTextView2.setText(list_2.get(0).getNoticeBean().getContent());
                marqueeTextView2.setSelected(true);
                marqueeTextView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same routing as the first row, reading list_2 instead.
                        NoticeBeanModel get = list_2.get(0);
                        if (get.getNoticeBean().getJump_url() == null) return;
                        if (get.getNoticeBean().getJump_url().contains("APP://")) {
                            AppInnerUtils.AppInner(null, getContext(), get.getNoticeBean().getJump_url());
                        } else if (get.getNoticeBean().getJump_url().contains("http") | get.getNoticeBean().getJump_url().contains("https")) {
                            switch (get.getNoticeBean().getJump_type()) {
                                case 1:
                                    //内嵌
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(get.getNoticeBean().getJump_url()));
                                    intent.putExtra("title", "活动公告");
                                    getContext().startActivity(intent);
                                    break;
                                case 2:
                                    //外部
                                    Intent intentW = new Intent();
                                    intentW.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(get.getNoticeBean().getJump_url()));
                                    intentW.setData(content_url);
                                    getContext().startActivity(intentW);
                                    break;
                            }
                        }
                    }
                });
            }
        }


    }

    /**
     * Hides both notice rows without touching the flag, so initMarqueeTextView can still show them
     * again.
     */
    private void marqueeTextViewGone() {
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
    }

    /**
     * Builds the tab strip over mTitles and binds it to the ViewPager so swipes move the indicator
     * and taps change the page.
     */
    private void initTab(View s) {

        // Looks the indicator up again in the given view, replacing the bound field value with the
        // one found in this root.
        magic_indicator = s.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mTitles, so titles must be added before the navigator is
                // attached.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#ffffff"));
                titleView.setSelectedColor(Color.parseColor("#ffffff"));
                titleView.setTextSize(20);
                // The title is read by position from mTitles, so i must stay within the list
                // filled in initView.
                titleView.setText(mTitles.get(i).getTitle());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title selects its page, which fires onPageSelected and
                        // switches playback.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // ViewPagerHelper links scroll and selection events from the pager to the indicator.
        ViewPagerHelper.bind(magic_indicator, mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Rebuilds the banner from the cached activity list; it is hidden first and shown again only
     * if a usable entry exists and banner_gone is false.
     */
    private void initXbanner() {
        Log.e(tag, "init banner getConfigActivityList");
        cl_banner.setVisibility(View.GONE);
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null && !banner_gone) {
            ArrayList<ConfigActivityList> result = new ArrayList<>();
            List<String> imageUrls = new ArrayList<>();
            for (ConfigActivityList configActivityList : MyUserInstance.getInstance().getConfigActivityListArrayList()) {
                // Only entries with getAddress() equal to 3 belong to this banner.
                if (configActivityList.getAddress() == 3) {
                    if (configActivityList.getImg_address() == null || configActivityList.getImg_address().equals("")) {
                        // An address-3 entry missing an image or a link is skipped; the remaining
                        // entries are still added.
                        continue;
                    }
                    if (configActivityList.getImg_url() == null || configActivityList.getImg_url().equals("")) {
                        continue;
                    }
                    // result and imageUrls grow together, so banner position n maps to result[n];
                    // for entries with addresses 3, 1, 3 where the last lacks an image URL, both
                    // lists hold one item.
                    result.add(configActivityList);
                    imageUrls.add(UrlUtils.changeUrl(configActivityList.getImg_address()));
                    cl_banner.setVisibility(View.VISIBLE);
                }
            }
            // With no usable entries the banner still gets an empty list but its container stays
            // GONE.
            xb_banner.setData(R.layout.image_fresco1, imageUrls, null);
            // Each page's SimpleDraweeView is given the converted image address at the same
            // position.
            xb_banner.loadImage((banner, model, view, position) -> {
                SimpleDraweeView my_image_view = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
                my_image_view.setImageURI(imageUrls.get(position));
            });

            // Click routing mirrors the drift buttons, using getImg_url as the link and
            // getImg_type to choose an in-app or external view; the checks repeat the filter for
            // safety of the lookup.
            xb_banner.setOnItemClickListener((banner, data, view, position2) -> {
                if (result.size() != 0) {

                    if (result.get(position2).getImg_address() == null || result.get(position2).getImg_address().equals("")) {
                        return;
                    }
                    if (result.get(position2).getImg_url() == null || result.get(position2).getImg_url().equals("")) {
                        return;
                    }
                    if (result.get(position2).getImg_url().contains("APP://")) {
                        AppInnerUtils.AppInner(null, getContext(), result.get(position2).getImg_url());
                    } else if (result.get(position2).getImg_url().contains("http") | result.get(position2).getImg_url().contains("https")) {
                        switch (result.get(position2).getImg_type()) {
                            case 1:
                                //内嵌
                                Log.e(tag, "内部:" + result.get(position2).getImg_url());
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(result.get(position2).getImg_url()));
                                intent.putExtra("title", result.get(position2).getTitle());
                                getContext().startActivity(intent);
                                break;
                            case 2:
                                //外部
                                Log.e(tag, "外部:" + result.get(position2).getImg_url());
                                Intent intentW = new Intent();
                                intentW.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(result.get(position2).getImg_url()));
                                intentW.setData(content_url);
                                getContext().startActivity(intentW);
                                break;
                        }
                    }
                }
            });

        }

    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_short_video;
    }

    /**
     * When this fragment resumes, only the page at currentPosition is resumed, receiving this
     * fragment's action value.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped before initView has filled the page list.
        if (mFragments.size() != 0) {
            ShortVideoFragment3 fragment = (ShortVideoFragment3) mFragments.get(currentPosition);
            Log.e(tag, "action:" + action);
            fragment.action = action;
            fragment.onResume2();
        }
    }

    /**
     * Calls onPause2 on every page, including the current one, to stop all playback.
     */
    public void paseAll() {
        for (int i = 0; i < mFragments.size(); i++) {
            ShortVideoFragment3 fragment = (ShortVideoFragment3) mFragments.get(i);
            fragment.onPause2();
        }
    }

    /**
     * Both helpers return the inherited log tag for the given instance.
     */
    public static String getLogTag(HomeShortVideoFragment instance) {
        return instance.tag;
    }

    public static String getLogTagAlt(HomeShortVideoFragment instance) {
        return instance.tag;
    }


    /**
     * Handles the "fb_event" bus event by closing the floating menu and hiding it until the next
     * getDriftButton result shows it again.
     */
    @Subscribe(tags = {@Tag("fb_event")})
    public void setUpdateInfoEvent(FBEvent event) {
        fb.closeMenu();
        fb.setVisibility(View.GONE);
    }

    /**
     * Filtered drift buttons from the latest response; declared here but used only by
     * getDriftButton.
     */
    private ArrayList<DriftButtonBean> driftButtonBeanList = new ArrayList<>();
}
