/*
 * Shows the home screen of one circle, identified by the "GROUPID" intent extra. It asks the
 * presenter for the circle's details and embeds a trends fragment filtered to that group. The
 * presenter calls back setGroupInfo to fill the header and the follow button, and calls back
 * attentGroup after each follow or unfollow request. is_attend_circle holds the current follow
 * state and requested_attend holds the state last asked for, which attentGroup copies. Going back
 * returns the held circle to the caller with result code 1007.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.fragment.UserTrendsFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

public class CircleHomeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rl_back2)
    public RelativeLayout rl_back2;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_guanzhu)
    public ImageView iv_guanzhu;

    @BindView(R.id.rl_back3)
    public RelativeLayout rl_back3;
    @BindView(R.id.main_container)
    public FrameLayout main_container;
    @BindView(R.id.tv_guanzhu_num)
    public TextView tv_guanzhu_num;
    @BindView(R.id.tv_tiezi_num)
    public TextView tv_tiezi_num;
    @BindView(R.id.tv_gonggao)
    public TextView tv_gonggao;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    public Circle circle;
    /**
     * Current follow state: "0" means not following and "1" means following. It is set from the
     * server in setGroupInfo and after each follow response, and read on tap to choose which
     * request to send.
     */
    private String is_attend_circle = "0";

    /**
     * Follow state asked for by the last follow request sent.
     */
    private String requested_attend = "1";

    /**
     * Sent to the presenter and handed to the fragment under the key "groupid".
     */
    public String groupId = "";




    @Override
    public int getLayoutId() {
        return R.layout.activity_circl_home;
    }

    @Override
    public void initView() {
        // The presenter is created here because initData calls it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);



        groupId = getIntent().getStringExtra("GROUPID");

        // Without an id, the follow and back listeners are never wired, so those taps do nothing.
        if (groupId == null){
            return;
        }

        hideTitle(true);

        iv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps rejected by isFastClick are dropped, so no second request goes out.
                if (isFastClick()) {
                    return;
                }
                // A request is sent only for a logged-in visitor; otherwise the tap has no effect
                // here.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    // Toggles the state: "0" asks to follow with "1", and any other value asks to
                    // unfollow with "0". requested_attend is set before the call so attentGroup
                    // can apply it when the response arrives.
                    if (CircleHomeActivity.this.is_attend_circle.equals("0")) {
                        requested_attend = "1";
                        mPresenter.attentGroup(groupId,"1");
                    } else {
                        requested_attend = "0";
                        mPresenter.attentGroup(groupId,"0");
                    }
                }
            }
        });

        rl_back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleHomeActivity.this.onBackPressed();
            }
        });

        rl_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleHomeActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData(){
        // The header is filled later, when the presenter calls setGroupInfo.
        mPresenter.getGroupInfo(groupId);


        Fragment mF = new UserTrendsFragment();
        Bundle b = new Bundle();

        // The fragment receives type 12 and the group id, and replace puts it in main_container.
        b.putInt("type", 12);
        b.putString("groupid",groupId);

        mF.setArguments(b);

        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container,mF)
                .commit();

        this.getSupportFragmentManager().beginTransaction()
                .show(mF);

    }

    private void close() {
        Intent intent = new Intent();
        // circle is null if group info never arrived; otherwise it carries any follow change made
        // by attentGroup.
        intent.putExtra("data", circle);
        this.setResult(1007, intent);

    }

    @Override
    public void onBackPressed() {
        // The result must be set before finish so the caller receives it.
        close();
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video players that VideoViewManager holds under the tag "VIDEO".
        VideoViewManager.instance().releaseByTag("VIDEO");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void setGroupInfo(Circle bean) {

        if(bean == null){
            return;
        }

        // Kept so that close and attentGroup can read and update it.
        circle = bean;

        Glide.with(this)
                .load(UrlUtils.changeUrl(circle.getImg_url()))
                .into(avatar);

        name.setText(circle.getTitle());
        title.setText(circle.getSub_title());
        tv_guanzhu_num.setText(circle.getFollow_count());
        tv_tiezi_num.setText(circle.getMoment_count());
        tv_gonggao.setText(circle.getNotice());

        toolbar_title.setText(circle.getTitle());


        // Both null and "0" show the follow image with state "0"; any other value, such as "1",
        // shows the followed image with state "1".
        if (circle.getIsFollowed() == null) {
            Glide.with(this)
                    .load(R.mipmap.btn_guanzhu)
                    .into(iv_guanzhu);
            is_attend_circle = "0";
        } else if (circle.getIsFollowed().equals("0")) {
            Glide.with(this)
                    .load(R.mipmap.btn_guanzhu)
                    .into(iv_guanzhu);
            is_attend_circle = "0";
        } else {
            Glide.with(this)
                    .load(R.mipmap.btn_yiguanzhu)
                    .into(iv_guanzhu);
            is_attend_circle = "1";
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The range is cached from the first offset callback.
            private int scrollRange = -1;
            private boolean titleVisible = true;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range; for example,
                // with a range of 600, an offset of -600 sums to 0 and shows the white toolbar.
                // Because titleVisible starts true, the first callback above -500 hides the
                // toolbar, and after that it hides again only after a full collapse.
                if (scrollRange + verticalOffset == 0) {//完全折叠
                    toolbar_title.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(Color.WHITE);
                    rl_back2.setVisibility(View.VISIBLE);
                    toolbar_title.setVisibility(View.VISIBLE);
                    titleVisible = true;
                } else if (titleVisible && verticalOffset > -500) {//重新向下展开
                    rl_back2.setVisibility(View.GONE);
                    toolbar_title.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    titleVisible = false;
                }
            }
        });

    }

    @Override
    public void attentGroup(BaseResponse b) {
        // The new state is the one asked for by the last request sent.
        if (this.requested_attend.equals("1")) {
            this.is_attend_circle = "1";

            // The held circle is updated too, so the result returned on back reflects the new
            // state.
            if (this.circle != null) {
                this.circle.setIsFollowed("1");
            }

            Glide.with(this)
                    .load(R.mipmap.btn_yiguanzhu)
                    .into(iv_guanzhu);

        } else {
            // An unfollow request resets the state to "0", which makes the next tap send a follow
            // request.
            this.is_attend_circle = "0";

            if (this.circle != null) {
                this.circle.setIsFollowed("0");
            }

            Glide.with(this)
                    .load(R.mipmap.btn_guanzhu)
                    .into(iv_guanzhu);

        }
    }
}
