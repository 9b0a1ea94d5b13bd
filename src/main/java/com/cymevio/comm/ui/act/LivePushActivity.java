package com.cymevio.comm.ui.act;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.tencent.liteav.demo.play.view.HorizontalListView;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.model.entity.BaseLiveInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LivePushPresenter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.DrawableTextView;
import com.cymevio.comm.widget.PkProgressBar;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开播: camera preview in spv_main, title and category, then startLiveV2 and the pusher; the close
 * buttons end the live (endlive) and leave. Only normal rooms are started here. The pusher and the
 * preview view are the LiteAV stand-ins: no camera is opened and nothing is sent.
 */
public class LivePushActivity extends BaseMvpActivity<LivePushPresenter> implements LivePushContrat.View {

    public TXCloudVideoView spv_main;
    public SuperPlayerView spv_sub_left;
    public SuperPlayerView spv_sub_right;
    public ImageView cover_iv;
    public TextView channel_tv;
    public EditText title_et;
    public ImageView camera_iv;
    public ImageView camera_iv_2;
    public ImageView beauty_iv;
    public ImageView beauty_iv_2;
    public TextView tv_time;
    public RelativeLayout rl_time;
    public LinearLayout ll_room_type;
    public RelativeLayout rl_normal;
    public RelativeLayout rl_price;
    public RelativeLayout rl_secret;
    public DrawableTextView dtv_room_type;
    public DrawableTextView dtv_normal;
    public DrawableTextView dtv_price;
    public DrawableTextView dtv_secret;
    public LinearLayout live_title_ll;
    public TextView start_live_tv;
    public RelativeLayout filter_rl;
    public SeekBar mopi_seek_bar;
    public SeekBar meibai_seek_bar;
    public SeekBar hongrun_seek_bar;
    public SeekBar filter_seek_bar;
    public TextView mopi_tv;
    public TextView meibai_tv;
    public TextView hongrun_tv;
    public HorizontalListView filter_list;
    public TextView meiyan_tv;
    public View meiyan_view;
    public TextView filter_tv;
    public View filter_view;
    public LinearLayout filter_ll;
    public LinearLayout meiyan_ll;
    public LinearLayout chat_ll;
    public RecyclerView chat_list_view;
    public LinearLayout anchor_ll;
    public ImageView head_iv;
    public TextView name_tv;
    public TextView hot_tv;
    public TextView tv_gift_info;
    public RelativeLayout group_1;
    public RelativeLayout rl_bottom;
    public TextView tv_peoples;
    public RelativeLayout root;
    public ImageView iv_1;
    public ImageView close_iv;
    public ImageView close_iv_2;
    public TextView tv_income_dimen;
    public LinearLayout ll_room;
    public SuperPlayerView txcv_join;
    public CardView cv_join;
    public RelativeLayout rl_play;
    public TextView tv_time_pk;
    public PkProgressBar ppb_live;
    public LinearLayout ll_play_view;
    public SVGAImageView siv_center;
    public SVGAImageView siv_left;
    public SVGAImageView siv_right;
    public SVGAImageView siv_start;
    public LinearLayout ll_user_info_right;
    public LinearLayout ll_user_info_left;
    public CircleImageView civ_avatar_right;
    public TextView tv_name_right;
    public ImageView iv_attend_right;
    public CircleImageView civ_avatar_left;
    public TextView tv_name_left;
    public ImageView iv_attend_left;
    public CardView rl_pk_status;
    public GifImageView gif_ok_status;
    public TextView tv_pk_status;
    public TextView garudian_tv;

    private TXLivePusher pusher;
    /**
     * Index into the config's live categories; channel_tv steps through them.
     */
    private int categoryIndex = 0;
    private String stream;
    /**
     * Set once the server has started the live; null before.
     */
    private String liveId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_push;
    }

    @Override
    public void initView() {
        mPresenter = new LivePushPresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        pusher = new TXLivePusher(this);
        pusher.startCameraPreview(spv_main);
    }

    @Override
    public void initData() {
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        name_tv.setText(user.getNick_name());
        Glide.with(this).load(UrlUtils.changeUrl(user.getAvatar())).into(head_iv);
        showCategory();
    }

    private void showCategory() {
        ArrayList<LiveCategory> categories = MyUserInstance.getInstance().getUserConfig().getLive_category();
        channel_tv.setText(categories.get(categoryIndex).getTitle());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.channel_tv:
                categoryIndex = (categoryIndex + 1) % MyUserInstance.getInstance().getUserConfig().getLive_category().size();
                showCategory();
                break;
            case R.id.start_live_tv:
                startLive();
                break;
            case R.id.close_iv:
            case R.id.close_iv_2:
                if (liveId == null) {
                    finish();
                } else {
                    showLoading();
                    mPresenter.endlive(liveId);
                }
                break;
            default:
                break;
        }
    }

    private void startLive() {
        String title = title_et.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showT("请输入直播标题");
            return;
        }
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        stream = "live_" + user.getId() + "_" + System.currentTimeMillis();
        String cateId = MyUserInstance.getInstance().getUserConfig().getLive_category().get(categoryIndex).getId();
        // Room type "0" (normal): no price, no password. Orientation "2" is vertical.
        mPresenter.startLiveV2("", stream, cateId, user.getAvatar(), title, "2", "0", "", "");
    }

    @Override
    public void startSuccess(HotLive hotLive) {
        if (hotLive == null) {
            ToastUtils.showT("开播失败");
            return;
        }
        liveId = hotLive.getLiveid();
        pusher.startPusher(stream);
        live_title_ll.setVisibility(View.GONE);
        ll_room_type.setVisibility(View.GONE);
        start_live_tv.setVisibility(View.GONE);
        close_iv.setVisibility(View.GONE);
        anchor_ll.setVisibility(View.VISIBLE);
        close_iv_2.setVisibility(View.VISIBLE);
        hot_tv.setText(hotLive.getHot());
    }

    @Override
    public void endlive(BaseResponse response) {
        hideLoading();
        pusher.stopPusher();
        liveId = null;
        finish();
    }

    @Override
    public void onDestroy() {
        pusher.stopPusher();
        pusher.stopCameraPreview(true);
        super.onDestroy();
    }

    @Override
    public void showMgs(String msg) {
        ToastUtils.showT(msg);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        ToastUtils.showT("网络错误");
    }

    // Link-mic, PK, gifts, guardians and uploads are not part of this screen.

    @Override
    public void setTempKeysForCos(QCloudData qCloudData) {
    }

    @Override
    public void publish() {
    }

    @Override
    public void setGiftList(ArrayList<GiftData> giftList) {
    }

    @Override
    public void sendGiftSuccess() {
    }

    @Override
    public void getUserBasicInfo(BaseResponse<UserRegist> response) {
    }

    @Override
    public void requestMlvbLink(BaseResponse response) {
    }

    @Override
    public void acceptMlvbLink(BaseResponse response) {
    }

    @Override
    public void refuseMlvbLink(BaseResponse response) {
    }

    @Override
    public void mergeStream(BaseResponse response) {
    }

    @Override
    public void stopMlvbLink(BaseResponse response) {
    }

    @Override
    public void enterPkMode(BaseResponse response) {
    }

    @Override
    public void getGuardInfo(BaseResponse<GuardianInfo> response) {
    }

    @Override
    public void getLiveBasicInfo(BaseResponse<BaseLiveInfo> response) {
    }

    @Override
    public void endPk(BaseResponse response) {
    }

    @Override
    public void setContributeRank(BaseResponse<ArrayList<ContributeRank>> response) {
    }

    @Override
    public void getGuardianCount(BaseResponse response) {
    }

    @Override
    public void setLinkOnOff(BaseResponse response) {
    }
}
