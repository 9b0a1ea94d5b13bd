/*
 * Binds search-result feed entries (Trend) into three row layouts, for text, pictures and video,
 * and wires each row's like, collect, share, avatar and media taps. convert fills the shared
 * header first and then branches on the view type. Paid media stays behind a blurred or cover
 * image unless the entry is unlocked or its unlock price is "0". Image loads finish
 * asynchronously, so each callback compares the Trend tagged on the item view with its own before
 * touching a row that may have been recycled. Locked taps go to the registered
 * ShowPriceDialogClick, row taps go to OnItemClick, and a failed play check opens a lazily built
 * VIP dialog.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.Profile;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.PhotoInfoActivity;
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
 * Multi-type adapter: the view type of each Trend selects one of the three layouts registered in
 * the constructor, and convert binds every type.
 */
public class SearchResultTrendAdapter extends BaseMultiItemQuickAdapter<Trend, BaseViewHolder> {
    /**
     * Optional listener for whole-row taps. It stays null until setOnItemClick is called, and taps
     * are then ignored.
     */
    private OnItemClick onItemClick;
    /**
     * Caller-supplied screen type. It is only read in showShareDialog, where the value 14 allows
     * the owner of an entry to delete it.
     */
    private int type;
    /**
     * Optional listener that receives the row position when a locked, priced item is tapped. With
     * no listener such taps do nothing.
     */
    private ShowPriceDialogClick showPriceDialogClick;
    /**
     * Registers view type 1 for text, 2 for pictures and 3 for video. Any other type has no layout
     * mapped here.
     */
    public SearchResultTrendAdapter( @Nullable List<Trend> data, int type, Context context , BGANinePhotoLayout.Delegate photoDelegate) {
        super(data);
        this.context=context;
        this.photoDelegate=photoDelegate;
        this.type = type;
        addItemType(1, R.layout.history_trend_item_text);
        addItemType(2, R.layout.history_trend_item_pic);
        addItemType(3, R.layout.history_trend_item_video);
    }

    /**
     * Used for starting activities, loading images and reading resources. px2dip returns 0 when it
     * is null.
     */
    public Context context;
    /**
     * Kept as given. The nine-photo grids in convert install their own delegate instead of this
     * one.
     */
    public BGANinePhotoLayout.Delegate photoDelegate;


    /**
     * Built on first need by initCanWatch and reused afterwards, so at most one VIP dialog
     * instance exists per adapter.
     */
    public LivePriceDialog.Builder priceDialogBuilder;
    /**
     * Shows the "cannot watch, buy VIP" dialog. The builder is created and configured once;
     * create() runs before any setters so that livePriceDialog exists when it is shown or
     * dismissed.
     */
    private void initCanWatch(){
        if(priceDialogBuilder==null){
            priceDialogBuilder = new LivePriceDialog.Builder(context);
            priceDialogBuilder.create();
            priceDialogBuilder.setContent("您今天的免费观影次数已经用完,请购买VIP无限观影所有视频");
            priceDialogBuilder.setTitle("无法观看");
            priceDialogBuilder.setSubmitText("购买VIP");
            priceDialogBuilder.setOnSubmit(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the dialog before opening the membership screen, so the dialog
                    // does not linger when the user comes back.
                    priceDialogBuilder.livePriceDialog.dismiss();
                    context.startActivity(new Intent(context, BuyMemberActivity.class));
                }
            });
        }
        // A play check can fire again while the dialog is still open, and this return keeps a
        // second show() from stacking on the first.
        if(priceDialogBuilder.livePriceDialog.isShowing()){
            return;
        }
        priceDialogBuilder.livePriceDialog.show();
    }

    /**
     * Makes the image view visible and sizes it and its container by the drawable's shape. With
     * flag set, every shape gets full width by 201; otherwise a square gets 224x224, landscape
     * 345x201 and portrait 224x300, all passed through px2dip. For example, a 1080x1920 image
     * without flag is portrait and becomes 224x300, which is 672x900 at density 3.0.
     */
    private void setViewInfo(Drawable drawable, ImageView iv, VideoView vv,RelativeLayout rl, boolean flag) {
        int width = drawable.getIntrinsicWidth(); // 获取bitmap宽
        int height = drawable.getIntrinsicHeight(); // 获取bitmap高
        // If either intrinsic dimension is zero, the shape can't be classified, so the views are
        // left untouched and stay as they were.
        if (width == 0 | height == 0) {
            return;
        }
        iv.setVisibility(View.VISIBLE);
        iv.setImageDrawable(drawable);
        // Full-width mode is used for the paid placeholder and for video covers. The VideoView,
        // when one is given, gets the same full-width 201 size as the cover.
        if(flag){
            if(vv!=null){
                vv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                vv.getLayoutParams().height = px2dip(201.0f);
            }
            iv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            iv.getLayoutParams().height = px2dip(201.0f);
            rl.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl.getLayoutParams().height = px2dip(201.0f);
            return;
        }
        if (width == height) {
            Log.e("TAG", "正方形");
            iv.getLayoutParams().width = px2dip(224.0f);
            iv.getLayoutParams().height = px2dip(224.0f);
            rl.getLayoutParams().width = px2dip(224.0f);
            rl.getLayoutParams().height = px2dip(224.0f);
        } else if (width > height) {
            Log.e("TAG", "长方形横");
            iv.getLayoutParams().width = px2dip(345.0f);
            iv.getLayoutParams().height = px2dip(201.0f);
            rl.getLayoutParams().width = px2dip(345.0f);
            rl.getLayoutParams().height = px2dip(201.0f);
        } else if (width < height) {
            Log.e("TAG", "长方形竖");
            iv.getLayoutParams().width = px2dip(224.0f);
            iv.getLayoutParams().height = px2dip(300.0f);
            rl.getLayoutParams().width = px2dip(224.0f);
            rl.getLayoutParams().height = px2dip(300.0f);
        }
    }

    /**
     * Builds and shows the share sheet for one entry. The link is the configured moment share URL
     * with the entry id appended, and the thumbnail is the loaded avatar or the default image when
     * d is null. Collect and delete results are written back into the adapter's data list.
     */
    private void showShareDialog(Trend item, Drawable d) {
        ShareDialog.Builder shareDialog = new ShareDialog.Builder(context);
        shareDialog.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url() + item.getId());
        ShareDialog shareDialog2 = shareDialog.create();
        shareDialog2.show();
        shareDialog.showBottom2();
        shareDialog.setContent(item.getTitle());
        shareDialog.setTitle("推荐你这个动态");
        // A null collected value counts as not collected, and anything other than "0" counts as
        // collected, which matches the check in convert.
        if (item.getCollected() != null && !item.getCollected().equals("0")) {
            shareDialog.setIs_collect("1");
        } else {
            shareDialog.setIs_collect("0");
        }
        if (d == null) {
            shareDialog.setTumb(drawableToBitmap(context.getDrawable(R.mipmap.moren)));
        } else {
            shareDialog.setTumb(drawableToBitmap(d));
        }
        // The delete action appears only on screen type 14 and only when the entry's uid equals
        // the logged-in user's id.
        if (type == 14) {
            if (item.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
                shareDialog.showDel();
            }
        }
        shareDialog.setType("2");
        shareDialog.setId(item.getId());

        shareDialog.setOnCollectListener(new ShareDialog.OnCollectListener() {
            @Override
            public void collect(String is_collect) {
                if (is_collect.equals("1")) {
                    ToastUtils.showT("收藏成功");
                } else {
                    ToastUtils.showT("取消收藏");
                }
                // Finds the first entry in the adapter list with the same id and updates its
                // collected flag. No refresh is requested here, so the icon changes the next time
                // the row is bound.
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getId().equals(item.getId())) {
                        getData().get(i).setCollected(is_collect);
                        break;
                    }
                }
                shareDialog2.dismiss();
            }
        });

        shareDialog.setOnDelMomentListener(new ShareDialog.OnDelMomentListener() {

            @Override
            public void del(String momentId) {
                ToastUtils.showT("删除成功");
                // Removes the first entry with a matching id and refreshes the whole list. If no
                // id matches, the list is left unchanged.
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getId().equals(item.getId())) {
                        getData().remove(i);
                        notifyDataSetChanged();
                        break;
                    }
                }
                shareDialog2.dismiss();
            }
        });
    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap. Drawables that are not opaque
     * use ARGB_8888 to keep transparency; opaque ones use RGB_565, which needs half the memory per
     * pixel.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888 : Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Delegates unchanged: the base class takes the type from the Trend's item type, which then
     * picks the layout registered in the constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Binds one row. The shared header, counters, tags and listeners come first, then the switch
     * fills the type-specific media. Listeners are re-set on every bind so they capture the
     * current trend and holder rather than those of a recycled row.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, Trend trend) {
        // Jump text is shown only when non-empty. It becomes a link only if jump_url is non-empty
        // and passes StringUtil.checkUrl; otherwise it stays plain text.
        if(trend.getJump_content()!=null&&!TextUtils.isEmpty(trend.getJump_content())){
            TextView tvJump=holder.getView(R.id.tv_jump);
            tvJump.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder=new SpannableStringBuilder();
            builder.append(trend.getJump_content());
            int length=trend.getJump_content().length();
            // Opening the link uses an ACTION_VIEW intent on jump_url, started from the item
            // view's own context. The link color is set when the span is drawn.
            ClickableSpan clickableSpan=new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(trend.getJump_url());
                    intent.setData(content_url);
                    holder.itemView.getContext().startActivity(intent);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#5A57FF"));
                }
            };
            if(!TextUtils.isEmpty(trend.getJump_url())&&StringUtil.checkUrl(trend.getJump_url())){
                builder.setSpan(clickableSpan,0,length,0);
            }
            // A ClickableSpan only gets tap events once a LinkMovementMethod is attached to the
            // TextView.
            tvJump.setMovementMethod(LinkMovementMethod.getInstance());
            tvJump.setText(builder, TextView.BufferType.SPANNABLE);
        }else{
            holder.getView(R.id.tv_jump).setVisibility(View.GONE);
        }
        // String.valueOf allows the flag to be compared as text whatever its type. Only "1"
        // switches to the second header block, ll_v2.
        if (String.valueOf(trend.getIs_admin()).equals("1")) {
            holder.getView(R.id.ll_v1).setVisibility(View.GONE);
            holder.getView(R.id.ll_v2).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_v1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_v2).setVisibility(View.GONE);
        }
        //个人资料
        if (trend.getUser().getProfile() == null) {
            // Stands in an all-empty profile when the user has none, and stores it on the user, so
            // that the age and gender reads below always have an object to work on.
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
            trend.getUser().setProfile(profile);
        }

        holder.setText(R.id.tv_name, trend.getUser().getNick_name());
        // The creation time is rendered by FormatCurrentData.getTimeRange2.
        holder.setText(R.id.tv_time, FormatCurrentData.getTimeRange2(trend.getCreate_time()));
        // INVISIBLE rather than GONE keeps the group badge's space in the layout when an entry has
        // no group.
        if (trend.getGroup() != null) {
            holder.getView(R.id.rl_guanzi).setVisibility(View.VISIBLE);
            if (trend.getGroup().getTitle() != null) {
                holder.setText(R.id.tv_quanzi, trend.getGroup().getTitle());
            }
        } else {
            holder.getView(R.id.rl_guanzi).setVisibility(View.INVISIBLE);
        }
        // A null watch count leaves the text as it was.
        if (trend.getWatch_count() != null) {
            holder.setText(R.id.tv_number, trend.getWatch_count());
        }
        //赞
        if (!trend.getLike_count().equals("0")) {
            // A like count of "0" shows the label "点赞" instead of a number. The comment count
            // below follows the same rule.
            holder.setText(R.id.tv_zan, trend.getLike_count());
        } else {
            holder.setText(R.id.tv_zan, "点赞");
        }
        ((LabelsView) holder.getView(R.id.labels)).setLabels(new ArrayList<String>());
        // The label view was cleared just before this check, so a recycled row never keeps the
        // previous entry's tags; it is refilled only when this trend has tags.
        if (trend.getTag() != null && trend.getTag().size() != 0) {
            LabelsView labelsView = holder.getView(R.id.labels);
            labelsView.setLabels(trend.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return data.getTag_name();
                }
            });
        }
        //评论
        if (!trend.getComment_count().equals("0")) {
            // Shows the comment count, unless it is "0", in which case the label "评论" appears.
            holder.setText(R.id.tv_liuyan, trend.getComment_count());
        } else {
            holder.setText(R.id.tv_liuyan, "评论");
        }
        // The age badge appears only for a non-null, non-empty age. The substituted empty profile
        // therefore hides it.
        if (trend.getUser().getProfile().getAge() != null && !trend.getUser().getProfile().getAge().isEmpty()) {
            holder.getView(R.id.age_tv).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.age_tv)).setText(trend.getUser().getProfile().getAge());
        } else {
            holder.getView(R.id.age_tv).setVisibility(View.GONE);
        }

        // Only gender "1" gets the boy icon; every other value, including the empty default, gets
        // the girl icon.
        if (trend.getUser().getProfile().getGender().equals("1")) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.boy_transparent1);
            ((TextView) holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.gir_transparentl1);
            ((TextView) holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        //等级
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(MyUserInstance.getInstance().getLevel(trend.getUser().getUser_level())).into((ImageView)holder.getView(R.id.iv_user_level));
        //头像
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(trend.getUser().getAvatar())).into((CircleImageView)holder.getView(R.id.civ_avatar));
        // Entries posted by the logged-in user are marked unlocked on the model itself, so the
        // media branches below show their full content for free.
        if (trend.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
            trend.setUnlocked("1");
        }
        //点赞
        if (trend.getLiked() == null) {
            // A null liked value is drawn the same way as "0", as not liked.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView)holder.getView(R.id.iv_zan));
        } else {
            if (trend.getLiked().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView)holder.getView(R.id.iv_zan));
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView)holder.getView(R.id.iv_zan));
            }
        }
        //收藏
        if (trend.getCollected() == null) {
            // A null collected value is drawn the same way as "0", with the plain icon and the
            // "收藏" label.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect).into((ImageView)holder.getView(R.id.iv_collect));
            holder.setText(R.id.tv_collect, "收藏");
        } else {
            if (trend.getCollected().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect).into((ImageView)holder.getView(R.id.iv_collect));
                holder.setText(R.id.tv_collect, "收藏");
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect_okay).into((ImageView)holder.getView(R.id.iv_collect));
                holder.setText(R.id.tv_collect, "已收藏");
            }
        }
        //头像点击
        ((CircleImageView)holder.getView(R.id.civ_avatar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile screen and passes the entry's uid as "data".
                context.startActivity(new Intent(context, AnchorCenterActivity.class).putExtra("data", trend.getUid()));
            }
        });

        //获取ItemView前的位置
        holder.setTag(R.id.ll_item, holder.getLayoutPosition());
        // Tags the item view with this Trend. Every asynchronous image callback compares this tag
        // with its own trend and returns if the row has since been rebound to another entry.
        holder.itemView.setTag(R.id.iv_single_pic, trend);
        //点赞
        holder.getView(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String like = trend.getLiked();
                    // A non-null liked value other than "0" means the entry is liked, so the tap
                    // sends an unlike; otherwise it sends a like.
                    if (like != null && !like.equals("0")) {
                        HttpUtils.getInstance().unlikeMoment(trend.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView)holder.getView(R.id.iv_zan));
                                    // The server's returned like_count replaces the local one. A
                                    // returned "0" shows the label instead of the number.
                                    if (jsonObject.getJSONObject("data").getString("like_count").equals("0")) {
                                        holder.setText(R.id.tv_zan, "点赞");
                                    } else {
                                        holder.setText(R.id.tv_zan, jsonObject.getJSONObject("data").getString("like_count"));
                                    }
                                    trend.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                    trend.setLiked("0");
                                }
                            }
                        });
                    } else {
                        HttpUtils.getInstance().likeMoment(trend.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView)holder.getView(R.id.iv_zan));
                                    holder.setText(R.id.tv_zan, jsonObject.getJSONObject("data").getString("like_count"));
                                    trend.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                    trend.setLiked("1");
                                }
                            }
                        });
                    }
                }
            }
        });
        //收藏
        holder.getView(R.id.rl_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String collect = trend.getCollected();
                    if (collect != null && !collect.equals("0")) {
                        HttpUtils.getInstance().momentCollect(trend.getId(), "0", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect).into((ImageView)holder.getView(R.id.iv_collect));
                                    holder.setText(R.id.tv_collect, "收藏");
                                    trend.setCollected("0");
                                }
                            }
                        });
                    } else {
                        HttpUtils.getInstance().momentCollect(trend.getId(), "1", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect_okay).into((ImageView)holder.getView(R.id.iv_collect));
                                    holder.setText(R.id.tv_collect, "已收藏");
                                    trend.setCollected("1");
                                }
                            }
                        });
                    }
                }
            }
        });
        //分享
        holder.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().centerCrop().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(UrlUtils.changeUrl(trend.getUser().getAvatar())))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    showShareDialog(trend, null);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    showShareDialog(trend, resource);
                                }
                            });
                }
            }
        });
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items above are inserted or removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemclickListener(holder.getLayoutPosition(), trend);
                }
            }
        });
        // Type 1 shows title and body text. Type 2 shows a single image or a nine-photo grid. Type
        // 3 shows a video player or a locked cover.
        switch (holder.getItemViewType()) {
            case 1:
                // In this layout a true second argument to setGone shows the view and false hides
                // it, as the empty-text check in the picture branch shows.
                holder.setGone(R.id.rl_content_title, true);
                holder.setText(R.id.tv_content_title, trend.getTitle());
                holder.setText(R.id.tv_content, trend.getContent());
                break;
            case 2:
                // Picture and video rows show the title in the content text view and hide that
                // view when the title is null or empty.
                if (trend.getTitle() != null) {
                    holder.setText(R.id.tv_content, trend.getTitle());
                } else {
                    holder.setText(R.id.tv_content, "");
                }
                if (((TextView) holder.getView(R.id.tv_content)).getText().toString().equals("")) {
                    holder.setGone(R.id.tv_content, false);
                } else {
                    holder.setGone(R.id.tv_content, true);
                }
                holder.setGone(R.id.ll_others, true);
                ArrayList<String> newPhotos = new ArrayList<String>();
                // image_url holds comma-separated addresses, and each one is passed through
                // UrlUtils.changeUrl. An empty image_url splits into one empty element and so
                // takes the single-picture branch.
                String[] photos = trend.getImage_url().split(",");
                for (String s : photos) {
                    newPhotos.add(UrlUtils.changeUrl(s));
                }
                // With one photo there are three cases: unlocked or free shows the real image;
                // locked with a blur URL shows the first blurred image plus a price caption;
                // locked without a blur URL shows the real image at full width with the price
                // caption.
                if (newPhotos.size() == 1) {
                    holder.setGone(R.id.rl_single_pic, true);
                    holder.setGone(R.id.npl_item_moment_photos, false);
                    // The expression groups as (unlocked non-empty and not "0") or (price "0").
                    // For example, unlocked "" with price "0" is shown in full, while unlocked "0"
                    // with price "5" is not.
                    if (!TextUtils.isEmpty(trend.getUnlocked()) && !trend.getUnlocked().equals("0") || trend.getUnlock_price().equals("0")) {
                        holder.setGone(R.id.rl_single_pic, true);
                        // Hides the price caption and the overlay that a locked entry may have
                        // left on this recycled row.
                        holder.setGone(R.id.iv_single_pic_fufei, false);
                        holder.setGone(R.id.iv_single_pic_z_tv, false);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(newPhotos.get(0))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Identity check against the item view's tag: if the row now holds
                                // another trend, the finished image is dropped.
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                // Without flag, the single image is sized by its own shape:
                                // square, landscape or portrait.
                                setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), null,(RelativeLayout) holder.getView(R.id.rl_single_pic), false);
                            }
                        });
                    } else if (trend.getBlur_image_url() != null && !TextUtils.isEmpty(trend.getBlur_image_url())) {
                        ArrayList<String> newPhotos1 = new ArrayList<String>();
                        String[] photos1 = trend.getBlur_image_url().split(",");
                        for (String s : photos1) {
                            newPhotos1.add(UrlUtils.changeUrl(s));
                        }
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(newPhotos1.get(0))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                holder.setGone(R.id.iv_single_pic_fufei, true);
                                holder.setGone(R.id.iv_single_pic_z_tv, true);
                                holder.setGone(R.id.rl_single_pic, true);
                                holder.setText(R.id.iv_single_pic_fufei, "支付" + trend.getUnlock_price() + "金币可解锁观看");

                                setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), null,(RelativeLayout) holder.getView(R.id.rl_single_pic), false);
                            }
                        });
                    } else {
                        // No blur is available, so the real image_url is loaded. The caption and
                        // overlay are shown over it, and a failed load hides the image block.
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(trend.getImage_url())).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                holder.setGone(R.id.rl_single_pic, false);
                            }
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                holder.setGone(R.id.rl_single_pic, true);
                                holder.setGone(R.id.iv_single_pic_fufei, true);
                                holder.setGone(R.id.iv_single_pic_z_tv, true);
                                holder.setText(R.id.iv_single_pic_fufei, "支付" + trend.getUnlock_price() + "金币可解锁观看");
                                Log.e(BaseQuickAdapter.TAG, "item.getUnlock_price():" + trend.getUnlock_price());
                                // Here flag is true, so the locked image takes full width at the
                                // fixed 201 height whatever its shape.
                                setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), null,(RelativeLayout) holder.getView(R.id.rl_single_pic), true);
                            }
                        });
                    }
                } else if (newPhotos.size() > 1) {
                    // These first lines show the single cover and hide the grid. The unlocked case
                    // then reverses that and hands every photo to the grid.
                    holder.setGone(R.id.rl_single_pic, true);
                    holder.setGone(R.id.npl_item_moment_photos, false);
                    // Same unlocked-or-free test as in the single-photo case. A passing entry
                    // shows all its photos in the nine-photo grid.
                    if (!TextUtils.isEmpty(trend.getUnlocked()) && !trend.getUnlocked().equals("0") || trend.getUnlock_price().equals("0")) {
                        holder.setGone(R.id.rl_single_pic, false);
                        holder.setGone(R.id.npl_item_moment_photos, true);
                        ((MyBGANinePhotoLayout) holder.getView(R.id.npl_item_moment_photos)).setData(newPhotos, false, "");
                    } else if (trend.getBlur_image_url() != null && !TextUtils.isEmpty(trend.getBlur_image_url())) {
                        ArrayList<String> newPhotos2 = new ArrayList<String>();
                        String[] photos2 = trend.getBlur_image_url().split(",");
                        for (String s : photos2) {
                            newPhotos2.add(UrlUtils.changeUrl(s));
                        }
                        if (newPhotos2.size() < newPhotos.size()) {
                            for (int i = 0; i < newPhotos2.size() - newPhotos.size(); i++) {
                                newPhotos2.add("");
                            }
                        }
                        // Only the first blurred address is loaded; it becomes the single cover
                        // with the multi-photo price caption.
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(newPhotos2.get(0))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                holder.setGone(R.id.iv_single_pic_fufei, true);
                                holder.setGone(R.id.iv_single_pic_z_tv, true);
                                holder.setGone(R.id.rl_single_pic, true);
                                holder.setText(R.id.iv_single_pic_fufei, "多图支付" + trend.getUnlock_price() + "金币可解锁观看");

                                setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), null,(RelativeLayout) holder.getView(R.id.rl_single_pic), false);
                            }
                        });
                    } else {
                        // Without a blur URL, the first real image is loaded as the locked cover.
                        // The empty strings added after it are never read, because only element 0
                        // is used.
                        ArrayList<String> newPhotos3 = new ArrayList<String>();
                        String[] photos3 = trend.getImage_url().split(",");
                        for (String s : photos3) {
                            newPhotos3.add(UrlUtils.changeUrl(s));
                        }
                        for (int i = 0; i < newPhotos.size(); i++) {
                            newPhotos3.add("");
                        }
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(newPhotos3.get(0))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                // A failed cover load hides the single-picture block, and the row
                                // shows no image.
                                holder.setGone(R.id.rl_single_pic, false);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                holder.setGone(R.id.rl_single_pic, true);
                                holder.setGone(R.id.iv_single_pic_fufei, true);
                                holder.setGone(R.id.iv_single_pic_z_tv, true);
                                holder.setText(R.id.iv_single_pic_fufei, "多图支付" + trend.getUnlock_price() + "金币可解锁观看");
                                Log.e(BaseQuickAdapter.TAG, "item.getUnlock_price():" + trend.getUnlock_price());

                                setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), null,(RelativeLayout) holder.getView(R.id.rl_single_pic), true);
                            }
                        });
                    }
                }
                ((MyBGANinePhotoLayout) holder.getView(R.id.npl_item_moment_photos)).setDelegate(new BGANinePhotoLayout.Delegate() {
                    // A grid tap on an entry that is locked and priced sends the row position to
                    // the price listener and stops. Otherwise it opens the photo viewer with every
                    // grid address and the tapped index. Visitors who are not logged in get no
                    // action.
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            // Locked means unlocked is empty or "0". This is the exact inverse of
                            // the first half of the bind-time test.
                            if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")) {
                                if (!trend.getUnlock_price().equals("0")) {
                                    if (showPriceDialogClick != null) {
                                        showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                    }
                                    return;
                                }
                            }
                            context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", (ArrayList<String>) models).putExtra("positions", position));
                        }
                    }
                });
                // A tap on the single picture applies the same lock gate. Once it passes, the
                // viewer receives the raw split image_url entries, not the changeUrl versions
                // shown in the row.
                holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")) {
                                if (!trend.getUnlock_price().equals("0")) {
                                    if (showPriceDialogClick != null) {
                                        showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                    }
                                    return;
                                }
                            }
                            if (!TextUtils.isEmpty(trend.getImage_url())) {
                                ArrayList<String> newPhotos = new ArrayList<String>();
                                String[] photos = trend.getImage_url().split(",");
                                for (String s : photos) {
                                    newPhotos.add(s);
                                }
                                context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", (ArrayList<String>) newPhotos));
                            }

                        }
                    }
                });
                break;
            // Video rows: an unlocked or free entry loads the cover and then sets up the player,
            // while a locked entry shows the cover with a price caption and hides the player.
            case 3:
                if (trend.getTitle() != null) {
                    holder.setText(R.id.tv_content, trend.getTitle());
                } else {
                    holder.setText(R.id.tv_content, "");
                }
                if (((TextView) holder.getView(R.id.tv_content)).getText().toString().equals("")) {
                    holder.setGone(R.id.tv_content, false);
                } else {
                    holder.setGone(R.id.tv_content, true);
                }
                // The same unlocked-or-free test as for pictures decides whether the player is
                // built at all.
                if (!TextUtils.isEmpty(trend.getUnlocked()) && !trend.getUnlocked().equals("0") || trend.getUnlock_price().equals("0")) {
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(trend.getImage_url()))
                            .into(new SimpleTarget<Drawable>() {
                                      @Override
                                      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                          if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                          // Hides the single-picture block and the price overlays
                                          // that a locked state on a recycled row may have left
                                          // visible.
                                          holder.setGone(R.id.rl_single_pic, false);
                                          holder.setGone(R.id.iv_single_pic_fufei, false);
                                          holder.setGone(R.id.iv_single_pic_z_tv, false);

                                          // Passing the VideoView gives the player the same
                                          // full-width 201 size as the cover.
                                          setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), (VideoView) holder.getView(R.id.player),(RelativeLayout) holder.getView(R.id.rl_single_pic), true);

                                          // The player is configured only after the cover loads,
                                          // because the controller is handed the cover drawable.
                                          if ((VideoView) holder.getView(R.id.player) == null)
                                              return;
                                          holder.getView(R.id.player).setVisibility(View.VISIBLE);
                                          //创建控制器
                                          MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                                          // A new controller is built on each cover load, using
                                          // the cover drawable, and is then given to the player
                                          // with the Ijk player factory and the converted video
                                          // URL.
                                          controller.addDefaultControlComponent((VideoView) holder.getView(R.id.player), "", false, resource);
                                          ((VideoView) holder.getView(R.id.player)).setVideoController(controller);//设置控制器
                                          ((VideoView) holder.getView(R.id.player)).setPlayerFactory(IjkPlayerFactory.create());
                                          ((VideoView) holder.getView(R.id.player)).setUrl(UrlUtils.changeUrl(trend.getVideo_url()));
                                          ((VideoView) holder.getView(R.id.player)).setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                                              @Override
                                              public void onPlayerStateChanged(int playerState) {

                                              }

                                              @Override
                                              public void onPlayStateChanged(int playState) {
                                                  // When playback reaches the playing state, the
                                                  // server is asked whether this entry may be watched.
                                                  // Any status other than "0" releases the player, and
                                                  // a logged-in visitor then sees the VIP dialog.
                                                  if(playState==VideoView.STATE_PLAYING){
                                                      //验证视频是否可以观看
                                                      HttpUtils.getInstance().checkMomentCanPlay(trend.getId(),new StringCallback(){
                                                          @Override
                                                          public void onSuccess(Response<String> response) {
                                                              // The body is parsed directly here rather than
                                                              // through HttpUtils.check.
                                                              JSONObject jsonObject= JSON.parseObject(response.body());
                                                              if(!jsonObject.getString("status").equals("0")){
                                                                  ((VideoView) holder.getView(R.id.player)).release();
                                                                  if(MyUserInstance.getInstance().visitorIsLogin()){
                                                                      initCanWatch();
                                                                  }

                                                              }
                                                          }
                                                      });
                                                  }
                                              }
                                          });

                                      }
                                  }
                            );
                } else {
                    // Locked video: the player is hidden and only the cover is shown at full
                    // width, with the price caption over it.
                    holder.setGone(R.id.player, false);
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(trend.getImage_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                            holder.setGone(R.id.rl_single_pic, true);
                            holder.setGone(R.id.iv_single_pic_fufei, true);
                            holder.setGone(R.id.iv_single_pic_z_tv, true);
                            holder.setText(R.id.iv_single_pic_fufei, "支付" + trend.getUnlock_price() + "金币可解锁观看");
                            setViewInfo(resource, (ImageView) holder.getView(R.id.iv_single_pic), null,(RelativeLayout) holder.getView(R.id.rl_single_pic), true);

                        }
                    });
                }

                // A tap on the video cover applies the same lock gate; once it passes, it opens
                // the photo viewer with the entry's photos.
                holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")) {
                                if (!trend.getUnlock_price().equals("0")) {
                                    if (showPriceDialogClick != null) {
                                        showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                    }
                                    return;
                                }
                            }
                            context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", trend.getPhotos()));
                        }
                    }
                });

                break;
        }
    }
    /**
     * Multiplies by the screen density and rounds to the nearest whole pixel; for example, 201 at
     * density 3.0 gives 603.5, which truncates to 603. It returns 0 when context is null.
     */
    public int px2dip(float pxValue) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue * scale + 0.5f);
        }
        return 0;
    }


    /**
     * Replaces any earlier row-tap listener. Passing null turns row taps off.
     */
    public void setOnItemClick(SearchResultTrendAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Registers the listener for locked taps. Passing null makes those taps do nothing.
     */
    public void showPriceDialogClick(SearchResultTrendAdapter.ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;
    }

    /**
     * Receives the layout position of a row whose locked, priced media was tapped.
     */
    public interface ShowPriceDialogClick {
        void showPriceDialog(int layoutPosition);
    }


    /**
     * Receives the layout position at tap time and the bound Trend for a whole-row tap.
     */
    public interface OnItemClick {
        void onItemclickListener(int position, Trend trend);
    }

}
