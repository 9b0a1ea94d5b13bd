/*
 * Renders the profile screen of the current user: nickname, avatar, follow and fan counts, level
 * and VIP badges, the free-watch quota, a banner of configured activities and a floating menu of
 * drift buttons. Taps on its many entries are routed to other screens. initView attaches a
 * HomePresenter and registers with RxBus. It checks a JSON list cached in MMKV to decide whether
 * to request drift buttons, fills the header from MyUserInstance, then calls initData. Presenter
 * callbacks such as getConfigActivityList, getDriftButton, setUserInfo, setWatchInfo and turnL8
 * update the views afterwards. MyUserInstance is shared state that this fragment both reads and
 * writes back.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.cymevio.comm.dialog.TitleDialog;
import com.cymevio.comm.event.home.FBEvent;
import com.cymevio.comm.interfaces.OnGetUnRead;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.FBbean;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.net.APIService;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.ActivityCenterActivity;
import com.cymevio.comm.ui.act.AllMessageActivity;
import com.cymevio.comm.ui.act.ApplyAnchorActivity;
import com.cymevio.comm.ui.act.BindPhoneStep1Activity;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.CacheActivity;
import com.cymevio.comm.ui.act.CollectActivity;
import com.cymevio.comm.ui.act.DailyCheckInActivity;
import com.cymevio.comm.ui.act.FollowActivity;
import com.cymevio.comm.ui.act.FranchiseManageActivity;
import com.cymevio.comm.ui.act.HistoryRecodeActivity;
import com.cymevio.comm.ui.act.HomeActivity;
import com.cymevio.comm.ui.act.IntimacyListActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.LiveManageActivity;
import com.cymevio.comm.ui.act.MyIncomeActivity;
import com.cymevio.comm.ui.act.MyLevelActivity;
import com.cymevio.comm.ui.act.MySettingActivity;
import com.cymevio.comm.ui.act.MyShortVideoActivity;
import com.cymevio.comm.ui.act.MyTrendActivity;
import com.cymevio.comm.ui.act.MyWalletActivity1;
import com.cymevio.comm.ui.act.ResManagementActivity;
import com.cymevio.comm.ui.act.RoomManagerActivity;
import com.cymevio.comm.ui.act.SettingActivity;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.ui.act.WebChatActivity;
import com.cymevio.comm.ui.act.WebShopActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.floatingmenu.animation.enumerators.AnimationType;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.FloatingMenuButton;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.MovementStyle;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements HomeContract.View so HomePresenter can push its results into the callbacks below, and
 * OnGetUnRead so the host can push the unread-message count. initView and onActivityResult cast
 * the host activity to HomeActivity, so hosting this fragment anywhere else throws
 * ClassCastException.
 */
public class MyFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, OnGetUnRead {
    @BindView(R.id.frag_my_img_icon)
    public CircleImageView frag_my_img_icon;
    @BindView(R.id.frag_my_txt_nickname)
    public TextView frag_my_txt_nickname;
    @BindView(R.id.tv_num_guanzhu)
    public TextView tv_num_guanzhu;
    @BindView(R.id.tv_num_fans)
    public TextView tv_num_fans;
    @BindView(R.id.tv_num_guest)
    public TextView tv_num_guest;
    @BindView(R.id.tv_renzheng)
    public TextView tv_renzheng;
    @BindView(R.id.tv_free_count)
    public TextView tv_free_count;
    @BindView(R.id.tv_free_num)
    public TextView tv_free_num;
    @BindView(R.id.tv_free_title)
    public TextView tv_free_title;
    @BindView(R.id.rl_agent)
    public RelativeLayout rl_agent;
    @BindView(R.id.iv_anchor_level)
    public ImageView iv_anchor_level;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.iv_user_level)
    public ImageView iv_user_level;
    @BindView(R.id.tv_my_fragment_vip_date)
    public TextView tv_my_fragment_vip_date;
    /**
     * Becomes true in setUserInfo once a non-null bean arrives. It drops back to false there when
     * the user is not VIP and the bean carries no watch count. While it is false, every onResume
     * asks the presenter for user info again.
     */
    private boolean isInitUserInfo = false;
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;
    @BindView(R.id.iv_yaoqing_2)
    public ImageView iv_yaoqing_2;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.iv_red_envelope)
    public ImageView iv_red_envelope;
    @BindView(R.id.rl_member)
    public RelativeLayout rl_member;
    //悬浮窗
    @BindView(R.id.fb)
    public FloatingMenuButton fb;
    /**
     * Created on the first tap of the floating menu's close image and reused on later taps, so the
     * same dialog instance is shown each time.
     */
    private FloatMenuDialogFragment floatMenuDialogFragment;
    /**
     * Holds only the entries kept by the last getDriftButton call, those with live model 1 and
     * show flag 1. It is cleared at the start of each call, so entries never accumulate across
     * replies.
     */
    private ArrayList<DriftButtonBean> driftButtonBeanList = new ArrayList<>();
    @BindView(R.id.tv_red_hot)
    public TextView tv_red_hot;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Fills the header from the stored user info only when it is not the very object returned by
     * getUserInfo_null; the comparison is by reference, not by content. If MyUserInstance already
     * holds activity config entries, the banner is built at once. Otherwise the presenter is
     * asked, and its reply reaches getConfigActivityList, which stores the list and builds the
     * banner.
     */
    private void initData() {
        if (MyUserInstance.getInstance().getUserinfo() != MyUserInstance.getUserInfo_null()) {
            setUserInfo(MyUserInstance.getInstance().getUserinfo());
        }
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() == null || MyUserInstance.getInstance().getConfigActivityListArrayList().size() == 0) {
            //无数据，需要请求数据
            presenter2.getConfigActivityList(false);
        } else {
            initXbanner();
        }
    }

    /**
     * Builds the banner from cached entries whose address equals 5 and that have both a non-empty
     * image address and a non-empty image URL. listAd and imageUrls are appended together, so
     * banner position i refers to the same entry in both lists. Example: entries with addresses 5,
     * 5 and 3, where the second has an empty img_url, give a one-page banner showing only the
     * first entry.
     */
    private void initXbanner() {
        Log.e(tag2, "init banner getConfigActivityList");
        // Hidden first and shown again only when an entry qualifies. A rebuild that finds nothing
        // to show therefore leaves the banner gone rather than showing the previous pages.
        xb_banner.setVisibility(View.GONE);
        if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
            ArrayList<ConfigActivityList> listAd = new ArrayList<>();
            List<String> imageUrls = new ArrayList<>();
            for (ConfigActivityList configActivityList : MyUserInstance.getInstance().getConfigActivityListArrayList()) {
                if (configActivityList.getAddress() == 5) {
                    if (configActivityList.getImg_address() == null || configActivityList.getImg_address().equals("")) {

                    } else {
                        if (configActivityList.getImg_url() == null || configActivityList.getImg_url().equals("")) {

                        } else {
                            listAd.add(configActivityList);
                            imageUrls.add(UrlUtils.changeUrl(configActivityList.getImg_address()));
                            xb_banner.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Each page inflates R.layout.image_fresco. loadBanner below finds my_image_view in
            // that layout and sets the URL at the page's position.
            xb_banner.setData(R.layout.image_fresco, imageUrls, null);
            xb_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    SimpleDraweeView img = view.findViewById(R.id.my_image_view);
                    img.setImageURI(imageUrls.get(position));
                }
            });
            xb_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // With no qualifying entries, listAd is empty and get(position) would throw
                    // IndexOutOfBoundsException, so the tap is ignored.
                    if (listAd.size() == 0) {
                        return;
                    }
                    if (listAd.get(position).getImg_address() == null && listAd.get(position).getImg_address().equals("")) {

                    } else {
                        if (listAd.get(position).getImg_url() == null && listAd.get(position).getImg_url().equals("")) {

                        } else {
                            //判断是不是包含APP://
                            if (listAd.get(position).getImg_url().contains("APP://")) {
                                //调用并传递字符串给static方法的格式
                                AppInnerUtils.AppInner(null, getContext(), listAd.get(position).getImg_url());
                            } else {
                                if (listAd.get(position).getImg_url().contains("http") || listAd.get(position).getImg_url().contains("https")) {
                                    //判断是内部还是外部
                                    if (listAd.get(position).getImg_type() == 1) {
                                        //内部
                                        Log.e(tag2, "内部:" + listAd.get(position).getImg_url());
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(listAd.get(position).getImg_url()));
                                        intent.putExtra("title", listAd.get(position).getTitle());
                                        getContext().startActivity(intent);
                                    } else if (listAd.get(position).getImg_type() == 2) {
                                        //外部
                                        Log.e(tag2, "外部:" + listAd.get(position).getImg_url());
                                        Intent action = new Intent();
                                        action.setAction(Intent.ACTION_VIEW);
                                        action.setData(Uri.parse(AppInnerUtils.AppUrlCheck(listAd.get(position).getImg_url())));
                                        getContext().startActivity(action);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows a TitleDialog with fixed title, content and button text. Its submit button opens
     * WebChatActivity on the service URL from the user config, then dismisses the dialog. turnL8
     * calls this when the reply's login_result is false.
     */
    private void l8Dialog() {
        TitleDialog.Builder builder = new TitleDialog.Builder(getContext());
        builder.create();
        builder.setTitle("温馨提示");
        builder.setContent("无法跳转游戏页面，请联系客服!");
        builder.setSubmitText("确定");
        builder.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebChatActivity.class);
                String url = MyUserInstance.getInstance().getUserConfig().getConfig().getService_url();
                intent.putExtra("jump_url", url);
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                builder.livePriceDialog.dismiss();
            }
        });
        builder.setCanCancel(false);
        builder.livePriceDialog.show();
    }

    /**
     * Presenter reply for the activity config. A non-null list replaces the one cached in
     * MyUserInstance. The old list is cleared first, which also empties that list object for
     * anything else still holding it. A null reply keeps the cached list. initBanner runs in both
     * cases, so the banner always reflects whatever list is cached after this call.
     */
    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> list) {
        Log.e(tag2, "getConfigActivityList");
        if (list != null) {
            if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null) {
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            }
            MyUserInstance.getInstance().setConfigActivityListArrayList(list);
        }
        initXbanner();
    }

    /**
     * Keeps entries with live model 1 and show flag 1. If any remain, it shows the floating menu
     * laid out over a full 0 to 360 degree circle with an 80 dp radius, and adds one 44 by 53 dp
     * sub-button per kept entry. A null list, or one with nothing kept, hides the menu. Example:
     * entries with (liveModel, show) of (1,1), (1,0) and (2,1) produce a single sub-button.
     */
    @Override
    public void getDriftButton(ArrayList<DriftButtonBean> list) {
        driftButtonBeanList.clear();
        if (list != null) {
            for (DriftButtonBean driftButtonBean : list) {
                if (driftButtonBean.getLiveModel() == 1 && driftButtonBean.getShow() == 1) {
                    driftButtonBeanList.add(driftButtonBean);
                }
            }
            if (driftButtonBeanList.size() > 0) {
                fb.setVisibility(View.VISIBLE);
                fb.setRootView(view);
                fb.setStartAngle(0)
                        .setEndAngle(360)
                        .setRadius(DpUtil.dp2px(80))
                        .setAnimationType(AnimationType.EXPAND)
                        .setMovementStyle(MovementStyle.FREE);
                // Opening takes 500 ms and closing 200 ms, with all items animating together.
                // Items fade and scale but do not rotate.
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
                    Log.e(tag2, "UrlUtils.changeUrl(driftButtonBean.getImgAddress()):" + UrlUtils.changeUrl(driftButtonBean.getImgAddress()));
                    // The icon loads asynchronously into a SimpleTarget bound to this fragment
                    // through Glide.with(this). Each sub-button stays without a background until
                    // its drawable is ready. The target captures its own subButton, so each image
                    // lands on the right button.
                    Glide.with(this).load(UrlUtils.changeUrl(driftButtonBean.getImgAddress())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            subButton.setBackground(resource);
                        }
                    });
                    subButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //判断是不是包含APP://
                            if (driftButtonBean.getJumpUrl().contains("APP://")) {
                                //调用并传递字符串给static方法的格式
                                AppInnerUtils.AppInner(null, getContext(), driftButtonBean.getJumpUrl());
                            } else {
                                if (driftButtonBean.getJumpUrl().contains("http") || driftButtonBean.getJumpUrl().contains("https")) {
                                    //判断是内部还是外部
                                    switch (driftButtonBean.getJumpType()) {
                                        case 1:
                                            //内部
                                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                                            intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl()));
                                            intent.putExtra("title", driftButtonBean.getTitle());
                                            getContext().startActivity(intent);
                                            break;
                                        case 2:
                                            //外部
                                            Intent action = new Intent();
                                            action.setAction(Intent.ACTION_VIEW);
                                            action.setData(Uri.parse(AppInnerUtils.AppUrlCheck(driftButtonBean.getJumpUrl())));
                                            getContext().startActivity(action);
                                            break;
                                    }
                                }
                            }
                        }
                    });
                    // Width and height are converted from dp to pixels, so the 44 by 53 size keeps
                    // its proportions across screen densities.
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
     * HomeActivity calls this through OnGetUnRead once initView has registered the fragment. The
     * null check skips updates when tv_red_hot is not bound. A count of exactly "0" hides the
     * badge. Any other string, for example "12", is shown as it is.
     */
    @Override
    public void getUnRead(String count) {
        if (tv_red_hot != null) {
            if (count.equals("0")) {
                tv_red_hot.setVisibility(View.GONE);
            } else {
                tv_red_hot.setText(count);
                tv_red_hot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * presenter2 is created and attached first because every later step, including initData, calls
     * into it. The RxBus registration here is paired with the unregister in onDetach.
     */
    @Override
    public void initView(View rootView) {
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        RxBus.get().register(this);
        // Stays hidden until getDriftButton finds at least one entry to show.
        fb.setVisibility(View.GONE);

        // Decides whether to request drift buttons from the JSON list cached under MMKV key "fb".
        // A request is made when nothing is cached, or when the cached text contains no quoted
        // string equal to the user id. The id test is a plain text search across the whole JSON.
        // Otherwise, one request is made for each cached entry with this uid whose time differs
        // from StringUtil.getime(). A matching entry with the same time makes no request.
        String jsonStr = MMKV.defaultMMKV().decodeString("fb", "");
        String id = MyUserInstance.instance.getUserinfo().getId();
        String time = StringUtil.getime();
        Log.e(tag2, "jsonStr4:" + jsonStr);
        if (jsonStr.equals("")) {
            presenter2.getDriftButton();
        } else {
            //convert json string to list
            Gson gson = new Gson();
            List<FBbean> fbbeanList = gson.fromJson(jsonStr, new TypeToken<ArrayList<FBbean>>() {
            }.getType());
            if (!jsonStr.contains("\"" + id + "\"")) {
                presenter2.getDriftButton();
            } else {
                for (FBbean fBbean : fbbeanList) {
                    if (fBbean.getUid().equals(id) && !fBbean.getTime().equals(time)) {
                        presenter2.getDriftButton();
                    }
                }
            }
        }
        // Each tap dismisses any existing FloatMenuDialogFragment with state loss allowed, then
        // shows the same instance again under tag myAlert. The dialog is created only on the first
        // tap.
        fb.close_img.setOnClickListener(new View.OnClickListener() {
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

        // Fills the header from cached user info straight away, before the presenter replies. An
        // empty account shows the unlogged-in icon instead of the avatar, the same rule
        // setUserInfo applies later.
        frag_my_txt_nickname.setText(MyUserInstance.getInstance().getUserinfo().getNick_name());
        if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount())) {
            Glide.with(this).applyDefaultRequestOptions(
                    new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.moren))
                    .load(R.mipmap.unlogin_icon2)
                    .into(frag_my_img_icon);
        } else {
            Glide.with(this).applyDefaultRequestOptions(
                    new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.moren))
                    .load(UrlUtils.changeUrl(MyUserInstance.getInstance().getUserinfo().getAvatar()))
                    .into(frag_my_img_icon);
        }
        // Writing "1".equals keeps a null is_anchor from throwing here.
        if ("1".equals(MyUserInstance.getInstance().getUserinfo().getIs_anchor())) {
            tv_renzheng.setText("直播记录");
        }
        ((HomeActivity) getActivity()).setOnGetUnRead(this);
        // Registration with HomeActivity happens just above, and this reads the current total so
        // the badge is right before any update is pushed. A count of "0" hides the badge; any
        // other count is shown.
        String unReadMsg = ((HomeActivity) getActivity()).getAllUnReadMsgCount();
        if (unReadMsg.equals("0")) {
            tv_red_hot.setVisibility(View.GONE);
        } else {
            tv_red_hot.setText(unReadMsg);
            tv_red_hot.setVisibility(View.VISIBLE);
        }
        iv_yaoqing_2.setClipToOutline(true);//边缘修剪，View的大小样式修剪
        Glide.with(this).load(R.raw.iv_my_fragment_yao_qing).into(iv_yaoqing_2);
        Glide.with(this).load(R.raw.iv_daily_check_in_red_envelope_white).into(iv_red_envelope);
        // Runs last, after the header, badge and images are set up, because it may fill the header
        // again from stored user info and may call the presenter.
        initData();
    }

    /**
     * Handles only request code 2828, which the red envelope tap uses to start
     * DailyCheckInActivity. The returned toViewPager value, defaulting to 0 when missing, is
     * passed to HomeActivity.changePagePosition. A null data intent changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2828:
                if (data != null) {
                    int jumpViewPager = data.getIntExtra("toViewPager", 0);
                    // Throws NullPointerException here if the fragment is no longer attached,
                    // before the cast to HomeActivity is tried.
                    Objects.requireNonNull(getActivity());
                    ((HomeActivity) getActivity()).changePagePosition(jumpViewPager);
                }
                break;
        }
    }

    /**
     * One handler serves all bound ids and returns at once when isFastClick() reports true. Most
     * entries first require visitorIsLogin(). Settings, welfare, guests, customer service and the
     * banner image skip that check, and the pay button uses the visitorIsLogin(true) overload
     * instead.
     */
    @OnClick({R.id.rl_my_level, R.id.iv_edit, R.id.rl_member, R.id.rl_qinmi, R.id.rl_setting, R.id.iv_message, R.id.rl_gonguhi, R.id.iv_pay, R.id.rl_wallet, R.id.rl_cache, R.id.ll_fans, R.id.ll_follow, R.id.rl_room_manager, R.id.rl_renzheng, R.id.rl_my_shop, R.id.rl_shoucang, R.id.rl_shouyi, R.id.rl_business, R.id.ll_guest, R.id.rl_my_trend, R.id.iv_red_envelope, R.id.iv_welfare, R.id.iv_yaoqing_2, R.id.rl_agent, R.id.iv_huodong, R.id.rl_res_management, R.id.rl_my_short, R.id.rl_backhome, R.id.frag_my_img_icon, R.id.iv_mine_banner})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_mine_banner:
                // The reply comes back through turnL8, which either opens the returned URL or
                // shows l8Dialog.
                presenter2.turnL8();
                break;
            case R.id.iv_huodong:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //活动中心
                    startActivity(new Intent(getContext(), ActivityCenterActivity.class));
                }
                break;
            case R.id.iv_message:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), AllMessageActivity.class));
                }
                break;
            case R.id.iv_welfare:
                //一个新的网页
                Intent intent1 = new Intent(getContext(), WebShopActivity.class);
                intent1.putExtra("jump_url", APIService.Well_Center);
                startActivity(intent1);
                break;
            case R.id.iv_red_envelope:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //红包签到
                    startActivityForResult(new Intent(getContext(), DailyCheckInActivity.class), 2828);
                }
                break;
            case R.id.rl_agent:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //推广员管理
                    startActivity(new Intent(getContext(), FranchiseManageActivity.class));
                }
                break;
            case R.id.rl_backhome:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Intent action = new Intent();
                    action.setAction(Intent.ACTION_VIEW);
                    // Opens the backhome URL from the user config in an external viewer through
                    // ACTION_VIEW, not inside the app.
                    action.setData(Uri.parse(MyUserInstance.getInstance().getUserConfig().getConfig().getBackhome_url()));
                    startActivity(action);
                }
                break;
            case R.id.iv_yaoqing_2:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Intent intent = new Intent(getContext(), InviteFriendNewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_pay:
                // A user with no bound account is sent to BindPhoneStep1Activity instead of the
                // payment screen. The edit button and the avatar apply the same account rule
                // before opening MySettingActivity.
                if (MyUserInstance.getInstance().visitorIsLogin(true)) {
                    if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount())) {
                        AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
                    } else {
                        startActivity(new Intent(getContext(), ToPayActivity.class));
                    }
                }
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.iv_edit:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount())) {
                        AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
                    } else {
                        startActivity(new Intent(getContext(), MySettingActivity.class));
                    }
                }
                break;
            case R.id.frag_my_img_icon:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount())) {
                        AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
                    } else {
                        startActivity(new Intent(getContext(), MySettingActivity.class));
                    }
                }
                break;
            case R.id.rl_shoucang:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), CollectActivity.class));
                }
                break;
            case R.id.rl_shouyi:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), MyIncomeActivity.class));
                }
                break;
            case R.id.rl_wallet:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), MyWalletActivity1.class));
                }
                break;
            case R.id.rl_res_management:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //资源管理
                    startActivity(new Intent(getContext(), ResManagementActivity.class));
                }
                break;
            case R.id.rl_room_manager:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //房间管理
                    startActivity(new Intent(getContext(), RoomManagerActivity.class));
                }
                break;
            case R.id.rl_qinmi:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //亲密关系
                    startActivity(new Intent(getContext(), IntimacyListActivity.class));
                }
                break;
            case R.id.rl_business:
                //在线客服
                Intent intent2 = new Intent(getContext(), WebChatActivity.class);
                String url = MyUserInstance.getInstance().getUserConfig().getConfig().getService_url();
                intent2.putExtra("jump_url", url);
                intent2.putExtra("title", "在线客服");
                startActivity(intent2);

                break;
            case R.id.rl_my_trend:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //我的动态
                    Intent intent3 = new Intent(getContext(), MyTrendActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.ll_fans:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    // FollowActivity opens on tab index 1 for fans and index 0 for follows.
                    startActivity(new Intent(getContext(), FollowActivity.class).putExtra("index", 1));
                }
                break;
            case R.id.ll_follow:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    startActivity(new Intent(getContext(), FollowActivity.class).putExtra("index", 0));
                }
                break;
            case R.id.ll_guest:
                startActivity(new Intent(getContext(), HistoryRecodeActivity.class));
                break;
            case R.id.rl_renzheng:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Intent intent = null;
                    // An is_anchor of "0" opens the anchor application with TYPE 1. A value of "1"
                    // opens live management and also updates the label text. Any other value
                    // leaves intent null, so nothing starts.
                    if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("0")) {
                        //尚未申请
                        intent = new Intent(getContext(), ApplyAnchorActivity.class).putExtra("TYPE", 1);
                    } else if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("1")) {
                        //已经是主播
                        intent = new Intent(getContext(), LiveManageActivity.class);
                        tv_renzheng.setText("直播记录");
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
                break;

            case R.id.rl_my_shop:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //我的店铺
                    //一个新的网页
                    Intent intent = new Intent(getContext(), WebShopActivity.class);
                    // The shop and guild pages receive the user's token, URL-encoded, and the uid,
                    // appended as query text after the base URL from APIService. The uid is
                    // appended without encoding.
                    intent.putExtra("jump_url", APIService.Personal + "token=" + URLEncoder.encode(MyUserInstance.getInstance().getUserinfo().getToken()) + "&uid=" + MyUserInstance.getInstance().getUserinfo().getId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_gonguhi:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //我的公会
                    //一个新的网页
                    Intent intent = new Intent(getContext(), WebShopActivity.class);
                    intent.putExtra("jump_url", APIService.Guild + "token=" + URLEncoder.encode(MyUserInstance.getInstance().getUserinfo().getToken()) + "&uid=" + MyUserInstance.getInstance().getUserinfo().getId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_cache:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //我的缓存
                    startActivity(new Intent(getContext(), CacheActivity.class));
                }
                break;
            case R.id.rl_member:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //开通贵族
                    startActivity(new Intent(getContext(), BuyMemberActivity.class));
                }
                break;
            case R.id.rl_my_level:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //我的等级
                    Intent intent = new Intent(getContext(), MyLevelActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_short:
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    //我的小视频
                    startActivity(new Intent(getContext(), MyShortVideoActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from RxBus, balancing the register in initView, so fb_event posts no longer
     * reach this fragment once it is detached.
     */
    @Override
    public void onDetach() {
        RxBus.get().unregister(this);
        super.onDetach();
    }

    /**
     * Requests user info on every resume until setUserInfo has accepted a bean that leaves
     * isInitUserInfo true. After that, resuming does not refetch user info.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isInitUserInfo) presenter2.getUserInfo();
    }

    /**
     * Asks the presenter for watch info only. The reply lands in setWatchInfo, which updates just
     * the free-watch counters.
     */
    public void refreshData() {
        presenter2.getWatchInfo();
    }

    /**
     * RxBus delivers events posted with tag fb_event here. Each one closes the floating menu and
     * hides it until a later getDriftButton call with kept entries shows it again.
     */
    @Subscribe(tags = {@Tag("fb_event")})
    public void setUpdateInfoEvent(FBEvent event) {
        fb.closeMenu();
        fb.setVisibility(View.GONE);
    }


    /**
     * Presenter reply that redraws the header from bean, then stores bean in MyUserInstance so
     * later reads there see it. A null bean changes nothing and leaves isInitUserInfo as it was.
     */
    @Override
    public void setUserInfo(UserRegist bean) {
        if (bean == null) return;
        isInitUserInfo = true;
        frag_my_txt_nickname.setText(bean.getNick_name());
        tv_num_guanzhu.setText(bean.getAttent_count());
        tv_num_fans.setText(bean.getFans_count());
        // A null or empty VIP date leaves the previous text in tv_my_fragment_vip_date.
        if (bean.getVip_date() != null) {
            if (!bean.getVip_date().isEmpty()) {
                tv_my_fragment_vip_date.setText(bean.getVip_date());
            }
        }

        if (TextUtils.isEmpty(bean.getAccount())) {
            Glide.with(this).applyDefaultRequestOptions(
                    new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.moren))
                    .load(R.mipmap.unlogin_icon2)
                    .into(frag_my_img_icon);
        } else {
            Glide.with(this).applyDefaultRequestOptions(
                    new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.moren))
                    .load(UrlUtils.changeUrl(bean.getAvatar()))
                    .into(frag_my_img_icon);
        }
        Glide.with(this).load(MyUserInstance.getInstance().getLevel(bean.getUser_level())).into(iv_user_level);
        if ("1".equals(bean.getIs_anchor())) {
            tv_renzheng.setText("直播记录");
        }
        // VIP state is read from MyUserInstance.getVip(), not from bean, and bean is only stored
        // at the end of this method.
        if (MyUserInstance.getInstance().getVip() > 0) {
            tv_free_count.setText("无限观影");
            tv_free_num.setVisibility(View.GONE);
        } else {
            if (bean.getLeft_watch_count() != null) {
                // The value must contain a '/'. For example, "3/10" shows "3" in tv_free_count and
                // "/10" in tv_free_num.
                String[] info = bean.getLeft_watch_count().split("/");
                tv_free_count.setText(info[0]);
                tv_free_num.setText("/" + info[1]);
            } else {
                // A non-VIP user with no watch count resets the flag, so the next onResume asks
                // for user info again.
                isInitUserInfo = false;
            }
        }
        // The agent row is shown for any is_channel_agent value other than "0".
        if (bean.getIs_channel_agent().equals("0")) {
            rl_agent.setVisibility(View.GONE);
        } else {
            rl_agent.setVisibility(View.VISIBLE);
        }
        // The anchor level badge shows only when is_anchor is present and is not "0". The image
        // comes from getAnchorLevel(anchor_level).
        if (bean.getIs_anchor() != null) {
            if (bean.getIs_anchor().equals("0")) {
                iv_anchor_level.setVisibility(View.GONE);
            } else {
                iv_anchor_level.setVisibility(View.VISIBLE);
                Glide.with(this).load(MyUserInstance.getInstance().getAnchorLevel(bean.getAnchor_level())).into(iv_anchor_level);
            }
        } else {
            iv_anchor_level.setVisibility(View.GONE);
        }
        // The VIP badge shows only when vip_level and vip_date are both present, the level is not
        // "0", and OverTime(vip_date) returns true. Every other combination hides it.
        if (bean.getVip_level() != null & bean.getVip_date() != null) {
            if (!bean.getVip_level().equals("0")) {
                boolean isOver = MyUserInstance.getInstance().OverTime(bean.getVip_date());
                if (isOver) {
                    Glide.with(this).load(MyUserInstance.getInstance().getVipLevel(bean.getVip_level())).into(iv_vip);
                    iv_vip.setVisibility(View.VISIBLE);
                } else {
                    iv_vip.setVisibility(View.GONE);
                }
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        // Stored last, so every check above used the values from before this bean and from bean
        // itself, never a mix written partway through.
        MyUserInstance.getInstance().setUserInfo(bean);
    }

    /**
     * Updates only the free-watch counters, using the same VIP test and '/' split as setUserInfo.
     * Unlike setUserInfo, a null count leaves the text unchanged and does not touch
     * isInitUserInfo.
     */
    @Override
    public void setWatchInfo(UserRegist bean) {
        if (MyUserInstance.getInstance().getVip() > 0) {
            tv_free_count.setText("无限观影");
            tv_free_num.setVisibility(View.GONE);
        } else {
            if (bean.getLeft_watch_count() != null) {
                String[] info = bean.getLeft_watch_count().split("/");
                tv_free_count.setText(info[0]);
                tv_free_num.setText("/" + info[1]);
            }
        }
    }

    /**
     * A true login_result opens jump_url in an external viewer through ACTION_VIEW. A false one
     * shows l8Dialog, which points to customer service. A null reply does nothing.
     */
    @Override
    public void turnL8(TurnL8 l8) {
        if (l8 != null) {
            if (l8.isLogin_result()) {
                Intent action = new Intent();
                action.setAction(Intent.ACTION_VIEW);
                action.setData(Uri.parse(l8.getJump_url()));
                getContext().startActivity(action);
            } else {
                l8Dialog();
            }
        }
    }

    /**
     * The loading callbacks are required by HomeContract.View but show nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Errors from the presenter are dropped, so a failed request leaves the views as they were. In
     * particular, isInitUserInfo stays false, so onResume will try again.
     */
    @Override
    public void onError(Throwable e) {
    }
}
