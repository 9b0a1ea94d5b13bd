/*
 * Shows a paged list of moments (Trend items) in a RecyclerView, choosing both the adapter and the
 * presenter request from the integer "type" read from the fragment arguments. initView reads the
 * arguments and wires pull-to-refresh and load-more to the shared page counter. It then calls
 * initlist, which builds one adapter over the shared trends list and fetches page one at once for
 * some types; other types fetch when the fragment first becomes visible through
 * setUserVisibleHint. The presenter callbacks setMoment and setTuiJianMoment fill trends, build
 * each item's photo list from full or blurred image URLs, and step page back when a later page
 * comes back empty or fails. The unlock dialog, the unlockMoment callback and onActivityResult
 * update single items in place, using mPosition or the moment id.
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

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrotix.belrotix.utils.Dialogs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.UnlockDialog;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.ActivityActivity;
import com.cymevio.comm.ui.act.SpecialTrendActivity;
import com.cymevio.comm.ui.act.UserRankActivity;
import com.cymevio.comm.ui.act.UserTrendsActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.LiveTrendsAdapter;
import com.cymevio.comm.ui.adapter.TrendsAdapter;
import com.cymevio.comm.ui.adapter.TuijianTrendsAdapter;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyRecyclerView;
import com.cymevio.comm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeContract.View so HomePresenter can push results and errors back into this
 * fragment; the nine-photo delegate's item click handler is left empty.
 */
public class UserTrendsFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, BGANinePhotoLayout.Delegate {
    /**
     * Created only when type is 15; tuijianTrendsAdapter is created only when type is 1, and
     * mMomentAdapter for every other type, so after initlist exactly one of the three is non-null.
     */
    private   LiveTrendsAdapter  liveTrendsAdapter;
    private   TuijianTrendsAdapter  tuijianTrendsAdapter;
    /**
     * Index into trends of the item whose unlock dialog was opened last; unlockMoment marks this
     * index, so it must still point at the same item when the presenter answers.
     */
    private   int mPosition;
    private Dialog dialog;

    //动态列表适配器的管理
    private TrendsAdapter mMomentAdapter;
    /**
     * A non-zero value from the arguments disables pull-to-refresh and keeps the top-button and
     * banner headers off the recommendation list.
     */
    private   int sp;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rv_trends)
    public MyRecyclerView rv_trends;
    /**
     * Set only by the one-argument constructor; when present, initView registers this fragment's
     * root view with it at position 1.
     */
    public ViewPagerForScrollView viewPager;
    private    List<Banners> banners = new ArrayList<>();
    /**
     * One-based page of the latest request. Load-more raises it before asking, and an empty or
     * failed later page lowers it again so the next load-more retries the same page.
     */
    private   int page = 1;
    /**
     * The single list every adapter is built on, so clearing or adding here and then notifying the
     * adapter is how the rows change.
     */
    public List<Trend> trends = new ArrayList<>();
    private   int type;
    private   String groupid;
    private   String keyword;
    private   VideoView videoView;
    private   AnchorInfo authorInfo;
    private   String authorId;
    private   String status;
    private boolean have_banner;
    /**
     * First and last visible positions recorded by the scroll listener; starting at -1 makes the
     * first scroll with a visible item at position 0 or higher take the recording branch.
     */
    private int firstItemPosition = -1, lastItemPosition;
    /**
     * Rows at the top and bottom edge at the last recording; their video player is released once
     * they scroll out on that side.
     */
    private View fistView, lastView;
    /**
     * Makes the visibility-triggered load in setUserVisibleHint run only once.
     */
    private boolean is_first = true;

    /**
     * No-argument form used when the framework recreates the fragment; viewPager stays null, so
     * initView skips registering with it.
     */
    public UserTrendsFragment() {
        status = "";
        keyword = "";
        have_banner = false;

    }

    /**
     * Lint is silenced for a fragment constructor with arguments; a recreated instance goes
     * through the no-argument constructor instead and has no viewPager.
     */
    @SuppressLint("ValidFragment")
    public UserTrendsFragment(ViewPagerForScrollView viewPager) {
        status = "";
        keyword = "";
        have_banner = false;
        this.viewPager = viewPager;
    }


    /**
     * Releases the VideoView with id player inside a row, if the row has one; the scroll listener
     * passes rows that have just left the screen. The found player is also kept in the videoView
     * field.
     */
    public void GCView(View view) {
        if (view == null) return;
        if (view.findViewById(R.id.player) == null) return;
        videoView = view.findViewById(R.id.player);
        if (videoView != null) {
            videoView.release();
        }
    }


    /**
     * Banners are appended to the field rather than replacing it, so each call with data adds
     * another header built from every banner received so far.
     */
    @Override
    public void getHomeScrollAd(BaseResponse<ArrayList<Banners>> performerBanners) {
        if (performerBanners.getData() == null) {
            have_banner = false;
            return;
        }
        if (performerBanners.getData().size() == 0) {
            have_banner = false;

            return;
        }
        have_banner = true;

        banners.addAll(performerBanners.getData());
        // The header goes onto tuijianTrendsAdapter, which initlist creates only for type 1, and
        // only when sp is 0.
        if (banners.size() != 0 && sp == 0) {
            tuijianTrendsAdapter.addHeaderView(initBanner(banners));
        }

    }

    /**
     * Builds the banner header. Each banner's image URL is passed through UrlUtils.changeUrl into
     * urls in the same order, so one position indexes both urls and bannerObjs.
     */
    private View initBanner(List<Banners> bannerObjs) {
        View bannerView =
                getLayoutInflater().inflate(R.layout.home_banner_layout_2, rv_trends, false);
        final List<String> urls = new ArrayList<>();
        for (Banners banners : bannerObjs) {
            urls.add(UrlUtils.changeUrl(banners.getImage_url()));

        }
        XBanner xb_ad = bannerView.findViewById(R.id.xb_ad);
        xb_ad.setData(R.layout.image_fresco, urls, null);


        xb_ad.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SimpleDraweeView sdv = view.findViewById(R.id.my_image_view);
                sdv.setImageURI(urls.get(position));
            }
        });
        xb_ad.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Clicks do nothing when the banner list is empty or the tapped banner has a null
                // or empty jump URL.
                if (bannerObjs.size() == 0) {
                    return;
                }
                if (bannerObjs.get(position).getJump_url() == null) {
                    return;
                }
                if (bannerObjs.get(position).getJump_url().equals("")) {
                    return;
                }
                // Jump type "1" opens the URL in WebViewActivity along with the banner title; "2"
                // hands it to the system through ACTION_VIEW; any other value does nothing.
                switch (bannerObjs.get(position).getJump_type()) {
                    case "1":
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("jump_url", bannerObjs.get(position).getJump_url());
                        intent.putExtra("title", bannerObjs.get(position).getTitle());
                        getContext().startActivity(intent);
                        break;
                    case "2":

                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri url = Uri.parse(bannerObjs.get(position).getJump_url());
                        intent.setData(url);
                        getContext().startActivity(intent);
                        break;

                }
            }
        });
        return bannerView;
    }

    /**
     * Builds the header with four image buttons. Two of them open SpecialTrendActivity with a list
     * of type codes under "TYPE" and a title under "TITLE"; the other two open UserRankActivity
     * and ActivityActivity.
     */
    private View initTopButton() {
        View bannerView =
                getLayoutInflater().inflate(R.layout.top_button, rv_trends, false);
        ImageView iv_hot_rank = bannerView.findViewById(R.id.iv_hot_rank);
        ImageView iv_price_rank = bannerView.findViewById(R.id.iv_price_rank);
        ImageView iv_user_rank = bannerView.findViewById(R.id.iv_user_rank);
        ImageView iv_mission = bannerView.findViewById(R.id.iv_mission);
        iv_hot_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent SpecialTrendActivity = new Intent(getContext(), SpecialTrendActivity.class);
                ArrayList<String> types = new ArrayList<>();
                types.add("6");
                types.add("7");
                types.add("8");
                SpecialTrendActivity.putExtra("TYPE", types);
                SpecialTrendActivity.putExtra("TITLE", "热门榜单");
                getActivity().startActivity(SpecialTrendActivity);
            }
        });
        iv_price_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent SpecialTrendActivity = new Intent(getContext(), SpecialTrendActivity.class);
                ArrayList<String> types = new ArrayList<>();
                types.add("9");
                types.add("10");
                types.add("11");
                SpecialTrendActivity.putExtra("TYPE", types);
                SpecialTrendActivity.putExtra("TITLE", "付费精选");
                getActivity().startActivity(SpecialTrendActivity);
            }
        });
        iv_user_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), UserRankActivity.class);
                getActivity().startActivity(intent);
            }
        });
        iv_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ActivityActivity = new Intent(getContext(), ActivityActivity.class);
                getActivity().startActivity(ActivityActivity);
            }
        });

        return bannerView;
    }

    /**
     * Restarts the list for a new keyword: it clears trends, re-enables load-more (which an empty
     * page may have turned off) and requests page 1. getData sends the keyword only for type 13,
     * and this method notifies mMomentAdapter, which exists only when type is neither 1 nor 15.
     */
    public void search(String key) {
        this.keyword = key;
        trends.clear();
        mMomentAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        page = 1;
        getData();

    }

    /**
     * Requests page 1 again without clearing trends; setMoment clears the list when that page
     * arrives.
     */
    public void reDate() {
        page = 1;
        getData();
    }

    /**
     * Lazy loading for the types that initlist does not fetch right away.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.e(tag, "setUserVisibleHint");

        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            Log.e(tag, "setUserVisibleHint,getUserVisibleHint");
            // Types 0, 1, 6, 9, 12, 17 and 18 are skipped here because initlist already fetched
            // them. Type 14 is in initlist's list but not excluded here, so it can request page 1
            // in both places. If this runs before initView has read the arguments, type is still
            // 0, so nothing loads and is_first stays true for the next call.
            if (type != 1 & type != 0 & type != 18 & type != 17 & type != 6 & type != 9 & type != 12) {
                if (is_first) {
                    Log.e(tag, "setUserVisibleHint,is_first");

                    getData();
                    is_first = false;

                }
            }
            // Type 15 reloads page 1 every time it becomes visible, not only the first time.
            if (isVisibleToUser && type == 15) {
                Log.e(tag, "setUserVisibleHint,isVisibleToUser");

                reDate();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(tag, "onHiddenChanged");

        super.onHiddenChanged(hidden);
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }


    /**
     * Releases every player registered under the tag "VIDEO" in the VideoViewManager singleton, so
     * playback stops when the fragment is paused.
     */
    @Override
    public void onPause() {
        Log.e(tag, "onPause");

        super.onPause();
        VideoViewManager.instance().releaseByTag("VIDEO");

    }

    @Override
    public void onResume() {
        Log.e(tag, "onResume");

        super.onResume();


    }

    /**
     * Turns type into exactly one presenter request for the current page; the string arguments
     * select a variant within each request. Types outside 0 to 18 send no request.
     */
    private void getData() {
        switch (type) {
            case 0:
                mPresenter.getMomentAttent(page);
                break;
            case 1:
                mPresenter.getTuiJianMoment(page);
                break;
            case 2:
                mPresenter.getMoment(page, "0");
                break;
            case 3:
                mPresenter.getMoment(page, "2");
                break;
            case 4:
                mPresenter.getMoment(page, "1");
                break;
            case 5:
                mPresenter.getMoment(page, "3");
                break;
            case 6:
                mPresenter.getHotRankList(page, "0");
                break;
            case 7:
                mPresenter.getHotRankList(page, "1");
                break;
            case 8:
                mPresenter.getHotRankList(page, "2");
                break;
            case 9:
                mPresenter.getPaidRankList(page, "0");
                break;
            case 10:
                mPresenter.getPaidRankList(page, "1");
                break;
            case 11:
                mPresenter.getPaidRankList(page, "2");
                break;
            case 12:
                mPresenter.getGroupMoment(groupid, page, 0);
                break;
            case 13:
                mPresenter.searchMoment(page, keyword);
                break;
            case 14:
                mPresenter.getMyTrendList(status, page);
                break;
            case 15:
                // Types 15 and 16 send nothing while their author is unknown, so the refresh
                // indicator is never finished for that attempt.
                if (authorInfo == null) return;
                mPresenter.getListByUser(authorInfo.getId(), page);
                break;
            case 16:
                if (authorId == null) return;
                // Type 16 turns off both refresh and load-more, so only the page requested here is
                // ever shown.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                mPresenter.getListByUser(authorId, page);
                break;
            case 17:
                mPresenter.getCollection(page + "");
                break;
            case 18:
                mPresenter.getUserWatchLog(page);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter is created and attached first, because anything below may lead to getData.
     */
    @Override
    public void initView(View v) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a missing type behaves as type 0. The
            // string fields below are overwritten only when present, which keeps the constructor's
            // empty defaults otherwise.
            type = getArguments().getInt("type");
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
            if (getArguments().getInt("sp") != 0) {

                sp = getArguments().getInt("sp");
            }
        }
        if (viewPager != null) {
            viewPager.setObjectForPosition(v, 1);

        }


        // Resets to page 1, clears trends, re-enables load-more, notifies whichever adapter this
        // type uses, then requests again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 1) {
                    page = 1;
                    trends.clear();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    page = 1;
                    trends.clear();
                    refreshLayout.setEnableLoadMore(true);
                }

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
        // page is raised before the request; setMoment, setTuiJianMoment and onError lower it
        // again when the page is empty or fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        // Runs after type and sp are known, because initlist chooses the adapter and headers from
        // them and may fetch right away.
        initlist();
        if (sp != 0) {
            refreshLayout.setEnableRefresh(false);

        }

    }


    /**
     * Picks the adapter for type and wires its item and unlock callbacks, adds the scroll listener
     * that releases off-screen players, and makes the first request for the eagerly loaded types.
     */
    private void initlist() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_trends.setLayoutManager(linearLayoutManager);
        rv_trends.setHasFixedSize(true);
        rv_trends.setFocusable(false);
        if (type == 1) {
            tuijianTrendsAdapter = new TuijianTrendsAdapter(trends, getContext(), this);
            tuijianTrendsAdapter.setHasStableIds(true);
            // The top-button header is added only when sp is 0; a banner header from
            // getHomeScrollAd may be added later.
            if (sp == 0) {
                tuijianTrendsAdapter.addHeaderView(initTopButton());
            }
            tuijianTrendsAdapter.setOnItemClick(new TuijianTrendsAdapter.OnItemClick() {
                @Override
                public void onItemclickListener(int position, Trend trend) {
                    // Every adapter opens UserTrendsActivity with the tapped Trend under
                    // "momentData" and request code 1004; onActivityResult picks the edited copy
                    // back up.
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity.class).putExtra("momentData", trend), 1004);
                }
            });
            tuijianTrendsAdapter.showPriceDialogClick(new TuijianTrendsAdapter.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    // The position is stored before the dialog opens, because unlockMoment later
                    // receives no position of its own.
                    mPosition = position;
                    showUnlockDialog(trends.get(position));

                }
            });


            rv_trends.setAdapter(tuijianTrendsAdapter);

        } else if (type == 15) {

            liveTrendsAdapter = new LiveTrendsAdapter(trends, getContext(), this);
            liveTrendsAdapter.setHasStableIds(true);


            liveTrendsAdapter.setAnchorInfo(authorInfo);
            liveTrendsAdapter.setOnItemClick(new LiveTrendsAdapter.OnItemClick() {
                @Override
                public void onItemclickListener(int position, Trend trend) {
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity.class).putExtra("momentData", trend), 1004);
                }
            });
            liveTrendsAdapter.showPriceDialogClick(new LiveTrendsAdapter.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    mPosition = position;
                    showUnlockDialog(trends.get(position));

                }
            });

            rv_trends.setAdapter(liveTrendsAdapter);
            liveTrendsAdapter.notifyDataSetChanged();
        } else {

            mMomentAdapter = new TrendsAdapter(trends, type, getContext(), this);

            mMomentAdapter.setHasStableIds(true);
            mMomentAdapter.setOnItemClick(new TrendsAdapter.OnItemClick() {
                @Override
                public void onItemclickListener(int position, Trend moment) {
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity.class).putExtra("momentData", moment), 1004);
                }
            });
            mMomentAdapter.showPriceDialogClick(new TrendsAdapter.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    mPosition = position;
                    showUnlockDialog(trends.get(position));

                }
            });

            rv_trends.setAdapter(mMomentAdapter);

        }
        // With no item animator, notifyItemChanged after an unlock redraws the row without a
        // change animation.
        rv_trends.setItemAnimator(null);
        // When the first visible position grows (scrolling down), the player in the previously
        // recorded top row is released. When instead the last visible position shrinks (scrolling
        // up), the recorded bottom row's player is released. For example, with 2..5 recorded, a
        // scroll to 3..6 releases the row that was at 2 and records 3..6. Positions change only
        // when a branch fires.
        rv_trends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lm =
                        recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
                    //获取最后一个可见view的位置
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Counts attached children only, so getChildAt(count - 1) is the lowest row on
                    // screen.
                    int count = layoutManager.getChildCount();

                    if (UserTrendsFragment.this.firstItemPosition < firstItemPosition) {
                        UserTrendsFragment.this.firstItemPosition = firstItemPosition;
                        UserTrendsFragment.this.lastItemPosition = lastItemPosition;
                        GCView(fistView);
                        fistView = recyclerView.getChildAt(0);
                        lastView = recyclerView.getChildAt(count - 1);
                        Log.e("TAGG11", count + "");

                    } else {
                        if (UserTrendsFragment.this.lastItemPosition > lastItemPosition) {
                            UserTrendsFragment.this.firstItemPosition = firstItemPosition;
                            UserTrendsFragment.this.lastItemPosition = lastItemPosition;
                            GCView(lastView);
                            fistView = recyclerView.getChildAt(0);
                            lastView = recyclerView.getChildAt(count - 1);
                            Log.e("TAGG22", count + "");

                        }

                    }

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });

        // These types fetch as soon as the list is built; setUserVisibleHint loads the rest on
        // first visibility.
        if (type == 1 | type == 0 | type == 14 | type == 18 | type == 17 | type == 6 | type == 9 | type == 12) {
            getData();
        }
    }


    /**
     * Page 1 replaces the list, and an empty page 1 shows rl_nothing and stops. An empty later
     * page lowers page and turns load-more off, since there is nothing further to load.
     * Notifications go to liveTrendsAdapter for type 15 and to mMomentAdapter otherwise.
     */
    @Override
    public void setMoment(ArrayList<Trend> momentResponseList) {
        hideLoading();
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page == 1) {
            trends.clear();
            if (momentResponseList.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                if (type == 15) {
                    if (liveTrendsAdapter != null) {
                        liveTrendsAdapter.notifyDataSetChanged();
                    }
                } else {
                    mMomentAdapter.notifyDataSetChanged();
                }
                return;
            }
        } else {
            if (page > 1 & momentResponseList.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }

        }
        rl_nothing.setVisibility(View.GONE);
        for (Trend moment : momentResponseList) {
            // An item counts as viewable when its unlocked flag is non-empty and not "0", or when
            // its unlock price is exactly "0". Unlocked "" with price "0" gets full images, while
            // unlocked "0" with price "5" and type "1" gets blurred ones. A null price does not
            // count as free here.
            if ((!TextUtils.isEmpty(moment.getUnlocked()) && !moment.getUnlocked().equals("0")) || (!TextUtils.isEmpty(moment.getUnlock_price()) && moment.getUnlock_price().equals("0"))) {
                if (!TextUtils.isEmpty(moment.getImage_url())) {
                    moment.setPhotos(new ArrayList<>());
                    // URLs are comma-separated; String.split drops trailing empty strings, so
                    // "a,b," yields two photos. When the URL string is empty, setPhotos is not
                    // called and the item keeps whatever photos it already had.
                    String[] urls = moment.getImage_url().split(",");
                    for (String url : urls) {
                        moment.getPhotos().add(url);
                    }
                }
            } else {
                // locked moments show the blurred images, except type "3"
                if (!moment.getType().equals("3")) {
                    if (!TextUtils.isEmpty(moment.getBlur_image_url())) {
                        moment.setPhotos(new ArrayList<>());
                        String[] urls = moment.getBlur_image_url().split(",");
                        for (String url : urls) {
                            moment.getPhotos().add(url);

                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(moment.getImage_url())) {
                        moment.setPhotos(new ArrayList<>());
                        String[] urls = moment.getImage_url().split(",");
                        for (String url : urls) {
                            moment.getPhotos().add(url);
                        }
                    }
                }
            }

        }
        trends.addAll(momentResponseList);
        if (type == 15) {
            if (liveTrendsAdapter != null) {
                liveTrendsAdapter.notifyDataSetChanged();

            }

        } else {
            mMomentAdapter.notifyDataSetChanged();

        }
        // For type 16 the closing finish calls are skipped; the same calls already ran at the top
        // of the method.
        if (type == 16) {
            return;
        }
        if (page == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }


    /**
     * Handles the recommendation feed for type 1: page 1 may start with a single recommended item
     * ahead of the regular list, and setHas_recommend tells the adapter whether it is there.
     */
    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {


        ArrayList<Trend> momentResponseList = tuiJianTrend.getList();
        hideLoading();
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page == 1) {
            trends.clear();

            if (tuiJianTrend.getRecommend() == null) {
                tuijianTrendsAdapter.setHas_recommend(false);
            } else {
                tuijianTrendsAdapter.setHas_recommend(true);

                trends.add(tuiJianTrend.getRecommend());
            }
            // With an empty list, the empty view appears only when no recommended item was added
            // either.
            if (momentResponseList.size() == 0) {
                rl_nothing.setVisibility(trends.isEmpty() ? View.VISIBLE : View.GONE);
                tuijianTrendsAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            if (page > 1 & momentResponseList.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }

        }
        rl_nothing.setVisibility(View.GONE);
        for (Trend moment : momentResponseList) {
            // Unlike setMoment, a missing price is set to "0" here, so the item counts as free and
            // shows full images.
            if (moment.getUnlock_price() == null) {
                moment.setUnlock_price("0");
            }
            if ((!TextUtils.isEmpty(moment.getUnlocked()) && !moment.getUnlocked().equals("0")) || moment.getUnlock_price().equals("0")) {
                if (!TextUtils.isEmpty(moment.getImage_url())) {
                    moment.setPhotos(new ArrayList<>());
                    String[] urls = moment.getImage_url().split(",");
                    for (String url : urls) {
                        moment.getPhotos().add(url);
                    }
                }
            } else {
                // locked moments show the blurred images, except type "3"
                if (!moment.getType().equals("3")) {
                    if (!TextUtils.isEmpty(moment.getBlur_image_url())) {
                        moment.setPhotos(new ArrayList<>());
                        String[] urls = moment.getBlur_image_url().split(",");
                        for (String url : urls) {
                            moment.getPhotos().add(url);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(moment.getImage_url())) {
                        moment.setPhotos(new ArrayList<>());
                        String[] urls = moment.getImage_url().split(",");
                        for (String url : urls) {
                            moment.getPhotos().add(url);

                        }
                    }
                }
            }

        }
        trends.addAll(momentResponseList);
        tuijianTrendsAdapter.notifyDataSetChanged();

        if (page == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Marks the item at mPosition as unlocked with "1" and redraws only that row in the adapter
     * matching type.
     */
    @Override
    public void unlockMoment() {

        if (type == 1) {
            trends.get(mPosition).setUnlocked("1");
            tuijianTrendsAdapter.notifyItemChanged(mPosition);
        } else if (type == 15) {
            trends.get(mPosition).setUnlocked("1");
            liveTrendsAdapter.notifyItemChanged(mPosition);

        } else {
            trends.get(mPosition).setUnlocked("1");
            mMomentAdapter.notifyItemChanged(mPosition);

        }


    }

    /**
     * Any dialog still showing is dismissed before the field is pointed at a new one, so no
     * earlier dialog is left without a reference.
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
     * Messages containing the given substring are not shown; all others appear as a long toast.
     */
    @Override
    public void showMgs(String mgs) {
        if (mgs.contains("参数")) {
            return;
        }
        Toast.makeText(getContext(), mgs, Toast.LENGTH_LONG).show();
    }

    /**
     * A failed page 1 clears the list. A failed later page lowers page, so with page 3 failing,
     * page becomes 2 and the next load-more asks for 3 again.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
        if (page == 1) {
            trends.clear();
            if (type == 1) {

                tuijianTrendsAdapter.notifyDataSetChanged();

            }else   if (type == 15) {

                liveTrendsAdapter.notifyDataSetChanged();

            }else {
                mMomentAdapter.notifyDataSetChanged();

            }
            refreshLayout.finishRefresh(true);
        } else {
            page--;
            refreshLayout.finishLoadMore(true);
        }

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trends;
    }

    /**
     * Confirming in the dialog sends the moment id to the presenter; on success the presenter
     * calls unlockMoment, which updates the row at mPosition.
     */
    private void showUnlockDialog(Trend trend) {

        UnlockDialog unlockDialog = new UnlockDialog(getActivity(), trend);
        unlockDialog.show();
        unlockDialog.setUnLockListener(new UnlockDialog.UnLockListener() {
            @Override
            public void unLockTrend(String momentId) {
                mPresenter.unlockMoment(momentId);
            }
        });

    }

    /**
     * Matches on resultCode 1004 rather than requestCode. The returned Trend under "data" replaces
     * the first list item with the same id; the whole adapter is then notified even when no id
     * matched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            Trend moment = (Trend) data.getSerializableExtra("data");
            if (moment == null) {
                return;
            } else {
                for (int i = 0; i < trends.size(); i++) {
                    if (trends.get(i).getId().equals(moment.getId())) {
                        trends.set(i, moment);
                        break;
                    }
                }
                if (type == 1) {
                    tuijianTrendsAdapter.notifyDataSetChanged();
                } else {
                    if (type == 15) {
                        liveTrendsAdapter.notifyDataSetChanged();
                    } else {
                        mMomentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


}
