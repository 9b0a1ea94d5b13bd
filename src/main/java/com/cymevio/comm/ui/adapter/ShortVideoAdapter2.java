/*
 * Binds ShortVideo items to full-page RecyclerView rows, each holding a video player, a cover
 * image, the author avatar, a follow button, like, comment and share controls, hashtag labels and
 * a small auto-scrolling list of comments. onBindViewHolder chooses between showing the player and
 * a paid-unlock overlay, requests the item's comments, and wires click handlers that call
 * HttpUtils and report to the CommentListener or ShowPriceDialogClick set by the host.
 * Asynchronous callbacks compare the holder's mVideo with the item they were started for and skip
 * view changes once the holder has been rebound. Binding adds a preload task for the video URL,
 * and detaching removes it again. addData and cleanData change the list without notifying the
 * RecyclerView, so the caller must do that.
 */
package com.cymevio.comm.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.giftedcat.autopollrecyclerview.AutoPollRecyclerView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.Author;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.util.cache.PreloadManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShortVideoAdapter2 extends RecyclerView.Adapter<ShortVideoAdapter2.VideoViewHolder> {

    private String TAG = getClass().getSimpleName();
    /**
     * Activity used for every Glide request, for layout inflation, for the share dialog and for
     * the player controller components created in each holder's field initializers.
     */
    private Activity mContext;
    /**
     * Public and mutable, and getDataList returns this same instance, so outside changes are seen
     * by every position-based call here.
     */
    public List<ShortVideo> dataList = new ArrayList<>();
    private CommentListener commentListener;
    private RecyclerView recyclerView;
    /**
     * Receives the tapped row's layout position when a logged-in visitor taps the overlay of a
     * locked item that has a price other than "0".
     */
    private ShowPriceDialogClick showPriceDialogClick;

    public ShortVideoAdapter2(Activity context, RecyclerView recyclerView) {
        this.mContext = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Appends after the existing items and does not notify the RecyclerView.
     */
    public void addData(List<ShortVideo> list) {
        dataList.addAll(list);
    }

    public void cleanData() {
        dataList.clear();
    }

    /**
     * Renders a drawable into a new bitmap at its intrinsic size. It is used by the share flow to
     * turn the loaded thumbnail into the dialog's image. The drawable must report a positive
     * intrinsic width and height, because createBitmap rejects sizes of zero or less.
     */
    public Bitmap drawableToBitmap(Drawable drawable)   // drawable 转换成 bitmap
    {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // A non-opaque drawable needs an alpha channel, so it gets ARGB_8888 (4 bytes per pixel);
        // an opaque one gets RGB_565 (2 bytes). For example, an opaque 100x50 drawable takes
        // 10,000 bytes, and a translucent one takes 20,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;         // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        // draw paints into the drawable's bounds, so without this call a drawable with empty
        // bounds would leave the bitmap blank.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中
        return bitmap;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ShortVideo getDataByPosition(int position) {
        return dataList.get(position);
    }

    public List<ShortVideo> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getVideoSize() {
        return dataList.size();
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder viewHolder, final int mPosition) {
        final ShortVideo video = dataList.get(mPosition);

        // Stored so onViewDetachedFromWindow can find this item's preload task, and so late
        // callbacks can tell whether the holder still shows this item.
        viewHolder.mPosition = mPosition;
        viewHolder.mVideo = video;
//        已解锁或免费时显示视频，否则显示付费提示
        if (!TextUtils.isEmpty(video.getUnlocked()) && !video.getUnlocked().equals("0") || video.getUnlock_price().equals("0")) {
            // The thumbnail is loaded here only to learn when it is ready, since the drawable is
            // never used. The overlay is hidden and the player revealed in the callback, so a
            // reused holder keeps its previous visibility until the image arrives, or keeps it for
            // good if the load fails.
            Glide.with(mContext)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .dontAnimate())
                    .load(UrlUtils.changeUrl(video.getThumb_url()))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The holder may have been rebound while the image loaded. This
                            // identity check stops an earlier item's visibility from being applied
                            // over the current one.
                            if (viewHolder.mVideo != video) {
                                return;
                            }
                            viewHolder.rl_single_pic.setVisibility(View.GONE);
                            viewHolder.iv_single_pic_fufei.setVisibility(View.GONE);
                            viewHolder.iv_single_pic_z_tv.setVisibility(View.GONE);
                            if (viewHolder.videoView == null) {
                                return;
                            }
                            viewHolder.videoView.setVisibility(View.VISIBLE);
                        }
                    });

        } else {
            // The player is hidden at once, so a locked item never shows a reused holder's player,
            // even before the overlay appears.
            viewHolder.videoView.setVisibility(View.GONE);
            Glide.with(mContext)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .dontAnimate())
                    .load(UrlUtils.changeUrl(video.getThumb_url()))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (viewHolder.mVideo != video) {
                                return;
                            }
                            viewHolder.rl_single_pic.setVisibility(View.VISIBLE);
                            viewHolder.iv_single_pic_fufei.setVisibility(View.VISIBLE);
                            viewHolder.iv_single_pic_z_tv.setVisibility(View.VISIBLE);
                            // With a price of "30", the text reads 支付30金币可解锁观看.
                            viewHolder.iv_single_pic_fufei.setText("支付" + video.getUnlock_price() + "金币可解锁观看");
                        }
                    });
        }

//        验证登陆
        viewHolder.rl_single_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    if (!TextUtils.isEmpty(video.getUnlocked()) && !video.getUnlocked().equals("0")) {

                    } else if (!video.getUnlock_price().equals("0")) {
                        if (showPriceDialogClick != null) {
                            showPriceDialogClick.showPriceDialog(viewHolder.getLayoutPosition());
                        }
                    }
                }
            }
        });

//        评论adapter
        viewHolder.rv.setVisibility(View.GONE);
        // Each bind sends a new request, so scrolling back to an item fetches its comments again.
        HttpUtils.getInstance().getCommentShortMax(video.getId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (viewHolder.mVideo != video) {
                    return;
                }
                // A null result from check leaves the list hidden and changes nothing else.
                JSONObject json = HttpUtils.getInstance().check(response);
                if (json != null) {
                    // The response's data field must be a JSON array of comments.
                    List<Comment> list = JSON.parseArray(json.getJSONArray("data").toJSONString(), Comment.class);
                    if (list.size() > 0) {
                        Log.e(TAG, "comment:" + JSON.parseArray(json.getJSONArray("data").toJSONString()));

                        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        viewHolder.rv.setLayoutManager(layoutManager);
                        // One comment adapter is kept per holder and refilled on later binds, but
                        // it is set on the list again each time.
                        if (viewHolder.adapter == null) {
                            viewHolder.adapter = new AdapterShortVideoComment(list);
                        } else {
                            viewHolder.adapter.getmData().clear();
                            viewHolder.adapter.setmData(list);
                        }
                        viewHolder.rv.setAdapter(viewHolder.adapter);
                        // 超过3条评论时自动滚动
                        if (list.size() > 3) {
                            viewHolder.rv.startRoll();
                        } else {
                            viewHolder.rv.stopRoll();
                        }
                        viewHolder.rv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.rv.setVisibility(View.GONE);
                    }

                }
            }
        });


        // Labels are shown only for a non-empty tag list. Otherwise the view is hidden, so a
        // reused holder cannot keep an earlier item's tags.
        if (video.getTag_list() != null && video.getTag_list().size() != 0) {
            viewHolder.labels.setVisibility(View.VISIBLE);
            viewHolder.labels.setLabels(video.getTag_list(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {

                    // Each tag is shown as # followed by its name.
                    return "#" + data.getTag_name();
                }
            });
            viewHolder.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {

                }
            });
        } else {
            viewHolder.labels.setVisibility(View.GONE);
        }


        // The cover always loads with a black placeholder. The holder's play-state listener hides
        // it once playback reaches STATE_PLAYING.
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.black))
                .load(UrlUtils.changeUrl(video.getThumb_url()))
                .into(viewHolder.sdvCover);
        // The item's author must not be null here, since its avatar and nick name are read
        // unconditionally.
        if (video.getAuthor().getAvatar() != null) {
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.mipmap.moren))
                    .load(UrlUtils.changeUrl(video.getAuthor().getAvatar())).into(viewHolder.civ_avatar);
        } else {
            // Clearing cancels any load still pending for this image view, so a late avatar of the
            // previous item cannot replace the default image.
            Glide.with(mContext).clear(viewHolder.civ_avatar);
            viewHolder.civ_avatar.setImageResource(R.mipmap.moren);
        }

        viewHolder.civ_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onAvatarClick(video.getAuthor());
                }
            }
        });

        viewHolder.tv_zan_num.setText(video.getLike_count());
        viewHolder.tv_pinglun_num.setText(video.getComment_count());
        viewHolder.tv_zhuan_num.setText(video.getShare_count());
        viewHolder.tv_name.setText("@" + video.getAuthor().getNick_name());

        viewHolder.tv_title.setText(video.getTitle());
        // Tags are appended to the title without separators. A title "Sea" with tags a and b
        // becomes "Sea#a#b". The TextView made per tag is used only to read its text back.
        if (video.getTag_list() != null && video.getTag_list().size() != 0) {

            StringBuffer stringBuffer = new StringBuffer();
            for (TagDTO tagDTO : video.getTag_list()) {
                final TextView textView = new TextView(viewHolder.itemView.getContext());
                textView.setText("#" + tagDTO.getTag_name());
                stringBuffer.append(textView.getText());
            }
            viewHolder.tv_title.setText(video.getTitle() + stringBuffer);
        }

        // Opening comments is forwarded to the host only for a logged-in visitor.
        viewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    if (commentListener != null) {
                        commentListener.onClick(video);
                    }
                }
            }
        });


        // A null or "0" is_like shows the plain icon, and any other value shows the liked icon.
        if (video.getIs_like() == null) {
            Glide.with(mContext).load(R.mipmap.zan).into(viewHolder.iv_zan);
        } else {
            if (video.getIs_like().equals("0")) {
                Glide.with(mContext).load(R.mipmap.zan).into(viewHolder.iv_zan);
            } else {
                Glide.with(mContext).load(R.mipmap.zan_pre).into(viewHolder.iv_zan);
                viewHolder.tv_zan_num.setText(video.getLike_count());
            }
        }


        // The follow icon uses the same rule: null or "0" means not followed, and any other value
        // means followed.
        if (video.getAuthor().getIsattent() == null) {
            Glide.with(mContext).load(R.mipmap.guanzhu_2).into(viewHolder.im_guanzhu);
        } else {
            if (video.getAuthor().getIsattent().equals("0")) {
                Glide.with(mContext).load(R.mipmap.guanzhu_2).into(viewHolder.im_guanzhu);
            } else {
                Glide.with(mContext).load(R.mipmap.yiguanzhu_2).into(viewHolder.im_guanzhu);
            }
        }
        // A null or "0" state sends "1" to follow, and any other value sends "0" to unfollow. The
        // request runs through attendAnchor with this holder so that its icon can be updated.
        viewHolder.im_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    if (video.getAuthor().getIsattent() == null) {
                        attendAnchor(video.getAuthor().getId(), "1", viewHolder);
                        return;
                    }
                    if (video.getAuthor().getIsattent().equals("0")) {
                        attendAnchor(video.getAuthor().getId(), "1", viewHolder);
                    } else {
                        attendAnchor(video.getAuthor().getId(), "0", viewHolder);
                    }
                }
            }
        });

        // Sharing waits for the thumbnail to load, because the dialog needs it as a bitmap. The
        // share URL is the configured short-video share prefix followed by the video id.
        viewHolder.ll_zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Glide.with(mContext).load(UrlUtils.changeUrl(video.getThumb_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ShareDialog.Builder builder = new ShareDialog.Builder(mContext);
                            builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_shortvideo_url() + video.getId());
                            // The dialog is shown before the remaining setters run, so they act on
                            // a builder whose dialog is already visible.
                            builder.create().show();
                            builder.showBottom2();
                            builder.hideDown(false);
                            builder.setImage_url(UrlUtils.changeUrl(video.getThumb_url()));
                            builder.setContent(video.getTitle());
                            builder.setTitle("推荐您你这个视频");
                            builder.setVideo_id(video.getId());
                            builder.setTumb(drawableToBitmap(resource));
                            builder.setVideo_url(UrlUtils.changeUrl(video.getOrg_video_url()));
                            builder.setId(video.getId());
                            // The collect state passed on is "1" when collected is non-null and
                            // not "0", and "0" otherwise.
                            if (video.getCollected() != null && !video.getCollected().equals("0")) {
                                builder.setIs_collect("1");
                            } else {
                                builder.setIs_collect("0");
                            }
                            builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
                                @Override
                                public void collect(String is) {
                                    // The new collect state is written into the item, so the next
                                    // share dialog for it opens with that state.
                                    video.setCollected(is);
                                    ToastUtils.showT("操作成功");
                                }
                            });
                            builder.setType("3");
                        }
                    });
                }
            }
        });

        // Toggles the like: a null or "0" state requests "1", and any other state requests "0".
        // The target is fixed before the request, so the callback knows which icon to apply.
        viewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String isLike = video.getIs_like();
                    String targetLike;
                    if (isLike == null) {
                        targetLike = "1";
                    } else if (isLike.equals("0")) {
                        targetLike = "1";
                    } else {
                        targetLike = "0";
                    }
                    HttpUtils.getInstance().likeVideo(video.getId(), targetLike, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            JSONObject json = HttpUtils.getInstance().check(response);
                            // Status "0" means success. The icon, the count and the stored item
                            // are then updated from the server's like_count (the icon and count
                            // only while the holder still shows this item), and all of this
                            // happens only while a comment listener is set.
                            if (json != null && json.get("status").toString().equals("0")) {
                                if (commentListener != null) {
                                    if (targetLike.equals("0")) {
                                        if (viewHolder.mVideo == video) {
                                            Glide.with(mContext).load(R.mipmap.zan).into(viewHolder.iv_zan);
                                            viewHolder.tv_zan_num.setText(json.getJSONObject("data").getString("like_count"));
                                        }
                                        // The item bound here, captured by this closure, is
                                        // written.
                                        video.setLike_count(json.getJSONObject("data").getString("like_count"));
                                        video.setIs_like("0");
                                        if (commentListener != null) {
                                            // The host receives the server's count, not a locally
                                            // computed one.
                                            commentListener.onZanClick(json.getJSONObject("data").getString("like_count"));
                                        }

                                    } else {
                                        if (viewHolder.mVideo == video) {
                                            Glide.with(mContext).load(R.mipmap.zan_pre).into(viewHolder.iv_zan);
                                            viewHolder.tv_zan_num.setText(json.getJSONObject("data").getString("like_count"));
                                        }
                                        video.setLike_count(json.getJSONObject("data").getString("like_count"));
                                        video.setIs_like("1");
                                        if (commentListener != null) {
                                            commentListener.onZanClick(json.getJSONObject("data").getString("like_count"));
                                        }
                                    }

                                }
                            }
                        }
                    });
                }
            }
        });

        // Taps on the player are only forwarded to the host. The adapter itself does not start or
        // pause playback here.
        viewHolder.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onVideoClick();
                }
            }
        });

        //添加当前视频的预加载任务
        PreloadManager.getInstance(viewHolder.itemView.getContext())
                .addPreloadTask(UrlUtils.changeUrl(video.getOrg_video_url()), mPosition);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_video_2, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Detach stops the comment scrolling, so it is restarted here by the same rule as in binding:
     * more than three comments roll.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.adapter != null) {
            if (holder.adapter.getmData().size() > 3) {
                holder.rv.startRoll();
            } else {
                holder.rv.stopRoll();
            }
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull VideoViewHolder holder) {
        // Scrolling stops while the row is off screen. Only holders that have had comments set
        // have an adapter.
        if (holder.adapter != null) {
            holder.rv.stopRoll();
        }
        super.onViewDetachedFromWindow(holder);
        // While items remain, only the task for the video stored at bind time is removed. Once the
        // list is empty, for example after cleanData, every preload task is dropped instead.
        if (dataList.size() != 0) {
            // Uses the item that was stored at bind time.
            ShortVideo video = holder.mVideo;
            //移除预加载
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(UrlUtils.changeUrl(video.getOrg_video_url()));
        } else {
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removeAllPreloadTask();
        }
    }

    /**
     * Stops the comment scrolling before the holder goes back to the pool for reuse.
     */
    @Override
    public void onViewRecycled(@NonNull @NotNull VideoViewHolder holder) {
        if (holder.adapter != null) {
            holder.rv.stopRoll();
        }
        super.onViewRecycled(holder);
    }

    /**
     * 关注、取消关注网络请求
     *
     * @param anchor_id
     */
    private void attendAnchor(String anchor_id, final String state, final VideoViewHolder viewHolder) {
        // Sends the follow ("1") or unfollow ("0") request. On status "0" it tells the host and
        // switches the icon to match, but only while a comment listener is set. The icon change
        // does not check which item the holder now shows.
        HttpUtils.getInstance().attentAnchor(anchor_id, state, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject json = HttpUtils.getInstance().check(response);
                if (json != null && json.get("status").toString().equals("0")) {
                    if (commentListener != null) {
                        commentListener.onAttend(anchor_id, state);
                        if (state.equals("0")) {
                            Glide.with(mContext).load(R.mipmap.guanzhu_2).into(viewHolder.im_guanzhu);
                        } else {
                            Glide.with(mContext).load(R.mipmap.yiguanzhu_2).into(viewHolder.im_guanzhu);
                        }

                    }
                }
            }
        });
    }


    /**
     * Inner, non-static class, because its field initializers and constructor use the adapter's
     * mContext and TAG. Each holder builds its own controller, control view and gesture view, and
     * attaches them to its player once, in the constructor.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView sdvCover;
        public VideoView videoView;
        public CircleImageView civ_avatar;
        public ImageView im_guanzhu;
        public TextView tv_zan_num;
        public TextView tv_pinglun_num;
        public TextView tv_zhuan_num;
        public TextView tv_name;
        public TextView tv_title;
        public LinearLayout ll_comment;
        public ImageView iv_zan;
        public LinearLayout ll_zan;
        public LinearLayout ll_zhuanfa;
        public ImageView iv_pause;


        public LinearLayout ll_view;
        public RelativeLayout rl_right;
        /**
         * The controller belongs to one holder and stays with its VideoView across rebinds.
         */
        public StandardVideoController controller = new StandardVideoController(mContext);
        public VodControlView vodControlView = new VodControlView(mContext);
        public GestureView gestureControlView = new GestureView(mContext);
        /**
         * Index from the latest bind.
         */
        public int mPosition;
        /**
         * Item from the latest bind, read on detach and by late callbacks.
         */
        public ShortVideo mVideo;
        public LabelsView labels;
        public AutoPollRecyclerView rv;
        public AdapterShortVideoComment adapter;

        public ImageView iv_single_pic;
        public TextView iv_single_pic_fufei;
        public TextView iv_single_pic_z_tv;
        public RelativeLayout rl_single_pic;

        public VideoViewHolder(View itemView) {
            super(itemView);
            Log.e(TAG, "seeker VideoViewHolder");
            videoView = itemView.findViewById(R.id.videoView);
            sdvCover = itemView.findViewById(R.id.sdv_cover);
            civ_avatar = itemView.findViewById(R.id.civ_avatar);
            im_guanzhu = itemView.findViewById(R.id.im_guanzhu);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zhuan_num = itemView.findViewById(R.id.tv_zhuan_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            ll_zhuanfa = itemView.findViewById(R.id.ll_zhuanfa);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            ll_view = itemView.findViewById(R.id.ll_view);
            rl_right = itemView.findViewById(R.id.rl_right);
            labels = itemView.findViewById(R.id.labels);

            iv_single_pic = itemView.findViewById(R.id.iv_single_pic);
            iv_single_pic_fufei = itemView.findViewById(R.id.iv_single_pic_fufei);
            iv_single_pic_z_tv = itemView.findViewById(R.id.iv_single_pic_z_tv);
            rl_single_pic = itemView.findViewById(R.id.rl_single_pic);


            // The fullscreen button of the playback control bar is hidden, so rows stay in their
            // list layout.
            vodControlView.getView().findViewById(R.id.fullscreen).setVisibility(View.GONE);
            rv = itemView.findViewById(R.id.rv);
            controller.setEnableInNormal(false); //竖屏状态和非全面屏手机下不启用手势调节
            controller.addControlComponent(gestureControlView);
            controller.addControlComponent(vodControlView);
            videoView.setVideoController(controller); //设置控制器
            // Only the play state matters here. A pause shows the pause icon, and playing hides
            // both the cover and that icon. The buffering states change nothing.
            videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    Log.e("ShortVideoAdapter2 :", playState + "");
                    if (playState == VideoView.STATE_PAUSED) {
                        iv_pause.setVisibility(View.VISIBLE);
                    } else if (playState == VideoView.STATE_BUFFERING || playState == VideoView.STATE_BUFFERED) {

                    } else if (playState == VideoView.STATE_PLAYING) {
                        sdvCover.setVisibility(View.GONE);
                        iv_pause.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Callbacks to the host for comment taps, like results with the server count, avatar taps,
     * completed follow changes and taps on the player.
     */
    public static interface CommentListener {
        public void onClick(ShortVideo video);

        public void onZanClick(String count);

        public void onAvatarClick(Author author);

        public void onAttend(String id, String isAttend);

        public void onVideoClick();
    }

    /**
     * Called with the row's layout position when a locked item's paywall is tapped.
     */
    public static interface ShowPriceDialogClick {
        public void showPriceDialog(int position);
    }
}
