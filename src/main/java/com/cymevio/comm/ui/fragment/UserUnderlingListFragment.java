/*
 * Shows a paged list of invited users grouped by registration month, with a filter row for all
 * users, a registration-time range or a last-login-time range. initData asks the HomePresenter for
 * one page, and getChannelInviteList receives it. A background thread then fetches an invite total
 * for each new month with blocking POST requests. Only after that does the UI thread append the
 * page and regroup everything into listByType for the adapter. The query counter rises on every
 * page-1 load, so a late thread from an older refresh or filter drops its result. Date ranges come
 * back from ChooseTimeFragmentDialog through onActivityResult under request codes 1100 and 1200,
 * and most other presenter callbacks are passed straight to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ChooseTimeFragmentDialog;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChannelInviteCountEntity;
import com.cymevio.comm.model.entity.ChannelInviteList;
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
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.UserUnderlingLv1Adapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Serves as the presenter's view, so the HomePresenter created in initView calls back into
 * getChannelInviteList and onError. It is also the click listener for the three filter chips.
 */
public class UserUnderlingListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_reg_time)
    public TextView tv_reg_time;
    @BindView(R.id.tv_last_login_time)
    public TextView tv_last_login_time;

    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;
    @BindView(R.id.rl_reg_time)
    public RelativeLayout rl_reg_time;
    @BindView(R.id.rl_last_login_time)
    public RelativeLayout rl_last_login_time;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Built lazily on the first grouped result in getChannelInviteEntity. While it is null, that
     * method knows the RecyclerView still needs a layout manager.
     */
    public UserUnderlingLv1Adapter lv1Adapter;

    /**
     * Month groups shown by the adapter, rebuilt from scratch each time a page arrives, with one
     * entry per stored month total.
     */
    public List<ChannelInviteCountEntity> listByType = new ArrayList<>();

    /**
     * Invitees of every page loaded under the current filter, appended in arrival order and
     * cleared whenever page 1 is requested.
     */
    public ArrayList<ChannelInviteList> mChannelInviteList = new ArrayList<>();
    /**
     * Per-month totals fetched by the background thread. Grouping walks this list, so its order
     * sets the order of the groups on screen.
     */
    public ArrayList<ChannelInviteCount> mChannelInviteCountList = new ArrayList<>();
    /**
     * Holds a single month key (yyyy-MM): the last one seen on the previous page. A month that
     * continues across a page break is then not fetched again; empty means the next page starts
     * fresh.
     */
    public String mMonthList = "";

    /**
     * Which filter chip is highlighted. setVisibility keeps these in step, and onClick reads
     * allClick so that tapping an already selected all chip does not reload.
     */
    public boolean allClick = false;
    public boolean regClick = false;
    public boolean lastLoginClick = false;

    /**
     * Reused for both time chips; each opening replaces its arguments and target request code.
     */
    public ChooseTimeFragmentDialog timeDialog;

    /**
     * One-based page of the current filter. Load-more raises it, a refresh or filter change resets
     * it to 1, and onError lowers it again.
     */
    public int page = 1;
    /**
     * Generation number of the current list. Each page-1 load raises it, and a finished background
     * thread compares it with its captured copy to discard results meant for an older list.
     */
    private int query = 0;
    /**
     * Filter code sent to the server: 0 all, 1 registration time, 2 last login time.
     */
    public String select_type = "0";
    /**
     * Range bounds with a time of day appended, or empty under the all filter.
     */
    public String start_time = "";
    public String end_time = "";

    /**
     * Page size sent with each request; a page shorter than this marks the end of the list.
     */
    public int pageSize = 10;
    public long delayTime = 2;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_undering_list_user;
    }


    /**
     * Only writes both list sizes to the log.
     */
    private void bDate(ArrayList<ChannelInviteList> mChannelInviteList, ArrayList<ChannelInviteCount> mChannelInviteCountList) {
        Log.e(tag, "mChannelInviteCountList.size():" + mChannelInviteCountList.size());
        Log.e(tag, "mChannelInviteList.size():" + mChannelInviteList.size());
    }

    /**
     * 设置数据
     *
     * @param mChannelInviteList
     * @param mChannelInviteCountList
     */
    private void setCreateChannelInviteCountEntity(ArrayList<ChannelInviteList> mChannelInviteList, ArrayList<ChannelInviteCount> mChannelInviteCountList) {
        // Rebuilds the groups from scratch. For each month total in stored order, it scans every
        // invitee and keeps those whose regist_time starts with that month key. The date is read
        // as yyyy-MM, so characters 0-4 give the year and 5-7 the month. An invitee whose month
        // has no total entry lands in no group, and the work is months times invitees on every
        // page.
        listByType.clear();
        for (ChannelInviteCount channelInviteCount : mChannelInviteCountList) {
            ArrayList<ChannelInviteList> datalist = new ArrayList<>();
            String yearForList = channelInviteCount.getDate().substring(0, 4);
            String monthForList = channelInviteCount.getDate().substring(5, 7);
            for (ChannelInviteList channelInviteList : mChannelInviteList) {
                // Compares the first seven characters (yyyy-MM) of the registration timestamp with
                // the month key. regist_time must hold at least seven characters, or substring
                // throws.
                if (channelInviteCount.getDate().equals(channelInviteList.getRegist_time().substring(0, 7))) {
                    datalist.add(channelInviteList);
                }
            }
            ChannelInviteCountEntity item =new ChannelInviteCountEntity(channelInviteCount.getTotal(),yearForList,monthForList,datalist);
            listByType.add(item);
        }
        // Hands the fresh groups to the RecyclerView, which also ends the refresh and load-more
        // spinners.
        getChannelInviteEntity(listByType);
    }

    private void getChannelInviteEntity(List<ChannelInviteCountEntity> listByType) {
        // The spinners end here rather than in the page callback, so they keep spinning until the
        // month totals have been fetched and grouped.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // On first use the adapter is built on listByType itself; later pages go through
        // replaceData with that same list.
        if (lv1Adapter == null){
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            rv.setLayoutManager(manager);
            lv1Adapter = new UserUnderlingLv1Adapter(listByType);
            rv.setAdapter(lv1Adapter);
        }else {
            lv1Adapter.replaceData(listByType);
        }
    }


    @Override
    public void initView(View view) {
        Log.e(tag, "initView");
        // The presenter must exist and be attached before the first initData below, which calls
        // it.
        presenter = new HomePresenter();
        presenter.attachView(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Pull-to-refresh restarts at page 1. initData then clears the lists and
                    // starts a new query generation.
                    page = 1;
                    initData(select_type, start_time, end_time, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page under the same filter; if the request fails,
                // onError steps the page back.
                page++;
                initData(select_type, start_time, end_time, page);
            }
        });

        //设置默认选中全部
        setVisibility(true, false, false);
        // The first load uses the defaults: select_type 0, an empty range and page 1.
        initData(select_type, start_time, end_time, page);
        // Listeners are set after the first load; until a chip is tapped, the all chip stays
        // highlighted.
        rl_all.setOnClickListener(this);
        rl_reg_time.setOnClickListener(this);
        rl_last_login_time.setOnClickListener(this);
    }

    /**
     * @param type  0 全部 1 注册时间 2 最后登录时间
     * @param start_time
     * @param end_time
     * @param page
     */
    private void initData(String type,String start_time,String end_time, int page){
        // Only a first page resets state. The query bump makes any in-flight month thread drop its
        // result. The lists and mMonthList are emptied so the first month is fetched again. The
        // no-more-data flag left by an earlier short page is cleared.
        if (page == 1){
            query++;
            mChannelInviteList.clear();
            mChannelInviteCountList.clear();
            listByType.clear();
            refreshLayout.setNoMoreData(false);
            mMonthList = "";
        }
        // The answer arrives through getChannelInviteList, or through onError on failure.
        presenter.getChannelInviteList(type,start_time,end_time,page,pageSize);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList<ChannelInviteList> list) {
        // Called with one page of invitees for the filter type. The page appears only after the
        // background thread below has fetched totals for its months.
        Log.e(tag, "getChannelInviteList:" + list.size());
        //没有数据的时候显示 没有数据
        if (page == 1&&list.size() == 0){
            rl_nothing.setVisibility(View.VISIBLE);
        }else {
            rl_nothing.setVisibility(View.GONE);
        }
        //加载完毕的时候 显示没有更多数据
        if (list.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }

        //按月份同步请求每月的邀请总数，全部请求完成后再组装列表数据
        final int myQuery = query;
        final String monthBefore = mMonthList;
        final RecyclerView listView = rv;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ChannelInviteCount> counts = new ArrayList<>();
                String month = monthBefore;
                // Invitees are taken as consecutive month runs. A request goes out only when an
                // invitee's yyyy-MM differs from the one before it, so a month that appears again
                // later in the page is requested again and gets a second total entry.
                for (ChannelInviteList channelInviteList : list) {
                    Log.e(tag, "getChannelInviteList:"+month);
                    if (!month.equals(channelInviteList.getRegist_time().substring(0, 7))) {
                        month = channelInviteList.getRegist_time().substring(0, 7);
                        // The range spans the whole month. For month key yyyy-MM, the start is
                        // yyyy-MM-01 00:00:00 and the end is the string UiUtil.getLastDayOfMonth
                        // returns for that month, with 23:59:59 appended.
                        String startTime = month + "-01 00:00:00";
                        String endTime = UiUtil.getLastDayOfMonth(month) + " 23:59:59";
                        try {
                            // execute sends the POST synchronously, so the month requests run one
                            // after another on this thread. The select_type sent is this page's
                            // type, but the time bounds are the month's, not the range the user
                            // picked.
                            Response response = OkGo.<String>post(UrlManager.getBaseUrl() + "api/user/getChannelInviteCount")
                                    .tag(this)
                                    .params("platform", "2")
                                    .params("uid", MyUserInstance.getInstance().getUserinfo().getId())
                                    .params("token", MyUserInstance.getInstance().getUserinfo().getToken())
                                    .params("select_type", type)
                                    .params("start_time", startTime)
                                    .params("end_time", endTime)
                                    .execute();
                            String responseData = response.body().string();
                            // Reads total from the data object of the JSON reply. A reply without
                            // data or total adds no entry for the month. Unlike a thrown error, it
                            // keeps month set, so later invitees of that month make no new
                            // request.
                            JSONObject jsonObject = JSON.parseObject(responseData).getJSONObject("data");
                            if (jsonObject != null && jsonObject.getInteger("total") != null) {
                                int total = jsonObject.getInteger("total");
                                ChannelInviteCount channelInviteCount = new ChannelInviteCount();
                                channelInviteCount.setTotal(total);
                                channelInviteCount.setDate(month);
                                counts.add(channelInviteCount);
                            }
                        } catch (IOException | RuntimeException e) {
                            // On a failed request or unreadable reply the month gets no total.
                            // month is cleared, so the next invitee of that month asks again.
                            month = "";
                            e.printStackTrace();
                        }
                    }
                }
                // The month reached at the end of this page becomes the carry-over for the next
                // page.
                final String monthAfter = month;
                // This page is appended on the UI thread only after the totals are in. The whole
                // accumulated list is then regrouped from scratch.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result from an older generation is dropped, so a refresh or filter
                        // change made while the thread ran is not overwritten. The newer request
                        // ends the spinners instead.
                        if (myQuery != query) return;
                        mMonthList = monthAfter;
                        mChannelInviteCountList.addAll(counts);
                        mChannelInviteList.addAll(list);

                        // Regroups the whole accumulated list, which also ends the spinners.
                        setCreateChannelInviteCountEntity(mChannelInviteList, mChannelInviteCountList);
                    }
                });
            }
        });
        t.start();
    }


    /**
     * Sets the three highlight flags and styles each chip. The selected chip gets the purple
     * background and white text; the others get gray with color_666666. The two time chips also
     * switch between the white and the plain clock icon. Callers pass exactly one true.
     */
    private void setVisibility(boolean isAll, boolean isRegTime, boolean isLastLoginTime) {
        allClick = isAll;
        regClick = isRegTime;
        lastLoginClick = isLastLoginTime;
        if (isAll) {
            rl_all.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.white));
        } else {
            rl_all.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (isRegTime) {
            rl_reg_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_reg_time.setTextColor(getResources().getColor(R.color.white));
            tv_reg_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time_white, 0, 0, 0);
        } else {
            rl_reg_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_reg_time.setTextColor(getResources().getColor(R.color.color_666666));
            tv_reg_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
        }
        if (isLastLoginTime) {
            rl_last_login_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_last_login_time.setTextColor(getResources().getColor(R.color.white));
            tv_last_login_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time_white, 0, 0, 0);
        } else {
            rl_last_login_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_last_login_time.setTextColor(getResources().getColor(R.color.color_666666));
            tv_last_login_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(tag,"onActivityResult requestCode="+requestCode+" resultCode="+resultCode);
        // Request code 1100 is the one onClick gives the dialog for the registration-time chip,
        // and 1200 the one for the last-login chip.
        if (requestCode == 1100) {//注册
            String start_time = data.getStringExtra("start_time");
            String end_time = data.getStringExtra("end_time");
            // Both dates must be non-empty for the filter to apply. Otherwise only the labels
            // reset: the chip highlight set in onClick stays, and the list keeps its previous
            // filter.
            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                mChannelInviteList.clear();
                mChannelInviteCountList.clear();
                listByType.clear();
                // The dialog returns plain day strings. Appending 00:00:00 and 23:59:59 makes the
                // range cover both end days in full.
                this.start_time = start_time+" 00:00:00";
                this.end_time = end_time+" 23:59:59";
                this.select_type = "1";
                // Page 1 sends initData down its reset path, which bumps the query generation.
                this.page = 1;
                initData(select_type,this.start_time,this.end_time,this.page);
                // The chip shows the chosen range joined by 至, and the other time chip goes back
                // to its default label.
                String showText = start_time + "至" + end_time;
                tv_reg_time.setText(showText);
                tv_last_login_time.setText("最后登录时间");
            } else {
                tv_last_login_time.setText("最后登录时间");
                tv_reg_time.setText("注册时间");
            }
        } else if (requestCode == 1200) {//最后登录
            // Same as the registration branch, with filter code 2 and the labels swapped.
            String start_time = data.getStringExtra("start_time");
            String end_time = data.getStringExtra("end_time");
            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                mChannelInviteList.clear();
                mChannelInviteCountList.clear();
                listByType.clear();
                this.start_time = start_time+" 00:00:00";
                this.end_time = end_time+" 23:59:59";
                this.select_type = "2";
                this.page = 1;
                initData(select_type,this.start_time,this.end_time,this.page);
                String showText = start_time + "至" + end_time;
                tv_last_login_time.setText(showText);
                tv_reg_time.setText("注册时间");
            } else {
                tv_last_login_time.setText("最后登录时间");
                tv_reg_time.setText("注册时间");
            }
        }else {
            // Any other request code only restores both default labels.
            tv_last_login_time.setText("最后登录时间");
            tv_reg_time.setText("注册时间");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all:
                // Tapping all while it is already selected does not reload; it only resets the
                // labels below.
                if (!allClick) {
                    mChannelInviteList.clear();
                    mChannelInviteCountList.clear();
                    listByType.clear();
                    setVisibility(true, false, false);
                    // Clearing the range and setting code 0 drops any time filter before reloading
                    // from page 1.
                    this.start_time = "";
                    this.end_time = "";
                    this.select_type = "0";
                    this.page = 1;
                    initData(select_type,this.start_time,this.end_time,this.page);
                }
                tv_last_login_time.setText("最后登录时间");
                tv_reg_time.setText("注册时间");
                break;
            case R.id.rl_reg_time:
                // The chip is highlighted at once, before a range is chosen. allClick becomes
                // false, so a later tap on all reloads even if the dialog was cancelled.
                setVisibility(false, true, false);
                // An open dialog is dismissed, and the same instance is reused with new arguments.
                if (timeDialog != null) {
                    timeDialog.dismiss();
                }
                if (timeDialog == null) {
                    timeDialog = new ChooseTimeFragmentDialog();
                }
                Bundle bundle = new Bundle();
                // The request code goes in twice: in the arguments for the dialog, and as the
                // target request code under which onActivityResult receives the chosen range.
                bundle.putInt("requestCode", 1100);
                timeDialog.setArguments(bundle);
                timeDialog.setTargetFragment(this, 1100);
                timeDialog.show(getFragmentManager(), "myAlert");
                tv_last_login_time.setText("最后登录时间");
                break;
            case R.id.rl_last_login_time:
                // Same flow as the registration chip, under request code 1200.
                setVisibility(false, false, true);
                if (timeDialog != null) {
                    timeDialog.dismiss();
                }
                if (timeDialog == null) {
                    timeDialog = new ChooseTimeFragmentDialog();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("requestCode", 1200);
                timeDialog.setArguments(bundle2);
                timeDialog.setTargetFragment(this, 1200);
                timeDialog.show(getFragmentManager(), "myAlert");
                tv_reg_time.setText("注册时间");
                break;
        }
    }

    /**
     * Like most callbacks below, passes this fragment and the received data to HomeViewUpdater;
     * this screen keeps no state from it.
     */
    @Override
    public void getDiamondTotal(String status, DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this, status, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.showNewestNotice(this, data);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.showAnchorProfile(this, info);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideoTwo(this, video);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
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
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    /**
     * Raw ArrayList parameters such as this one carry no element type; the list is passed on
     * unchanged.
     */
    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.showGiftResult(this, data);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void sendSuccess(String message) {
        HomeViewUpdater.showTopicName(this, message);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showHomeRecommend(this, data);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.showLikeResult(this, data);
    }

    @Override
    public void addWatchLog(BaseResponse data) {
        HomeViewUpdater.showPayResult(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showCommentResult(this, data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeViewUpdater.showGiftList(this, data);
    }

    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.showShareResult(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);
    }

    /**
     * Overload of sendSuccess that also takes a gift bean. It goes to a different HomeViewUpdater
     * method than the one-argument form above.
     */
    @Override
    public void sendSuccess(String message, ChatGiftBean data) {
        HomeViewUpdater.showGiftMessage(this, message, data);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.showRankList(this, list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeViewUpdater.showSettingResult(this, data);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.showReportResult(this, data);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showUnlikeResult(this, data);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.showAccountInfo(this, data);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.showFollowResult(this, data);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortVideoHotList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.showTaskList(this, data);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.showGuestList(this, list);
    }

    @Override
    public void getHomeScrollAd(BaseResponse data) {
        HomeViewUpdater.showAttentionResult(this, data);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.showRecommendVideo(this, data);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.showOnlineList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.showProfileResult(this, data);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeViewUpdater.showCollectResult(this, data);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this, data);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this, data);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistResult(this, data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeViewUpdater.showChargeResult(this, data);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showListByUser(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showWithdrawLog(this, list);
    }

    /**
     * Ends both spinners and undoes the load-more page step, so the next load-more asks for the
     * same page again. A failed page 3 leaves page at 2, and the next pull tries 3 once more. Page
     * 1 is never lowered. Failed month-total requests do not come here, because the thread catches
     * them itself.
     */
    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void setInviteList(Invite data) {
        HomeViewUpdater.showInviteInfo(this, data);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    /**
     * The status string goes to HomeViewUpdater alongside the list.
     */
    @Override
    public void getDiamondList(String status, ArrayList list) {
        HomeViewUpdater.showTagResults(this, status, list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showStickerList(this, list);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.showBanners(this, data);
    }

    @Override
    public void getVideoInfo(Video data) {
        HomeViewUpdater.showVideo(this, data);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.showRecommendTrends(this, data);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showGoldList(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeViewUpdater.showVerifyResult(this, data);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showReplyResult(this, data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo data) {
        HomeViewUpdater.showAgentInfo(this, data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this, data);
    }

    @Override
    public void showMgs(String message) {
        HomeViewUpdater.showSearchKeyword(this, message);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.showCircleInfo(this, data);
    }

    /**
     * The month totals in this list are fetched directly by the thread in getChannelInviteList.
     * This presenter callback only forwards its own result.
     */
    @Override
    public void getChannelInviteCount(String status, ChannelInviteCount result) {
        HomeViewUpdater.showInviteCount(this, status, result);
    }

    /**
     * This screen's only progress display is the refresh layout, whose spinners
     * getChannelInviteEntity and onError end, so nothing is shown here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.showBlockResult(this, data);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    /**
     * Last of the forwarding callbacks; like the others, it only relays the list with this
     * fragment.
     */
    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
    }
}
