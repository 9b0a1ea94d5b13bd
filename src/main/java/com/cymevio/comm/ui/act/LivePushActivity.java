package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.tencent.liteav.demo.play.view.HorizontalListView;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.dialog.LivePushDialog;
import com.cymevio.comm.dialog.PriceDialog;
import com.cymevio.comm.dialog.RoomDialog;
import com.cymevio.comm.model.entity.BaseLiveInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.Filters;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LivePushPresenter;
import com.cymevio.comm.ui.adapter.FilterAdapter;
import com.cymevio.comm.ui.fragment.GuardianListFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.TxPicturePushUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.DrawableTextView;
import com.cymevio.comm.widget.PkProgressBar;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开播: camera preview in spv_main with camera switch, beauty levels and filters; title, category,
 * cover (uploaded to COS) and room type (normal, paid with its price, private with its password);
 * then startLiveV2 with the pull address and the pusher on the push address, which iv_more shows
 * for OBS. garudian_tv shows the anchor's guardians. The close buttons end the live (endlive) and
 * leave. The pusher and the preview view are the LiteAV stand-ins: no camera is opened and nothing
 * is sent.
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

    public TXLivePusher pusher;
    /**
     * Index into the config's live categories; channel_tv steps through them.
     */
    private int categoryIndex = 0;
    private String stream;
    /**
     * The push server (for the pusher and, with stream as push code, for OBS) and the pull address
     * viewers play, both on the config's CDN domain.
     */
    private String pushAddress;
    private String pullUrl;
    /**
     * "0" normal, "1" password (pwd), "2" paid (price in gold).
     */
    private String roomType = "0";
    private String price = "";
    private String pwd = "";
    /**
     * The uploaded cover; the avatar when none was picked.
     */
    private String thumb;
    private String coverPath;
    private ArrayList<Filters> filters;
    private FilterAdapter filterAdapter;
    private static final int REQUEST_COVER = 0xbd;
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
        SeekBar.OnSeekBarChangeListener beauty = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pusher.setBeautyFilter(0, mopi_seek_bar.getProgress(), meibai_seek_bar.getProgress(), hongrun_seek_bar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (SeekBar bar : new SeekBar[]{mopi_seek_bar, meibai_seek_bar, hongrun_seek_bar}) {
            bar.setMax(9);
            bar.setOnSeekBarChangeListener(beauty);
        }
        filter_seek_bar.setMax(10);
        filter_seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pusher.setSpecialRatio(progress / 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        filters = MyUserInstance.getInstance().initFilterList(this);
        filterAdapter = new FilterAdapter(this);
        filterAdapter.setData(filters);
        filter_list.setAdapter(filterAdapter);
        filter_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (Filters filter : filters) {
                    filter.setTag(2);
                }
                filters.get(position).setTag(1);
                filterAdapter.notifyDataSetChanged();
                pusher.setFilter(filters.get(position).getFilterBitmap());
            }
        });
        rl_normal.setSelected(true);
    }

    @Override
    public void initData() {
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        name_tv.setText(user.getNick_name());
        Glide.with(this).load(UrlUtils.changeUrl(user.getAvatar())).into(head_iv);
        showCategory();
        stream = "live_" + user.getId() + "_" + System.currentTimeMillis();
        String cdn = MyUserInstance.getInstance().getUserConfig().getConfig().getCdn_domin();
        pushAddress = "rtmp://" + Uri.parse(cdn).getAuthority() + "/live/";
        pullUrl = cdn + "live/" + stream + ".flv";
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
            case R.id.camera_iv:
            case R.id.camera_iv_2:
                pusher.switchCamera();
                break;
            case R.id.beauty_iv:
            case R.id.beauty_iv_2:
                filter_rl.setVisibility(View.VISIBLE);
                break;
            case R.id.filter_rl:
                filter_rl.setVisibility(View.GONE);
                break;
            case R.id.meiyan_option:
                showBeautyTab(true);
                break;
            case R.id.filter_option:
                showBeautyTab(false);
                break;
            case R.id.cover_iv:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .enableCrop(true)
                        .forResult(REQUEST_COVER);
                break;
            case R.id.rl_normal:
                setRoomType("0", "", "");
                break;
            case R.id.rl_price:
                final PriceDialog.Builder priceBuilder = new PriceDialog.Builder(this);
                priceBuilder.setOnFinishListener(new RoomDialog.OnFinishListener() {
                    @Override
                    public void onFinish(String input) {
                        setRoomType("2", input, "");
                    }
                });
                priceBuilder.create().show();
                break;
            case R.id.rl_secret:
                RoomDialog.Builder secretBuilder = new RoomDialog.Builder(this, "1");
                secretBuilder.setOnFinishListener(new RoomDialog.OnFinishListener() {
                    @Override
                    public void onFinish(String input) {
                        setRoomType("1", "", input);
                    }
                });
                secretBuilder.create().show();
                secretBuilder.setInputType("1");
                secretBuilder.setTitle("房间密码");
                secretBuilder.setHint("请输入房间密码");
                break;
            case R.id.iv_more:
                LivePushDialog.newInstance(pushAddress, stream).show(getSupportFragmentManager(), "LivePushDialog");
                break;
            case R.id.garudian_tv:
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.root, GuardianListFragment.newInstance(MyUserInstance.getInstance().getUserinfo().getId(), true))
                        .addToBackStack(null).commit();
                break;
            default:
                break;
        }
    }

    private void showBeautyTab(boolean beauty) {
        meiyan_ll.setVisibility(beauty ? View.VISIBLE : View.GONE);
        meiyan_view.setVisibility(beauty ? View.VISIBLE : View.INVISIBLE);
        filter_ll.setVisibility(beauty ? View.GONE : View.VISIBLE);
        filter_view.setVisibility(beauty ? View.INVISIBLE : View.VISIBLE);
    }

    private void setRoomType(String type, String price, String pwd) {
        roomType = type;
        this.price = price;
        this.pwd = pwd;
        rl_normal.setSelected("0".equals(type));
        rl_price.setSelected("2".equals(type));
        rl_secret.setSelected("1".equals(type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COVER && resultCode == RESULT_OK) {
            coverPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
            Glide.with(this).load(coverPath).into(cover_iv);
            UserRegist user = MyUserInstance.getInstance().getUserinfo();
            mPresenter.getTempKeysForCos(user.getId(), user.getToken());
        }
    }

    private void startLive() {
        String title = title_et.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showT("请输入直播标题");
            return;
        }
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        String cateId = MyUserInstance.getInstance().getUserConfig().getLive_category().get(categoryIndex).getId();
        // Orientation "2" is vertical.
        mPresenter.startLiveV2(pullUrl, stream, cateId, thumb != null ? thumb : user.getAvatar(), title, "2", roomType, price, pwd);
    }

    @Override
    public void startSuccess(HotLive hotLive) {
        if (hotLive == null) {
            ToastUtils.showT("开播失败");
            return;
        }
        liveId = hotLive.getLiveid();
        pusher.startPusher(pushAddress + stream);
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

    // Link-mic, PK and gifts are not part of this screen.

    /**
     * Uploads the picked cover with the temporary COS keys (off the main thread) and keeps its URL.
     */
    @Override
    public void setTempKeysForCos(final QCloudData qCloudData) {
        final String path = coverPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TxPicturePushUtils.getInstance().setmContext(getApplicationContext());
                    final String url = TxPicturePushUtils.getInstance().initQCloud(qCloudData).putObject(new PutObjectRequest(
                            MyUserInstance.getInstance().getUserConfig().getConfig().getQcloud_appid(),
                            "/live/cover_" + stream + path.substring(path.lastIndexOf('.')), path)).accessUrl;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            thumb = url;
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showT("封面上传失败");
                        }
                    });
                }
            }
        }).start();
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
