/*
 * Shows a paged, scrollable list of Trend items in a RecyclerView, where the integer type read
 * from the fragment arguments picks both the presenter request that fetches each page and which of
 * three adapters draws the rows. initView reads the arguments, wires pull-to-refresh and
 * load-more, then initlist builds the adapter and a scroll listener and, for some types, fetches
 * page 1 straight away; the remaining types load on first visibility in setUserVisibleHint. The
 * presenter answers through setMoment, or setTuiJianMoment for type 1, which build each item's
 * photo list, fill the shared trendList and close the refresh or load-more state. The page field
 * is shared by every fetch path and is rolled back when a later page fails or comes back empty.
 * Unlock dialogs and results from the detail screen update single items in place.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.Dialogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpLazyFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockActivityDialog;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.ActivityActivity;
import com.cymevio.comm.ui.act.SpecialTrendActivity;
import com.cymevio.comm.ui.act.UserRankActivity;
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.LiveTrendsAdapter2;
import com.cymevio.comm.ui.adapter.TrendsAdapter2;
import com.cymevio.comm.ui.adapter.TuijianTrendsAdapter2;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyRecyclerView;
import com.cymevio.comm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving lists, banners, errors and loading state, and as the
 * nine-photo delegate, whose click handler does nothing here.
 */
public class UserTrendsFragment1 extends BaseMvpLazyFragment<HomePresenter> implements HomeContract.View, BGANinePhotoLayout.Delegate {

    /**
     * Loading dialog; showLoading dismisses any earlier one before creating a new one, so at most
     * one is shown through this field.
     */
    private Dialog dialog;
    /**
     * Sent only by the type 12 request, together with momentType.
     */
    private String groupid;
    /**
     * Banners collect here across getHomeScrollAd calls and are never cleared, so each call
     * appends to the list and builds a new header from all of it.
     */
    private List<Banners> banners = new ArrayList<>();
    /**
     * Set only by the one-argument constructor; initView registers the root view with it at
     * position 1 when it is present.
     */
    public ViewPagerForScrollView viewPager;
    /**
     * One-based page number. Refresh, reDate and search reset it to 1, and load-more raises it
     * before fetching. It is lowered again when that page fails or returns nothing, so the next
     * load-more asks for the same page.
     */
    private int page = 1;
    /**
     * 列表类型，决定 getData 请求的接口
     */
    private int type;
    /**
     * The one list shared by whichever adapter is active; every response, refresh and activity
     * result changes it in place and then notifies that adapter.
     */
    public List<Trend> trendList = new ArrayList<>();
    private TrendsAdapter2 mMomentAdapter;
    /**
     * Defaults to an empty string when no argument is given; it is sent only by the type 14
     * request.
     */
    private String status = "";
    /**
     * Sent only by the type 13 request; search replaces it and reloads from page 1.
     */
    private String keyword = "";
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    private boolean have_banner = false;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rv_trends)
    public MyRecyclerView rv_trends;
    /**
     * Holds the last player found by GCView, and is used only to release it.
     */
    private VideoView videoView;

    private View fistView; //当前第一个可见 item 的view
    private int _firstItemPosition = -1; //上次记录的第一个可见item的position
    /**
     * Counterparts of fistView and _firstItemPosition for the bottom edge, used to release the
     * video of the last row when the list scrolls back down.
     */
    private View lastView;
    private int _lastItemPosition;


    /**
     * Used by type 15 for the request id and by the live adapter; with no value, the type 15 fetch
     * sends nothing.
     */
    private AnchorInfo authorInfo;
    /**
     * Used only by type 16; with no value, that fetch sends nothing.
     */
    private String authorId;
    private TuijianTrendsAdapter2 tuijianTrendsAdapter;
    /**
     * Lets the lazy load in setUserVisibleHint run once, so later visibility changes do not fetch
     * again.
     */
    private boolean is_first = true; //是否第一次请求
    private LiveTrendsAdapter2 liveTrendsAdapter;

    /**
     * Read from the arguments and passed only to getGroupMoment for type 12.
     */
    private int momentType = 0;
    /**
     * Adapter position of the row whose unlock dialog opened last. For type 1 it still includes
     * the header rows, which is the form notifyItemChanged expects after a successful unlock.
     */
    private int mPosition;
    /**
     * Stays empty unless a non-empty tag_id argument is given; types 19 and 20 send it.
     */
    private String tag_id = "";
    /**
     * A non-zero value turns off pull-to-refresh and keeps the type 1 adapter free of header
     * views, both the top buttons and the banner.
     */
    private int sp;

    /**
     * When the system recreates the fragment it runs only the no-argument constructor, so
     * viewPager is then null and initView skips the registration.
     */
    @SuppressLint("ValidFragment")
    public UserTrendsFragment1(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    public UserTrendsFragment1() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trends;
    }

    /**
     * Arguments must be read before initlist, because type and sp decide which adapter is built,
     * whether headers are added and whether a fetch starts at once.
     */
    @Override
    public void initView(final View root) {
        // The presenter is created and attached before initlist, since initlist may call getData,
        // which uses it right away.
        presenter3 = new HomePresenter();
        presenter3.attachView(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            momentType = getArguments().getInt("momentType");
            Log.e(tag, "type:" + type);
            if (getArguments().getString("groupid") != null) {
                groupid = getArguments().getString("groupid");
            }
            if (getArguments().getString("keyword") != null) {
                keyword = getArguments().getString("keyword");
            }
            if (getArguments().getString("status") != null) {
                status = getArguments().getString("status");
            }
            if (getArguments().getSerializable("authorInfo") != null) {
                authorInfo = (AnchorInfo) getArguments().getSerializable("authorInfo");
            }
            if (getArguments().getString("authorId") != null) {
                authorId = getArguments().getString("authorId");
            }
            // getInt returns 0 for a missing key, so sp keeps its default of 0 unless a non-zero
            // value was passed.
            if (getArguments().getInt("sp")!= 0) {
                sp = getArguments().getInt("sp");
            }
            if (!TextUtils.isEmpty(getArguments().getString("tag_id"))) {
                tag_id = getArguments().getString("tag_id");
            }

        }
        if (viewPager != null) {
            viewPager.setObjectForPosition(root, 1);
        }

        // Refresh starts again at page 1. It clears the list and turns load-more back on, since an
        // empty later page turns it off. It notifies the active adapter so the cleared list shows
        // before the new page arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (type == 1) {
                    page = 1;
                    trendList.clear();
                    refreshlayout.setEnableLoadMore(true);
                } else {
                    page = 1;
                    trendList.clear();
                    refreshlayout.setEnableLoadMore(true);
                }
                // The null checks are there because only one adapter exists per type;
                // mMomentAdapter is the one built for every type other than 1 and 15.
                if (type == 1) {
                    if (tuijianTrendsAdapter != null) {
                        tuijianTrendsAdapter.notifyDataSetChanged();
                    }
                } else if (type == 15) {
                    if (liveTrendsAdapter != null) {
                        liveTrendsAdapter.notifyDataSetChanged();
                    }
                } else {
                    mMomentAdapter.notifyDataSetChanged();
                }

                getData();
            }
        });
        // The page is raised before fetching; setMoment, setTuiJianMoment and onError undo the
        // step when nothing new arrives.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        initlist();
        // Done after initlist so that, with a non-zero sp, the list has no header and the pull
        // gesture is off as well.
        if (sp != 0) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * 释放视频
     *
     * @param view
     */
    public void GCView(View view) {
        if (view != null) {
            if (view.findViewById(R.id.player) != null) {
                videoView = view.findViewById(R.id.player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        }
    }

    /**
     * Builds the adapter for the current type: 1 gets the recommend adapter with the top-button
     * header, 15 gets the live adapter with the author info, and every other type gets
     * TrendsAdapter2, which is also given the type. All three share trendList and this fragment.
     */
    private void initlist() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_trends.setLayoutManager(linearLayoutManager);

        rv_trends.setHasFixedSize(true);
        rv_trends.setFocusable(false);

        if (type == 1) {
            tuijianTrendsAdapter = new TuijianTrendsAdapter2(trendList, getContext(), this);
            tuijianTrendsAdapter.setHasStableIds(true);
            // This header moves every list row down by getHeaderLayoutCount positions in the
            // adapter, which the unlock callback below has to undo.
            if (sp == 0)
                tuijianTrendsAdapter.addHeaderView(initTopButton());
            tuijianTrendsAdapter.setOnItemClick(new TuijianTrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int postion, Trend trend) {
                    // Request code 1004; onActivityResult checks the result code for 1004, not the
                    // request code.
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class)
                            .putExtra("momentData", trend), 1004);
                }
            });
            tuijianTrendsAdapter.showPriceDialogClick(new TuijianTrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    mPosition = position;
                    // Maps the adapter position to a list index by removing the header rows. With
                    // the top-button header and a banner header, a tap at adapter position 5 opens
                    // the dialog for trendList.get(3), while mPosition keeps 5 for the later
                    // redraw.
                    showUnlockDialog(trendList.get(position - tuijianTrendsAdapter.getHeaderLayoutCount()));
                }
            });
            rv_trends.setAdapter(tuijianTrendsAdapter);
        } else if (type == 15) {
            liveTrendsAdapter = new LiveTrendsAdapter2(trendList, getContext(), this);
            liveTrendsAdapter.setHasStableIds(true);
            liveTrendsAdapter.setAnchorInfo(authorInfo);
            liveTrendsAdapter.setOnItemClick(new LiveTrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int postion, Trend trend) {
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class)
                            .putExtra("momentData", trend), 1004);
                }
            });
            liveTrendsAdapter.showPriceDialogClick(new LiveTrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    mPosition = position;
                    // This adapter has no header, so adapter position and list index are the same.
                    showUnlockDialog(trendList.get(position));
                }
            });
            rv_trends.setAdapter(liveTrendsAdapter);
            liveTrendsAdapter.notifyDataSetChanged();
        } else {
            mMomentAdapter = new TrendsAdapter2(trendList, type, getContext(), this);
            mMomentAdapter.setHasStableIds(true);
            mMomentAdapter.setOnItemClick(new TrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int postion, Trend trend) {
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class)
                            .putExtra("momentData", trend), 1004);
                }
            });
            mMomentAdapter.showPriceDialogClick(new TrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    mPosition = position;
                    showUnlockDialog(trendList.get(position));
                }
            });
            rv_trends.setAdapter(mMomentAdapter);
        }
        // With no item animator, the single-row notifyItemChanged after an unlock redraws the row
        // without a change animation.
        rv_trends.setItemAnimator(null);

        /**
         * recycleView 滑动事件监听
         */
        rv_trends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            // Releases video in rows leaving the screen. When the first visible position goes up,
            // for example from 2 to 3 while scrolling up, the row saved as first is released. When
            // the last visible position goes down, the row saved as last is released. Either way,
            // the current first and last children are then saved.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    int childCount = linearManager.getChildCount();   //获取当前实例化view的数量
                    // _firstItemPosition starts at -1, so the first scroll event always takes this
                    // branch; it saves the edge rows, and GCView gets a null view and does
                    // nothing.
                    if (_firstItemPosition < firstItemPosition) { //判断该item是否是向上滑动
                        _firstItemPosition = firstItemPosition;
                        _lastItemPosition = lastItemPosition;
                        GCView(fistView);   //释放上一个item的视频
                        fistView = recyclerView.getChildAt(0);  //记录当前第一个item
                        // Child indexes run from 0 to childCount - 1 over the views currently laid
                        // out, so this is the bottom view on screen.
                        lastView = recyclerView.getChildAt(childCount - 1); //记录当前最后一个item
                        Log.e("TAGG11", "" + childCount);

                    } else if (_lastItemPosition > lastItemPosition) { //判断该item是否是向下滑动
                        _lastItemPosition = lastItemPosition;
                        _firstItemPosition = firstItemPosition;
                        GCView(lastView); //释放上一个item的视频
                        fistView = recyclerView.getChildAt(0);
                        lastView = recyclerView.getChildAt(childCount - 1);
                        Log.e("TAGG22", "" + childCount);
                    }
                }
            }
        });

        // The non-short-circuit | on booleans still yields true when type is any one of these
        // eleven values; these types fetch their first page as soon as the list is built.
        if (type == 2 | type == 1 | type == 0 | type == 14 | type == 18 | type == 17 | type == 6 | type == 9 | type == 12 | type == 19 | type == 20) {
            getData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.e(tag, "setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            Log.e(tag, "setUserVisibleHint,getUserVisibleHint");
            //其余类型在首次可见时加载
            if (type != 1 & type != 0 & type != 18 & type != 17 & type != 6 & type != 9 & type != 12) {
                if (is_first) {
                    Log.e(tag, "setUserVisibleHint,is_first");
                    getData();
                    is_first = false;
                }
            }

            if (isVisibleToUser) {
                if (type == 15) {
                    Log.e(tag, "setUserVisibleHint,isVisibleToUser");
                    // reDate does not clear the list itself; setMoment clears it when the page 1
                    // response arrives.
                    reDate();
                    is_first = false;
                }
            }
        }
    }

    @Override
    public void onPause() {
        Log.e(tag, "onPause");
        super.onPause();
        // Releases every player the manager holds under this tag, so playback stops once the
        // fragment pauses.
        VideoViewManager.instance().releaseByTag("VIDEO");
    }

    @Override
    public void onResume() {
        Log.e(tag, "onResume");
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(tag, "onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    /**
     * Puts the Trend returned by the detail screen in place of the first list item with the same
     * id, so changes made there show here. If no id matches, the list stays as it is, but the
     * adapter is still notified.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            Trend trend = (Trend) data.getSerializableExtra("data");
            if (trend == null) {
                return;
            }
            for (int i = 0; i < trendList.size(); i++) {
                if (trendList.get(i).getId().equals(trend.getId())) {
                    trendList.set(i, trend);
                    break;
                }
            }
            if (type == 1) {
                tuijianTrendsAdapter.notifyDataSetChanged();
            } else if (type == 15) {
                liveTrendsAdapter.notifyDataSetChanged();
            } else {
                mMomentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed page 1 leaves an empty list and ends the refresh. A failed later page lowers page
     * again and ends load-more; for example, a failure on page 3 sets page back to 2, so the next
     * load-more asks for page 3 again.
     */
    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        if (page == 1) {
            trendList.clear();
            if (type == 1) {
                tuijianTrendsAdapter.notifyDataSetChanged();
            } else if (type == 15) {
                liveTrendsAdapter.notifyDataSetChanged();
            } else {
                mMomentAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh(true);
        } else {
            page--;
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 更新数据
     */
    public void reDate() {
        page = 1;
        getData();
    }

    /**
     * Replaces the keyword, empties the list and turns load-more back on, then fetches page 1.
     * Only type 13 sends the keyword in its request.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        trendList.clear();
        mMomentAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        page = 1;
        getData();
    }

    /**
     * Turns type into one presenter call, always with the current page. Types outside 0 to 20 send
     * nothing. Types 17, 19 and 20 send the page as a string, so page 2 goes out as "2".
     */
    private void getData() {
        switch (type) {
            case 0://关注
                presenter3.getMomentAttent(page);
                break;
            case 1://推荐
                presenter3.getTuiJianMoment(page);
                break;
            case 2:
                presenter3.getMoment(page, "0");
                break;
            case 3:
                presenter3.getMoment(page, "2");
                break;
            case 4:
                presenter3.getMoment(page, "1");
                break;
            case 5:
                presenter3.getMoment(page, "3");
                break;

            case 6:
                presenter3.getHotRankList(page, "0");
                break;
            case 7:
                presenter3.getHotRankList(page, "1");
                break;
            case 8:
                presenter3.getHotRankList(page, "2");
                break;

            case 9:
                presenter3.getPaidRankList(page, "0");
                break;
            case 10:
                presenter3.getPaidRankList(page, "1");
                break;
            case 11:
                presenter3.getPaidRankList(page, "2");
                break;

            case 12://社团ID
                presenter3.getGroupMoment(groupid, page, momentType);
                break;
            case 13:
                presenter3.searchMoment(page, keyword);
                break;
            case 14://个人详情
                presenter3.getMyTrendList(status, page);
                break;
            case 15://别人详情
                // With no author, the method returns without a request, so no response callback
                // follows.
                if (authorInfo == null) {
                    return;
                }
                presenter3.getListByUser(authorInfo.getId(), page);
                break;

            case 16:
                if (authorId == null) {
                    return;
                }
                // Type 16 turns off both gestures before fetching, so it only ever shows the first
                // page it loads.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                presenter3.getListByUser(authorId, page);
                break;

            case 17://收藏
                presenter3.getCollection(page + "");
                break;
            case 18://足迹
                presenter3.getUserWatchLog(page);
                break;
            case 19:
                presenter3.getMomentListByTag(tag_id, page + "", "1");
                break;
            case 20:
                presenter3.getMomentListByTag(tag_id, page + "", "2");
                break;
        }

    }

    /**
     * Handles responses for every type except 1. Page 1 replaces the list, and an empty or null
     * page 1 shows the empty view. An empty later page rolls page back and turns load-more off.
     * Each item's photos are built from either its full or its blurred image URLs before all items
     * are appended.
     */
    @Override
    public void setMoment(ArrayList<Trend> items) {
        hideLoading();
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page == 1) {
            trendList.clear();
            if (items == null || items.size() == 0) {
                if (type == 15) {
                    if (liveTrendsAdapter != null) {
                        liveTrendsAdapter.notifyDataSetChanged();
                    }
                } else {
                    mMomentAdapter.notifyDataSetChanged();
                }
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // Turning load-more off here marks the end of the list; only a refresh or search turns
            // it back on.
            if (page > 1 && items.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        rl_nothing.setVisibility(View.GONE);
        for (Trend trend : items) {
            // && binds tighter than ||, so this reads as (unlocked is non-empty and not "0") or
            // (unlock_price is non-empty and equals "0"). Those items use their full images split
            // on commas, so "a.jpg,b.jpg" becomes the photo list [a.jpg, b.jpg].
            if (!TextUtils.isEmpty(trend.getUnlocked()) && !trend.getUnlocked().equals("0") || !TextUtils.isEmpty(trend.getUnlock_price()) && trend.getUnlock_price().equals("0")) {
                if (!TextUtils.isEmpty(trend.getImage_url())) {
                    trend.setPhotos(new ArrayList<String>());
                    for (String s : trend.getImage_url().split(",")) {
                        trend.getPhotos().add(s);

                    }
                }
            } else {
                // Items that fail the check use their blurred URLs, unless their type is "3",
                // which keeps the full image_url.
                if (!trend.getType().equals("3")) {
                    if (TextUtils.isEmpty(trend.getBlur_image_url())) {
                        // The continue only skips building photos; the item is still added to the
                        // list, because addAll below takes the whole page.
                        continue;
                    } else {
                        trend.setPhotos(new ArrayList<String>());
                        for (String s : trend.getBlur_image_url().split(",")) {
                            trend.getPhotos().add(s);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(trend.getImage_url())) {
                        trend.setPhotos(new ArrayList<String>());
                        for (String s : trend.getImage_url().split(",")) {
                            trend.getPhotos().add(s);
                        }
                    }
                }
            }
        }

        trendList.addAll(items);

        if (type == 15) {
            if (liveTrendsAdapter != null) {
                liveTrendsAdapter.notifyDataSetChanged();
            }
        } else {
            mMomentAdapter.notifyDataSetChanged();
        }

        if (type != 16) {
            if (page == 1) {
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishLoadMore(true);
            }

        }

    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        ArrayList<Trend> items = tuiJianTrend.getList();
        hideLoading();
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page == 1) {
            trendList.clear();
            if (tuiJianTrend.getRecommend() == null) {
                tuijianTrendsAdapter.setHas_recommend(false);
            } else {
                tuijianTrendsAdapter.setHas_recommend(true);
                trendList.add(tuiJianTrend.getRecommend());
            }
            if (items.size() == 0) {
                tuijianTrendsAdapter.notifyDataSetChanged();
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            if (page > 1 && items.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        rl_nothing.setVisibility(View.GONE);
        for (Trend trend : items) {
            // A missing price becomes "0", so in this method an item with no price counts as free
            // and shows full images. In setMoment the same item fails the price test instead.
            if (trend.getUnlock_price() == null) {
                trend.setUnlock_price("0");
            }
            if (!TextUtils.isEmpty(trend.getUnlocked()) && !trend.getUnlocked().equals("0") || trend.getUnlock_price().equals("0")) {
                if (!TextUtils.isEmpty(trend.getImage_url())) {
                    trend.setPhotos(new ArrayList<String>());
                    for (String s : trend.getImage_url().split(",")) {
                        trend.getPhotos().add(s);

                    }
                }
            } else {
                if (!trend.getType().equals("3")) {
                    if (TextUtils.isEmpty(trend.getBlur_image_url())) {
                        continue;
                    } else {
                        trend.setPhotos(new ArrayList<String>());
                        for (String s : trend.getBlur_image_url().split(",")) {
                            trend.getPhotos().add(s);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(trend.getImage_url())) {
                        trend.setPhotos(new ArrayList<String>());
                        for (String s : trend.getImage_url().split(",")) {
                            trend.getPhotos().add(s);
                        }
                    }
                }
            }
        }

        trendList.addAll(items);
        tuijianTrendsAdapter.notifyDataSetChanged();

        if (page == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }

    }

    /**
     * 显示解锁对话框
     *
     * @param trend
     */
    private void showUnlockDialog(Trend trend) {
        // Opens the unlock dialog for a single item. On confirm it sends an unlock request for the
        // id the dialog hands back. On success the row is redrawn through mPosition, so a later
        // dialog opened before this reply arrives changes which row is redrawn.
        UnlockActivityDialog dialog = new UnlockActivityDialog(getActivity(), trend);
        dialog.show();
        dialog.setUnLockListener(new UnlockActivityDialog.UnLockListener() {
            @Override
            public void unLockTrend(String momentId) {
                // The response is checked twice on its own: once for the unlock status, and once
                // for status 1001, which opens a TitleActivityDialog whatever the first result
                // was.
                HttpUtils.getInstance().unlockMoment(momentId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatusForUnLockMoment(jsonObject)) {
                            Log.e(tag, "unlockMoment");
                            // Marks the trend the dialog was opened for as unlocked with "1" and
                            // redraws only its row, at the position stored when the dialog was
                            // opened.
                            trend.setUnlocked("1");
                            if (type == 1) {
                                tuijianTrendsAdapter.notifyItemChanged(mPosition);
                            } else if (type == 15) {
                                liveTrendsAdapter.notifyItemChanged(mPosition);
                            } else {
                                mMomentAdapter.notifyItemChanged(mPosition);
                            }
                            ToastUtils.showT("解锁成功，可进行观看");
                        }
                        if (jsonObject.getString("status").equals("1001")) {
                            TitleActivityDialog.Builder builder = new TitleActivityDialog.Builder(getContext());
                            builder.create().show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Dismissing first keeps a second call from leaving an earlier dialog on screen with no
     * reference to it.
     */
    @Override
    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Messages containing 参数 are dropped without a toast; any other message shows as a long toast.
     */
    @Override
    public void showMgs(String msg) {
        if (msg.contains("参数")) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    /**
     * Lets the host reload page 1 in the same way as reDate; the refresh layout passed in is not
     * used.
     */
    public void onRefash(SmartRefreshLayout refreshLayout) {
        Log.e(tag, "onRefash");
        reDate();
    }

    /**
     * Writes nothing to outState and does not call the superclass, so no state is saved through
     * this fragment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Builds the banner header: each image URL goes through UrlUtils.changeUrl and is loaded into
     * the page at the same position. A tap does nothing when the jump URL is null or empty.
     * Otherwise jump_type "1" opens the URL in WebViewActivity with the banner title, "2" hands it
     * to the system view action, and "0" or any other value does nothing.
     */
    private View initBanner(final List<Banners> listBanner) {
        Log.e(tag, "initBanner");
        View view = getLayoutInflater().inflate(R.layout.home_banner_layout_2, rv_trends, false);
        final List<String> imageUrls = new ArrayList<>();
        for (Banners banners : listBanner) {
            imageUrls.add(UrlUtils.changeUrl(banners.getImage_url()));
        }
        XBanner xbBanner = (XBanner) view.findViewById(R.id.xb_ad);
        xbBanner.setData(R.layout.image_fresco, imageUrls, null);
        xbBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                SimpleDraweeView simpleDraweeView = view.findViewById(R.id.my_image_view);
                simpleDraweeView.setImageURI(imageUrls.get(position));
            }
        });
        xbBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (listBanner.size() == 0) {
                    return;
                }
                if (listBanner.get(position).getJump_url() == null) {
                    return;
                }
                if (listBanner.get(position).getJump_url().equals("")) {
                    return;
                }
                switch (listBanner.get(position).getJump_type()) {
                    case "0":
                        break;
                    case "1":
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("jump_url", listBanner.get(position).getJump_url());
                        intent.putExtra("title", listBanner.get(position).getTitle());
                        getContext().startActivity(intent);
                        break;
                    case "2":
                        Intent action = new Intent();
                        action.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(listBanner.get(position).getJump_url());
                        action.setData(content_url);
                        getContext().startActivity(action);
                        break;
                }

            }
        });

        return view;
    }

    /**
     * Builds the four-button header for type 1. The two list buttons open SpecialTrendActivity
     * with TYPE lists holding the same numbers getData maps to getHotRankList (6 to 8) and to
     * getPaidRankList (9 to 11). The other two buttons open UserRankActivity and ActivityActivity.
     */
    private View initTopButton() {
        View view = getLayoutInflater().inflate(R.layout.top_button, rv_trends, false);
        ImageView iv_hot_rank = view.findViewById(R.id.iv_hot_rank);
        ImageView iv_price_rank = view.findViewById(R.id.iv_price_rank);
        ImageView iv_user_rank = view.findViewById(R.id.iv_user_rank);
        ImageView iv_mission = view.findViewById(R.id.iv_mission);
        iv_hot_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SpecialTrendActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add("6");
                list.add("7");
                list.add("8");
                intent.putExtra("TYPE", list);
                intent.putExtra("TITLE", "热门榜单");
                getActivity().startActivity(intent);
            }
        });
        iv_price_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SpecialTrendActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add("9");
                list.add("10");
                list.add("11");
                intent.putExtra("TYPE", list);
                intent.putExtra("TITLE", "付费精选");
                getActivity().startActivity(intent);
            }
        });
        iv_user_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserRankActivity.class);
                getActivity().startActivity(intent);

            }
        });
        iv_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityActivity.class);
                getActivity().startActivity(intent);

            }
        });

        return view;
    }

    /**
     * A null or empty response only clears have_banner. Otherwise the banners are appended, and,
     * when sp is 0, a banner header built from the whole collected list is added to the type 1
     * adapter, after the top-button header added in initlist.
     */
    @Override
    public void getHomeScrollAd(BaseResponse<ArrayList<Banners>> banners) {
        if (banners.getData() == null) {
            have_banner = false;
            return;
        }
        if (banners.getData().size() == 0) {
            have_banner = false;
            return;
        }
        have_banner = true;
        this.banners.addAll(banners.getData());
        if (this.banners.size() != 0) {
            if (sp==0) {
                tuijianTrendsAdapter.addHeaderView(initBanner(this.banners));
            }
        }
    }

}
