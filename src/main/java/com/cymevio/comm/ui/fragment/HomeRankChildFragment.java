/*
 * Shows one rank list in a pull-to-refresh RecyclerView: users for type "1" or anchors for type
 * "2", chosen by the string passed to the constructor. onCreateView inflates the layout, finds the
 * RecyclerView, requests the first load and wires pull-to-refresh to repeat the same request. Each
 * response replaces the list, creating the matching adapter on the first success and swapping its
 * data afterwards. Tapping a user avatar opens AnchorCenterActivity directly. Tapping an anchor
 * avatar first fetches that anchor's trends and opens the activity only if the response holds a
 * data array.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.dialog.UserInfoDialog;
import com.cymevio.comm.interfaces.OnUserInfoClickListener;
import com.cymevio.comm.model.entity.RankAnchorItem;
import com.cymevio.comm.model.entity.RankItem;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.adapter.RankAnchorItemAdapter;
import com.cymevio.comm.ui.adapter.RankItemAdapter;
import com.cymevio.comm.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行子Fragment
 */

@SuppressLint("ValidFragment")
public class HomeRankChildFragment extends OtherBaseFragment implements OnUserInfoClickListener {
    /**
     * Recreated on every initData call; nothing in this class reads it beyond that.
     */
    private UserInfoDialog.Builder builder;
    public RecyclerView rankRecyclerView;
    public List<RankItem> rankItems;
    public List<RankAnchorItem> rankAnchorItems;
    public RankItemAdapter rankItemAdapter;
    public RankAnchorItemAdapter rankAnchorItemAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the rank type that onCreateView and the refresh listener pass to initData as its type
     * argument. Only "1" and "2" trigger a request.
     */
    public String page = "";

    /**
     * Stores the type before onCreateView runs, since that method reads page for the first
     * request.
     */
    public HomeRankChildFragment(String page) {
        this.page = page;
    }


    private void initView(View view) {
        rankRecyclerView = view.findViewById(R.id.rv_rank);
    }

    public void initData(final String type, String pageNo) {
        builder = new UserInfoDialog.Builder(getContext());
        // The page index sent to the server is pageNo minus one, so the "0" used by both callers
        // becomes "-1". A pageNo that is not an integer throws NumberFormatException before any
        // request is sent. A type other than "1" or "2" sends nothing and so never reaches
        // finishRefresh.
        pageNo = (Integer.parseInt(pageNo) - 1) + "";
        switch (type) {
            case "1":
                // Both callbacks end the refresh animation first, so it stops on failure and on
                // success alike, including when check rejects the response.
                HttpUtils.getInstance().getUserRankList(pageNo, new StringCallback() {
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        refreshLayout.finishRefresh();
                        // check returns null for a response it rejects. In that case the list and
                        // adapter are left as they were.
                        JSONObject obj = HttpUtils.getInstance().check(response);
                        if (obj != null) {
                            JSONArray array = obj.getJSONArray("data");
                            // The old list is emptied before the freshly parsed one replaces it.
                            // The adapter still holds that old list until setRankItems hands it
                            // the new one below.
                            if (rankItems != null) {
                                rankItems.clear();
                            }
                            rankItems = JSON.parseArray(array.toJSONString(), RankItem.class);
                            Log.e("TAGGrankItems", rankItems.size() + "");
                            // The first successful load builds the adapter and a vertical
                            // LinearLayoutManager and attaches both. Later loads reuse the
                            // adapter, only swapping its list and redrawing everything.
                            // Registering this fragment as the click listener routes avatar taps
                            // to onAvatarClick.
                            if (rankItemAdapter == null) {
                                rankItemAdapter = new RankItemAdapter(getContext(), rankItems, type);
                                rankItemAdapter.setOnUserInfoClickListener(HomeRankChildFragment.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rankRecyclerView.setLayoutManager(layoutManager);
                                rankRecyclerView.setAdapter(rankItemAdapter);
                            } else {
                                rankItemAdapter.setRankItems(rankItems);
                                rankItemAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                break;
            case "2":
                HttpUtils.getInstance().getAnchorRankList(pageNo, new StringCallback() {
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        refreshLayout.finishRefresh();
                        JSONObject obj = HttpUtils.getInstance().check(response);
                        if (obj != null) {
                            JSONArray array = obj.getJSONArray("data");
                            // Same flow as the user branch, using RankAnchorItem and
                            // RankAnchorItemAdapter, whose avatar taps arrive at
                            // onAnchorAvatarClick.
                            if (rankAnchorItems != null) {
                                rankAnchorItems.clear();
                            }
                            rankAnchorItems = JSON.parseArray(array.toJSONString(), RankAnchorItem.class);
                            Log.e("TAGGrankItems", rankAnchorItems.size() + "");
                            if (rankAnchorItemAdapter == null) {
                                rankAnchorItemAdapter = new RankAnchorItemAdapter(getContext(), rankAnchorItems, type);
                                rankAnchorItemAdapter.setOnUserInfoClickListener(HomeRankChildFragment.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rankRecyclerView.setLayoutManager(layoutManager);
                                rankRecyclerView.setAdapter(rankAnchorItemAdapter);
                            } else {
                                rankAnchorItemAdapter.setRankItems(rankAnchorItems);
                                rankAnchorItemAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onAvatarClick(RankItem user) {
        // Opens AnchorCenterActivity for the tapped user, passing the uid under the "data" extra.
        startActivity(new Intent(getContext(), AnchorCenterActivity.class).putExtra("data", user.getUid()));
    }

    @Override
    public void onAnchorAvatarClick(RankAnchorItem user) {
        // The activity is started only inside the success callback. A failed request, or a checked
        // response with no "data" array, opens nothing.
        HttpUtils.getInstance().getListByUser(String.valueOf(user.getAnchorid()), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                JSONArray array = object == null ? null : object.getJSONArray("data");
                if (array == null) {
                    return;
                }
                ArrayList<Trend> datas = (ArrayList<Trend>) JSON.parseArray(array.toJSONString(), Trend.class);


                // Each trend with a non-empty image_url gets a fresh photos list holding the
                // comma-separated parts. For example, "a.jpg,b.jpg" yields two entries. Trends
                // with an empty image_url keep their photos unchanged.
                for (Trend trend : datas) {
                    if (!TextUtils.isEmpty(trend.getImage_url())) {
                        trend.setPhotos(new ArrayList<String>());
                        String[] photosStr = trend.getImage_url().split(",");
                        for (String s : photosStr) {
                            trend.getPhotos().add(s);
                        }
                    }
                }
                // Passes the anchor id under the "data" extra, the same key onAvatarClick uses for
                // a uid.
                startActivity(new Intent(getContext(), AnchorCenterActivity.class).putExtra("data", user.getAnchorid()));

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the returned view is what the fragment
        // displays.
        View view = inflater.inflate(R.layout.fragment_home_rank_child, container,false);
        initView(view);
        // The first request is made before refreshLayout is assigned below. Its callbacks call
        // finishRefresh on that field, so the assignment must stay in this method, ahead of any
        // callback running.
        initData(page, "0");
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        // Only pull-down refresh is enabled. Each refresh reloads the same type from "0" and
        // replaces the whole list, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(page, "0");
            }
        });
        return view;
    }
}
