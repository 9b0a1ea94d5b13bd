/*
 * Binds a list of Trend posts into feed rows, using one of three layouts chosen by each item's
 * type: text, pictures or video. For each row, convert first fills the shared parts (jump link,
 * author header, tags, counters, like/collect/share buttons) and then the content for that type.
 * The like, collect and video-play checks call HttpUtils and, on success, update both the row's
 * views and the Trend object, so the new state survives when the row is bound again. Paid pictures
 * and video stay behind an overlay until the item counts as unlocked. Image loads finish
 * asynchronously and check a tag on the row so they do not draw into a row that now shows another
 * post. The host reacts to row clicks and price prompts through the OnItemClick and
 * ShowPriceDialogClick callbacks.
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
 * BaseMultiItemQuickAdapter picks each row's layout from the type the Trend entry reports, so the
 * type values must match the three registered in the constructor.
 */
public class HistoryTrendItemLv2Adapter extends BaseMultiItemQuickAdapter<Trend, BaseViewHolder> {
    /**
     * Used for Glide loads, resources, dialogs and every startActivity call in this adapter, so it
     * must be an Activity-capable context that outlives the list.
     */
    public Context context;
    public BGANinePhotoLayout.Delegate photoLayoutDelegate;
    /**
     * Stays null until setOnItemClick is called; a row tap does nothing while it is null.
     */
    private OnItemClick onItemClick;
    /**
     * Stays null until showPriceDialogClick is called; taps on locked pictures or video do nothing
     * while it is null.
     */
    private ShowPriceDialogClick showPriceDialogClick;
    /**
     * Created on first use by initCanWatch and then kept, so all rows share one "cannot watch"
     * dialog.
     */
    public LivePriceDialog.Builder priceDialogBuilder;
    /**
     * Only compared with 14 in showShareDialog, where it decides whether the share sheet offers
     * deletion of the user's own post.
     */
    private int type;

    /**
     * Registers the layouts for item type 1 (text), 2 (pictures) and 3 (video); a Trend with any
     * other type has no layout registered here.
     */
    public HistoryTrendItemLv2Adapter(@Nullable List<Trend> data, int type, Context context, BGANinePhotoLayout.Delegate delegate) {
        super(data);
        this.context = context;
        this.photoLayoutDelegate = delegate;
        this.type = type;
        //文本数据
        addItemType(1, R.layout.history_trend_item_text);

        //图片
        addItemType(2, R.layout.history_trend_item_pic);

        //视频
        addItemType(3, R.layout.history_trend_item_video);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Runs for every bind, including rebinding a recycled row, so every view that one post can
     * change must be set again for the next post. Listeners are replaced on each bind and capture
     * this call's item and holder.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Trend item) {
        //模块跳转
        TextView tv_jump = baseViewHolder.getView(R.id.tv_jump);
        //模块开关
        if (item.getJump_content() != null && !TextUtils.isEmpty(item.getJump_content())) {
            tv_jump.setVisibility(View.VISIBLE);

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(item.getJump_content());

            // The span runs from 0 to the text length, so the whole jump text is one link.
            int start = 0;
            int off = item.getJump_content().length();
            //设置网页和文字一起变颜色
            if (!TextUtils.isEmpty(item.getJump_url())) {
                // A URL that fails the check leaves the text shown but plain, with no span and no
                // click action.
                if (StringUtil.checkUrl(item.getJump_url())) {
                    // A tap opens the jump URL with ACTION_VIEW through the row's own context,
                    // letting the system pick the app that handles it.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(item.getJump_url()));
                            baseViewHolder.itemView.getContext().startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Overrides the link color from the theme so the clickable text is
                            // drawn in this fixed color.
                            ds.setColor(Color.parseColor("#5A57FF"));
                        }
                    }, start, off, 0);
                }
            }
            // ClickableSpan only gets taps when the TextView has LinkMovementMethod; without this
            // line the link would show but not respond.
            tv_jump.setMovementMethod(LinkMovementMethod.getInstance());
            tv_jump.setText(spannableString, TextView.BufferType.SPANNABLE);

        } else {
            tv_jump.setVisibility(View.GONE);
        }

        // Going through String.valueOf compares the admin flag as text, so "1" selects the ll_v2
        // header and every other value, null included, selects ll_v1.
        if (String.valueOf(item.getIs_admin()).equals("1")) {
            baseViewHolder.getView(R.id.ll_v1).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_v2).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.ll_v1).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_v2).setVisibility(View.GONE);

        }

        // A missing profile is replaced by one whose fields are all empty strings and is stored on
        // the user, so the age and gender checks below can read fields without a null profile.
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

        baseViewHolder.setText(R.id.tv_name, item.getUser().getNick_name());
        // The create time goes through FormatCurrentData.getTimeRange2 before display.
        baseViewHolder.setText(R.id.tv_time, FormatCurrentData.getTimeRange2(item.getCreate_time()));
        // INVISIBLE rather than GONE keeps the group area's space, so rows with and without a
        // group keep the same layout height.
        if (item.getGroup() != null) {
            baseViewHolder.getView(R.id.rl_guanzi).setVisibility(View.VISIBLE);

            if (item.getGroup().getTitle() != null) {
                baseViewHolder.setText(R.id.tv_quanzi, item.getGroup().getTitle());
            }

        } else {
            baseViewHolder.getView(R.id.rl_guanzi).setVisibility(View.INVISIBLE);
        }
        if (item.getWatch_count() != null) {
            baseViewHolder.setText(R.id.tv_number, item.getWatch_count());
        }
        // A like count of "0" shows the fixed label in place of the number; the unlike callback
        // below applies the same rule.
        if (!item.getLike_count().equals("0")) {
            baseViewHolder.setText(R.id.tv_zan, item.getLike_count());
        } else {
            baseViewHolder.setText(R.id.tv_zan, "点赞");
        }
        // A reused row's labels are cleared; they are set again only when the trend has a tag.
        ((LabelsView) baseViewHolder.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if (item.getTag() != null && item.getTag().size() != 0) {
            LabelsView labelsView = baseViewHolder.getView(R.id.labels);
            // The provider turns each TagDTO into its tag_name, which becomes the label text.
            labelsView.setLabels(item.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return data.getTag_name();
                }
            });

        }
        if (!item.getComment_count().equals("0")) {
            baseViewHolder.setText(R.id.tv_liuyan, item.getComment_count());
        } else {
            baseViewHolder.setText(R.id.tv_liuyan, "评论");
        }

        // The empty age from the placeholder profile hides the age view along with a null or empty
        // age.
        if (item.getUser().getProfile().getAge() != null && !item.getUser().getProfile().getAge().isEmpty()) {
            baseViewHolder.getView(R.id.age_tv).setVisibility(View.VISIBLE);
            ((TextView) baseViewHolder.getView(R.id.age_tv)).setText(item.getUser().getProfile().getAge());
        } else {
            baseViewHolder.getView(R.id.age_tv).setVisibility(View.GONE);
        }
        // Only gender "1" selects the first icon; any other value, including the placeholder's
        // empty string, selects the other one.
        if (item.getUser().getProfile().getGender().equals("1")) {
            //男
            ((TextView) baseViewHolder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.boy_transparent1), null, null, null);
        } else {
            ((TextView) baseViewHolder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.gir_transparentl1), null, null, null);
        }

        // MyUserInstance.getLevel maps the user's level to the badge image that Glide loads.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(MyUserInstance.getInstance().getLevel(item.getUser().getUser_level())).into(((ImageView) baseViewHolder.getView(R.id.iv_user_level)));

        // The avatar URL goes through UrlUtils.changeUrl, and the placeholder shows while it loads
        // or if it fails.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren))
                .load(UrlUtils.changeUrl(item.getUser().getAvatar()))
                .into((CircleImageView) baseViewHolder.getView(R.id.civ_avatar));
        //自己的动态视为已解锁
        if (item.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
            // This changes the Trend itself, so every unlock check later in this bind and in the
            // click handlers treats the current user's own posts as unlocked.
            item.setUnlocked("1");
        }
        // A null or "0" liked flag both show the un-liked icon; any other value shows the liked
        // icon.
        if (item.getLiked() == null) {
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView) baseViewHolder.getView(R.id.iv_zan));
        } else {
            if (item.getLiked().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView) baseViewHolder.getView(R.id.iv_zan));
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView) baseViewHolder.getView(R.id.iv_zan));
            }
        }

        // Uses the same rule as likes: null or "0" means not collected, and the label follows the
        // icon.
        if (item.getCollected() == null) {
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect).into((ImageView) baseViewHolder.getView(R.id.iv_collect));
            baseViewHolder.setText(R.id.tv_collect, "收藏");
        } else {
            if (item.getCollected().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect).into((ImageView) baseViewHolder.getView(R.id.iv_collect));
                baseViewHolder.setText(R.id.tv_collect, "收藏");
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect_okay).into((ImageView) baseViewHolder.getView(R.id.iv_collect));
                baseViewHolder.setText(R.id.tv_collect, "已收藏");
            }

        }

        ((CircleImageView) baseViewHolder.getView(R.id.civ_avatar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page and passes the author uid under the extra key "data".
                context.startActivity(new Intent(context, AnchorCenterActivity.class).putExtra("data", item.getUid()));
            }
        });

        // Both tags are written on every bind. The itemView tag keyed by iv_single_pic holds the
        // current Trend, and each async image callback below compares it to its own item and
        // returns when the row has since been bound to another post.
        baseViewHolder.setTag(R.id.ll_item, baseViewHolder.getLayoutPosition());
        baseViewHolder.itemView.setTag(R.id.iv_single_pic, item);

        //点赞
        baseViewHolder.getView(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likes, collects, shares and content taps all run only when visitorIsLogin
                // returns true; otherwise the tap has no effect here.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String dataLike = item.getLiked();
                    // A null liked flag is handled like "0" (a new like), so only a known non-"0"
                    // value sends an unlike.
                    if (dataLike != null) {

                        if (dataLike.equals("0")) {
                            //点赞
                            HttpUtils.getInstance().likeMoment(item.getId(), new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Views and the Trend change only when swtichStatus accepts
                                    // the checked response, so a failed request leaves the icon,
                                    // count and flag as they were.
                                    JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {

                                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView) baseViewHolder.getView(R.id.iv_zan));
                                        // The displayed count comes from the server's
                                        // data.like_count, not from a local increment, and is also
                                        // written back to the item for later binds.
                                        baseViewHolder.setText(R.id.tv_zan, jsonObject.getJSONObject("data").getString("like_count"));
                                        item.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                        item.setLiked("1");

                                    }
                                }
                            });
                        } else {
                            //取消点赞
                            HttpUtils.getInstance().unlikeMoment(item.getId(), new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {

                                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView) baseViewHolder.getView(R.id.iv_zan));
                                        // Unliking down to "0" restores the fixed label, matching
                                        // the rule used when the row is bound.
                                        if (jsonObject.getJSONObject("data").getString("like_count").equals("0")) {
                                            baseViewHolder.setText(R.id.tv_zan, "点赞");
                                        } else {
                                            baseViewHolder.setText(R.id.tv_zan, jsonObject.getJSONObject("data").getString("like_count"));
                                        }
                                        item.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                        item.setLiked("0");

                                    }
                                }
                            });
                        }
                    } else {
                        //点赞
                        HttpUtils.getInstance().likeMoment(item.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {

                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView) baseViewHolder.getView(R.id.iv_zan));
                                    baseViewHolder.setText(R.id.tv_zan, jsonObject.getJSONObject("data").getString("like_count"));
                                    item.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                    item.setLiked("1");

                                }
                            }
                        });
                    }
                }

            }
        });


        //收藏
        baseViewHolder.getView(R.id.rl_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting sends "1" and un-collecting sends "0" to momentCollect; a null
                // collected flag counts as not collected, so it sends "1".
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String dataCollect = item.getCollected();
                    if (dataCollect != null) {
                        if (dataCollect.equals("0")) {
                            //收藏
                            HttpUtils.getInstance().momentCollect(item.getId(), "1", new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                    // On success the icon, label and collected flag are updated
                                    // together, so a later bind shows the same state.
                                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {

                                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect_okay).into((ImageView) baseViewHolder.getView(R.id.iv_collect));
                                        baseViewHolder.setText(R.id.tv_collect, "已收藏");
                                        item.setCollected("1");

                                    }
                                }
                            });

                        } else {
                            //取消收藏
                            HttpUtils.getInstance().momentCollect(item.getId(), "0", new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {

                                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect).into((ImageView) baseViewHolder.getView(R.id.iv_collect));
                                        baseViewHolder.setText(R.id.tv_collect, "收藏");
                                        item.setCollected("0");

                                    }
                                }
                            });

                        }
                    } else {
                        //收藏
                        HttpUtils.getInstance().momentCollect(item.getId(), "1", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {

                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_collect_okay).into((ImageView) baseViewHolder.getView(R.id.iv_collect));
                                    baseViewHolder.setText(R.id.tv_collect, "已收藏");
                                    item.setCollected("1");

                                }
                            }
                        });
                    }
                }
            }
        });
        //分享
        baseViewHolder.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    // The avatar is loaded only to build the share thumbnail. The dialog opens
                    // when the load finishes, with the image on success or null on failure, and
                    // showShareDialog turns null into the default image.
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().centerCrop().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(UrlUtils.changeUrl(item.getUser().getAvatar()))).into(
                            new SimpleTarget<Drawable>() {


                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    showShareDialog(item, null);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    showShareDialog(item, resource);
                                }
                            }
                    );
                }
            }
        });
        //      点击事件
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position at tap time, not at bind time, so the position stays
                // correct after rows above are inserted or removed.
                if (onItemClick != null) {
                    onItemClick.onItemclickListener(baseViewHolder.getLayoutPosition(), item);
                }
            }
        });

        // Content binding depends on the holder's view type, which matches the layout registered
        // for the item type.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                //文字
                baseViewHolder.setGone(R.id.rl_content_title, true);
                baseViewHolder.setText(R.id.tv_content_title, item.getTitle());
                baseViewHolder.setText(R.id.tv_content, item.getContent());

                break;

            case 2:
                // The title is the caption for picture and video rows. A null title clears it, and
                // the empty check below then hides it.
                if (item.getTitle() != null) {
                    baseViewHolder.setText(R.id.tv_content, item.getTitle());
                } else {
                    baseViewHolder.setText(R.id.tv_content, "");
                }
                // Checking the TextView after setting it covers a null and an empty title alike,
                // because both leave "" in the view.
                if (((TextView) baseViewHolder.getView(R.id.tv_content)).getText().toString().equals("")) {
                    baseViewHolder.setGone(R.id.tv_content, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_content, true);
                }
                baseViewHolder.setGone(R.id.ll_others, true);
                // image_url is a comma-separated list; each part goes through UrlUtils.changeUrl.
                // One URL uses the single-picture box and two or more use the nine-photo grid. For
                // example "a,b,c" gives three entries and takes the grid branch.
                ArrayList<String> data = new ArrayList<>();

                String[] urls;
                urls = item.getImage_url().split(",");

                for (String url : urls) {
                    data.add(UrlUtils.changeUrl(url));
                }

                // The single-picture box is shown and the grid hidden before the lock check, so a
                // recycled grid row does not keep its old grid.
                if (data.size() == 1) {
                    baseViewHolder.setGone(R.id.rl_single_pic, true);
                    baseViewHolder.setGone(R.id.npl_item_moment_photos, false);

                    // Because && binds tighter than ||, the post counts as unlocked when the
                    // unlocked flag is non-empty and not "0", or when the price is "0". For
                    // example unlocked "0" with price "0" is unlocked, and unlocked "" with price
                    // "5" is locked.
                    if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                        //已经解锁
                        baseViewHolder.setGone(R.id.rl_single_pic, true);
                        // Unlocked content hides the paywall text and badge, which may still be
                        // visible from a locked post this row showed before.
                        baseViewHolder.setGone(R.id.iv_single_pic_fufei, false);
                        baseViewHolder.setGone(R.id.iv_single_pic_z_tv, false);

                        // The unlocked single picture is sized by its shape (fullWidth false) in
                        // setViewInfo once Glide delivers it.
                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(data.get(0)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                        setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), null, (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), false);
                                    }
                                });
                    } else {
                        // A locked post with no blurred copy shows its own image under the paywall
                        // text, stretched to full width; if the image fails to load, the box is
                        // hidden.
                        if (item.getBlur_image_url() == null || TextUtils.isEmpty(item.getBlur_image_url())) {
                            //没有模糊图
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(item.getImage_url())).into(new SimpleTarget<Drawable>() {


                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                    baseViewHolder.setGone(R.id.rl_single_pic, false);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                    baseViewHolder.setGone(R.id.rl_single_pic, true);
                                    baseViewHolder.setGone(R.id.iv_single_pic_fufei, true);
                                    baseViewHolder.setGone(R.id.iv_single_pic_z_tv, true);
                                    // The price prompt is built from unlock_price around the fixed
                                    // text, so a price of "5" shows that number inside the
                                    // sentence.
                                    baseViewHolder.setText(R.id.iv_single_pic_fufei, "支付" + item.getUnlock_price() + "金币可解锁观看");
                                    Log.e(BaseQuickAdapter.TAG, "item.getUnlock_price():" + item.getUnlock_price());
                                    setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), null, (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), true);

                                }
                            });
                        } else {
                            //模糊图
                            ArrayList<String> data3 = new ArrayList<>();
                            // With a blurred copy, only the first blurred URL is loaded, and it is
                            // sized by its shape rather than stretched to full width.
                            String[] urls3;
                            urls3 = item.getBlur_image_url().split(",");
                            for (String url : urls3) {
                                data3.add(UrlUtils.changeUrl(url));
                            }
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(data3.get(0))).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                    baseViewHolder.setGone(R.id.iv_single_pic_fufei, true);
                                    baseViewHolder.setGone(R.id.iv_single_pic_z_tv, true);
                                    baseViewHolder.setGone(R.id.rl_single_pic, true);
                                    baseViewHolder.setText(R.id.iv_single_pic_fufei, "支付" + item.getUnlock_price() + "金币可解锁观看");

                                    setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), null, (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), false);

                                }
                            });

                        }


                    }

                } else if (data.size() > 1) {
                    // Starts like the single case; the unlock check then either swaps to the grid
                    // or keeps the single box as a locked preview.
                    baseViewHolder.setGone(R.id.rl_single_pic, true);
                    baseViewHolder.setGone(R.id.npl_item_moment_photos, false);

                    if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                        //已经解锁
                        baseViewHolder.setGone(R.id.rl_single_pic, false);
                        baseViewHolder.setGone(R.id.npl_item_moment_photos, true);
                        ((MyBGANinePhotoLayout) baseViewHolder.getView(R.id.npl_item_moment_photos)).setData(data, false, "");

                    } else {
                        if (item.getBlur_image_url() == null || TextUtils.isEmpty(item.getBlur_image_url())) {
                            //没有模糊图

                            ArrayList<String> data2 = new ArrayList<>();
                            String[] urls2;
                            urls2 = item.getImage_url().split(",");

                            for (String url : urls2) {
                                data2.add(UrlUtils.changeUrl(url));
                            }
                            for (int i = 0; i < data.size(); i++) {
                                data2.add("");
                            }

                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(data2.get(0))).into(new SimpleTarget<Drawable>() {


                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                    baseViewHolder.setGone(R.id.rl_single_pic, false);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                    baseViewHolder.setGone(R.id.rl_single_pic, true);
                                    baseViewHolder.setGone(R.id.iv_single_pic_fufei, true);
                                    baseViewHolder.setGone(R.id.iv_single_pic_z_tv, true);
                                    // Multi-picture posts use their own prompt text with the
                                    // price, shown over the first picture at full width.
                                    baseViewHolder.setText(R.id.iv_single_pic_fufei, "多图支付" + item.getUnlock_price() + "金币可解锁观看");
                                    Log.e(BaseQuickAdapter.TAG, "item.getUnlock_price():" + item.getUnlock_price());
                                    setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), null, (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), true);

                                }
                            });
                        } else {
                            //模糊图
                            ArrayList<String> data3 = new ArrayList<>();
                            // The blurred list is built the same way; only its first entry is
                            // loaded as the locked preview, sized by its shape.
                            String[] urls3;
                            urls3 = item.getBlur_image_url().split(",");

                            for (String url : urls3) {
                                data3.add(UrlUtils.changeUrl(url));
                            }
                            if (data3.size() < data.size()) {
                                for (int i = 0; i < data3.size() - data.size(); i++) {
                                    data3.add("");
                                }
                            }
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(data3.get(0))).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                                    baseViewHolder.setGone(R.id.iv_single_pic_fufei, true);
                                    baseViewHolder.setGone(R.id.iv_single_pic_z_tv, true);
                                    baseViewHolder.setGone(R.id.rl_single_pic, true);
                                    baseViewHolder.setText(R.id.iv_single_pic_fufei, "多图支付" + item.getUnlock_price() + "金币可解锁观看");

                                    setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), null, (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), false);

                                }
                            });

                        }

                    }


                }

                ((MyBGANinePhotoLayout) baseViewHolder.getView(R.id.npl_item_moment_photos)).setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                                //已经解锁
                                Intent openPhotos = new Intent(context, PhotoInfoActivity.class);
                                openPhotos.putExtra("data", (ArrayList) models);
                                openPhotos.putExtra("positions", position);
                                context.startActivity(openPhotos);
                            } else {
                                if (showPriceDialogClick != null) {
                                    showPriceDialogClick.showPriceDialog(baseViewHolder.getLayoutPosition());
                                }

                            }
                        }

                    }
                });

                // An unlocked tap on the single box opens the viewer with the raw comma-split
                // image_url parts, not passed through changeUrl; an empty image_url opens nothing.
                baseViewHolder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                                //已经解锁
                                if (!TextUtils.isEmpty(item.getImage_url())) {
                                    ArrayList<String> data2 = new ArrayList<>();

                                    String[] urls2;
                                    urls2 = item.getImage_url().split(",");
                                    for (String url : urls2) {
                                        data2.add(url);
                                    }
                                    context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", data2));
                                }
                            } else {
                                if (showPriceDialogClick != null) {
                                    showPriceDialogClick.showPriceDialog(baseViewHolder.getLayoutPosition());
                                }
                            }
                        }
                    }
                });
                break;
            case 3:

                // Video rows use the same caption rule as picture rows: the title is the text and
                // an empty result hides it.
                if (item.getTitle() != null) {
                    baseViewHolder.setText(R.id.tv_content, item.getTitle());
                } else {
                    baseViewHolder.setText(R.id.tv_content, "");
                }
                if (((TextView) baseViewHolder.getView(R.id.tv_content)).getText().toString().equals("")) {
                    baseViewHolder.setGone(R.id.tv_content, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_content, true);
                }
                // For video, image_url is the cover. The unlocked branch waits for the cover
                // before setting up the player, so a cover that never loads leaves the player
                // without a controller or URL for this bind.
                if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                    //已经解锁

                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(item.getImage_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                            // The cover box and paywall views are hidden because the player, sized
                            // to full width through setViewInfo, takes their place.
                            baseViewHolder.setGone(R.id.rl_single_pic, false);
                            baseViewHolder.setGone(R.id.iv_single_pic_fufei, false);
                            baseViewHolder.setGone(R.id.iv_single_pic_z_tv, false);
                            setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), (VideoView) baseViewHolder.getView(R.id.player), (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), true);

                            // Layouts without a player view stop here after sizing the image.
                            if (((VideoView) baseViewHolder.getView(R.id.player)) == null) {
                                return;
                            }
                            baseViewHolder.getView(R.id.player).setVisibility(View.VISIBLE);
                            MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                            // The loaded cover drawable is passed to the controller, and the
                            // player uses the Ijk factory and the video URL after changeUrl.
                            controller.addDefaultControlComponent((VideoView) baseViewHolder.getView(R.id.player), "", false, resource);
                            ((VideoView) baseViewHolder.getView(R.id.player)).setVideoController(controller);
                            ((VideoView) baseViewHolder.getView(R.id.player)).setPlayerFactory(IjkPlayerFactory.create());
                            ((VideoView) baseViewHolder.getView(R.id.player)).setUrl(UrlUtils.changeUrl(item.getVideo_url()));
                            ((VideoView) baseViewHolder.getView(R.id.player)).setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                                @Override
                                public void onPlayerStateChanged(int playerState) {
                                }

                                @Override
                                public void onPlayStateChanged(int playState) {

                                    // Every change into the playing state asks the server whether
                                    // this post may play; a status other than "0" releases the
                                    // player and, for a logged-in user, shows the VIP dialog
                                    // through initCanWatch.
                                    switch (playState) {
                                        case VideoView.STATE_PLAYING:
                                            HttpUtils.getInstance().checkMomentCanPlay(item.getId(), new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {

                                                    // The raw body is parsed with fastjson and its
                                                    // "status" read as text, without the HttpUtils check
                                                    // used for likes and collects.
                                                    if (!JSON.parseObject(response.body()).getString("status").equals("0")) {
                                                        //不可观看：停止播放
                                                        ((VideoView) baseViewHolder.getView(R.id.player)).release();
                                                        //弹窗提示VIP
                                                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                                                            initCanWatch();
                                                        }
                                                    }
                                                }
                                            });

                                            break;
                                    }
                                }
                            });


                        }
                    });
                } else {
                    //未解锁

                    baseViewHolder.setGone(R.id.player, false);

                    // Locked video hides the player and shows the cover under the price prompt at
                    // full width.
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(item.getImage_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (baseViewHolder.itemView.getTag(R.id.iv_single_pic) != item) return;
                            baseViewHolder.setGone(R.id.rl_single_pic, true);
                            baseViewHolder.setGone(R.id.iv_single_pic_fufei, true);
                            baseViewHolder.setGone(R.id.iv_single_pic_z_tv, true);
                            baseViewHolder.setText(R.id.iv_single_pic_fufei, "支付" + item.getUnlock_price() + "金币可解锁观看");
                            setViewInfo(resource, ((ImageView) baseViewHolder.getView(R.id.iv_single_pic)), null, (RelativeLayout) baseViewHolder.getView(R.id.rl_single_pic), true);
                        }
                    });
                }
                baseViewHolder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (!TextUtils.isEmpty(item.getUnlocked()) && !item.getUnlocked().equals("0") || item.getUnlock_price().equals("0")) {
                                // An unlocked tap on the video box opens the picture viewer with
                                // the post's photos under "data"; a locked tap goes to the host's
                                // price dialog callback.
                                context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", item.getPhotos()));
                            } else {
                                if (showPriceDialogClick != null) {
                                    showPriceDialogClick.showPriceDialog(baseViewHolder.getLayoutPosition());
                                }

                            }
                        }

                    }
                });

                break;

            default:
                break;

        }
    }

    /**
     * Builds the dialog once, calling create before the setters, and later calls only show it,
     * skipping the call while it is already on screen, so repeated play checks never stack
     * dialogs.
     */
    private void initCanWatch() {
        if (priceDialogBuilder == null) {
            priceDialogBuilder = new LivePriceDialog.Builder(context);
            priceDialogBuilder.create();
            priceDialogBuilder.setContent("您今天的免费观影次数已经用完,请购买VIP无限观影所有视频");
            priceDialogBuilder.setTitle("无法观看");
            priceDialogBuilder.setSubmitText("购买VIP");
            priceDialogBuilder.setOnSubmit(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The submit button closes the dialog before opening the VIP purchase screen.
                    priceDialogBuilder.livePriceDialog.dismiss();
                    context.startActivity(new Intent(context, BuyMemberActivity.class));
                }
            });
        }

        if (priceDialogBuilder.livePriceDialog.isShowing())
            return;
        priceDialogBuilder.livePriceDialog.show();
    }

    /**
     * Sizes the picture and its container from the drawable's intrinsic size. A zero width or
     * height returns before the image is set, so the view keeps whatever it showed before.
     * fullWidth gives match_parent by 201 scaled units, with the player included when one is
     * passed. Otherwise the shape decides: a square gets 224 by 224, wider-than-tall gets 345 by
     * 201, and taller-than-wide gets 224 by 300. For example a 1080 by 720 image takes the 345 by
     * 201 branch.
     */
    private void setViewInfo(Drawable resource, ImageView iv_single_pic, VideoView player, RelativeLayout rl_single_pic, boolean fullWidth) {
        int w = resource.getIntrinsicWidth();
        int h = resource.getIntrinsicHeight();
        // The single | evaluates both comparisons, but the result is the same as ||: either
        // dimension being zero stops the method.
        if (w == 0 | h == 0) {
            return;
        }
        iv_single_pic.setVisibility(View.VISIBLE);
        iv_single_pic.setImageDrawable(resource);

        if (fullWidth) {

            if (player != null) {
                // The player is resized only in the full-width path; the shape-based sizes below
                // apply to the image and container alone.
                player.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                player.getLayoutParams().height = px2dip(201);
            }

            iv_single_pic.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            iv_single_pic.getLayoutParams().height = px2dip(201);

            rl_single_pic.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_single_pic.getLayoutParams().height = px2dip(201);
        } else {

            if (w == h) {
                Log.e("TAG", "正方形");

                iv_single_pic.getLayoutParams().width = px2dip(224);
                iv_single_pic.getLayoutParams().height = px2dip(224);

                rl_single_pic.getLayoutParams().width = px2dip(224);
                rl_single_pic.getLayoutParams().height = px2dip(224);
            } else if (w > h) {
                Log.e("TAG", "长方形横");

                iv_single_pic.getLayoutParams().width = px2dip(345);
                iv_single_pic.getLayoutParams().height = px2dip(201);

                rl_single_pic.getLayoutParams().width = px2dip(345);
                rl_single_pic.getLayoutParams().height = px2dip(201);
            } else if (w < h) {
                Log.e("TAG", "长方形竖");

                iv_single_pic.getLayoutParams().width = px2dip(224);
                iv_single_pic.getLayoutParams().height = px2dip(300);

                rl_single_pic.getLayoutParams().width = px2dip(224);
                rl_single_pic.getLayoutParams().height = px2dip(300);
            }
        }

    }

    /**
     * Multiplies the value by the display density and rounds by adding 0.5 before truncating. For
     * example 201 at density 2.75 gives 552.75 + 0.5 = 553.25, so 553. Returns 0 when context is
     * null, which would give zero-size layouts in setViewInfo.
     */
    public int px2dip(float pxValue) {

        if (context != null) {

            final float scale = context.getResources().getDisplayMetrics().density;

            return (int) (pxValue * scale + 0.5f);
        }
        return 0;
    }

    /**
     * The share link is the configured moment share URL followed by the post id. The dialog is
     * shown first and then filled, so each setter after show must update an open dialog. The
     * thumbnail is the given avatar drawable or, when it is null, the default image.
     */
    private void showShareDialog(Trend trend, Drawable resource) {
        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url() + trend.getId());
        ShareDialog shareDialog = builder.create();
        shareDialog.show();
        builder.showBottom2();

        builder.setContent(trend.getTitle());
        builder.setTitle("推荐你这个动态");
        // The collect state passed to the dialog follows the same rule as the row: null or "0" is
        // "0", anything else is "1".
        if (trend.getCollected() != null && !trend.getCollected().equals("0")) {
            builder.setIs_collect("1");

        } else {
            builder.setIs_collect("0");
        }
        if (resource == null) {
            builder.setTumb(drawableToBitmap(context.getDrawable(R.mipmap.moren)));
        } else {
            builder.setTumb(drawableToBitmap(resource));
        }


        // Deletion is offered only when this adapter was built with type 14 and the post belongs
        // to the current user.
        if (type == 14 && trend.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
            //自己的动态可删除
            builder.showDel();
        }
        builder.setType("2");
        builder.setId(trend.getId());


        // A collect or un-collect from the dialog updates the collected flag of the first list
        // entry with the same id. The row's icon is not redrawn here; it shows the new state the
        // next time the row is bound.
        builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
            @Override
            public void collect(String status) {
                if (status.equals("1")) {
                    ToastUtils.showT("收藏成功");
                } else {
                    ToastUtils.showT("取消收藏");
                }


                for (int i = 0; i < getData().size(); i++) {
                    if ((getData().get(i)).getId().equals(trend.getId())) {
                        (getData().get(i)).setCollected(status);
                        break;
                    }
                }
                shareDialog.dismiss();
            }
        });

        // A delete removes the first list entry with the same id and then rebinds the whole list
        // with notifyDataSetChanged, so later positions shift down by one.
        builder.setOnDelMomentListener(new ShareDialog.OnDelMomentListener() {
            @Override
            public void del(String status) {
                //查找帖子删除
                ToastUtils.showT("删除成功");
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getId().equals(trend.getId())) {

                        getData().remove(i);
                        notifyDataSetChanged();

                        break;
                    }
                }
                shareDialog.dismiss();

            }
        });


    }


    /**
     * Draws the drawable into a new bitmap of its intrinsic size, using ARGB_8888 unless the
     * drawable reports itself opaque, in which case the smaller RGB_565 is used.
     * Bitmap.createBitmap throws when either intrinsic dimension is not positive, so the drawable
     * needs a real size.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        // 获取drawable 颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 建立对应bitmap
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Without these bounds the drawable would draw into its previous bounds, which may be
        // empty, instead of filling the new bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        // 把 drawable内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Replaces any earlier listener; only one row-click listener is kept.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Registers the callback that locked picture and video taps use to ask the host for the price
     * dialog.
     */
    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;
    }

    /**
     * Receives the tapped row's layout position at tap time, so the host can look up the post in
     * the current data.
     */
    public interface ShowPriceDialogClick {
        void showPriceDialog(int position);
    }

    /**
     * Receives the layout position at tap time and the Trend bound to that row.
     */
    public interface OnItemClick {
        void onItemclickListener(int position, Trend data);
    }

}
