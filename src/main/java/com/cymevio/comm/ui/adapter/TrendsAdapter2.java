/*
 * Binds feed posts (Trend items) into one RecyclerView adapter. Each item's type picks a text,
 * picture or video row layout, and every row also gets the shared header, counters, tags, attached
 * plug rows and action buttons. convert runs on each bind and first resets views that a recycled
 * holder may still show. It then starts asynchronous Glide loads whose callbacks compare the item
 * tagged on the row, so a late result for an older item is dropped. Paid media is gated by the
 * item's unlocked flag and unlock price: locked media shows a cover with a price caption, while
 * unlocked media opens the photo viewer or the player. Like and collect buttons call HttpUtils
 * and, on a good status, update both the row views and the Trend object, so a later rebind shows
 * the same state.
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
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import com.cymevio.comm.ui.act.LabelsViewActivity;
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
 * BaseMultiItemQuickAdapter inflates the layout registered with addItemType for each item's type,
 * then calls convert with a holder for that layout.
 */
public class TrendsAdapter2 extends BaseMultiItemQuickAdapter<Trend, BaseViewHolder> {
    /**
     * Created lazily by initCanWatch and then reused for every later out-of-views prompt from any
     * row. It is public, so code holding the adapter can also reach the dialog.
     */
    public LivePriceDialog.Builder priceDialogBuilder;
    /**
     * Registered through showPriceDialogClick. While it is null, taps on locked media do nothing.
     */
    private ShowPriceDialogClick showPriceDialogClick;
    public BGANinePhotoLayout.Delegate photoLayoutDelegate;
    private OnItemClick onItemClick;
    /**
     * Used for Glide requests, resources and starting activities. px2dip returns 0 while it is
     * null.
     */
    public Context context;
    /**
     * Screen mode passed to the four-argument constructor, and 0 when the three-argument
     * constructor is used. showShareDialog offers deletion only when it is 14.
     */
    private int type = 0;
    /**
     * Read on every bind, so a change made through setIs_edit reaches only rows that are bound
     * again afterwards.
     */
    private boolean is_edit = false;
    private OnChoseListener onChoseListener;

    /**
     * Types 1, 2 and 3 are bound to the text, picture and video layouts. They must match the
     * values the items report and the cases of the switch in convert.
     */
    public TrendsAdapter2(@Nullable List<Trend> data, int type, Context context, BGANinePhotoLayout.Delegate delegate) {
        super(data);
        this.context = context;
        this.photoLayoutDelegate = delegate;
        this.type = type;
        //绑定 layout 类型
        addItemType(1, R.layout.trends_item_text2);
        addItemType(2, R.layout.trends_item_pic2);
        addItemType(3, R.layout.trends_item_video2);
    }

    /**
     * Same registration as the other constructor, but type keeps its default 0, so the share
     * dialog never offers deletion for this adapter.
     */
    public TrendsAdapter2(@Nullable List<Trend> data, Context context, BGANinePhotoLayout.Delegate delegate) {
        super(data);
        this.context = context;
        this.photoLayoutDelegate = delegate;
        //绑定 layout 类型
        addItemType(1, R.layout.trends_item_text2);
        addItemType(2, R.layout.trends_item_pic2);
        addItemType(3, R.layout.trends_item_video2);
    }

    /**
     * Returns the library's type for the item at this position, which selects the layout
     * registered with addItemType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Order inside matters. The item tag on itemView is set before the switch starts any image
     * load. The setClickable call in the edit block runs after setOnClickListener, which marks the
     * view clickable again.
     */
    @Override
    public void convert( @NonNull BaseViewHolder holder, Trend item) {
        // Plug rows are rebuilt for every view type other than 4.
        if(holder.getItemViewType()!=4) {
            LinearLayout ll_video = (LinearLayout) holder.getView(R.id.ll_video);
            LinearLayout ll_short_video = (LinearLayout) holder.getView(R.id.ll_short_video);
            // A recycled holder still contains the plug rows of its previous item, so both
            // containers are emptied first. When the item has no plug at all, the containers stay
            // empty and keep whatever visibility they had.
            ll_video.removeAllViews();
            ll_short_video.removeAllViews();
            if (item.getPlug() != null) {
                PlugBean plugBean = item.getPlug();
                List<Video> videos = plugBean.getVideos();
                List<ShortVideo> shortVideos = plugBean.getShortVideos();
                // Each attached long video becomes one inflated row with the square thumbnail. A
                // null or empty list hides the container.
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        View view = mLayoutInflater.inflate(R.layout.trends_item_plug, null, false);
                        ((TextView) view.findViewById(R.id.tv_title)).setText("影片");
                        ((TextView) view.findViewById(R.id.tv_content)).setText(videos.get(i).getTitle());
                        ((ImageView) view.findViewById(R.id.iv_circle_avatar)).setVisibility(View.GONE);
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_avatar);
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren))
                                .load(UrlUtils.changeUrl(videos.get(i).getThumb_url())).into(imageView);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Sides of 15dp and a top of 10dp, converted with DpUtil, space the
                        // stacked rows under each other.
                        params.setMargins(DpUtil.dp2px(15), DpUtil.dp2px(10), DpUtil.dp2px(15), 0);
                        view.setLayoutParams(params);
                        // The Video is stored as the view's tag, so the click handler reads the
                        // entry that belongs to this row rather than a loop variable.
                        view.setTag(videos.get(i));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Video video = (Video) v.getTag();
                                // isFastClick swallows a repeated tap so the player screen is not
                                // opened twice.
                                if (MyUserInstance.getInstance().isFastClick()) {
                                    return;
                                }
                                // The row's own context starts the player, with the whole Video
                                // object as the videoModel extra.
                                Intent intent = new Intent(holder.itemView.getContext(), VideoPlayActivity2.class);
                                intent.putExtra("videoModel", video);
                                holder.itemView.getContext().startActivity(intent);
                            }
                        });
                        ll_video.addView(view);
                    }
                    ll_video.setVisibility(View.VISIBLE);
                } else {
                    ll_video.setVisibility(View.GONE);
                }
                // Short videos use the same row layout, but with the circular thumbnail visible
                // and the square one hidden.
                if (shortVideos != null && shortVideos.size() > 0) {
                    for (int i = 0; i < shortVideos.size(); i++) {
                        View view = mLayoutInflater.inflate(R.layout.trends_item_plug, null, false);
                        ((TextView) view.findViewById(R.id.tv_title)).setText("短视频");
                        ((TextView) view.findViewById(R.id.tv_content)).setText(shortVideos.get(i).getTitle());
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_circle_avatar);
                        imageView.setVisibility(View.VISIBLE);
                        ((ImageView) view.findViewById(R.id.iv_avatar)).setVisibility(View.GONE);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren))
                                .load(UrlUtils.changeUrl(shortVideos.get(i).getThumb_url())).into(imageView);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(DpUtil.dp2px(15), DpUtil.dp2px(10), DpUtil.dp2px(15), 0);
                        view.setLayoutParams(params);
                        view.setTag(shortVideos.get(i));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MyUserInstance.getInstance().isFastClick()) {
                                    return;
                                }
                                ShortVideo shortVideo = (ShortVideo) v.getTag();
                                // The short-video screen gets position 0 and only the id of the
                                // tapped entry.
                                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), UserShortVideoActivity3.class)
                                        .putExtra("position", 0).putExtra("id", shortVideo.getId()));
                            }
                        });
                        ll_short_video.addView(view);
                    }
                    ll_short_video.setVisibility(View.VISIBLE);
                } else {
                    ll_short_video.setVisibility(View.GONE);
                }
            }
        }
        // The jump text row is shown only for a non-null, non-empty jump text. Otherwise it is
        // hidden, so a recycled holder does not keep an old link.
        if(item.getJump_content() != null && !TextUtils.isEmpty(item.getJump_content())){
            TextView textView = (TextView) holder.getView(R.id.tv_jump);
            textView.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(item.getJump_content());
            int end = item.getJump_content().length();
            // The span is attached only when the jump URL is non-empty and passes
            // StringUtil.checkUrl. Otherwise the text is shown without a link.
            if(!TextUtils.isEmpty(item.getJump_url()) && StringUtil.checkUrl(item.getJump_url())){
                // The span covers the whole text, from 0 to its length. A tap sends an ACTION_VIEW
                // intent with the parsed jump URL, which is read again from the item at click
                // time.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(item.getJump_url());
                        intent.setData(uri);
                        holder.itemView.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5A57FF"));
                    }
                },0,end,0);

            }
            // LinkMovementMethod routes touches to the ClickableSpan. Without it the span would be
            // drawn but would never receive clicks.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(ssb, TextView.BufferType.SPANNABLE);

        }else {
            holder.getView(R.id.tv_jump).setVisibility(View.GONE);
        }
        // String.valueOf lets the check work whatever type getIs_admin returns. A value of 1 shows
        // the ll_v2 block and hides ll_v1; any other value does the reverse.
        if(String.valueOf(item.getIs_admin()).equals("1")){
            holder.getView(R.id.ll_v1).setVisibility(View.GONE);
            holder.getView(R.id.ll_v2).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.ll_v1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_v2).setVisibility(View.GONE);
        }
        // A missing profile is replaced with one whose fields are all blank, and it is stored on
        // the user. The age and gender reads further down therefore never see a null profile. A
        // blank gender takes the non-1 branch.
        if(item.getUser().getProfile()==null){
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
        holder.setText(R.id.tv_name,item.getUser().getNick_name());
        // The creation time is formatted by FormatCurrentData.getTimeRange2 before display.
        holder.setText(R.id.tv_time, FormatCurrentData.getTimeRange2(item.getCreate_time()));
        // With no group the circle row is made INVISIBLE rather than GONE, so it still takes its
        // space in the layout.
        if(item.getGroup()!=null){
            holder.getView(R.id.rl_guanzi).setVisibility(View.VISIBLE);
            if(item.getGroup().getTitle()!=null){
                holder.setText(R.id.tv_quanzi,item.getGroup().getTitle());
            }
        }else {
            View rl_guanzi = (View) holder.getView(R.id.rl_guanzi);
            rl_guanzi.setVisibility(View.INVISIBLE);
        }
        if(item.getWatch_count()!=null){
            holder.setText(R.id.tv_number,item.getWatch_count());
        }
        // Counts arrive as strings. Exactly "0" shows the fixed like label; any other value, such
        // as "12", is shown as the count.
        if(!item.getLike_count().equals("0")){
            holder.setText(R.id.tv_zan,item.getLike_count());
        }else {
            holder.setText(R.id.tv_zan,"点赞");
        }
        ((LabelsView)holder.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if(item.getTag()!=null){
            if(item.getTag().size()!=0){
                LabelsView labelsView = holder.getView(R.id.labels);
                // The text provider shows each TagDTO's tag_name as the label text.
                labelsView.setLabels(item.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                        return data.getTag_name();
                    }
                });
                ((LabelsView)holder.getView(R.id.labels)).setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        Intent intent = new Intent(holder.itemView.getContext(), LabelsViewActivity.class);
                        // The label screen's title is the third entry of the labels_main_title
                        // array, and the tapped TagDTO is passed whole.
                        intent.putExtra("title",holder.itemView.getContext().getResources().getStringArray(R.array.labels_main_title)[2]);
                        intent.putExtra("data",(TagDTO) data);
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
            }
        }
        // A comment count of "0" shows the fixed comment label; any other count is shown as a
        // number.
        if(!item.getComment_count().equals("0")){
            holder.setText(R.id.tv_liuyan,item.getComment_count());
        }else {
            holder.setText(R.id.tv_liuyan,"评论");
        }
        // The age badge appears only for a non-null, non-empty age. Its left icon is still set
        // below even while it is hidden.
        if (item.getUser().getProfile().getAge()!=null&&!item.getUser().getProfile().getAge().isEmpty()){
            holder.getView(R.id.age_tv).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(R.id.age_tv)).setText(item.getUser().getProfile().getAge());
        }else {
            holder.getView(R.id.age_tv).setVisibility(View.GONE);
        }
        // A gender of "1" gets the first left icon. Every other value, including the blank one
        // from a filled-in profile, gets the other icon.
        if(item.getUser().getProfile().getGender().equals("1")){
            ((TextView)holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.boy_transparent1),null,null,null);
        } else {
            ((TextView)holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.gir_transparentl1),null,null,null);
        }
        // The level badge image comes from MyUserInstance.getLevel for the user's level.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                .load(MyUserInstance.getInstance().getLevel(item.getUser().getUser_level()))
                .into((ImageView) holder.getView(R.id.iv_user_level));
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren))
                .load(UrlUtils.changeUrl(item.getUser().getAvatar())).into((CircleImageView) holder.getView(R.id.civ_avatar));
        // The author's own post is marked unlocked on the item itself, before the media switch
        // below. Every unlock check later in this bind and in the click handlers then treats it as
        // free.
        if(item.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())){
            item.setUnlocked("1");
        }
        // A null liked flag or "0" shows the outline icon; any other value shows the filled one.
        if(item.getLiked()==null){
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                    .load(R.mipmap.ic_zan)
                    .into((ImageView) holder.getView(R.id.iv_zan));
        }else {
            if(item.getLiked().equals("0")){
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                        .load(R.mipmap.ic_zan)
                        .into((ImageView) holder.getView(R.id.iv_zan));
            }else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                        .load(R.mipmap.ic_zan_pre)
                        .into((ImageView) holder.getView(R.id.iv_zan));
            }
        }
        // Collect state follows the same rule as liked: null or "0" shows the empty icon and the
        // plain label, and anything else shows the filled icon and the collected label.
        if(item.getCollected()==null){
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                    .load(R.mipmap.ic_collect)
                    .into((ImageView) holder.getView(R.id.iv_collect));
            holder.setText(R.id.tv_collect,"收藏");
        }else {
            if(item.getCollected().equals("0")){
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                        .load(R.mipmap.ic_collect)
                        .into((ImageView) holder.getView(R.id.iv_collect));
                holder.setText(R.id.tv_collect,"收藏");
            }else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                        .load(R.mipmap.ic_collect_okay)
                        .into((ImageView) holder.getView(R.id.iv_collect));
                holder.setText(R.id.tv_collect,"已收藏");
            }
        }
        ((CircleImageView)holder.getView(R.id.civ_avatar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,AnchorCenterActivity.class).putExtra("data",item.getUid()));
            }
        });
        // Stores the bind-time layout position as a tag on the ll_item view.
        holder.setTag(R.id.ll_item,holder.getLayoutPosition());
        // Glide callbacks compare this tag with their own item. If the holder has been rebound to
        // another post before a load finishes, the result is dropped instead of drawn into the
        // wrong row.
        holder.itemView.setTag(R.id.iv_single_pic, item);
        // Chooses like or unlike from the item's liked flag at tap time, so a successful toggle
        // switches the next request. Nothing happens unless visitorIsLogin returns true.
        holder.getView(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MyUserInstance.getInstance().visitorIsLogin()){
                    String like = item.getLiked();
                    if(like==null||like.equals("0")){
                        HttpUtils.getInstance().likeMoment(item.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // check parses the body and swtichStatus decides success. Only
                                // then are the icon, the count text and the item's own fields
                                // changed, so a failed request leaves the row as it was.
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if(HttpUtils.getInstance().swtichStatus(jsonObject)){
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                            .load(R.mipmap.ic_zan_pre)
                                            .into((ImageView) holder.getView(R.id.iv_zan));
                                    // The new count is taken from the server's data.like_count,
                                    // not computed locally.
                                    holder.setText(R.id.tv_zan,jsonObject.getJSONObject("data").getString("like_count"));
                                    item.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                    item.setLiked("1");
                                }
                            }
                        });
                    }else {
                        HttpUtils.getInstance().unlikeMoment(item.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if(HttpUtils.getInstance().swtichStatus(jsonObject)){
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                            .load(R.mipmap.ic_zan)
                                            .into((ImageView) holder.getView(R.id.iv_zan));
                                    // After an unlike, a server count of "0" brings back the fixed
                                    // like label instead of showing 0.
                                    if(jsonObject.getJSONObject("data").getString("like_count").equals("0")){
                                        holder.setText(R.id.tv_zan,"点赞");
                                    }else {
                                        holder.setText(R.id.tv_zan,jsonObject.getJSONObject("data").getString("like_count"));
                                    }
                                    item.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                    item.setLiked("0");
                                }
                            }
                        });
                    }
                }

            }
        });
        // Works like the like toggle, but with a fast-click guard. It sends "1" to collect and "0"
        // to remove the collection, chosen from the flag at tap time.
        holder.getView(R.id.rl_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyUserInstance.getInstance().isFastClick()) {
                    return;
                }
                if(MyUserInstance.getInstance().visitorIsLogin()){
                    String collected = item.getCollected();
                    if(collected==null||collected.equals("0")){
                        HttpUtils.getInstance().momentCollect(item.getId(), "1", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if(HttpUtils.getInstance().swtichStatus(jsonObject)){
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                            .load(R.mipmap.ic_collect_okay)
                                            .into((ImageView) holder.getView(R.id.iv_collect));
                                    holder.setText(R.id.tv_collect,"已收藏");
                                    item.setCollected("1");
                                }
                            }
                        });
                    }else {
                        HttpUtils.getInstance().momentCollect(item.getId(), "0", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if(HttpUtils.getInstance().swtichStatus(jsonObject)){
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                            .load(R.mipmap.ic_collect)
                                            .into((ImageView) holder.getView(R.id.iv_collect));
                                    holder.setText(R.id.tv_collect,"收藏");
                                    item.setCollected("0");
                                }
                            }
                        });
                    }
                }

            }
        });
        // The author's avatar is loaded first to serve as the share thumbnail. If the load fails,
        // the dialog still opens with a null drawable, which showShareDialog replaces with the
        // default image.
        holder.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MyUserInstance.getInstance().visitorIsLogin()){
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().centerCrop().placeholder(R.mipmap.moren))
                            .load(UrlUtils.changeUrl(UrlUtils.changeUrl(item.getUser().getAvatar())))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    showShareDialog(item,null);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    showShareDialog(item,resource);
                                }
                            });
                }
            }
        });
        // Reports the layout position at tap time rather than at bind time, so the index stays
        // right after items above it are removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClick!=null){
                    onItemClick.onItemclickListener(holder.getLayoutPosition(),item);
                }
            }
        });
        // Type-specific content. Every case that loads images relies on the item tag set above.
        switch (holder.getItemViewType()) {

            // Text posts only set the title and the body text.
            case 1:
                holder.setText(R.id.tv_content_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
                break;
            case 2:
                if(item.getTitle()!=null){
                    holder.setText(R.id.tv_content,item.getTitle());
                }else {
                    holder.setText(R.id.tv_content,"");
                }
                // The content view is hidden when the text just set is empty, which also covers a
                // null title.
                if (((TextView) holder.getView(R.id.tv_content)).getText().toString().equals("")) {
                    holder.setGone(R.id.tv_content, false);
                }else {
                    holder.setGone(R.id.tv_content, true);
                }
                holder.setGone(R.id.ll_others, true);
                ArrayList<String> images = new ArrayList<>();
                // Splitting gives at least one entry for any non-null string. "a.jpg" gives one
                // URL and "a.jpg,b.jpg" gives two. An empty string gives one empty entry, which
                // takes the single-image path.
                String[] picUrls = item.getImage_url().split(",");
                for (String s : picUrls) {
                    images.add(UrlUtils.changeUrl(s));
                }
                // Exactly one image uses the single-picture box and hides the nine-photo grid. The
                // gif marker shows when the URL list contains ".gif".
                if (images.size() == 1) {
                    holder.setGone(R.id.rl_single_pic, true);
                    holder.setGone(R.id.npl_item_moment_photos, false);
                    holder.setVisible(R.id.tv_single_pic_gif, item.getImage_url().contains(".gif"));
                    // Because && binds tighter than ||, this reads as (unlocked non-empty and not
                    // "0") or price "0". Unlocked "1" with price "30" passes. Unlocked "0" with
                    // price "0" passes. Unlocked "0" with price "30" fails. The same test is
                    // repeated in the click handlers below.
                    if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                        holder.setGone(R.id.rl_single_pic, true);
                        // Unlocked single images hide the price caption and its overlay before the
                        // picture arrives.
                        holder.setGone(R.id.iv_single_pic_fufei, false);
                        holder.setGone(R.id.iv_single_pic_z_tv, false);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(images.get(0)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                null,
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                false);
                                    }
                                });
                    } else if (item.getBlur_image_url() != null && !TextUtils.isEmpty(item.getBlur_image_url())) {
                        ArrayList<String> blurImages = new ArrayList<>();
                        String[] blurUrls = item.getBlur_image_url().split(",");
                        for (String s : blurUrls) {
                            blurImages.add(UrlUtils.changeUrl(s));
                        }
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(blurImages.get(0)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.iv_single_pic_fufei,true);
                                        holder.setGone(R.id.iv_single_pic_z_tv,true);
                                        holder.setGone(R.id.rl_single_pic,true);
                                        // The caption wraps the unlock price in fixed text. For a
                                        // price of "30", the 30 is placed between the two fixed
                                        // parts.
                                        holder.setText(R.id.iv_single_pic_fufei,"支付"+item.getUnlock_price()+"金币可解锁观看");
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                null,
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                false);
                                    }
                                });
                    } else {
                        // A locked post without blurred copies loads image_url as given. On
                        // failure the single-picture box is hidden. On success the caption shows,
                        // and setViewInfo is called with isVideo true, so the box gets the
                        // full-width, 201-based size instead of a shape-based one.
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(item.getImage_url()))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.rl_single_pic,false);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.rl_single_pic,true);
                                        holder.setGone(R.id.iv_single_pic_fufei,true);
                                        holder.setGone(R.id.iv_single_pic_z_tv,true);
                                        holder.setText(R.id.iv_single_pic_fufei,"支付"+item.getUnlock_price()+"金币可解锁观看");
                                        Log.e(TAG, "item.getUnlock_price():" + item.getUnlock_price());
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                null,
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                true);
                                    }
                                });
                    }
                } else if (images.size() > 1) {
                    // Several images start from the locked layout, with the single box shown and
                    // the grid hidden. The unlocked branch then swaps them so the grid shows every
                    // image.
                    holder.setGone(R.id.rl_single_pic, true);
                    holder.setGone(R.id.npl_item_moment_photos, false);
                    if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                        holder.setGone(R.id.rl_single_pic, false);
                        holder.setGone(R.id.npl_item_moment_photos, true);
                        ((MyBGANinePhotoLayout) holder.getView(R.id.npl_item_moment_photos)).setData(images, false, "");
                    } else if (item.getBlur_image_url() != null && !TextUtils.isEmpty(item.getBlur_image_url())) {
                        // Locked multi-image posts with blurred copies show only the first blurred
                        // URL as a cover, with the multi-image price caption.
                        ArrayList<String> blurImages = new ArrayList<>();
                        String[] blurUrls = item.getBlur_image_url().split(",");
                        for (String s : blurUrls) {
                            blurImages.add(UrlUtils.changeUrl(s));
                        }
                        if (blurImages.size() < images.size()) {
                            for (int i = 0; i < blurImages.size() - images.size(); i++) {
                                blurImages.add("");
                            }
                        }
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(blurImages.get(0)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.iv_single_pic_fufei,true);
                                        holder.setGone(R.id.iv_single_pic_z_tv,true);
                                        holder.setGone(R.id.rl_single_pic,true);
                                        holder.setText(R.id.iv_single_pic_fufei,"多图支付"+item.getUnlock_price()+"金币可解锁观看");
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                null,
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                false);
                                    }
                                });
                    } else {
                        ArrayList<String> coverImages = new ArrayList<>();
                        String[] coverUrls = item.getImage_url().split(",");
                        for (String s : coverUrls) {
                            coverImages.add(UrlUtils.changeUrl(s));
                        }
                        for (int i = 0; i < images.size(); i++) {
                            coverImages.add("");
                        }
                        // Only the first entry, the first image URL, is loaded as the cover of a
                        // locked multi-image post.
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(coverImages.get(0)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.rl_single_pic,false);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.rl_single_pic,true);
                                        holder.setGone(R.id.iv_single_pic_fufei,true);
                                        holder.setGone(R.id.iv_single_pic_z_tv,true);
                                        holder.setText(R.id.iv_single_pic_fufei,"多图支付"+item.getUnlock_price()+"金币可解锁观看");
                                        Log.e(TAG, "item.getUnlock_price():" + item.getUnlock_price());
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                null,
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                true);
                                    }
                                });
                    }
                }
                ((MyBGANinePhotoLayout) holder.getView(R.id.npl_item_moment_photos)).setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        if(MyUserInstance.getInstance().visitorIsLogin()){
                            if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                                // The grid's model list is cast to an ArrayList for the extra, and
                                // the tapped index is passed as positions.
                                ArrayList<String> photos = (ArrayList<String>) models;
                                context.startActivity(new Intent(context, PhotoInfoActivity.class)
                                        .putExtra("data",photos).putExtra("positions",position));
                            }else {
                                if(showPriceDialogClick!=null){
                                    showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                }
                            }
                        }
                    }
                });
                // An unlocked single picture opens the viewer with the comma-split image_url
                // entries as they are, without passing them through UrlUtils.changeUrl. A locked
                // one asks for the price dialog.
                holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(MyUserInstance.getInstance().visitorIsLogin()){
                            if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                                if (!TextUtils.isEmpty(item.getImage_url())) {
                                    ArrayList<String> photos = new ArrayList<>();
                                    String[] photoUrls = item.getImage_url().split(",");
                                    for (String s : photoUrls) {
                                        photos.add(s);
                                    }
                                    context.startActivity(new Intent(context, PhotoInfoActivity.class)
                                            .putExtra("data",photos));
                                }
                            }else {
                                if(showPriceDialogClick!=null){
                                    showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                }
                            }
                        }
                    }
                });
                break;
            // Video posts use image_url as the cover and video_url as the stream.
            case 3:
                if(item.getTitle()!=null) {
                    holder.setText(R.id.tv_content, item.getTitle());
                }else {
                    holder.setText(R.id.tv_content, "");
                }
                if (((TextView) holder.getView(R.id.tv_content)).getText().toString().equals("")) {
                    holder.setGone(R.id.tv_content, false);
                }else {
                    holder.setGone(R.id.tv_content, true);
                }
                // Unlocked video: the cover loads first, then the player is configured inside the
                // load callback, so nothing plays until the cover has arrived.
                if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(item.getImage_url()))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        // Hides the cover box and the price overlays. setViewInfo
                                        // still sets the cover image and gives the player, image
                                        // and box full width with the 201-based height.
                                        holder.setGone(R.id.rl_single_pic, false);
                                        holder.setGone(R.id.iv_single_pic_fufei, false);
                                        holder.setGone(R.id.iv_single_pic_z_tv, false);
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                (VideoView) holder.getView(R.id.player),
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                true);
                                        // The player lookup can return null, for example when the
                                        // layout has no player view; the cover is then all that is
                                        // shown.
                                        if (((VideoView) holder.getView(R.id.player)) == null) {
                                            return;
                                        }
                                        holder.getView(R.id.player).setVisibility(View.VISIBLE);
                                        // A new controller is built for each successful load and
                                        // receives the cover drawable as its start image. The
                                        // player uses the Ijk factory and the video URL passed
                                        // through changeUrl.
                                        MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                                        controller.addDefaultControlComponentWithDefaultStartIcon(
                                                ((VideoView) holder.getView(R.id.player)), "", false, resource);
                                        ((VideoView) holder.getView(R.id.player)).setVideoController(controller);
                                        ((VideoView) holder.getView(R.id.player)).setPlayerFactory(IjkPlayerFactory.create());
                                        ((VideoView) holder.getView(R.id.player)).setUrl(UrlUtils.changeUrl(item.getVideo_url()));
                                        ((VideoView) holder.getView(R.id.player)).setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                                            @Override
                                            public void onPlayerStateChanged(int playerState) {

                                            }

                                            @Override
                                            public void onPlayStateChanged(int playState) {
                                                // Each time playback reaches STATE_PLAYING, the
                                                // server is asked whether the post may still be
                                                // played. Any status other than "0" releases the
                                                // player, and a logged-in visitor then sees the
                                                // dialog from initCanWatch.
                                                if (playState == VideoView.STATE_PLAYING) {
                                                    HttpUtils.getInstance().checkMomentCanPlay(item.getId(), new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            JSONObject jsonObject = JSON.parseObject(response.body());
                                                            if (!jsonObject.getString("status").equals("0")) {
                                                                ((VideoView) holder.getView(R.id.player)).release();
                                                                if (MyUserInstance.getInstance().visitorIsLogin()) {
                                                                    initCanWatch();
                                                                }

                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                });
                }else {
                    // Locked video: the player is hidden, and the cover is shown with the price
                    // caption and overlay.
                    holder.setGone(R.id.player,false);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(item.getImage_url()))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (holder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        holder.setGone(R.id.rl_single_pic,true);
                                        holder.setGone(R.id.iv_single_pic_fufei,true);
                                        holder.setGone(R.id.iv_single_pic_z_tv,true);
                                        holder.setText(R.id.iv_single_pic_fufei,"支付"+item.getUnlock_price()+"金币可解锁观看");
                                        setViewInfo(resource,
                                                (ImageView) holder.getView(R.id.iv_single_pic),
                                                null,
                                                (RelativeLayout) holder.getView(R.id.rl_single_pic),
                                                true);
                                    }
                                });
                }
                // Tapping the video box opens the photo viewer with the item's photos when
                // unlocked. When locked, it asks for the price dialog with the row's position.
                holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(MyUserInstance.getInstance().visitorIsLogin()){
                            if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                                context.startActivity(new Intent(context, PhotoInfoActivity.class)
                                        .putExtra("data",item.getPhotos()));
                            }else {
                                if(showPriceDialogClick!=null){
                                    showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                }
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
        // The selection icon toggles only in edit mode. The flag is kept on the item, so it
        // survives recycling and is shown again by the edit block below.
        holder.getView(R.id.iv_chose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_edit){
                    item.setIs_chose(!item.getIs_chose());
                    if(item.getIs_chose()){
                        holder.setImageResource(R.id.iv_chose,R.mipmap.del_choose);
                    }else {
                        holder.setImageResource(R.id.iv_chose,R.mipmap.del_trends_unchoose);
                    }
                    // The listener is told after the icon changes, so it can recount the selected
                    // items from the data.
                    if(onChoseListener!=null){
                        onChoseListener.onChose();
                    }
                }
            }
        });
        // In edit mode the icon reflects the item's stored choice. Outside it, the icon is hidden
        // and row taps work again.
        if(is_edit){
            holder.getView(R.id.iv_chose).setVisibility(View.VISIBLE);
            // This must follow the itemView setOnClickListener call above, which makes the view
            // clickable again. It keeps row taps from reaching onItemClick while the user is
            // selecting.
            holder.itemView.setClickable(false);
            if(item.getIs_chose()){
                holder.setImageResource(R.id.iv_chose,R.mipmap.del_choose);
            }else {
                holder.setImageResource(R.id.iv_chose,R.mipmap.del_trends_unchoose);
            }
        }else {
            holder.getView(R.id.iv_chose).setVisibility(View.GONE);
            holder.itemView.setClickable(true);
        }

    }
    /**
     * Shows the no-more-free-views prompt whose button leads to the membership purchase screen.
     */
    private void initCanWatch() {
        if(priceDialogBuilder==null){

            priceDialogBuilder = new LivePriceDialog.Builder(context);
            // create runs before the setters, because the submit handler and the isShowing check
            // both use the livePriceDialog it produces.
            priceDialogBuilder.create();
            priceDialogBuilder.setContent("您今天的免费观影次数已经用完,请购买VIP无限观影所有视频");
            priceDialogBuilder.setTitle("无法观看");
            priceDialogBuilder.setSubmitText("购买VIP");
            priceDialogBuilder.setOnSubmit(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    priceDialogBuilder.livePriceDialog.dismiss();
                    context.startActivity(new Intent(context, BuyMemberActivity.class));
                }
            });
        }
        // If several playing rows fail the check, the already visible dialog is not shown a second
        // time.
        if(priceDialogBuilder.livePriceDialog.isShowing()){
            return;
        }
        priceDialogBuilder.livePriceDialog.show();

    }

    /**
     * Puts the loaded picture into the image view and sizes the views from the picture's shape.
     * isVideo forces the fixed video size, and videoView may be null.
     */
    private void setViewInfo(Drawable drawable, ImageView imageView, VideoView videoView, RelativeLayout rlSinglePic, boolean isVideo) {
//图片的原宽高
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Intrinsic sizes of 0 cannot be classified, so the views are left unchanged and the image
        // is not set.
        if (w == 0 | h == 0) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(drawable);
        // Video boxes keep full width and a height of px2dip(201). At density 2, that is 201 * 2 +
        // 0.5 = 402.5, truncated to 402.
        if (isVideo) {
            if(videoView!=null){
                videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = px2dip(201);
            }
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.getLayoutParams().height = px2dip(201);

            rlSinglePic.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlSinglePic.getLayoutParams().height = px2dip(201);
        } else {
            // Pictures get one of three boxes by orientation. Square is 224 by 224. Wider than
            // tall, such as 800 by 600, is 345 by 201. Taller than wide is 224 by 300. All values
            // are scaled through px2dip.
            if(w==h){
                Log.e("TAG", "正方形");
                imageView.getLayoutParams().width = px2dip(224);
                imageView.getLayoutParams().height = px2dip(224);
                rlSinglePic.getLayoutParams().width = px2dip(224);
                rlSinglePic.getLayoutParams().height = px2dip(224);
            }else if(w>h){
                Log.e("TAG", "长方形横");
                imageView.getLayoutParams().width = px2dip(345);
                imageView.getLayoutParams().height = px2dip(201);
                rlSinglePic.getLayoutParams().width = px2dip(345);
                rlSinglePic.getLayoutParams().height = px2dip(201);
            }else if(w<h) {
                Log.e("TAG", "长方形竖");
                imageView.getLayoutParams().width = px2dip(224);
                imageView.getLayoutParams().height = px2dip(300);
                rlSinglePic.getLayoutParams().width = px2dip(224);
                rlSinglePic.getLayoutParams().height = px2dip(300);
            }
            return;
        }
    }

    /**
     * Multiplies the value by the display density and adds 0.5 so the int cast rounds to the
     * nearest whole number. At density 2.75, 201 gives 552.75 + 0.5 = 553.25, which becomes 553.
     * With no context it returns 0.
     */
    public int px2dip(float pxValue) {
        if(context==null){
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }
    public OnChoseListener getOnChoseListener() {
        return onChoseListener;
    }

    public boolean isIs_edit() {
        return is_edit;
    }

    /**
     * Only stores the flag. Rows already on screen change only when they are bound again, for
     * example after the list is notified of a change.
     */
    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    /**
     * Called after each selection toggle in edit mode.
     */
    public interface OnChoseListener{
        public void onChose();
    }
    /**
     * Receives the layout position at tap time and the bound Trend.
     */
    public interface OnItemClick {
        void onItemclickListener(int position,Trend item);
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    /**
     * Registers the callback for taps on locked media. Despite its name, this method does not show
     * anything itself.
     */
    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick){
        this.showPriceDialogClick = showPriceDialogClick;
    }
    public interface ShowPriceDialogClick{
        public void showPriceDialog(int position);
    }
    /**
     * Builds and shows the share sheet for one post, with a thumbnail, the collect state and an
     * optional delete action.
     */
    private void showShareDialog(Trend item,Drawable drawable){
        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        // The share address is the configured moment URL prefix with the post id appended, so a
        // prefix ending in "id=" and post id 42 give a URL ending in "id=42".
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url() + item.getId());
        ShareDialog dialog = builder.create();
        dialog.show();
        builder.showBottom2();
        builder.setContent(item.getTitle());
        builder.setTitle("推荐你这个动态");
        // The dialog's collect flag follows the same null-or-"0" rule as the row icons.
        if(item.getCollected()==null||item.getCollected().equals("0")){
            builder.setIs_collect("0");
        }else {
            builder.setIs_collect("1");
        }
        // A null drawable, such as the one passed after a failed avatar load, is replaced with the
        // default image for the thumbnail.
        if(drawable==null){
            builder.setTumb(drawableToBitmap(context.getDrawable(R.mipmap.moren)));
        }else {
            builder.setTumb(drawableToBitmap(drawable));
        }
        // Deletion is offered only in screen mode 14, and only for the current user's own post.
        if(type==14&& item.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())){
            builder.showDel();
        }
        builder.setType("2");
        builder.setId(item.getId());
        builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
            @Override
            public void collect(String s) {
                if(s.equals("1")){
                    ToastUtils.showT("收藏成功");
                }else {
                    ToastUtils.showT("取消收藏");
                }
                // Updates the first item in the data with the same id. There is no notify, so the
                // row's collect icon changes only on its next bind.
                for(int i=0;i<getData().size();i++){
                    if(getData().get(i).getId().equals(item.getId())){
                        getData().get(i).setCollected(s);
                        break;
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setOnDelMomentListener(new ShareDialog.OnDelMomentListener() {
            @Override
            public void del(String s) {
                ToastUtils.showT("删除成功");
                // Removes the first item with the matching id and redraws the whole list, since
                // positions after it shift.
                for(int i=0;i<getData().size();i++){
                    if(getData().get(i).getId().equals(item.getId())){
                        getData().remove(i);
                        notifyDataSetChanged();
                        break;
                    }
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * Draws the drawable into a new bitmap of its intrinsic size, used as the share thumbnail.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because the drawable paints only inside its bounds; with
        // empty bounds nothing would land on the bitmap.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }
}
