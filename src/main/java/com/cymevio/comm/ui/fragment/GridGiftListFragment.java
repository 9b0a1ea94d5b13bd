/*
 * Shows a grid of gifts and keeps at most one of them marked as selected. initView hands giftList
 * to a new adapter and installs a tap handler that sets every gift's TAG to 0, sets the tapped
 * gift's TAG to 1, redraws the grid and reports that gift through the optional HideGiftList
 * callback. setGiftList fills the list from the presenter contract, and unSelectedGift clears the
 * selection. The other contract callbacks pass their results on to SuperPlayerViewUpdater, and the
 * loading and error callbacks do nothing.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import app.dispatch.SuperPlayerViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.adapter.GiftGridViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ValidFragment")
public class GridGiftListFragment extends BaseMvpFragment<SuperPlayerPresenter> implements SuperPlayerContrat.View {
    @BindView(R.id.gift_grid)
    public GridView gift_grid;
    private GiftGridViewAdapter giftGridViewAdapter;
    /**
     * The adapter and the tap handler both use this list, and the handler treats a grid position
     * as an index into it.
     */
    private ArrayList<GiftData> giftList = new ArrayList();
    /**
     * Stays null when the no-argument constructor is used, and the tap handler checks for null
     * before calling it.
     */
    private ChatFragment.HideGiftList hideGiftLis;

    /**
     * Android needs a public no-argument constructor to recreate a fragment, and a fragment built
     * this way has no selection callback.
     */
    public GridGiftListFragment() {
    }

    public GridGiftListFragment(ChatFragment.HideGiftList hideGiftList) {
        this.hideGiftLis = hideGiftList;
    }

    @Override
    public void initView(View view) {
        // Must run before unSelectedGift, which calls notifyDataSetChanged on the adapter created
        // here.
        this.giftGridViewAdapter = new GiftGridViewAdapter(getActivity());
        this.giftGridViewAdapter.setData(this.giftList);
        this.gift_grid.setAdapter(this.giftGridViewAdapter);
        this.gift_grid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // TAG 1 marks the selected gift; clear all others first
                Iterator it = GridGiftListFragment.this.giftList.iterator();
                while (it.hasNext()) {
                    ((GiftData) it.next()).setTAG(0);
                }
                // Example: with three gifts and a tap at position 2, the TAGs end as 0, 0, 1.
                GridGiftListFragment.this.giftList.get(i).setTAG(1);
                // Redraw so the grid shows the new TAG values.
                GridGiftListFragment.this.giftGridViewAdapter.notifyDataSetChanged();
                if (GridGiftListFragment.this.hideGiftLis != null) {
                    GridGiftListFragment.this.hideGiftLis.selectedGift(GridGiftListFragment.this.giftList.get(i));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_gift_list;
    }

    @OnClick
    public void onClick(View view) {
        view.getId();
    }

    /**
     * This callback and the ones below hand this fragment and the result to
     * SuperPlayerViewUpdater, and the fragment keeps none of the data itself.
     */
    @Override
    public void getLiveInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void getLiveBasicInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showCacheResult(this, baseResponse);
    }

    @Override
    public void getUserBasicInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showFollowResult(this, baseResponse);
    }

    @Override
    public void checkIsMgr(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showSeekResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showPauseResult(this, baseResponse);
    }

    /**
     * This fragment shows no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String str) {
        SuperPlayerViewUpdater.showStatusText(this, str);
    }

    @Override
    public void onError(Throwable th) {
    }

    /**
     * These static accessors let other classes reach the private list, adapter and callback, and
     * they return the live objects rather than copies.
     */
    public static ArrayList getGiftList(GridGiftListFragment gridGiftListFragment) {
        return gridGiftListFragment.giftList;
    }

    public static GiftGridViewAdapter getGiftGridViewAdapter(GridGiftListFragment gridGiftListFragment) {
        return gridGiftListFragment.giftGridViewAdapter;
    }

    public static ChatFragment.HideGiftList getHideGiftList(GridGiftListFragment gridGiftListFragment) {
        return gridGiftListFragment.hideGiftLis;
    }


    @Override
    public void turnL8(TurnL8 turnL8) {
        SuperPlayerViewUpdater.showTurnInfo(this, turnL8);
    }


    @Override
    public void timeBilling(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showBufferResult(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showQualityResult(this, baseResponse);
    }


    @Override
    public void getGoodsList(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showDanmakuResult(this, baseResponse);
    }


    @Override
    public void sendSuccess(String str) {
        SuperPlayerViewUpdater.showErrorMessage(this, str);
    }

    @Override
    public void getGuardianCount(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showReplayResult(this, baseResponse);
    }


    @Override
    public void setAnchorInfo(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showRewardResult(this, baseResponse);
    }


    @Override
    public void getNewestUnreadNotice(ArrayList arrayList) {
        SuperPlayerViewUpdater.showSubtitleList(this, arrayList);
    }

    @Override
    public void getPublicNotice( ArrayList list) {
        SuperPlayerViewUpdater.showEpisodeList(this, list);
    }


    @Override
    public void requestMlvbLink(BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showShareResult(this, baseResponse);

    }

    @Override
    public void acceptMlvbLink( BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showPlayResult(this, baseResponse);
    }

    @Override
    public void refuseMlvbLink( BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void stopMlvbLink( BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showProgressResult(this, baseResponse);
    }

    @Override
    public void setContributeRank( BaseResponse baseResponse) {
        SuperPlayerViewUpdater.showCommentResult(this, baseResponse);
    }

    /**
     * Appends rather than replaces, so two calls with the same gifts leave duplicates in the list.
     * A null list is ignored, and the adapter is not notified here.
     */
    @Override
    public void setGiftList(ArrayList<GiftData> arrayList) {
        if (arrayList != null) {
            this.giftList.addAll(arrayList);
        }
    }

    /**
     * Clears the selection without calling the callback. It throws NullPointerException if called
     * before initView has created the adapter.
     */
    public void unSelectedGift() {
        Iterator it = this.giftList.iterator();
        while (it.hasNext()) {
            ((GiftData) it.next()).setTAG(0);
        }
        this.giftGridViewAdapter.notifyDataSetChanged();
    }
}
