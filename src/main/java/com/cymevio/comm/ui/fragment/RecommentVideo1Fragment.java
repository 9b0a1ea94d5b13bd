/*
 * Shows a vertical list of video sections taken from the home-videos result of HomePresenter, with
 * pull-to-refresh and no load-more. Each result rebuilds the shared section list: first a "最近更新"
 * section made from the recent videos, then the category sections as received. A banner tap asks
 * the presenter for a jump target. The answer arrives in turnL8, which opens the returned URL or
 * shows a dialog that leads to the customer service web page.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleDialog;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.VideoList;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.WebChatActivity;
import com.cymevio.comm.ui.adapter.VideoListAdapter2;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;

public class RecommentVideo1Fragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;

    @BindView(R.id.rv_comment_game_banner)
    public ImageView rv_comment_game_banner;
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built around list_recomment_videos, which getHomeVideos clears and refills in place.
     */
    private VideoListAdapter2 comment_list_dapter;

    private ArrayList<VideoList> list_recomment_videos;

    /**
     * The list is created in the constructor so that it already exists when initList passes it to
     * the adapter.
     */
    public RecommentVideo1Fragment() {
        list_recomment_videos = new ArrayList<>();
    }

    private View getHeaderView(View.OnClickListener clickListener) {
        View view = getLayoutInflater().inflate(R.layout.recomment_banner_layout, null);
        ImageView tv = (ImageView) view.findViewById(R.id.rv_comment_game_banner);
        tv.setOnClickListener(clickListener);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recomment_video_moment_4;
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached before initData calls it. initList runs before initData
        // so that the adapter exists when the result arrives.
        presenter = new HomePresenter();
        presenter.attachView(this);
        initViews();
        initEvent();
        initList();
        initData();
        // Load-more is disabled, so a refresh is the only way to reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // The indicator is closed after 1000 ms here, and getHomeVideos also closes it
                // when a result arrives, whichever happens first.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    private void initData() {
        presenter.getHomeVideos();
    }

    private void initViews() {

    }

    private void initEvent() {

    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_view.setLayoutManager(manager);
        rv_view.setHasFixedSize(true);
        rv_view.setFocusable(false);
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        rv_view.setItemAnimator(null);
        comment_list_dapter = new VideoListAdapter2(list_recomment_videos);
        rv_view.setAdapter(comment_list_dapter);
    }

    @Override
    public void getHomeVideos(RecommentVideo homeRec) {
        // The refresh indicator is finished even for a null result, and in that case the list
        // shown before is left unchanged.
        refreshLayout.finishRefresh(true);
        if (homeRec == null) {
            return;
        }
        // Example: 5 recent videos and 3 categories give 4 rows. The first is a built section with
        // id 0 and isHomenav 1 holding the 5 videos, followed by the 3 category sections in the
        // order received. With no recent videos, only the categories are shown.
        list_recomment_videos.clear();
        if (homeRec.getRecent() == null || homeRec.getRecent().size() == 0) {
        } else {
            ArrayList<Video> recentVideos = new ArrayList<>();
            VideoList item = new VideoList();
            item.setTitle("最近更新");
            item.setId(0);
            item.setIsHomenav(1);
            for (int i = 0; i < homeRec.getRecent().size(); i++) {
                recentVideos.add(homeRec.getRecent().get(i));
            }
            item.setRecVideos(recentVideos);
            list_recomment_videos.add(item);
        }

        if (homeRec.getCates() == null || homeRec.getCates().size() == 0) {
        } else {
            for (int i = 0; i < homeRec.getCates().size(); i++) {
                VideoList item = homeRec.getCates().get(i);
                list_recomment_videos.add(item);
            }
        }
        // A single full notify after the rebuild, since rows can be added, removed or reordered.
        comment_list_dapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rv_comment_game_banner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_comment_game_banner:
                // The result comes back asynchronously through turnL8.
                presenter.turnL8();
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so its submit button is the only exit. That button opens
     * WebChatActivity with the service URL from the user config, then dismisses the dialog.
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
                intent.putExtra("jump_url", MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                builder.livePriceDialog.dismiss();

            }
        });
        builder.setCanCancel(false);
        builder.livePriceDialog.show();
    }

    @Override
    public void turnL8(TurnL8 turnInfo) {
        // A null result is ignored. When login_result is true, jump_url is opened with ACTION_VIEW
        // by whichever app handles it. Otherwise the customer service dialog is shown.
        if (turnInfo != null) {
            if (turnInfo.isLogin_result()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(turnInfo.getJump_url());
                intent.setData(uri);
                getContext().startActivity(intent);
            } else {
                l8Dialog();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

}
