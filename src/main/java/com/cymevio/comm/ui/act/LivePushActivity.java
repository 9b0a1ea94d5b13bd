package com.cymevio.comm.ui.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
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
import com.cymevio.comm.model.entity.Filters;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.ShopItem;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LivePushPresenter;
import com.cymevio.comm.ui.adapter.FilterAdapter;
import com.cymevio.comm.ui.adapter.ShopAnchorItemAdapter;
import com.cymevio.comm.ui.fragment.ChatFragment;
import com.cymevio.comm.ui.fragment.ChatVerticalFragment;
import com.cymevio.comm.ui.fragment.ContributionFragment;
import com.cymevio.comm.ui.fragment.GuardianListFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.TxPicturePushUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.DrawableTextView;
import com.cymevio.comm.widget.PkProgressBar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开播: camera preview in spv_main with camera switch, beauty levels and filters; title, category, cover (uploaded
 * to COS) and room type (normal, paid with its price, private with its password); then startLiveV2 with the pull
 * address and the pusher on the push address, which iv_more shows for OBS. garudian_tv shows the anchor's
 * guardians, contribution_tv the room's contribution rank, iv_share_v2 the share sheet, iv_1 the anchor's goods,
 * where it starts or ends explaining an item (its room hears of it through the IM group); tv_time counts the
 * live's time. While live, the room's chat (chat_list_view) and each gift sent (tv_gift_info) come through its IM
 * group, and the live's state, polled every second, gives its viewers (tv_peoples) and gift income (tv_income_dimen).
 * The close buttons end the live (endlive, which ends a mic link too) and leave. The pusher and the preview view
 * are the LiteAV stand-ins: no camera is opened and nothing is sent.
 * Mic link (连麦): a viewer's request comes as a custom message of the room's IM group; the anchor accepts or
 * refuses it, txcv_join then plays the viewer's link stream, which the server mixes into the room's (mergeStream),
 * until iv_stop_join (or the viewer, also by leaving the room) ends it; ll_room switches links on or off. PK:
 * tv_pk_status enters PK mode (or ends it); once the server has paired two anchors, the polled state gives the bar
 * (ppb_live), the time (tv_time_pk) and both sides (names, avatars, streams), and is passed on to the room's viewers.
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
    /**
     * The viewer whose link request is being accepted, then the linked viewer; null when none.
     */
    private String linkerId;
    /**
     * The viewer whose link request is being refused; null when none.
     */
    private String refusedId;
    /**
     * From enterPkMode until the PK ends, the polled live state shows the PK.
     */
    private boolean inPk;
    /**
     * The opponent of the PK that both sides show, null when none.
     */
    private String pkAnchorId;
    /**
     * When the live started (SystemClock.elapsedRealtime), for tv_time.
     */
    private long liveStart;
    private final Handler handler = new Handler();
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            long secs = (SystemClock.elapsedRealtime() - liveStart) / 1000;
            tv_time.setText(String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * The room's chat: sender id, shown name, text.
     */
    private final ArrayList<String[]> messages = new ArrayList<>();
    private final Runnable livePoll = new Runnable() {
        @Override
        public void run() {
            mPresenter.getLiveBasicInfo(liveId);
            handler.postDelayed(this, 1000);
        }
    };
    private final V2TIMSimpleMsgListener roomListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            if (groupID.equals(liveId)) {
                ChatFragment.showLine(chat_list_view, messages, sender, text);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            if (!groupID.equals(liveId)) return;
            JSONObject signal = JSONObject.parseObject(new String(customData, StandardCharsets.UTF_8));
            if ("link_request".equals(signal.getString("type"))) {
                showLinkRequest(signal.getString("uid"), signal.getString("nick"));
            } else if ("link_stop".equals(signal.getString("type")) && signal.getString("uid").equals(linkerId)) {
                endLink();
            } else if ("link_leave".equals(signal.getString("type")) && signal.getString("uid").equals(linkerId)) {
                // The linked viewer left the room: the link ends as iv_stop_join ends it.
                mPresenter.stopMlvbLink(MyUserInstance.getInstance().getUserinfo().getId(), linkerId);
            } else if ("gift".equals(signal.getString("type"))) {
                ChatFragment.showGift(tv_gift_info, signal);
            }
        }
    };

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
        ChatFragment.showChat(chat_list_view, messages);
        iv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LivePushActivity.this.onClick(v);
            }
        });
    }

    @Override
    public void initData() {
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        name_tv.setText(user.getNick_name());
        Glide.with(this).load(UrlUtils.changeUrl(user.getAvatar())).into(head_iv);
        showCategory();
        stream = "live_" + user.getId() + "_" + System.currentTimeMillis();
        pushAddress = pushAddress();
        pullUrl = pullUrl(stream);
    }

    static String pushAddress() {
        return "rtmp://" + Uri.parse(MyUserInstance.getInstance().getUserConfig().getConfig().getCdn_domin()).getAuthority() + "/live/";
    }

    static String pullUrl(String stream) {
        return MyUserInstance.getInstance().getUserConfig().getConfig().getCdn_domin() + "live/" + stream + ".flv";
    }

    /**
     * The stream a linked viewer pushes.
     */
    static String linkStream(String uid) {
        return "link_" + uid;
    }

    /**
     * Tells the room's IM group of a link step ("type": link_request, link_accept, link_refuse or
     * link_stop) for the viewer uid, or (type "pk" without uid) that the room's PK has ended.
     */
    static void signal(String liveId, String type, String uid, String nick) {
        JSONObject signal = new JSONObject();
        signal.put("type", type);
        signal.put("uid", uid);
        signal.put("nick", nick);
        send(liveId, signal);
    }

    public static void send(String liveId, JSONObject signal) {
        V2TIMManager.getInstance().sendGroupCustomMessage(signal.toJSONString().getBytes(StandardCharsets.UTF_8), liveId,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, null);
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
            case R.id.contribution_tv:
                ContributionFragment rank = new ContributionFragment();
                Bundle rankArgs = new Bundle();
                rankArgs.putString("id", liveId);
                rank.setArguments(rankArgs);
                getSupportFragmentManager().beginTransaction().add(R.id.root, rank).addToBackStack(null).commit();
                break;
            case R.id.iv_1:
                ChatVerticalFragment.showGoods(this, MyUserInstance.getInstance().getUserinfo().getId(), new ShopAnchorItemAdapter.UpDate() {
                    @Override
                    public void upDate(ShopItem item, int position) {
                        JSONObject explain = (JSONObject) JSON.toJSON(item);
                        explain.put("type", "explain");
                        send(liveId, explain);
                    }
                });
                break;
            case R.id.iv_share_v2:
                SuperPlayerActivity.share(this, MyUserInstance.getInstance().getUserinfo().getId());
                break;
            case R.id.ll_room:
                new AlertDialog.Builder(this)
                        .setTitle("连麦")
                        .setPositiveButton("开启连麦", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setLinkOnOff("1");
                            }
                        })
                        .setNegativeButton("关闭连麦", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setLinkOnOff("0");
                            }
                        })
                        .show();
                break;
            case R.id.iv_stop_join:
                mPresenter.stopMlvbLink(MyUserInstance.getInstance().getUserinfo().getId(), linkerId);
                break;
            case R.id.tv_pk_status:
                if (inPk) {
                    mPresenter.endPk();
                } else {
                    mPresenter.enterPkMode();
                }
                break;
            default:
                break;
        }
    }

    private void showLinkRequest(final String uid, String nick) {
        new AlertDialog.Builder(this)
                .setTitle("连麦申请")
                .setMessage(nick + " 申请与你连麦")
                .setPositiveButton("接受", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        linkerId = uid;
                        mPresenter.acceptMlvbLink(uid);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refusedId = uid;
                        mPresenter.refuseMlvbLink(uid);
                    }
                })
                .show();
    }

    private void endLink() {
        cv_join.setVisibility(View.GONE);
        txcv_join.resetPlayer();
        linkerId = null;
    }

    /**
     * The bar and the time of a live in a PK, on both anchors' screens and in their viewers' rooms.
     */
    static void showPk(View pk, PkProgressBar bar, TextView time, BaseLiveInfo info) {
        pk.setVisibility(View.VISIBLE);
        bar.setScore(info.getPk_gift(), info.getPk_other_gift());
        time.setText(String.format("PK %02d:%02d", info.getPk_time() / 60, info.getPk_time() % 60));
    }

    /**
     * Both sides of a new PK: this anchor's name, avatar and stream on the left, the opponent's on the right.
     */
    private void showPkSides(BaseLiveInfo info) {
        pkAnchorId = info.getPk_anchorid();
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        tv_name_left.setText(user.getNick_name());
        Glide.with(this).load(UrlUtils.changeUrl(user.getAvatar())).into(civ_avatar_left);
        mPresenter.getUserBasicInfo(pkAnchorId);
        play(spv_sub_left, pullUrl);
        play(spv_sub_right, info.getPk_pull_url());
        ll_play_view.setVisibility(View.VISIBLE);
    }

    static void play(SuperPlayerView player, String url) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = url;
        player.playWithModel(model);
    }

    private void endPkMode() {
        signal(liveId, "pk", null, null);
        inPk = false;
        rl_play.setVisibility(View.GONE);
        ll_play_view.setVisibility(View.GONE);
        spv_sub_left.resetPlayer();
        spv_sub_right.resetPlayer();
        pkAnchorId = null;
        tv_pk_status.setText("PK");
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
            coverPath = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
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
        rl_pk_status.setVisibility(View.VISIBLE);
        findViewById(R.id.contribution_tv).setVisibility(View.VISIBLE);
        iv_1.setVisibility(View.VISIBLE);
        liveStart = SystemClock.elapsedRealtime();
        handler.post(clock);
        handler.post(livePoll);
        hot_tv.setText(hotLive.getHot());
        V2TIMManager.getInstance().addSimpleMsgListener(roomListener);
    }

    @Override
    public void endlive(BaseResponse response) {
        hideLoading();
        // The server ends the live's mic link with it; the room hears of it as after iv_stop_join.
        if (linkerId != null) stopMlvbLink(response);
        pusher.stopPusher();
        handler.removeCallbacksAndMessages(null);
        liveId = null;
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        V2TIMManager.getInstance().removeSimpleMsgListener(roomListener);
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

    /**
     * The PK opponent's name and avatar on the right side.
     */
    @Override
    public void getUserBasicInfo(BaseResponse<UserRegist> response) {
        tv_name_right.setText(response.getData().getNick_name());
        Glide.with(this).load(UrlUtils.changeUrl(response.getData().getAvatar())).into(civ_avatar_right);
    }

    @Override
    public void acceptMlvbLink(BaseResponse response) {
        signal(liveId, "link_accept", linkerId, null);
        play(txcv_join, pullUrl(linkStream(linkerId)));
        cv_join.setVisibility(View.VISIBLE);
        mPresenter.mergeStream(linkerId);
    }

    @Override
    public void refuseMlvbLink(BaseResponse response) {
        signal(liveId, "link_refuse", refusedId, null);
        refusedId = null;
    }

    /**
     * The server mixes the linked viewer into the room's stream: the room's other viewers are told to show it.
     */
    @Override
    public void mergeStream(BaseResponse response) {
        signal(liveId, "link_merge", linkerId, null);
    }

    @Override
    public void stopMlvbLink(BaseResponse response) {
        signal(liveId, "link_stop", linkerId, null);
        endLink();
    }

    @Override
    public void enterPkMode(BaseResponse response) {
        ToastUtils.showT(response.getMsg());
        inPk = true;
        tv_pk_status.setText("结束PK");
    }

    /**
     * The polled live state: its viewers and gift income; in a PK the bar and the time once paired, also sent to the
     * room's viewers through its IM group, and its end when the other anchor ended it.
     */
    @Override
    public void getLiveBasicInfo(BaseResponse<BaseLiveInfo> response) {
        BaseLiveInfo info = response.getData();
        tv_peoples.setText("观看人数:" + info.getPlay_count());
        tv_income_dimen.setText("礼物收益:" + info.getGift_profit());
        if (!inPk) return;
        if (info.getPk_anchorid() != null) {
            showPk(rl_play, ppb_live, tv_time_pk, info);
            if (!info.getPk_anchorid().equals(pkAnchorId)) {
                showPkSides(info);
            }
            JSONObject pk = (JSONObject) JSON.toJSON(info);
            pk.put("type", "pk");
            send(liveId, pk);
        } else if (rl_play.getVisibility() == View.VISIBLE) {
            endPkMode();
        }
    }

    @Override
    public void endPk(BaseResponse response) {
        endPkMode();
    }

    @Override
    public void setLinkOnOff(BaseResponse response) {
        ToastUtils.showT(response.getMsg());
    }
}
