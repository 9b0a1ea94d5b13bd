/*
 * Builds the home screen: a tab pager of live-room list pages, a promotion banner, two scrolling
 * notice rows, a floating drift-button menu and an optional floating ad. initView attaches the
 * presenter, registers with RxBus, wires every click handler, and then requests only the data not
 * already held in MyUserInstance or allowed by the MMKV "fb" record. The presenter answers through
 * the HomeContract.View callbacks getConfigActivityList, getNotice, getDriftButton and turnL8.
 * Each callback stores or filters its data and then builds its widget. Banner and notice lists
 * live in MyUserInstance, so a later initView reuses them through initData instead of fetching
 * again. The banner_gone and marqueeTextView_gone flags keep a dismissed section hidden for the
 * life of this instance.
 */
package com.cymevio.comm.ui.fragment;

import android.Manifest;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.FloatMenuDialogFragment;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.event.home.FBEvent;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.FBbean;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.LivePushActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.TabFragmentAdapter;
import com.cymevio.comm.ui.model.NoticeBeanModel;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;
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

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.fb)
    public FloatingMenuButton fb;
    /**
     * marqueeTextView1 shows the first notice with live_model 1, and marqueeTextView2 the first
     * with live_model 2. cl1 and cl2 are the rows that hold them, and they are what gets shown or
     * hidden.
     */
    @BindView(R.id.marqueeTextView1)
    public MarqueeTextView marqueeTextView1;
    @BindView(R.id.marqueeTextView2)
    public MarqueeTextView marqueeTextView2;
    /**
     * Tapping rl_banner_close hides cl_banner for good. Tapping either iv_close1 or iv_close2
     * hides both notice rows at once.
     */
    @BindView(R.id.rl_banner_close)
    public RelativeLayout rl_banner_close;
    @BindView(R.id.iv_close1)
    public ImageView iv_close1;
    @BindView(R.id.iv_close2)
    public ImageView iv_close2;
    @BindView(R.id.cl1)
    public ConstraintLayout cl1;
    @BindView(R.id.cl2)
    public ConstraintLayout cl2;
    @BindView(R.id.cl_banner)
    public ConstraintLayout cl_banner;
    /**
     * The floating ad keeps the visibility set by the layout until turnL8 receives login_result
     * true.
     */
    @BindView(R.id.iv_floating_ads)
    public ImageView iv_floating_ads;
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    /**
     * The start-live button. Its visibility depends on the user's is_anchor value, both here and
     * again in onResume.
     */
    @BindView(R.id.live_iv)
    public ImageView live_iv;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @Override
    public void initView(View view) {
        // The presenter must exist and be attached before any of the presenter calls below,
        // because each reply comes back to this view through the contract callbacks.
        presenter=new HomePresenter();
        presenter.attachView(this);
        // Registering lets setUpdateInfoEvent receive "fb_event" posts. onDetach undoes it.
        RxBus.get().register(this);
        // fb starts hidden and is shown only by getDriftButton, once at least one item passes its
        // filter.
        fb.setVisibility(View.GONE);
        // The "fb" key holds a JSON array of FBbean records, each with a uid and a time. When
        // nothing is stored, decodeString returns the default, and the drift buttons are
        // requested.
        String jsonStr= MMKV.defaultMMKV().decodeString("fb","");
        String uid= MyUserInstance.instance.getUserinfo().getId();
        // nowTime is compared with each stored time by exact string equality, so the two must be
        // formatted the same way to count as the same.
        String nowTime=StringUtil.getime();
        Log.e(tag,"jsonStr4:"+jsonStr);
        // Worked cases, with a stored record [{uid "7", time T}] and the current uid 7. If nowTime
        // equals T, nothing is requested and fb stays hidden. If nowTime differs from T, the
        // buttons are requested. If the text holds no quoted "7" at all, the buttons are
        // requested.
        if (jsonStr.equals("")){
            presenter.getDriftButton();
        }else{
            List<FBbean> fBbeans = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<FBbean>>() {}.getType());
            // The quoted-uid test runs on the raw JSON text, so a quoted match in any field passes
            // it. If no parsed record then has that uid, the loop requests nothing.
            if (jsonStr.contains("\""+uid+"\"")){
                for (FBbean fBbean:fBbeans){
                    if (fBbean.getUid().equals(uid)){
                        //判断一下时间是否相同
                        if (!fBbean.getTime().equals(nowTime)){
                            presenter.getDriftButton();
                        }
                    }
                }
            }else{
                presenter.getDriftButton();
            }

        }
        // The dialog is created once, lazily, and then reused. Any copy that is showing is
        // dismissed before it is shown again under the tag "myAlert", so repeated taps never stack
        // dialogs.
        fb.close_img.setOnClickListener(view1 -> {
            if (floatMenuDialogFragment != null) {
                floatMenuDialogFragment.dismissAllowingStateLoss();
            }
            if (floatMenuDialogFragment == null) {
                floatMenuDialogFragment = new FloatMenuDialogFragment(getActivity());
            }

            floatMenuDialogFragment.show(getChildFragmentManager(), "myAlert");
        });


        // The first tab is always the "热门" entry built here, with no id set. The user's live
        // categories follow in their given order. With no userConfig, only that first tab exists.
        UserConfig userConfig = MyUserInstance.getInstance().getUserConfig();
        LiveCategory liveCategory=new LiveCategory();
        liveCategory.setTitle("热门");
        mTitles.add(liveCategory);
        if (userConfig!=null){
            mTitles.addAll(userConfig.getLive_category());
        }
        // Index 0 gets HotFragment(0), and every other index gets HotFragment(1, category). Each
        // page also gets an "id" argument from its category, so the first page receives whatever
        // getId returns for an entry whose id was never set.
        for (int i = 0; i < mTitles.size(); i++) {
            Fragment fragment;
            if(i==0){
                fragment=new HotFragment(0);
            }else {
                fragment=new HotFragment(1,mTitles.get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", mTitles.get(i).getId());
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // mFragments and mTitles are built in the same loop, so index i of one always matches
        // index i of the other, which is what the adapter relies on.
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments,mTitles,getChildFragmentManager(),getActivity());
        // The offscreen limit equals the page count, so every tab page stays alive once it is
        // created instead of being torn down when the user swipes away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        //是否显示开播
        if (MyUserInstance.getInstance().hasToken()){
            if (MyUserInstance.getInstance().getUserinfo()!=null){
                if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("0")){
                    live_iv.setVisibility(View.GONE);
                }else{
                    live_iv.setVisibility(View.VISIBLE);
                }
            }else{
                live_iv.setVisibility(View.GONE);
            }
        }

        live_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick drops rapid repeat taps, so the permission request and the activity
                // launch cannot stack.
                if (isFastClick()) return;
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // RxPermissions emits a single true only when both camera and microphone are
                // granted. Any denial shows the toast instead of opening LivePushActivity.
                rxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            if (granted) {

                                startActivity(new Intent(getContext(), LivePushActivity.class));
                            } else{
                                ToastUtils.showT("用户没有授权相机权限,请授权在打开直播");
                            }

                        });
            }
        });
        // initTab runs after the adapter is set, because it binds the indicator to mViewPager and
        // its tab clicks change the pager's current item.
        initTab(view);

        rl_banner_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set as well as the view being hidden, because initXbanner always
                // re-hides cl_banner and shows it only while banner_gone is false. A late
                // getConfigActivityList reply therefore cannot bring the banner back.
                banner_gone=true;
                cl_banner.setVisibility(View.GONE);
            }
        });
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close icons set the same flag and hide both rows, so closing either notice
                // closes both. initMarqueeTextView then keeps them hidden.
                marqueeTextView_gone=true;
                marqueeTextViewGone();
            }
        });
        iv_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marqueeTextView_gone=true;
                marqueeTextViewGone();
            }
        });

        // initData runs last, after the views and flags are ready, because it may build the banner
        // and marquees straight from cached lists.
        initData();

        // turnL8 is requested on every initView, with no cache check.
        presenter.turnL8();
    }
    /**
     * Created on the first close_img tap and reused after that.
     */
    private FloatMenuDialogFragment floatMenuDialogFragment;
    /**
     * The tab titles, read live by the navigator adapter in initTab and kept parallel to
     * mFragments.
     */
    private ArrayList<LiveCategory> mTitles=new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Both flags are per instance: a new fragment starts with the banner and notices eligible to
     * show again.
     */
    private boolean banner_gone = false;
    private boolean marqueeTextView_gone = false;
    /**
     * Refilled by each getDriftButton call with the items that pass its filter.
     */
    private ArrayList<DriftButtonBean> driftButtonBeanList = new ArrayList<>();

    private void initData() {
        // A null banner list triggers a fetch. A non-null list, even an empty one, is used as is,
        // so an empty cached list just leaves the banner hidden.
        if (MyUserInstance.getInstance().getConfigActivityListArrayList()==null){
            presenter.getConfigActivityList(false);
        }else{
            initXbanner();
        }
        // Notices are fetched when the list is null or empty. Unlike the banner, an empty cached
        // list does not stop a fetch.
        if (MyUserInstance.getInstance().getNoticeBeanArrayList()==null||MyUserInstance.getInstance().getNoticeBeanArrayList().size()==0){
            presenter.getNotice(false);
        }else{
            initMarqueeTextView();
        }
    }

    @Override
    public void onDetach() {
        // Unregistering before super.onDetach matches the register call in initView, so no
        // "fb_event" reaches a detached fragment.
        RxBus.get().unregister(this);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning early while the activity is finishing avoids touching views that are going
        // away.
        if (getActivity().isFinishing()) {
            return;
        }
        // The same visibility rules as in initView, re-applied so a change in token or anchor
        // status made on another screen shows up when the user returns.
        if (MyUserInstance.getInstance().hasToken()){
            if (MyUserInstance.getInstance().getUserinfo()!=null){
                if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("0")){
                    live_iv.setVisibility(View.GONE);
                }else{
                    live_iv.setVisibility(View.VISIBLE);
                }
            }else{
                live_iv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Presenter errors and loading states are ignored, and each widget keeps whatever state it
     * already has.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Nothing is written to outState, so a recreated fragment rebuilds everything through
     * initView.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Sets up the tab strip that sits above mViewPager and ties the two together.
     */
    private void initTab(View view) {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Because the adapter reads mTitles directly, the strip matches whatever tabs
                // initView built.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 13dp width with a 3dp corner
                // radius, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // The normal and selected colours are the same, so colour does not mark the
                // selected tab.
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(20);
                titleView.setText(mTitles.get(index).getTitle());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the position passed to getTitleView, so each title jumps to its
                        // own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection changes to the indicator,
        // so the underline follows swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, mViewPager);
        mViewPager.setCurrentItem(0);
    }


    /**
     * Runs only while this fragment is registered with RxBus, between initView and onDetach. An
     * "fb_event" post collapses the menu and hides it.
     */
    @Subscribe(tags = {
            @Tag("fb_event"),
    })
    public void setUpdateInfoEvent(FBEvent event) {
        fb.closeMenu();
        fb.setVisibility(View.GONE);
    }

    /**
     * 轮播
     */
    private void initXbanner() {
        Log.e(tag,"init banner getConfigActivityList");
        // The banner is hidden first and shown only when at least one item passes the filter
        // below, so a list with no usable item leaves it hidden.
        cl_banner.setVisibility(View.GONE);
        if (MyUserInstance.getInstance().getConfigActivityListArrayList()!=null){

            if (!banner_gone){
                //轮播
                ArrayList<ConfigActivityList> configActivityListArrayList_show = new ArrayList<>();
                final List<String> urls = new ArrayList<>();
                // Only items with address 2 and both img_address and img_url non-empty are kept.
                // urls and configActivityListArrayList_show grow together, so a banner position
                // indexes both. Example: three items where the second lacks img_url give two
                // slides, and position 1 is the original third item.
                for (ConfigActivityList configActivityList:MyUserInstance.getInstance().getConfigActivityListArrayList()){
                    if (configActivityList.getAddress()==2){
                        if (configActivityList.getImg_address()==null||configActivityList.getImg_address().equals("")){
                            continue;
                        }
                        if (configActivityList.getImg_url()==null||configActivityList.getImg_url().equals("")){
                            continue;
                        }
                        configActivityListArrayList_show.add(configActivityList);
                        urls.add(UrlUtils.changeUrl(configActivityList.getImg_address()));
                        cl_banner.setVisibility(View.VISIBLE);
                    }
                }
                // No model list is passed, so loadBanner takes each slide's image from urls by
                // position, through the Fresco view in image_fresco1.
                xb_banner.setData(R.layout.image_fresco1, urls, null);
                xb_banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {

                        ((SimpleDraweeView) view.findViewById(R.id.my_image_view)).setImageURI(urls.get(position));
                    }
                });
                xb_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        if (configActivityListArrayList_show.size()!=0){
                            if (configActivityListArrayList_show.get(position).getImg_address()==null||configActivityListArrayList_show.get(position).getImg_address().equals("")){
                                return;
                            }else{
                                if (configActivityListArrayList_show.get(position).getImg_url()==null||configActivityListArrayList_show.get(position).getImg_url().equals("")){
                                    return;
                                }else{
                                    //广告
                                    if (configActivityListArrayList_show.get(position).getImg_url().contains("APP://")){
                                        //app内部页面 app表示内部 右面表示页面
                                        AppInnerUtils.AppInner(null,getContext(),configActivityListArrayList_show.get(position).getImg_url());
                                    }else{
                                        //嵌套网页的方式
                                        if (configActivityListArrayList_show.get(position).getImg_url().contains("http")||configActivityListArrayList_show.get(position).getImg_url().contains("https")){
                                            switch (configActivityListArrayList_show.get(position).getImg_type()){
                                                case 1:
                                                    Log.e(tag,"内部:"+configActivityListArrayList_show.get(position).getImg_url());
                                                    //内部
                                                    Intent intent=new Intent(getContext(), WebViewActivity.class);
                                                    intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(configActivityListArrayList_show.get(position).getImg_url()));
                                                    intent.putExtra("title", configActivityListArrayList_show.get(position).getTitle());
                                                    getContext().startActivity(intent);
                                                    break;
                                                case 2:
                                                    Log.e(tag,"外部:"+configActivityListArrayList_show.get(position).getImg_url());
                                                    //外部
                                                    Intent intent2 = new Intent();
                                                    intent2.setAction("android.intent.action.VIEW");
                                                    Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(configActivityListArrayList_show.get(position).getImg_url()));
                                                    intent2.setData(content_url);
                                                    getContext().startActivity(intent2);
                                                    break;
                                            }
                                        }

                                    }

                                }
                            }
                        }

                    }
                });

            }


        }
    }
    private void initMarqueeTextView(){
        // Both rows are hidden first. Each row is shown again only when a notice of its live_model
        // exists and the notices have not been closed.
        marqueeTextViewGone();
        if (MyUserInstance.getInstance().getNoticeBeanArrayList()!=null&&!marqueeTextView_gone){
            ArrayList<NoticeBeanModel> noticeBeanModels1=new ArrayList<>();
            ArrayList<NoticeBeanModel> noticeBeanModels2=new ArrayList<>();
            // Notices are split by live_model into two lists, 1 for the first row and 2 for the
            // second. Notices with any other model are ignored. Only index 0 of each list is
            // displayed and handled on tap.
            for (NoticeBean noticeBean:MyUserInstance.getInstance().getNoticeBeanArrayList()){
                if (noticeBean.getLive_model()==1){
                    NoticeBeanModel noticeBeanModel=new NoticeBeanModel();
                    noticeBeanModel.setNoticeBean(noticeBean);
                    noticeBeanModels1.add(noticeBeanModel);
                    cl1.setVisibility(View.VISIBLE);
                }
                if (noticeBean.getLive_model()==2){
                    NoticeBeanModel noticeBeanModel=new NoticeBeanModel();
                    noticeBeanModel.setNoticeBean(noticeBean);
                    noticeBeanModels2.add(noticeBeanModel);
                    cl2.setVisibility(View.VISIBLE);
                }
            }
            if (noticeBeanModels1.size()!=0){
                marqueeTextView1.setText(noticeBeanModels1.get(0).getNoticeBean().getContent());
                // Selecting the view is what lets Android run a marquee scroll on a TextView,
                // which only animates while selected or focused.
                marqueeTextView1.setSelected(true);
                marqueeTextView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NoticeBeanModel noticeBeanModel=noticeBeanModels1.get(0);
                        if (noticeBeanModel.getNoticeBean().getJump_url()==null) return;
                        // Like the banner and drift buttons, this check accepts any URL that
                        // contains "http".
                        if (noticeBeanModel.getNoticeBean().getJump_url().contains("APP://")){
                            //app内部页面 app表示内部 右面表示页面
                            AppInnerUtils.AppInner(null,getContext(),noticeBeanModel.getNoticeBean().getJump_url());
                        }else{
                            //嵌套网页的方式
                            if (noticeBeanModel.getNoticeBean().getJump_url().contains("http")|noticeBeanModel.getNoticeBean().getJump_url().contains("https")){

                                switch (noticeBeanModel.getNoticeBean().getJump_type()){
                                    case 1:
                                        //内部
                                        Intent intent=new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url()));
                                        intent.putExtra("title", "活动公告");
                                        getContext().startActivity(intent);
                                        break;
                                    case 2:
                                        //外部
                                        Intent intent2 = new Intent();
                                        intent2.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url()));
                                        intent2.setData(content_url);
                                        getContext().startActivity(intent2);
                                        break;
                                }

                            }

                        }
                    }
                });
            }
            // The second row works the same way as the first, using the first notice with
            // live_model 2.
            if (noticeBeanModels2.size()!=0){
                marqueeTextView2.setText(noticeBeanModels2.get(0).getNoticeBean().getContent());
                marqueeTextView2.setSelected(true);
                marqueeTextView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NoticeBeanModel noticeBeanModel=noticeBeanModels2.get(0);
                        if (noticeBeanModel.getNoticeBean().getJump_url()==null) return;
                        if (noticeBeanModel.getNoticeBean().getJump_url().contains("APP://")){
                            //app内部页面 app表示内部 右面表示页面
                            AppInnerUtils.AppInner(null,getContext(),noticeBeanModel.getNoticeBean().getJump_url());
                        }else{
                            //嵌套网页的方式
                            if (noticeBeanModel.getNoticeBean().getJump_url().contains("http")|noticeBeanModel.getNoticeBean().getJump_url().contains("https")){

                                switch (noticeBeanModel.getNoticeBean().getJump_type()){
                                    case 1:
                                        //内部
                                        Intent intent=new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url()));
                                        intent.putExtra("title", "活动公告");
                                        getContext().startActivity(intent);
                                        break;
                                    case 2:
                                        //外部
                                        Intent intent2 = new Intent();
                                        intent2.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(noticeBeanModel.getNoticeBean().getJump_url()));
                                        intent2.setData(content_url);
                                        getContext().startActivity(intent2);
                                        break;
                                }

                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * Asks before leaving the app. create() is called before livePriceDialog is used by the
     * handlers and by show(). Submit dismisses the dialog and opens jumpUrl as given through
     * ACTION_VIEW, without AppUrlCheck. Cancel only dismisses it.
     */
    private void externalDialog(String title, String content, String submit, String jumpUrl){
        LivePriceDialog.Builder builder = new LivePriceDialog.Builder(getContext());
        builder.create();
        builder.setOnSubmit((view) -> {
            builder.livePriceDialog.dismiss();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(jumpUrl);
            intent.setData(content_url);
            startActivity(intent);
        });
        builder.setOnCancel((view) -> {
            builder.livePriceDialog.dismiss();
        });
        builder.setCanCancel(false);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setContentTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        builder.setSubmitText(submit);
        builder.livePriceDialog.show();
    }

    /**
     * Only the views are hidden here. Whether they stay hidden is decided by marqueeTextView_gone
     * in initMarqueeTextView.
     */
    private void marqueeTextViewGone(){
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
    }

    @Override
    public void turnL8(TurnL8 info) {
        // A null reply changes nothing. A false login_result also leaves iv_floating_ads as it
        // was, without hiding it.
        if (info==null){
            return ;
        }
        if (info.isLogin_result()){
            iv_floating_ads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler captures info, so each tap opens the confirmation dialog for the
                    // jump_url from this reply.
                    externalDialog("温馨提示", "为更好的给你展示精彩内容，将跳转浏览器", "确定", info.getJump_url());
                }
            });
            iv_floating_ads.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> data) {
        Log.e(tag,"getConfigActivityList");
        // Null data keeps any cached list. Otherwise the old list object is emptied in place and
        // replaced, so any other holder of that object now sees it empty.
        if (data!=null){
            if (MyUserInstance.getInstance().getConfigActivityListArrayList()!=null){
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            }
            MyUserInstance.getInstance().setConfigActivityListArrayList(data);
        }
        // The banner is rebuilt even for null data, using whatever list is now cached.
        initXbanner();
    }

    @Override
    public void getNotice(ArrayList<NoticeBean> data) {
        // The notices are cached the same way as the banner list. The marquees are rebuilt even
        // when data is null.
        if (data!=null){
            if (MyUserInstance.getInstance().getNoticeBeanArrayList()!=null){
                MyUserInstance.getInstance().getNoticeBeanArrayList().clear();
            }
            MyUserInstance.getInstance().setNoticeBeanArrayList(data);
        }
        initMarqueeTextView();

    }

    @Override
    public void getDriftButton(ArrayList<DriftButtonBean> data) {
        // Clearing first means each reply replaces the previous selection instead of adding to it.
        driftButtonBeanList.clear();
        if (data!=null){
            for (DriftButtonBean driftButtonBean:data){
                // Only items with liveModel 1 and show 1 are kept. Example: four items with models
                // 1, 1, 2, 1 and show flags 1, 0, 1, 1 keep the first and the fourth.
                if (driftButtonBean.getLiveModel()==1){
                    if (driftButtonBean.getShow()==1){
                        driftButtonBeanList.add(driftButtonBean);
                    }
                }
            }
            if (driftButtonBeanList.size()>0){
                fb.setVisibility(View.VISIBLE);
                fb.setRootView(view);

                // The sub-buttons fan out over a full circle 80dp from the button, using the
                // expand animation, and the button can be dragged freely.
                fb.setStartAngle(0).setEndAngle(360).setRadius(DpUtil.dp2px(80)).setAnimationType(AnimationType.EXPAND)
                        .setMovementStyle(MovementStyle.FREE);
                // Opening takes 500ms and closing 200ms, with every item animating together. Items
                // fade and scale but do not rotate.
                fb.getAnimationHandler().setOpeningAnimationDuration(500).setClosingAnimationDuration(200)
                        .setLagBetweenItems(0).setOpeningInterpolator(new FastOutSlowInInterpolator())
                        .setClosingInterpolator(new FastOutLinearInInterpolator()).shouldFade(true).shouldScale(true).
                        shouldRotate(false);
                for (DriftButtonBean driftButtonBean:driftButtonBeanList){
                    FloatingSubButton subButton = new FloatingSubButton(getContext());
                    Log.e(tag,"UrlUtils.changeUrl(driftButtonBean.getImgAddress()):"+ UrlUtils.changeUrl(driftButtonBean.getImgAddress()));
                    // Glide.with(this) ties the load to this fragment's lifecycle. The icon
                    // becomes the sub-button's background only once it arrives, so the button has
                    // no image until then.
                    Glide.with(this).load(UrlUtils.changeUrl(driftButtonBean.getImgAddress())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            subButton.setBackground(resource);
                        }
                    });
                    subButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (driftButtonBean.getJumpUrl().contains("APP://")){
                                //app内部页面 app表示内部 右面表示页面
                                AppInnerUtils.AppInner(null,getContext(),driftButtonBean.getJumpUrl());
                            }else{
                                //嵌套网页的方式
                                if (driftButtonBean.getJumpUrl().contains("http")||driftButtonBean.getJumpUrl().contains("https")){
                                    switch (driftButtonBean.getJumpType()){
                                        case 1:
                                            //内部
                                            Intent intent=new Intent(getContext(), WebViewActivity.class);
                                            intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                            intent.putExtra("title", driftButtonBean.getTitle());
                                            getContext().startActivity(intent);
                                            break;
                                        case 2:
                                            //外部
                                            Intent intent2 = new Intent();
                                            intent2.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                            intent2.setData(content_url);
                                            getContext().startActivity(intent2);
                                            break;
                                    }
                                }

                            }
                        }
                    });
                    // Each sub-button is added at a fixed 44dp by 53dp.
                    fb.addFloatingSubButton(subButton, new ViewGroup.LayoutParams(DpUtil.dp2px(44), DpUtil.dp2px(53)));

                }
            }else{
                // An empty filtered list or null data both leave the menu hidden.
                fb.setVisibility(View.GONE);
            }
        }else{
            fb.setVisibility(View.GONE);
        }
    }
}
