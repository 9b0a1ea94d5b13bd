/*
 * Shows a vertical list of circles loaded through HomePresenter and lets a logged-in visitor
 * follow or unfollow one. initView attaches the presenter and requests the list. setGroupPageList
 * appends each non-empty result to circleList and creates the adapter when the first data arrives.
 * A follow tap stores the circle in temp_circle and asks the presenter to toggle it. attentGroup
 * then flips the matching entry's isFollowed flag and clears temp_circle, while onError only stops
 * the refresh layout's spinners.
 */
package com.cymevio.comm.ui.act;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.AllCircleAdapter;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;

public class AllCircleActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    public ArrayList<Circle> circleList = new ArrayList<>();
    @BindView(R.id.cv_avtivity_message)
    public RecyclerView cv_avtivity_message;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    public AllCircleAdapter adapter;
    /**
     * Circle whose follow request is pending; the click listener sets it and attentGroup reads and
     * clears it, so only one toggle is tracked at a time.
     */
    private Circle temp_circle;

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("全部圈子");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cv_avtivity_message.setLayoutManager(layoutManager);
        // On this first call adapter is still null; the real adapter is attached in
        // setGroupPageList once data arrives.
        cv_avtivity_message.setAdapter(adapter);
        loadData();

    }


    private void loadData() {
        mPresenter.getGroupPageList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_circle;
    }

    @Override
    public void onError(Throwable e) {

        // Both finish calls run, so whichever spinner is showing, pull-to-refresh or load-more,
        // stops after a failure.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void attentGroup(BaseResponse response) {
        // The response body is not inspected; the flag is flipped from temp_circle's state before
        // the request, so "0" becomes "1" and any other value becomes "0", on the first entry with
        // the same id.
        if (circleList.size() == 0) {
            return;
        }
        Log.e(TAG, "data size" + circleList.size());
        if (temp_circle != null) {
            if (temp_circle.getIsFollowed().equals("0")) {
                for (int i = 0; i < circleList.size(); i++) {
                    if (circleList.get(i).getId().equals(temp_circle.getId())) {
                        circleList.get(i).setIsFollowed("1");
                        break;
                    }
                }
            } else {
                for (int i = 0; i < circleList.size(); i++) {
                    if (circleList.get(i).getId().equals(temp_circle.getId())) {
                        circleList.get(i).setIsFollowed("0");
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // Clearing it means a later response without a new tap changes nothing.
            temp_circle = null;
        }
    }

    @Override
    public void setGroupPageList(ArrayList<Circle> circles) {
        // An empty page leaves the list, the empty-state view and the adapter untouched.
        if (circles.size() == 0) {
            return;
        }
        circleList.addAll(circles);
        rl_nothing.setVisibility(View.GONE);
        // The adapter wraps circleList itself, so later addAll calls become visible through
        // notifyDataSetChanged without building a new adapter.
        if (adapter == null) {
            adapter = new AllCircleAdapter(circleList, context);
            adapter.setOnCircleItemClickListener(new AllCircleAdapter.OnCircleItemClickListener() {

                @Override
                public void onAttendClick(Circle circle) {
                    // Taps from a visitor who is not logged in do nothing.
                    if (MyUserInstance.getInstance().visitorIsLogin()) {
                        // A missing flag counts as not followed, which keeps the equals calls here
                        // and in attentGroup from failing on null.
                        if (circle.getIsFollowed() == null) {
                            circle.setIsFollowed("0");
                        }
                        temp_circle = circle;
                        // Requests "1" to follow when the circle is unfollowed, otherwise "0" to
                        // unfollow.
                        if (temp_circle.getIsFollowed().equals("0")) {
                            mPresenter.attentGroup(temp_circle.getId(), "1");
                        } else {
                            mPresenter.attentGroup(temp_circle.getId(), "0");
                        }

                    }

                }
            });
            cv_avtivity_message.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();

    }

}
