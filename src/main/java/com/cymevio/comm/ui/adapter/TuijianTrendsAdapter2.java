/*
 * Binds a feed of Trend posts into a RecyclerView using four row layouts: text, pictures, single
 * video, and a pinned card that is forced into position 1 once setHas_recommend(true) has been
 * called. For the three regular types, convert first clears and rebuilds the attached film and
 * short-video rows, the link line and a fallback profile. It then fills the author header,
 * counters, tags and the like, collect and share buttons, and finally the body chosen by view
 * type. Paid pictures and videos are shown whole only when the post is unlocked or free; otherwise
 * a blurred or plain cover with a coin price is shown, and taps go to the ShowPriceDialogClick
 * listener. Glide callbacks compare the tag on rl_single_pic with their own item, so a recycled
 * row ignores images meant for an earlier item.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.DipPxUtils;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.PlugBean;
import com.cymevio.comm.model.entity.Profile;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.PhotoInfoActivity;
import com.cymevio.comm.ui.act.UserShortVideoActivity3;
import com.cymevio.comm.ui.act.VideoPlayActivity2;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.FormatCurrentData;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyBGANinePhotoLayout;
import com.cymevio.comm.widget.MyStandardVideoController2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's Context for inflation, Glide loads, dialogs and activity launches, plus two
 * optional listeners; every use of either listener checks it for null first, so leaving them unset
 * only disables those taps.
 */
public class TuijianTrendsAdapter2 extends BaseMultiItemQuickAdapter<Trend, BaseViewHolder> {

    /**
     * Created on the first call of initCanWatch and reused afterwards while it stays non-null, so
     * repeated playback refusals reuse one VIP prompt instead of building new dialogs.
     */
    public LivePriceDialog.Builder dialogBuilder;
    /**
     * Also read by px2dip, which returns 0 while this is null, so every size set through it would
     * collapse to zero without a context.
     */
    public Context context;   //当前上下文的环境
    public BGANinePhotoLayout.Delegate photoDelegate;
    private OnItemClick onItemClick;
    private ShowPriceDialogClick showPriceDialogClick;

    /**
     * Built once from context in the constructor; inflates the film and short-video rows that
     * convert appends to each regular item.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * The type numbers registered here must equal the values each Trend reports as its item type,
     * since the base adapter picks the layout by that number; type 4 is additionally forced at
     * position 1 by getItemViewType.
     */
    public TuijianTrendsAdapter2(@Nullable List<Trend> data, Context context, BGANinePhotoLayout.Delegate photoDelegate) {
        super(data);
        this.context = context;
        this.photoDelegate = photoDelegate;

        mLayoutInflater = LayoutInflater.from(context);

        addItemType(1, R.layout.trends_item_text2);  //纯文本动态
        addItemType(2, R.layout.trends_item_pic2);   //图片动态
        addItemType(3, R.layout.trends_item_video2);  //视频动态
        addItemType(4, R.layout.trend_top);  //置顶动态
    }

    /**
     * When true, the row at adapter position 1 is bound with the pinned layout whatever its own
     * Trend type is; the default false leaves every row to the base adapter.
     */
    private boolean has_recommend = false;

    /**
     * Example: with has_recommend true, positions 0, 2 and 3 keep the type from the base adapter
     * and position 1 returns 4, so convert takes the pinned branch for it and skips the plug, link
     * and profile setup that the pinned layout does not contain.
     */
    @Override
    public int getItemViewType(int position) {
        if (!has_recommend) {
            return super.getItemViewType(position);
        }
        if (position == 1) {
            return 4;
        }
        return super.getItemViewType(position);
    }

    /**
     * Takes effect for rows bound after the call; rows already on screen keep the view type they
     * were given until the RecyclerView asks for their type again on a rebind.
     */
    public void setHas_recommend(boolean has_recommend) {
        this.has_recommend = has_recommend;
    }

    /**
     * Replaces any earlier listener; passing null turns off both the whole-row and pinned-card
     * taps, because both handlers check for null before calling it.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Shows the VIP prompt used when the server refuses playback. The builder is configured only
     * once; create() runs before the setters so that livePriceDialog exists for the show and
     * dismiss calls below. The submit button dismisses the dialog and opens BuyMemberActivity. An
     * early return when the dialog is already showing keeps repeated refusals from calling show
     * again on an open dialog.
     */
    private void initCanWatch() {
        if (dialogBuilder == null) {
            dialogBuilder = new LivePriceDialog.Builder(context);
            dialogBuilder.create();
            dialogBuilder.setContent("您今天的免费观影次数已经用完,请购买VIP无限观影所有视频");
            dialogBuilder.setTitle("无法观看");
            dialogBuilder.setSubmitText("购买VIP");
            dialogBuilder.setOnSubmit(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.livePriceDialog.dismiss();
                    context.startActivity(new Intent(context, BuyMemberActivity.class));
                }
            });
        }
        if (dialogBuilder.livePriceDialog.isShowing()) {
            return;
        }
        dialogBuilder.livePriceDialog.show();
    }

    /**
     * Sizes the single-image slot from the loaded drawable's shape. Video slots take the full
     * width and 201 dp height; pictures get 224x224 when square, 345x201 when wider than tall and
     * 224x300 when taller than wide, each passed through px2dip. Example: an 800x600 drawable
     * counts as landscape and at density 3 gets 1035x603 pixels. The ImageView and its
     * RelativeLayout always receive the same size; videoView may be null and is then skipped.
     */
    private void setViewInfo(Drawable resource, ImageView imageView, VideoView videoView, RelativeLayout rl_single_pic, boolean isvideo) {
        int drawIntWidth = resource.getIntrinsicWidth();
        int drawIntHeight = resource.getIntrinsicHeight();
        // A drawable with no intrinsic size in either direction leaves the views untouched,
        // including their visibility and current image.
        if (drawIntWidth == 0 | drawIntHeight == 0) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(resource);
        // Every video slot gets the same fixed height whatever the aspect ratio of its cover, so
        // mixed-shape video covers line up in the feed.
        if (isvideo) {
            if (videoView != null) {
                videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = px2dip(201);
            }
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.getLayoutParams().height = px2dip(201);
            rl_single_pic.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_single_pic.getLayoutParams().height = px2dip(201);
        } else {
            if (drawIntWidth == drawIntHeight) {
                Log.e("TAG", "正方形");
                imageView.getLayoutParams().width = px2dip(224);
                imageView.getLayoutParams().height = px2dip(224);
                rl_single_pic.getLayoutParams().width = px2dip(224);
                rl_single_pic.getLayoutParams().height = px2dip(224);
            } else if (drawIntWidth > drawIntHeight) {
                Log.e("TAG", "长方形横");
                imageView.getLayoutParams().width = px2dip(345);
                imageView.getLayoutParams().height = px2dip(201);
                rl_single_pic.getLayoutParams().width = px2dip(345);
                rl_single_pic.getLayoutParams().height = px2dip(201);
            } else if (drawIntWidth < drawIntHeight) {
                Log.e("TAG", "长方形竖");
                imageView.getLayoutParams().width = px2dip(224);
                imageView.getLayoutParams().height = px2dip(300);
                rl_single_pic.getLayoutParams().width = px2dip(224);
                rl_single_pic.getLayoutParams().height = px2dip(300);
            }
        }
    }

    /**
     * Receives the holder's layout position at tap time rather than at bind time, together with
     * the Trend that was bound to the row.
     */
    public interface OnItemClick {
        void onItemclickListener(int position, Trend trend);
    }

    /**
     * Called on every bind of a possibly recycled holder, so containers and views that an earlier
     * item changed are reset or overwritten before the new item's values are filled in.
     */
    @Override
    public void convert(@NonNull final BaseViewHolder holder, final Trend item) {
        // The pinned layout has no plug containers, link line or admin blocks, so this setup runs
        // only for the text, picture and video types.
        if (holder.getItemViewType() != 4) {
            LinearLayout ll_video = holder.getView(R.id.ll_video);
            LinearLayout ll_short_video = holder.getView(R.id.ll_short_video);
            // Clearing first is needed because holders are reused; without it the film and
            // short-video rows of an earlier item would stay in place and the new ones would be
            // appended after them.
            ll_video.removeAllViews();
            ll_short_video.removeAllViews();
            if (item.getPlug() != null) {
                PlugBean plug = item.getPlug();
                List<Video> videos = plug.getVideos();
                List<ShortVideo> shortVideos = plug.getShortVideos();
                // Each Video gets one inflated row with the square thumbnail shown and the round
                // one hidden; the model is kept in the row's tag so the click handler reads the
                // Video from the view it was attached to rather than from the loop index.
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        final View plugView = mLayoutInflater.inflate(R.layout.trends_item_plug, null, false);
                        TextView tv_title = plugView.findViewById(R.id.tv_title);
                        tv_title.setText("影片");
                        TextView tv_content = plugView.findViewById(R.id.tv_content);
                        tv_content.setText(videos.get(i).getTitle());
                        final ImageView iv_circle_avatar = plugView.findViewById(R.id.iv_circle_avatar);
                        iv_circle_avatar.setVisibility(View.GONE);
                        final ImageView iv_avatar = plugView.findViewById(R.id.iv_avatar);
                        iv_avatar.setVisibility(View.VISIBLE);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                .dontAnimate().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(videos.get(i).getThumb_url())).into(iv_avatar);

                        // Side margins of 15 dp and a top margin of 10 dp space the stacked rows;
                        // the row was inflated with no parent, so its layout params have to be set
                        // by hand before it is added.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DpUtil.dp2px(15), DpUtil.dp2px(10), DpUtil.dp2px(15), 0);
                        plugView.setLayoutParams(layoutParams);
                        plugView.setTag(videos.get(i));
                        plugView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Video tag = (Video) view.getTag();
                                // isFastClick drops a second tap arriving too soon after the
                                // first, so a double tap does not open the player twice.
                                if (MyUserInstance.getInstance().isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(holder.itemView.getContext(), VideoPlayActivity2.class);
                                intent.putExtra("videoModel", tag);
                                holder.itemView.getContext().startActivity(intent);
                            }
                        });
                        ll_video.addView(plugView);
                    }
                }
                if (shortVideos != null && shortVideos.size() > 0) {
                    for (int i = 0; i < shortVideos.size(); i++) {
                        // Short videos reuse the same row layout but show the round thumbnail
                        // instead; a tap opens the short-video screen with position 0 and the id
                        // read from the row's tag.
                        final View plugView = mLayoutInflater.inflate(R.layout.trends_item_plug, null, false);
                        TextView tv_title = plugView.findViewById(R.id.tv_title);
                        tv_title.setText("短视频");
                        TextView tv_content = plugView.findViewById(R.id.tv_content);
                        tv_content.setText(shortVideos.get(i).getTitle());
                        final ImageView iv_circle_avatar = plugView.findViewById(R.id.iv_circle_avatar);
                        iv_circle_avatar.setVisibility(View.VISIBLE);
                        final ImageView iv_avatar = plugView.findViewById(R.id.iv_avatar);
                        iv_avatar.setVisibility(View.GONE);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                .dontAnimate().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(shortVideos.get(i).getThumb_url())).into(iv_circle_avatar);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DpUtil.dp2px(15), DpUtil.dp2px(10), DpUtil.dp2px(15), 0);
                        plugView.setLayoutParams(layoutParams);
                        plugView.setTag(shortVideos.get(i));
                        plugView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (MyUserInstance.getInstance().isFastClick()) {
                                    return;
                                }
                                ShortVideo tag = (ShortVideo) view.getTag();
                                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), UserShortVideoActivity3.class)
                                        .putExtra("position", 0)
                                        .putExtra("id", tag.getId()));
                            }
                        });
                        ll_short_video.addView(plugView);
                    }
                }


            }
            // The link line appears only when jump text exists. The whole text becomes one
            // clickable span only when a jump URL is present and passes StringUtil.checkUrl;
            // otherwise the text shows without a link. The span opens the URL with ACTION_VIEW and
            // is drawn in its own link colour.
            if (item.getJump_content() != null && !TextUtils.isEmpty(item.getJump_content())) {
                TextView tv_jump = holder.getView(R.id.tv_jump);
                tv_jump.setVisibility(View.VISIBLE);

                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(item.getJump_content());

                // The span runs from 0 to the text length; for example, a 12-character jump text
                // gets one span over indices 0 to 12, so the whole line responds to taps.
                int i = item.getJump_content().length();
                if (!TextUtils.isEmpty(item.getJump_url())) {
                    if (StringUtil.checkUrl(item.getJump_url())) {
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(item.getJump_url()));
                                holder.itemView.getContext().startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#5A57FF"));
                            }
                        }, 0, i, 0);
                    }
                }

                // LinkMovementMethod routes touches on the TextView to the ClickableSpan; without
                // it the span would be coloured but would not respond to taps.
                tv_jump.setMovementMethod(LinkMovementMethod.getInstance());
                tv_jump.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else {
                holder.getView(R.id.tv_jump).setVisibility(View.GONE);
            }
            // String.valueOf lets the check match whether the admin flag holds a number or a
            // string; a value of 1 shows the ll_v2 block and anything else shows ll_v1.
            if (String.valueOf(item.getIs_admin()).equals("1")) {
                holder.getView(R.id.ll_v1).setVisibility(View.GONE);
                holder.getView(R.id.ll_v2).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.ll_v1).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_v2).setVisibility(View.GONE);
            }

            // A missing profile is replaced on the model by one whose fields are all empty
            // strings, so the age and gender code below finds non-null values; an empty gender
            // then falls to the else branch and gets the second icon.
            if (item.getUser().getProfile() == null) {
                Profile profile = new Profile();
                profile.setUid("");
                profile.setAge("");
                profile.setGender("");
                profile.setCareer("");
                profile.setHeight("");
                profile.setWeight("");
                profile.setCity("");
                profile.setBirthday("");
                profile.setConstellation("");
                profile.setSignature("");
                profile.setPhotos("");
                item.getUser().setProfile(profile);
            }
        }
        // For the pinned type, a null item hides the row and gives it zero width and height, so it
        // takes no space in the list, and binding stops here.
        if (item == null & holder.getItemViewType() == 4) {
            holder.itemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams param = new RecyclerView.
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.height = 0;
            param.width = 0;
            holder.itemView.setLayoutParams(param);
            return;
        }
        // Pinned card: fixed 150 dp tall and full width, showing the title, circle name, first
        // picture and the comment and like counts. The picture is the first comma-separated entry
        // of image_url after UrlUtils.changeUrl; for example, "a.jpg,b.jpg" shows only a.jpg.
        if (holder.getItemViewType() == 4) {
            holder.getView(R.id.cv_content).getLayoutParams();
            ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.cv_content).getLayoutParams();
            layoutParams1.height = DipPxUtils.dip2px(context, 150);
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getView(R.id.cv_content).setLayoutParams(layoutParams1);
            holder.getView(R.id.cv_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title, item.getTitle());
            if (item.getGroup() != null) {
                if (item.getGroup().getTitle() != null)
                    holder.setText(R.id.tv_quanzi, item.getGroup().getTitle());
            } else {
                holder.getView(R.id.rl_guanzi).setVisibility(View.INVISIBLE);
            }
            ArrayList<String> photos = new ArrayList<>();
            String[] split2 = item.getImage_url().split(",");
            for (String string : split2) {
                photos.add(UrlUtils.changeUrl(string));
            }
            SimpleDraweeView iv_pic = holder.getView(R.id.iv_pic);
            iv_pic.setImageURI(UrlUtils.changeUrl(split2[0]));
            holder.setText(R.id.tv_zhiding_liuyan, item.getComment_count());
            holder.setText(R.id.tv_zhiding_zan, item.getLike_count());
            // Tapping the card reports the holder's current layout position and the bound item to
            // onItemClick, if one is set.
            holder.getView(R.id.cv_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemclickListener(holder.getLayoutPosition(), item);
                    }
                }
            });
        } else {
            // Regular rows: author header, counters, tags, then the like, collect and share
            // controls, then the body chosen by view type further down.
            holder.setText(R.id.tv_name, item.getUser().getNick_name());
            holder.setText(R.id.tv_time, FormatCurrentData.getTimeRange2(item.getCreate_time()));

            // INVISIBLE keeps the space of the circle area when the post has no group, so the rest
            // of the header does not shift between rows.
            if (item.getGroup() != null) {
                holder.getView(R.id.rl_guanzi).setVisibility(View.VISIBLE);
                if (item.getGroup().getTitle() != null)
                    holder.setText(R.id.tv_quanzi, item.getGroup().getTitle());
            } else {
                holder.getView(R.id.rl_guanzi).setVisibility(View.INVISIBLE);
            }
            if (item.getWatch_count() != null) {
                holder.setText(R.id.tv_number, item.getWatch_count());
            }

            // A count of "0" is replaced by the action label, so an empty counter reads as a
            // prompt; getLike_count and getComment_count must be non-null here, since equals is
            // called on them.
            if (!item.getLike_count().equals("0")) {
                holder.setText(R.id.tv_zan, item.getLike_count());
            } else {
                holder.setText(R.id.tv_zan, "点赞");
            }

            if (!item.getComment_count().equals("0")) {
                holder.setText(R.id.tv_liuyan, item.getComment_count());
            } else {
                holder.setText(R.id.tv_liuyan, "评论");
            }


            ((LabelsView) holder.getView(R.id.labels)).setLabels(new ArrayList<String>());
            // The labels view is emptied just above so a recycled holder shows no stale tags; the
            // post's tags are then shown by their tag_name only when there is at least one.
            if (item.getTag() != null && item.getTag().size() != 0) {
                LabelsView labels = holder.getView(R.id.labels);
                labels.setLabels(item.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                        return data.getTag_name();
                    }
                });
            }
            // Age falls back to "0" when empty. A gender of "1" picks the boy icon, and any other
            // value, including the empty string from the filled-in profile, picks the other icon.
            if (item.getUser().getProfile() != null) {
                if (TextUtils.isEmpty(item.getUser().getProfile().getAge())) {
                    ((TextView) holder.getView(R.id.age_tv)).setText("0");
                } else {
                    ((TextView) holder.getView(R.id.age_tv)).setText("" + item.getUser().getProfile().getAge());
                }
                if (item.getUser().getProfile().getGender().equals("1")) {
                    ((TextView) holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.boy_transparent1), null, null, null);
                } else {
                    ((TextView) holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.gir_transparentl1), null, null, null);
                }
            }
            // The level badge loads whatever getLevel returns for the user's level; the avatar
            // shows the moren placeholder until its image arrives.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                    .dontAnimate()).load(MyUserInstance.getInstance().getLevel(item.getUser().getUser_level())).into(((ImageView) holder.getView(R.id.iv_user_level)));
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(item.getUser().getAvatar())).into(((CircleImageView) holder.getView(R.id.civ_avatar)));


            // A post by the signed-in user is marked unlocked on the model itself, so the body
            // below shows full content to its author without going through the coin checks.
            if (item.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
                item.setUnlocked("1");
            }
            // A null or "0" liked flag shows the empty like icon and any other value shows the
            // pressed one; the collect icon and label below follow the same rule with the
            // collected flag.
            if (item.getLiked() == null) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .dontAnimate()).load(R.mipmap.ic_zan).into(((ImageView) holder.getView(R.id.iv_zan)));
            } else if (item.getLiked().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .dontAnimate()).load(R.mipmap.ic_zan).into(((ImageView) holder.getView(R.id.iv_zan)));
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .dontAnimate()).load(R.mipmap.ic_zan_pre).into(((ImageView) holder.getView(R.id.iv_zan)));
            }
            if (item.getCollected() == null) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .dontAnimate()).load(R.mipmap.ic_collect).into(((ImageView) holder.getView(R.id.iv_collect)));
                holder.setText(R.id.tv_collect, "收藏");
            } else if (item.getCollected().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .dontAnimate()).load(R.mipmap.ic_collect).into(((ImageView) holder.getView(R.id.iv_collect)));
                holder.setText(R.id.tv_collect, "收藏");
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .dontAnimate()).load(R.mipmap.ic_collect_okay).into(((ImageView) holder.getView(R.id.iv_collect)));
                holder.setText(R.id.tv_collect, "已收藏");
            }
            ((CircleImageView) holder.getView(R.id.civ_avatar)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's page, passing the post's uid as the data extra.
                    context.startActivity(new Intent(context, AnchorCenterActivity.class).putExtra("data", item.getUid()));
                }
            });
            // Stores the layout position at bind time as the tag of the ll_item view.
            holder.setTag(R.id.ll_item, holder.getLayoutPosition());
            // Like and unlike require a logged-in visitor, and the request is chosen from the
            // current liked flag, with null treated as not liked. Only a response that passes
            // swtichStatus changes the icon, the counter and the model, so a failed call leaves
            // the row as it was.
            holder.getView(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyUserInstance.getInstance().visitorIsLogin()) {
                        return;
                    }
                    String liked = item.getLiked();
                    if (liked == null || liked.equals("0")) {
                        HttpUtils.getInstance().likeMoment(item.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject check = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(check)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                            .dontAnimate()).load(R.mipmap.ic_zan_pre).into(((ImageView) holder.getView(R.id.iv_zan)));
                                    // The server's like_count replaces the local one; for example,
                                    // a response with like_count "8" shows 8 even if the row
                                    // showed 6 before the tap.
                                    holder.setText(R.id.tv_zan, check.getJSONObject("data").getString("like_count"));
                                    item.setLike_count(check.getJSONObject("data").getString("like_count"));
                                    item.setLiked("1");
                                }
                            }
                        });
                    } else {
                        HttpUtils.getInstance().unlikeMoment(item.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject check = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(check)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                            .dontAnimate()).load(R.mipmap.ic_zan).into(((ImageView) holder.getView(R.id.iv_zan)));
                                    // After unliking, a returned count of "0" shows the like label
                                    // instead of the number, matching the rule used at bind time.
                                    if (check.getJSONObject("data").getString("like_count").equals("0")) {
                                        holder.setText(R.id.tv_zan, "点赞");
                                    } else {
                                        holder.setText(R.id.tv_zan, check.getJSONObject("data").getString("like_count"));
                                    }
                                    item.setLike_count(check.getJSONObject("data").getString("like_count"));
                                    item.setLiked("0");
                                }
                            }
                        });
                    }

                }
            });
            // Collect sends "1" to add and "0" to remove, chosen from the current collected flag,
            // with a null flag treated as not collected; the icon, label and model change only
            // when the response passes swtichStatus.
            holder.getView(R.id.rl_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyUserInstance.getInstance().visitorIsLogin()) {
                        return;
                    }
                    String collected = item.getCollected();
                    if (collected == null || collected.equals("0")) {
                        HttpUtils.getInstance().momentCollect(item.getId(), "1", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject check = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(check)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                            .dontAnimate()).load(R.mipmap.ic_collect_okay).into(((ImageView) holder.getView(R.id.iv_collect)));
                                    holder.setText(R.id.tv_collect, "已收藏");
                                    item.setCollected("1");
                                }
                            }
                        });
                    } else {
                        HttpUtils.getInstance().momentCollect(item.getId(), "0", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject check = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(check)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                            .dontAnimate()).load(R.mipmap.ic_collect).into(((ImageView) holder.getView(R.id.iv_collect)));
                                    holder.setText(R.id.tv_collect, "收藏");
                                    item.setCollected("0");
                                }
                            }
                        });
                    }

                }
            });
            // Share requires a logged-in visitor and waits for the author's avatar to load so it
            // can become the share thumbnail; on a load failure, showShareDialog receives null and
            // uses the default picture instead.
            holder.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyUserInstance.getInstance().visitorIsLogin()) {
                        return;
                    }

                    Glide.with(context).load(UrlUtils.changeUrl(item.getUser().getAvatar())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            showShareDialog(item, null);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showShareDialog(item, resource);
                        }
                    });
                }
            });

            // Tapping anywhere else on the row reports the current layout position and the item to
            // onItemClick, if one is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemclickListener(holder.getLayoutPosition(), item);
                    }
                }
            });

            // The body depends on the view type: 1 is text, 2 is pictures and 3 is video. Unlocked
            // means getUnlocked is non-empty and not "0", or getUnlock_price is "0"; because &&
            // binds tighter than ||, a free post counts as unlocked whatever its flag. Examples:
            // flag "" with price "0" is unlocked, and flag "0" with price "5" is locked.
            switch (holder.getItemViewType()) {
                case 1:  //显示文字
                    // setGone with true makes the view visible and with false makes it GONE, so
                    // text posts always show their title.
                    holder.setGone(R.id.tv_content_title, true);
                    //文字
                    holder.setText(R.id.tv_content_title, item.getTitle());
                    holder.setText(R.id.tv_content, item.getContent());
                    break;
                case 2: //显示图片且有文字
                    if (item.getTitle() != null)
                        holder.setText(R.id.tv_content, item.getTitle());
                    else
                        holder.setText(R.id.tv_content, "");
                    // An empty or missing title hides tv_content, so picture posts without text
                    // leave no blank line above the pictures.
                    if (((TextView) holder.getView(R.id.tv_content)).getText().toString().equals("")) {
                        holder.setGone(R.id.tv_content, false);
                    } else {
                        holder.setGone(R.id.tv_content, true);
                    }
                    holder.setGone(R.id.ll_others, true);
                    // The item is stored on rl_single_pic before any load starts; each Glide
                    // callback below compares this tag with its own item and drops the image if
                    // the holder has been rebound to another item in the meantime.
                    holder.getView(R.id.rl_single_pic).setTag(item);
                    final ArrayList<String> photos = new ArrayList<>();
                    // image_url holds comma-separated addresses: a single entry uses the
                    // single-picture slot and more than one uses the nine-picture grid. For
                    // example, "a.jpg" gives 1 photo and "a.jpg,b.jpg,c.jpg" gives 3.
                    String[] split = item.getImage_url().split(",");
                    for (String string : split) {
                        photos.add(UrlUtils.changeUrl(string));
                    }
                    if (photos.size() == 1) {
                        holder.setGone(R.id.rl_single_pic, true);
                        holder.setGone(R.id.npl_item_moment_photos, false);
                        // The GIF badge shows whenever the image address contains ".gif" anywhere
                        // in it.
                        holder.setVisible(R.id.tv_single_pic_gif, item.getImage_url().contains(".gif"));
                        // Unlocked single picture: the full image is loaded, both pay overlays are
                        // hidden, and the slot is sized by the picture's shape.
                        if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0")
                                || item.getUnlock_price().equals("0")) {
                            //已解锁
                            holder.setGone(R.id.rl_single_pic, true);
                            holder.setGone(R.id.iv_single_pic_fufei, false);
                            holder.setGone(R.id.iv_single_pic_z_tv, false);
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                    .dontAnimate()).load(photos.get(0)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                        return;
                                    }

                                    setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), null, (RelativeLayout) holder.getView(R.id.rl_single_pic), false);

                                }
                            });
                        } else if (item.getBlur_image_url() != null && !TextUtils.isEmpty(item.getBlur_image_url())) {
                            //金币解锁
                            ArrayList<String> list = new ArrayList<>();
                            // Locked with a blurred version: only the first blurred address is
                            // loaded, shown under the pay overlay with the coin price from
                            // getUnlock_price in its text.
                            String[] split1 = item.getBlur_image_url().split(",");
                            for (String string : split1) {
                                list.add(UrlUtils.changeUrl(string));
                            }
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                    .dontAnimate()).load(list.get(0)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                        return;
                                    }
                                    holder.setGone(R.id.iv_single_pic_fufei, true);
                                    holder.setGone(R.id.iv_single_pic_z_tv, true);
                                    holder.setGone(R.id.rl_single_pic, true);
                                    holder.setText(R.id.iv_single_pic_fufei, "支付" + item.getUnlock_price() + "金币可解锁观看");
                                    setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), null, (RelativeLayout) holder.getView(R.id.rl_single_pic), false);

                                }
                            });
                        } else {
                            //金币解锁
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                    .dontAnimate()).load(UrlUtils.changeUrl(item.getImage_url())).into(new SimpleTarget<Drawable>() {
                                // Locked without a blurred version: the original image is loaded
                                // under the pay overlay, and a failed load hides the whole
                                // single-picture slot.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    holder.setGone(R.id.rl_single_pic, false);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                        return;
                                    }

                                    holder.setGone(R.id.iv_single_pic_fufei, true);
                                    holder.setGone(R.id.iv_single_pic_z_tv, true);
                                    holder.setGone(R.id.rl_single_pic, true);
                                    holder.setText(R.id.iv_single_pic_fufei, "支付" + item.getUnlock_price() + "金币可解锁观看");
                                    setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), null, (RelativeLayout) holder.getView(R.id.rl_single_pic), false);

                                }
                            });
                        }
                    } else if (photos.size() > 1) {
                        // Several pictures: the single slot is first made visible and the grid
                        // hidden, and each branch below then decides which of the two actually
                        // shows.
                        holder.setGone(R.id.rl_single_pic, true);
                        holder.setGone(R.id.npl_item_moment_photos, false);
                        if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0")
                                || item.getUnlock_price().equals("0")) {
                            //已解锁
                            holder.setGone(R.id.rl_single_pic, false);
                            // Unlocked: the grid receives every converted address and the single
                            // slot is hidden.
                            holder.setGone(R.id.npl_item_moment_photos, true);
                            ((MyBGANinePhotoLayout) holder.getView(R.id.npl_item_moment_photos)).setData(photos, false, "");
                        } else if (item.getBlur_image_url() != null && !TextUtils.isEmpty(item.getBlur_image_url())) {
                            //金币解锁
                            ArrayList<String> list = new ArrayList<>();
                            // Locked with blurred versions: only the first blurred address is
                            // loaded into the single slot, with the multi-picture price text over
                            // it.
                            String[] split1 = item.getBlur_image_url().split(",");
                            for (String string : split1) {
                                list.add(UrlUtils.changeUrl(string));
                            }
                            if (list.size() < photos.size()) {
                                for (int i = 0; i < list.size() - photos.size(); i++) {
                                    list.add("");
                                }
                            }

                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                    .dontAnimate()).load(UrlUtils.changeUrl(list.get(0))).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                        return;
                                    }

                                    holder.setGone(R.id.iv_single_pic_fufei, true);
                                    holder.setGone(R.id.iv_single_pic_z_tv, true);
                                    holder.setGone(R.id.rl_single_pic, true);
                                    holder.setText(R.id.iv_single_pic_fufei, "多图支付" + item.getUnlock_price() + "金币可解锁观看");

                                    setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), null, (RelativeLayout) holder.getView(R.id.rl_single_pic), false);
                                }
                            });
                        } else {
                            //金币解锁
                            ArrayList<String> list = new ArrayList<>();
                            // Locked without blurred versions: the first original address fills
                            // the single slot as a full-width 201 dp frame, because setViewInfo is
                            // called with isvideo true; a failed load hides the slot.
                            String[] split1 = item.getImage_url().split(",");
                            for (String string : split1) {
                                list.add(UrlUtils.changeUrl(string));
                            }
                            for (int i = 0; i < photos.size(); i++) {
                                list.add("");
                            }
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                    .dontAnimate()).load(UrlUtils.changeUrl(list.get(0))).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    holder.setGone(R.id.rl_single_pic, false);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                        return;
                                    }

                                    holder.setGone(R.id.rl_single_pic, true);
                                    holder.setGone(R.id.iv_single_pic_fufei, true);
                                    holder.setGone(R.id.iv_single_pic_z_tv, true);
                                    holder.setText(R.id.iv_single_pic_fufei, "多图支付" + item.getUnlock_price() + "金币可解锁观看");
                                    Log.e(TAG, "item.getUnlock_price():" + item.getUnlock_price());
                                    setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), null, (RelativeLayout) holder.getView(R.id.rl_single_pic), true);

                                }
                            });
                        }
                    }
                    ((MyBGANinePhotoLayout) holder.getView(R.id.npl_item_moment_photos)).setDelegate(new BGANinePhotoLayout.Delegate() {
                        // Grid taps require a logged-in visitor. Unlocked posts open
                        // PhotoInfoActivity with all addresses and the tapped index; locked posts
                        // ask the price-dialog listener, passing the current layout position.
                        @Override
                        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                            if (MyUserInstance.getInstance().visitorIsLogin()) {
                                if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0")
                                        || item.getUnlock_price().equals("0")) {
                                    //已解锁
                                    context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", (ArrayList) models)
                                            .putExtra("positions", position));
                                } else if (showPriceDialogClick != null) {
                                    //金币解锁
                                    showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                }
                            }
                        }
                    });
                    // Single-slot taps rebuild the address list from image_url at tap time and
                    // open it in PhotoInfoActivity without a start index; locked posts go to the
                    // price-dialog listener instead.
                    holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MyUserInstance.getInstance().visitorIsLogin()) {
                                if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0")
                                        || item.getUnlock_price().equals("0")) {
                                    //已解锁
                                    if (!TextUtils.isEmpty(item.getImage_url())) {
                                        ArrayList<String> photos = new ArrayList<>();
                                        String[] split = item.getImage_url().split(",");
                                        for (String string : split) {
                                            photos.add(UrlUtils.changeUrl(string));
                                        }
                                        context.startActivity(new Intent(context, PhotoInfoActivity.class)
                                                .putExtra("data", photos));
                                    }
                                } else if (showPriceDialogClick != null) {
                                    //金币解锁
                                    showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                }
                            }
                        }
                    });
                    break;
                case 3:  //显示单个视频
                    if (item.getTitle() != null)
                        holder.setText(R.id.tv_content, item.getTitle());
                    else
                        holder.setText(R.id.tv_content, "");
                    // As in case 2, an empty title hides tv_content and a non-empty title shows
                    // it.
                    if (((TextView) holder.getView(R.id.tv_content)).getText().toString().equals("")) {
                        holder.setGone(R.id.tv_content, false);
                    } else {
                        holder.setGone(R.id.tv_content, true);
                    }
                    holder.getView(R.id.rl_single_pic).setTag(item);

                    // Unlocked video: the cover from image_url is loaded, and once it is ready the
                    // player is sized, then given a controller that shows that cover, the Ijk
                    // player factory and the video address. The player is only configured here;
                    // nothing starts it during binding.
                    if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0")
                            || item.getUnlock_price().equals("0")) {
                        //已解锁
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                .dontAnimate()).load(UrlUtils.changeUrl(item.getImage_url())).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                    return;
                                }
                                holder.setGone(R.id.rl_single_pic, false);
                                holder.setGone(R.id.iv_single_pic_fufei, false);
                                holder.setGone(R.id.iv_single_pic_z_tv, false);

                                setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), ((VideoView) holder.getView(R.id.player)), (RelativeLayout) holder.getView(R.id.rl_single_pic), true);

                                // getView returns null when the layout has no player view, in
                                // which case only the cover image is set up.
                                if ((((VideoView) holder.getView(R.id.player))) == null) {
                                    return;
                                }

                                holder.getView(R.id.player).setVisibility(View.VISIBLE);
                                MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                                controller.addDefaultControlComponentWithDefaultStartIcon(((VideoView) holder.getView(R.id.player)), "", false, resource);
                                ((VideoView) holder.getView(R.id.player)).setVideoController(controller);
                                ((VideoView) holder.getView(R.id.player)).setPlayerFactory(IjkPlayerFactory.create());
                                ((VideoView) holder.getView(R.id.player)).setUrl(UrlUtils.changeUrl(item.getVideo_url()));
                                ((VideoView) holder.getView(R.id.player)).setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                                    @Override
                                    public void onPlayStateChanged(int playState) {
                                        // Only STATE_PLAYING triggers a server check on whether
                                        // this post may still be played.
                                        if (playState == VideoView.STATE_PLAYING) {
                                            HttpUtils.getInstance().checkMomentCanPlay(item.getId(), new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    // Any status other than "0" releases the player and,
                                                    // for a logged-in visitor, opens the VIP prompt from
                                                    // initCanWatch; a status of "0" lets playback
                                                    // continue. The response body must be JSON that
                                                    // contains a status field.
                                                    if (!JSON.parseObject(response.body()).getString("status").equals("0")) {
                                                        ((VideoView) holder.getView(R.id.player)).release();

                                                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                                                            initCanWatch();
                                                        }

                                                    }
                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    public void onPlayerStateChanged(int playerState) {

                                    }
                                });
                            }
                        });
                    } else {
                        //金币解锁
                        holder.setGone(R.id.player, false);
                        // Locked video: the player is hidden and the cover is shown at full width
                        // and 201 dp height, with the pay overlay and the coin price.
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                                .dontAnimate()).load(UrlUtils.changeUrl(item.getImage_url())).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.getView(R.id.rl_single_pic).getTag() != item) {
                                    return;
                                }
                                holder.setGone(R.id.rl_single_pic, true);
                                holder.setGone(R.id.iv_single_pic_fufei, true);
                                holder.setGone(R.id.iv_single_pic_z_tv, true);
                                holder.setText(R.id.iv_single_pic_fufei, "支付" + item.getUnlock_price() + "金币可解锁观看");
                                setViewInfo(resource, ((ImageView) holder.getView(R.id.iv_single_pic)), null, (RelativeLayout) holder.getView(R.id.rl_single_pic), true);

                            }
                        });
                    }
                    // Taps on the video slot require a logged-in visitor; they open
                    // PhotoInfoActivity with getPhotos when the post is unlocked, and otherwise
                    // ask the price-dialog listener.
                    holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MyUserInstance.getInstance().visitorIsLogin()) {
                                if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0")
                                        || item.getUnlock_price().equals("0")) {
                                    //已解锁
                                    context.startActivity(new Intent(context, PhotoInfoActivity.class)
                                            .putExtra("data", item.getPhotos()));
                                } else if (showPriceDialogClick != null) {
                                    //金币解锁
                                    showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                }
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Builds and shows the share sheet for one post. The link is the configured moment share URL
     * with the post id appended directly, so a base ending in "id=" and id 42 gives that base
     * followed by 42. The dialog is created and shown before its content, title, collect flag and
     * thumbnail are set, so those setters act on a dialog that is already on screen.
     */
    private void showShareDialog(final Trend trend, Drawable resource) {
        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url() + trend.getId());
        builder.create().show();
        builder.showBottom2();
        builder.setContent(trend.getTitle());
        builder.setTitle("推荐你这个动态");
        // A collected flag that is non-null and not "0" marks the post as collected in the dialog;
        // null and "0" both count as not collected.
        if (trend.getCollected() != null && !trend.getCollected().equals("0")) {
            builder.setIs_collect("1"); //1已收藏
        } else {
            builder.setIs_collect("0");//0未收藏
        }
        // A null resource means the avatar failed to load, so the moren drawable becomes the
        // thumbnail instead.
        if (resource == null) {
            Bitmap bitmap_moren = drawableToBitmap(context.getDrawable(R.mipmap.moren));
            builder.setTumb(bitmap_moren);
        } else {
            builder.setTumb(drawableToBitmap(resource));
        }


        builder.setType("2");
        builder.setId(trend.getId());
        // When the dialog changes the collect state, a toast reports it, and the first Trend in
        // the data with the same id gets the new flag. Only the model changes, so the row's icon
        // and label update on its next bind.
        builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
            @Override
            public void collect(String status) {
                if (status.equals("1")) {
                    ToastUtils.showT("收藏成功");
                } else {
                    ToastUtils.showT("取消收藏");
                }
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getId().equals(trend.getId())) {
                        getData().get(i).setCollected(status);
                        break;
                    }
                }
            }
        });
    }

    //Drawable转换为Bitmap
    public final Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable must report a positive intrinsic width and height, since
        // Bitmap.createBitmap rejects zero or negative sizes. Opaque drawables use RGB_565 at half
        // the memory of ARGB_8888, and anything with transparency keeps the alpha channel.
        // Example: a 120x120 opaque drawable gives a 120x120 RGB_565 bitmap.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // setBounds is needed because draw paints into the drawable's bounds; a drawable with
        // empty bounds would draw nothing into the bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Multiplies the value by the display density and rounds to the nearest whole number, so the
     * argument is treated as dp and the result is in pixels. Example: 201 at density 2.75 gives
     * 552.75 + 0.5 = 553.25, truncated to 553.
     */
    public int px2dip(float pxValue) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue * scale + 0.5f);
        }
        return 0;
    }


    /**
     * Stores the single listener asked to show the coin-unlock dialog; a later call replaces it,
     * and null makes taps on locked content do nothing.
     */
    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;

    }

    /**
     * Receives the holder's layout position at tap time, so the receiver can look up the locked
     * Trend in the adapter's current data.
     */
    public interface ShowPriceDialogClick {
        void showPriceDialog(int postion);
    }
}
