/*
 * Builds a share sheet for a moment or short video, with actions to delete, collect, copy the
 * link, report, share as text through the system chooser and download the video. The caller
 * constructs a Builder and calls create() to inflate the layout and bind views. It then uses the
 * setters and show/hide methods to fill in item data and choose which actions appear; those view
 * methods need create() first, because the view fields are assigned there. Each bound action goes
 * through Builder.onClick, which dispatches on the view id and uses the stored id, type, share_url
 * and related fields. Server results come back through OnDelMomentListener and OnCollectListener,
 * and download progress is shown in a ProgressDialog owned by the builder.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.L;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.cymevio.comm.R;
import com.cymevio.comm.ui.act.ReportItemActivity;
import com.cymevio.comm.util.DownloadUtil2;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ShareUtils;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * 分享dialog
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Layout changes follow super.show() so the window exists. A transparent, padding-free,
        // match-parent window lets the inflated layout cover the screen, and its rl_other area
        // acts as the tap-to-dismiss backdrop.
        super.show();

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams atr = window.getAttributes();
            atr.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            atr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            atr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(atr);
        }
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns this same instance typed as Dialog.
     */
    public Dialog getDialog() {
        return this;
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder implements View.OnClickListener {

        private Context context;
        private View contentView;
        public RelativeLayout moreLayout;
        public RelativeLayout wechatFriendLayout;
        public RelativeLayout qqLayout;
        public RelativeLayout qqZoneLayout;
        public RelativeLayout weiboLayout;
        public RelativeLayout saveLayout;
        public RelativeLayout downLayout;
        public RelativeLayout reportLayout;
        public RelativeLayout collectLayout;
        public RelativeLayout copyLayout;
        public LinearLayout bottomLayout;
        public TextView closeText;
        public RelativeLayout deleteLayout;
        public RelativeLayout tenLayout;
        private ImageView iv_8;
        private TextView tv_8;
        /**
         * Created in create() and reused for every download. It is shown when storage permission
         * is granted and dismissed on success or error.
         */
        private ProgressDialog mDownloadProgressDialog;
        private Bitmap tumb;

        private String share_url = "";

        /**
         * Item id sent with delete, collect and report requests; when it is empty, the report
         * action does nothing.
         */
        private String id = "";

        /**
         * Remote address that the download action fetches.
         */
        public String videoUrl = "";

        private OnDelMomentListener onDelMomentListener;

        private String title2 = "";
        private String image_url = "";
        /**
         * When empty, the collect action returns without sending a request.
         */
        private String is_collect = "";//是否收藏 1收藏，0未收藏
        /**
         * The default "1" matches neither value, so collect sends no request until setType changes
         * it. The value is also passed to the report screen.
         */
        private String type = "1";//2动态，3短视频
        /**
         * On every click, this is recorded in ShareUtils when type is "3" and the value is
         * non-empty.
         */
        private String video_id = "";
        private String content2 = "";
        private OnCollectListener onCollectListener;

        public Builder(Context context) {
            this.context = context;
        }

        private String getResourcesUri(@DrawableRes int id) {
            Resources resources = context.getResources();
            String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    resources.getResourcePackageName(id) + "/" +
                    resources.getResourceTypeName(id) + "/" +
                    resources.getResourceEntryName(id);
            return uriPath;
        }

        /**
         * Create the custom dialog
         */
        public ShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ShareDialog dialog = new ShareDialog(context,
                    R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_share_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Built here so the progress dialog exists before the download action can be enabled.
            mDownloadProgressDialog = new ProgressDialog(context);
            mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadProgressDialog.setCancelable(false);//点击屏幕与回退键不能取消
            mDownloadProgressDialog.setCanceledOnTouchOutside(false);//点击dialog之外不消失

            moreLayout = layout.findViewById(R.id.rl_more);
            wechatFriendLayout = layout.findViewById(R.id.rl_wechat_friend);
            qqLayout = layout.findViewById(R.id.rl_qq);
            qqZoneLayout = layout.findViewById(R.id.rl_qqzone);
            weiboLayout = layout.findViewById(R.id.rl_weibo);
            saveLayout = layout.findViewById(R.id.rl_save);
            closeText = layout.findViewById(R.id.tv_close);
            downLayout = layout.findViewById(R.id.rl_down);
            tenLayout = layout.findViewById(R.id.rl_10);
            deleteLayout = layout.findViewById(R.id.rl_del);

            // Delete, more and save are routed to the builder's onClick, which tells them apart by
            // view id.
            deleteLayout.setOnClickListener(this);
            moreLayout.setOnClickListener(this);
            saveLayout.setOnClickListener(this);
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            bottomLayout = layout.findViewById(R.id.ll_bottom_2);
            reportLayout = layout.findViewById(R.id.rl_jubao);
            collectLayout = layout.findViewById(R.id.rl_collect);
            copyLayout = layout.findViewById(R.id.rl_fuzhi);
            reportLayout.setOnClickListener(this);
            collectLayout.setOnClickListener(this);
            copyLayout.setOnClickListener(this);

            tv_8 = layout.findViewById(R.id.tv_8);
            iv_8 = layout.findViewById(R.id.iv_8);

            dialog.setContentView(layout);

            // Download starts disabled: its listener is cleared and the rl_10 row is hidden until
            // the caller passes false to hideDown.
            hideDown(true);
            return dialog;
        }

        /**
         * Like the other show/hide methods, this needs create() to have run, since the view fields
         * are null before then.
         */
        public void hideWechat() {
            wechatFriendLayout.setVisibility(View.GONE);
        }

        /**
         * Hides only the tv_8 and iv_8 views; the collect layout keeps its click listener.
         */
        public void hideCollect() {
            tv_8.setVisibility(View.GONE);
            iv_8.setVisibility(View.GONE);
        }

        /**
         * Static accessors give the anonymous network callbacks in onClick access to the builder's
         * current fields.
         */
        public static OnCollectListener getCollectListener(Builder builder) {
            return builder.onCollectListener;
        }

        public static String getCollectState(Builder builder) {
            return builder.is_collect;
        }

        public OnDelMomentListener getOnDelMomentListener() {
            return onDelMomentListener;
        }

        public static OnDelMomentListener getDelListener(Builder builder) {
            return builder.onDelMomentListener;
        }

        public static String getMomentId(Builder builder) {
            return builder.id;
        }

        public void setOnDelMomentListener(OnDelMomentListener onDelMomentListener) {
            this.onDelMomentListener = onDelMomentListener;
        }

        /**
         * Stores the view and returns the builder for chaining; create() does not read
         * contentView.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public void setTitle(String title) {
            this.title2 = title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setId(String _id) {
            this.id = _id;
        }

        /**
         * Shows the delete action in place of the download layout. Hiding downLayout leaves its
         * listener as it was.
         */
        public void showDel() {
            deleteLayout.setVisibility(View.VISIBLE);
            downLayout.setVisibility(View.GONE);
        }

        public void hideReport() {
            reportLayout.setVisibility(View.GONE);
        }

        public void showBottom2() {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Toggles download as a unit. Hiding clears downLayout's listener and hides tenLayout;
         * showing re-attaches this builder as listener and shows tenLayout. downLayout's own
         * visibility is not changed here.
         */
        public void hideDown(boolean hide) {
            if (hide) {
                downLayout.setOnClickListener(null);
                tenLayout.setVisibility(View.GONE);
            } else {
                downLayout.setOnClickListener(this);
                tenLayout.setVisibility(View.VISIBLE);
            }
        }

        public void setVideo_url(String video_url) {
            this.videoUrl = video_url;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setContent(String content) {
            this.content2 = content;
        }

        public void setOnCollectListener(OnCollectListener onCollectListener) {
            this.onCollectListener = onCollectListener;
        }

        public static ProgressDialog getDownloadDialog(Builder builder) {
            return builder.mDownloadProgressDialog;
        }

        @Override
        public void onClick(View view) {

            // 设置分享的短视频id
            if (type.equals("3") & (!video_id.equals(""))) {
                // Runs before the switch, so a tap on any bound action records the id for short
                // videos. For example, type "3" with video_id "42" sets it to "42".
                ShareUtils.getInstance().setShort_video_id(video_id);
            }

            switch (view.getId()) {
                case R.id.rl_del://删除
                    // Asks the server to delete the moment. Status "0" in the checked response
                    // counts as success and passes the moment id to the delete listener, if one is
                    // set; any other status shows a failure toast.
                    HttpUtils.getInstance().momentDel(id, new StringCallback() {
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            if (HttpUtils.getInstance().check(response).get("status").toString().equals("0")) {
                                if (getDelListener(Builder.this) != null) {
                                    getDelListener(Builder.this).del(getMomentId(Builder.this));
                                }
                            } else {
                                ToastUtils.showT("删除失败");
                            }
                        }
                    });
                    break;
                case R.id.rl_collect://收藏
                    if (is_collect.equals(""))
                        return;
                    // Sends the toggled state: "0" becomes "1", and any other non-empty value,
                    // such as "1", becomes "0".
                    String string = "0";
                    if (is_collect.equals("0")) {
                        string = "1";
                    }
                    if (type.equals("3")) {
                        // Short videos use shortCollect and moments use momentCollect below; other
                        // types send nothing.
                        HttpUtils.getInstance().shortCollect(id, string, new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                if (HttpUtils.getInstance().check(response).get("status").toString().equals("0")) {
                                    if (getCollectListener(Builder.this) != null) {
                                        // The new state is derived again from is_collect when the
                                        // response arrives. is_collect itself is not changed here,
                                        // so another tap before setIs_collect sends the same
                                        // request again.
                                        if (getCollectState(Builder.this).equals("0")) {
                                            getCollectListener(Builder.this).collect("1");
                                        } else {
                                            getCollectListener(Builder.this).collect("0");
                                        }
                                    }
                                }
                            }
                        });
                    }
                    if (type.equals("2")) {
                        HttpUtils.getInstance().momentCollect(id, string, new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                if (HttpUtils.getInstance().check(response).get("status").toString().equals("0")) {
                                    if (getCollectListener(Builder.this) != null) {
                                        if (getCollectState(Builder.this).equals("0")) {
                                            getCollectListener(Builder.this).collect("1");
                                        } else {
                                            getCollectListener(Builder.this).collect("0");
                                        }
                                    }
                                }
                            }
                        });
                    }
                    break;
                case R.id.rl_fuzhi://复制
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies share_url as plain text; an empty url copies an empty string.
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", share_url));
                    ToastUtils.showT("复制成功");
                    break;
                case R.id.rl_jubao://举报
                    if (id.equals("")) {
                        return;
                    }
                    // Opens ReportItemActivity with the item id and the type string as extras.
                    Intent reportIntent = new Intent(context, ReportItemActivity.class);
                    reportIntent.putExtra("REPORT_ID", id);
                    reportIntent.putExtra("REPORT_TYPE", type);
                    context.startActivity(reportIntent);
                    break;
                case R.id.rl_more://更多
                    String title0 = "";
                    String content0 = "";
                    // An empty title or content falls back to fixed promotional text.
                    if (!title2.equals("")) {
                        title0 = title2;
                    } else {
                        title0 = "示例TV-颜值主播等你来撩";
                    }
                    if (!content2.equals("")) {
                        content0 = content2;
                    } else {
                        content0 = "邀您下载超好看的直播APP,颜值主播等你来撩";
                    }
                    // The message is title, blank line, url, blank line, content. For example,
                    // title T, url U and content C give "T\n\nU\n\nC\n".
                    String content = title0 + "\n\n" + share_url + "\n\n" + content0 + "\n";
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    // The chooser title is the same full message text.
                    context.startActivity(Intent.createChooser(intent, content));
                    break;
                case R.id.rl_down://下载
                    // Download needs a non-null VIP date that OverTime returns true for. A null
                    // date or a false result shows the non-member toast and stops.
                    if (MyUserInstance.getInstance().getUserinfo().getVip_date() == null) {
                        ToastUtils.showT("当前用户不是会员,无法使用此功能");
                        return;
                    }
                    if (!MyUserInstance.getInstance().OverTime(MyUserInstance.getInstance().getUserinfo().getVip_date())) {
                        ToastUtils.showT("当前用户不是会员,无法使用此功能");
                        return;
                    }
                    // The rationale handler continues the request at once, without showing any
                    // explanation.
                    AndPermission.with(context)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .rationale((context, permissions, executor) -> executor.execute())
                            .onGranted(permission -> {
                                //权限通过，执行逻辑
                                mDownloadProgressDialog.show();
                                Log.e("ShareDialog", "video_url:" + videoUrl);
                                // Saves under a generated video file name in the directory
                                // returned by createFile, reporting back through the callback
                                // below.
                                DownloadUtil2.download("SHORT", DownloadUtil2.createFile("Sampleco"), StringUtil.generateVideoFileName(), videoUrl, new DownloadUtil2.Callback() {
                                    @Override
                                    public void onError(Throwable error) {
                                        ToastUtils.showT("下载出错");
                                        getDownloadDialog(Builder.this).dismiss();
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                        // Progress updates are posted to the UI thread before they
                                        // touch the progress dialog.
                                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getDownloadDialog(Builder.this).setProgress(progress);
                                            }
                                        });

                                        L.e("下载进度--->" + progress);
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Success and error both dismiss the progress dialog, so
                                        // it does not stay up after the download ends.
                                        getDownloadDialog(Builder.this).dismiss();
                                        ToastUtils.showT("下载成功");
                                    }
                                });
                            }).onDenied(permission -> {
                        //权限拒绝
                        ToastUtils.showT("没有写入权限,无法下载视频");
                    }).start();
                    break;
            }
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setTumb(Bitmap tumb) {
            this.tumb = tumb;
        }
    }

    /**
     * Implemented by the caller to learn which moment the server deleted.
     */
    public interface OnDelMomentListener {
        void del(String moment_id);
    }

    /**
     * Receives the new collect state, "1" or "0", after a successful collect request.
     */
    public interface OnCollectListener {
        void collect(String state);
    }
}
