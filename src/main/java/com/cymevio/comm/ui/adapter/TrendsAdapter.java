/*
 * Binds a feed of Trend posts into a RecyclerView with one of three layouts per item: 1 for text,
 * 2 for pictures and 3 for video. convert fills the header, like and share controls shared by all
 * types. A per-type branch then either locks paid media behind a blurred or placeholder cover with
 * a price badge, or shows the real pictures or a playable VideoView. Image loads are asynchronous,
 * so each Glide callback first checks that the Trend stored in the item view's tag is still its
 * own Trend. Locked taps go to the ShowPriceDialogClick listener and item taps to OnItemClick,
 * while share, collect and delete run through showShareDialog, which edits the adapter's data list
 * in place.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.PhotoInfoActivity;
import com.cymevio.comm.util.FormatCurrentData;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyBGANinePhotoLayout;
import com.cymevio.comm.widget.MyStandardVideoController2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The multi-item base adapter picks each row's layout from the item's type; the constructor maps
 * types 1, 2 and 3 to layouts, and convert switches on the same three values.
 */
public class TrendsAdapter extends BaseMultiItemQuickAdapter<Trend, BaseViewHolder> {

    /**
     * Mode passed in by the caller; in this adapter it is read only in showShareDialog, where the
     * value 14 together with ownership of the post enables the delete option.
     */
    private int type;
    /**
     * Used for resources, Glide requests and starting activities; px2dip returns 0 while it is
     * null, but convert and the dialogs need it to be non-null.
     */
    public Context context;
    /**
     * Public and set by the constructor; convert puts its own inline delegate on the nine-photo
     * grid.
     */
    public BGANinePhotoLayout.Delegate photoDelegate;

    /**
     * Optional; while it is null, a tap on the whole item does nothing.
     */
    private OnItemClick onItemClick;
    /**
     * Optional; convert checks it before each call, so taps on locked paid media do nothing while
     * it is null.
     */
    private ShowPriceDialogClick showPriceDialogClick;

    /**
     * Registers the three item layouts; convert's switch only binds content for these three type
     * values.
     */
    public TrendsAdapter(@Nullable List<Trend> data, int type, Context context, BGANinePhotoLayout.Delegate photoDelegate) {
        super(data);
        this.context = context;
        this.photoDelegate = photoDelegate;
        this.type = type;
        addItemType(1, R.layout.trends_item_text);
        addItemType(2, R.layout.trends_item_pic);
        addItemType(3, R.layout.trends_item_video);
    }

    /**
     * Adds nothing to the base class's type lookup.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, so a dp value comes back in
     * pixels. For example, 201 at density 3.0 gives 603.5 and returns 603, and at density 2.75
     * gives 553.25 and returns 553. It returns 0 when no context is set, and setViewInfo would
     * then apply that as a zero size.
     */
    public int px2dip(float pxValue) {
        if(null == context){
            return 0;
        }
        Resources r = context.getResources();
        float scale = r.getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound, so each listener is
     * replaced and any view state not set on a path keeps the previous item's value. It needs a
     * non-null user, uid and create time. For type 2 it also needs a non-null image_url, and for
     * types 2 and 3 a non-null unlock price whenever unlocked is empty or "0".
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, Trend trend) {
        holder.setText(R.id.tv_name, trend.getUser().getNick_name());
        holder.setText(R.id.tv_time, FormatCurrentData.getTimeRange2(trend.getCreate_time()));
        if (trend.getGroup()!=null && trend.getGroup().getTitle()!=null){
            holder.setText(R.id.tv_quanzi, trend.getGroup().getTitle());
        }
        holder.setText(R.id.tv_zan, trend.getLike_count());
        holder.setText(R.id.tv_liuyan, trend.getComment_count());

        // A null anywhere along user, profile or age lands in the catch, and age_tv keeps its
        // earlier text.
        try{
            ((TextView) holder.getView(R.id.age_tv)).setText(trend.getUser().getProfile().getAge());
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // Gender "1" picks the boy icon and blue background, and any other non-null value picks
        // the other pair; a null gender throws into the catch and leaves the earlier styling in
        // place.
        try{
            if (trend.getUser().getProfile().getGender().equals("1")){
                ((TextView) holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.boy_transparent), null, null, null);
                ((TextView) holder.getView(R.id.age_tv)).setBackgroundResource(R.drawable.shape_corner_blue4);
            }else {
                ((TextView) holder.getView(R.id.age_tv)).setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.gir_transparentl), null, null, null);
                ((TextView) holder.getView(R.id.age_tv)).setBackgroundResource(R.drawable.gender_bg);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        // The level badge image comes from MyUserInstance.getLevel for the user's level;
        // dontAnimate turns off Glide's transition for these loads.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(MyUserInstance.getInstance().getLevel(trend.getUser().getUser_level())).into((ImageView)holder.getView(R.id.iv_user_level));
        // The avatar URL passes through UrlUtils.changeUrl first, and moren shows while it loads.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(trend.getUser().getAvatar())).into((CircleImageView)holder.getView(R.id.civ_avatar));

        //自己的动态不加锁
        if (trend.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())){
            // This writes into the model itself, so the lock tests below and the click handlers
            // all treat the post as unlocked. The uid comparison above needs logged-in user info
            // with an id.
            trend.setUnlocked("1");
        }
        // A null or "0" liked value shows ic_zan, and any other value shows ic_zan_pre.
        if (trend.getLiked() == null){
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView)holder.getView(R.id.iv_zan));
        }else {
            if (trend.getLiked().equals("0")){
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into((ImageView)holder.getView(R.id.iv_zan));
            }else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView)holder.getView(R.id.iv_zan));
            }
        }

        ((CircleImageView)holder.getView(R.id.civ_avatar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page and passes the uid under the "data" extra.
                context.startActivity(new Intent(context, AnchorCenterActivity.class).putExtra("data",trend.getUid()));
            }
        });


        // Stores the layout position as of this bind on the ll_item view's tag.
        holder.setTag(R.id.ll_item,holder.getLayoutPosition());
        // Under the iv_single_pic key, the item view's tag holds the Trend last bound here. Each
        // async image callback below returns early when the tag no longer matches, so a late load
        // for a recycled holder cannot overwrite the newer item's views.
        holder.itemView.setTag(R.id.iv_single_pic, trend);
        // Liking works in one direction only: a tap sends likeMoment when liked is null or "0",
        // and a tap on an already liked post does nothing. Nothing happens here when
        // visitorIsLogin returns false.
        holder.getView(R.id.iv_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()){
                    String likestate = trend.getLiked();
                    if (likestate== null || likestate.equals("0")){
                        HttpUtils.getInstance().likeMoment(trend.getId(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // check parses the response and swtichStatus decides success; only
                                // on success are the icon, count and model updated, and the count
                                // is taken from the server's data.like_count rather than
                                // incremented locally.
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)){
                                    //改为赞后状态
                                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into((ImageView)holder.getView(R.id.iv_zan));
                                    //更新点赞数
                                    holder.setText(R.id.tv_zan,jsonObject.getJSONObject("data").getString("like_count"));
                                    // Saving the count and the liked flag on the model means a
                                    // later rebind shows the same state that was just drawn.
                                    trend.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                    trend.setLiked("1");
                                }
                            }
                        });
                    }
                }
            }
        });

        // The share dialog waits for the avatar to load, and both callbacks open it; after a
        // failed load the dialog still opens, and showShareDialog falls back to the moren image.
        holder.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()){
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate().centerCrop().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(UrlUtils.changeUrl(trend.getUser().getAvatar()))).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            showShareDialog(trend,null);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showShareDialog(trend,resource);
                        }
                    });
                }
            }
        });

        // getLayoutPosition is read at click time, so the listener gets the item's current
        // position, not its position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick !=null){
                    onItemClick.onItemclickListener(holder.getLayoutPosition(),trend);
                }

            }
        });

        // Type 1 shows the title row and the body. Types 2 and 3 put the title into tv_content and
        // hide that view when it ends up empty.
        switch (holder.getItemViewType()){
            case 1://文本
                // In the view holder helper used here, setGone shows the view when passed true and
                // sets it to GONE when passed false.
                holder.setGone(R.id.rl_content_title, true);
                holder.setText(R.id.tv_content_title,trend.getTitle());
                holder.setText(R.id.tv_content,trend.getContent());
                break;
            case 2://图片
                // A null title clears tv_content, and the empty check below reads the TextView,
                // not the title.
                if (trend.getTitle()!=null){
                    holder.setText(R.id.tv_content,trend.getTitle());
                }else {
                    holder.setText(R.id.tv_content,"");
                }
                if (((TextView)holder.getView(R.id.tv_content)).getText().toString().equals("")){
                    holder.setGone(R.id.tv_content, false);
                }else {
                    holder.setGone(R.id.tv_content, true);
                }
                holder.setGone(R.id.ll_others, true);

                ArrayList<String> pics = new ArrayList<>();
                // String.split drops trailing empty strings and returns one element for an empty
                // string. So "a.jpg,b.jpg," gives two pictures and "" gives one, which means one
                // of the two branches below always runs.
                String[] picURLs = trend.getImage_url().split(",");
                for (String s : picURLs){
                    pics.add(UrlUtils.changeUrl(s));
                }
                // With a single picture the grid is hidden and rl_single_pic is used instead;
                // rl_single_pic starts hidden, and the locked branches show it only after a cover
                // has loaded.
                if (pics.size() == 1){
                    holder.setGone(R.id.rl_single_pic, false);
                    holder.setGone(R.id.npl_item_moment_photos, false);
                    // A post is locked when unlocked is empty or "0" and the price is not "0"; a
                    // post priced at "0" is shown in full even when it is not unlocked.
                    if ((TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")) && !trend.getUnlock_price().equals("0")){
                        // With no blur URLs, the local zhanwei image serves as the cover under the
                        // price badge.
                        if (trend.getBlur_image_url() == null){
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.zhanwei).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                    // On failure the single picture area stays hidden.
                                    holder.setGone(R.id.rl_single_pic, false);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                    holder.setGone(R.id.iv_single_pic_fufei, true);
                                    holder.setGone(R.id.iv_single_pic_z_tv, true);
                                    holder.setGone(R.id.rl_single_pic, true);
                                    // The badge shows the unlock price with the coin suffix
                                    // appended, so a price of 30 shows as 30 followed by the
                                    // suffix.
                                    holder.setText(R.id.iv_single_pic_z_tv, trend.getUnlock_price() + "金币");
                                    // Passing isVideo as false makes setViewInfo size the box from
                                    // the cover's aspect ratio.
                                    setViewInfo(resource,(ImageView) holder.getView(R.id.iv_single_pic),null,(RelativeLayout)holder.getView(R.id.rl_single_pic),false);
                                }
                            });
                        }else {
                            ArrayList<String> blurPics = new ArrayList<>();
                            String[] blurPicURLs = trend.getBlur_image_url().split(",");
                            for (String s : blurPicURLs){
                                blurPics.add(UrlUtils.changeUrl(s));
                            }
                            // A single locked picture uses only the first blur URL; if that load
                            // fails, nothing else runs and rl_single_pic stays hidden.
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(blurPics.get(0))).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                    holder.setGone(R.id.iv_single_pic_fufei, true);
                                    holder.setGone(R.id.iv_single_pic_z_tv, true);
                                    holder.setGone(R.id.rl_single_pic, true);
                                    holder.setText(R.id.iv_single_pic_z_tv, trend.getUnlock_price() + "金币");
                                    setViewInfo(resource,(ImageView) holder.getView(R.id.iv_single_pic),null,(RelativeLayout)holder.getView(R.id.rl_single_pic),false);
                                }
                            });
                        }
                    }else {
                        // For an unlocked or free single picture, the box is shown and both badge
                        // views are hidden before the real first picture arrives to be sized. This
                        // load has no failure handler, so if it fails the image view is left as it
                        // was.
                        holder.setGone(R.id.rl_single_pic, true);
                        holder.setGone(R.id.iv_single_pic_fufei, false);
                        holder.setGone(R.id.iv_single_pic_z_tv, false);
                        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(pics.get(0))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;
                                setViewInfo(resource,(ImageView) holder.getView(R.id.iv_single_pic),null,(RelativeLayout)holder.getView(R.id.rl_single_pic),false);

                            }
                        });
                    }

                }else if(pics.size()>1){
                    // With several pictures, the single box is hidden and the nine-photo grid is
                    // shown; the locked and open cases differ only in the arguments passed to
                    // setData.
                    holder.setGone(R.id.rl_single_pic, false);
                    holder.setGone(R.id.npl_item_moment_photos, true);
                    if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")){
                        if (!trend.getUnlock_price().equals("0")){
                            if (trend.getBlur_image_url() == null){
                                // With no blur URLs, the grid gets one empty string per picture,
                                // so three pictures give three empty entries, along with the
                                // locked flag true and the price.
                                ArrayList<String> blurPics = new ArrayList<>();
                                for (int i = 0; i< pics.size(); i++){
                                    blurPics.add("");
                                }
                                ((MyBGANinePhotoLayout)holder.getView(R.id.npl_item_moment_photos)).setData(blurPics, true, trend.getUnlock_price());
                            }else {
                                ArrayList<String> blurPics = new ArrayList<>();
                                String[] blurPicURLs = trend.getBlur_image_url().split(",");
                                for (String s : blurPicURLs){
                                    blurPics.add(UrlUtils.changeUrl(s));
                                }
                                // 模糊图不够时补空位
                                if (blurPics.size()<pics.size()) {
                                    // Pads with empty entries so the grid has a cell for every
                                    // picture: 5 pictures and 2 blur URLs give the 2 URLs plus 3
                                    // empty strings. Blur URLs beyond the picture count are kept.
                                    for (int i = 0; i<pics.size()-blurPicURLs.length; i++){
                                        blurPics.add("");
                                    }
                                }
                                ((MyBGANinePhotoLayout)holder.getView(R.id.npl_item_moment_photos)).setData(blurPics, true, trend.getUnlock_price());
                            }
                        }else {
                            ((MyBGANinePhotoLayout)holder.getView(R.id.npl_item_moment_photos)).setData(pics, false,"");
                        }
                    }else {
                        ((MyBGANinePhotoLayout)holder.getView(R.id.npl_item_moment_photos)).setData(pics, false,"");
                    }
                }
                ((MyBGANinePhotoLayout)holder.getView(R.id.npl_item_moment_photos)).setDelegate(new BGANinePhotoLayout.Delegate() {
                              @Override
                              public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                                  // Grid taps repeat the lock test at tap time, so a post unlocked
                                  // after binding opens the viewer. A locked paid tap calls
                                  // showPriceDialog with the current position; any other tap opens
                                  // PhotoInfoActivity with the grid's models and the tapped index
                                  // under "positions".
                                  if (MyUserInstance.getInstance().visitorIsLogin()){
                                      if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")){
                                          if (!trend.getUnlock_price().equals("0")){
                                              if (showPriceDialogClick!=null){
                                                  showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                              }
                                          }else {
                                              context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data",(ArrayList<String>)models).putExtra("positions",position));
                                          }
                                      }else {
                                          context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data",(ArrayList<String>)models).putExtra("positions",position));
                                      }
                                  }
                              }
                          });

                // The single picture box applies the same lock test. When the picture is open, the
                // viewer gets the image_url entries exactly as split, without UrlUtils.changeUrl
                // and without a start position.
                holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (MyUserInstance.getInstance().visitorIsLogin()){
                            if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")){
                                if (!trend.getUnlock_price().equals("0")){
                                    if (showPriceDialogClick!=null){
                                        showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                    }
                                }else {
                                    // An empty image_url opens nothing.
                                    if (!TextUtils.isEmpty(trend.getImage_url())) {
                                        ArrayList<String> strings = new ArrayList<>();
                                        String[] stringsUrl = trend.getImage_url().split(",");
                                        for (String s : stringsUrl) {
                                            strings.add(s);
                                        }
                                        context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", strings));
                                    }
                                }
                            }else {
                                if (!TextUtils.isEmpty(trend.getImage_url())) {
                                    ArrayList<String> strings = new ArrayList<>();
                                    String[] stringsUrl = trend.getImage_url().split(",");
                                    for (String s : stringsUrl) {
                                        strings.add(s);
                                    }
                                    context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", strings));
                                }
                            }
                        }
                    }
                });
                break;
            case 3://视频
                // Title handling matches the picture case.
                if (trend.getTitle()!=null){
                    holder.setText(R.id.tv_content,trend.getTitle());
                }else {
                    holder.setText(R.id.tv_content,"");
                }

                if (((TextView)holder.getView(R.id.tv_content)).getText().toString().equals("")){
                    holder.setGone(R.id.tv_content, false);
                }else {
                    holder.setGone(R.id.tv_content, true);
                }
                // For a locked video, the player is hidden and only the cover from image_url is
                // shown, sized as a video and carrying the price badge; this path never sets up
                // playback.
                if ((TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")) && !trend.getUnlock_price().equals("0")){
                    holder.setGone(R.id.player, false);

                    // There is no failure handler, so a failed cover load leaves the item without
                    // the cover box.
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(trend.getImage_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;

                            holder.setGone(R.id.rl_single_pic, true);
                            holder.setGone(R.id.iv_single_pic_fufei, true);
                            holder.setGone(R.id.iv_single_pic_z_tv, true);
                            holder.setText(R.id.iv_single_pic_z_tv,trend.getUnlock_price()+"金币");
                            setViewInfo(resource,(ImageView) holder.getView(R.id.iv_single_pic),null,(RelativeLayout)holder.getView(R.id.rl_single_pic),true);

                        }
                    });
                }else {
                    // For an unlocked or free video, the cover is sized first, and then the
                    // holder's VideoView gets a new controller, the IJK player factory and the
                    // converted video URL. All of this runs inside the load callback, so playback
                    // is configured only after the cover has loaded.
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(UrlUtils.changeUrl(trend.getImage_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (holder.itemView.getTag(R.id.iv_single_pic) != trend) return;

                            holder.setGone(R.id.rl_single_pic, false);
                            holder.setGone(R.id.iv_single_pic_fufei, false);
                            holder.setGone(R.id.iv_single_pic_z_tv, false);
                            // Passing the player lets setViewInfo give it the same full width and
                            // 201 dp-scaled height as the cover.
                            setViewInfo(resource,(ImageView) holder.getView(R.id.iv_single_pic),(VideoView) holder.getView(R.id.player),(RelativeLayout)holder.getView(R.id.rl_single_pic),true);
                            // Stops here if this layout has no player view.
                            if ((VideoView)holder.getView(R.id.player) == null)return;
                            holder.getView(R.id.player).setVisibility(View.VISIBLE);
                            // A new controller is built on every load and receives the cover
                            // drawable.
                            MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                            controller.addDefaultControlComponent((VideoView)holder.getView(R.id.player), "", false, resource);
                            ((VideoView) holder.getView(R.id.player)).setVideoController(controller);
                            ((VideoView) holder.getView(R.id.player)).setPlayerFactory(IjkPlayerFactory.create());

                            ((VideoView) holder.getView(R.id.player)).setUrl(UrlUtils.changeUrl(trend.getVideo_url()));

                            ((VideoView) holder.getView(R.id.player)).setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                                @Override
                                public void onPlayerStateChanged(int playerState) {

                                }

                                @Override
                                public void onPlayStateChanged(int playState) {
                                    // Each time playback enters STATE_PLAYING, checkMomentCanPlay
                                    // asks the server. Any status other than "0" releases the
                                    // player, and a visitor who passes visitorIsLogin also gets
                                    // the VIP dialog from initCanWatch.
                                    if (playState == VideoView.STATE_PLAYING){
                                        HttpUtils.getInstance().checkMomentCanPlay(trend.getId(), new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // Reading status requires the body to be a JSON
                                                // object that has a status field.
                                                JSONObject jo = JSON.parseObject(response.body());
                                                if (!jo.getString("status").equals("0")){
                                                    ((VideoView) holder.getView(R.id.player)).release();
                                                    if (MyUserInstance.getInstance().visitorIsLogin()){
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
                }
                // Uses the same lock test as pictures; when the video is open, trend.getPhotos
                // goes to the viewer under "data".
                holder.getView(R.id.rl_single_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyUserInstance.getInstance().visitorIsLogin()){
                            if (TextUtils.isEmpty(trend.getUnlocked()) || trend.getUnlocked().equals("0")){
                                if (!trend.getUnlock_price().equals("0")){
                                    if (showPriceDialogClick!=null){
                                        showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                                    }
                                }else {
                                    context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data",trend.getPhotos()));
                                }
                            }else {
                                context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data",trend.getPhotos()));
                            }
                        }
                    }
                });
                break;
        }

    }

    /**
     * Built on first use and then reused for every later blocked play, across all items in this
     * adapter.
     */
    public LivePriceDialog.Builder livePriceDialogBuilder;
    /**
     * Creates the dialog only once, with its texts and a submit button that dismisses it and opens
     * BuyMemberActivity. It returns early when the dialog is already showing, so several blocked
     * plays in a row produce a single dialog.
     */
    private void initCanWatch() {

        if (livePriceDialogBuilder==null){
            livePriceDialogBuilder = new LivePriceDialog.Builder(context);
            livePriceDialogBuilder.create();
            livePriceDialogBuilder.setContent("您今天的免费观影次数已经用完,请购买VIP无限观影所有视频");
            livePriceDialogBuilder.setTitle("无法观看");
            livePriceDialogBuilder.setSubmitText("购买VIP");
            livePriceDialogBuilder.setOnSubmit(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    livePriceDialogBuilder.livePriceDialog.dismiss();
                    context.startActivity(new Intent(context, BuyMemberActivity.class));
                }
            });

        }
        if (livePriceDialogBuilder.livePriceDialog.isShowing()){
            return;
        }
        livePriceDialogBuilder.livePriceDialog.show();
    }

    /**
     * Puts the drawable in the image view and sizes the image, its box and, for video, the player.
     * Video always gets full width and a height of 201 through px2dip. Pictures get 224 by 224
     * when square, 345 by 201 when wider than tall, and 224 by 300 when taller than wide, all
     * through px2dip. For example, a 1200 by 800 cover is wider than tall, so it gets 345 by 201
     * scaled by density.
     */
    private void setViewInfo(Drawable resource, ImageView iv_single_pic, VideoView player,RelativeLayout rl_single_pic, boolean isVideo) {

        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        // A zero width or height returns before anything is shown, leaving the visibility and
        // sizes set earlier.
        if (width==0 | height==0){
            //尺寸为0时不处理
            return;
        }
        iv_single_pic.setVisibility(View.VISIBLE);
        iv_single_pic.setImageDrawable(resource);
        if (isVideo){
            if (player!=null){
                player.getLayoutParams().width =  ViewGroup.LayoutParams.MATCH_PARENT;
                player.getLayoutParams().height = px2dip(201);
            }
            iv_single_pic.getLayoutParams().width =  ViewGroup.LayoutParams.MATCH_PARENT;
            iv_single_pic.getLayoutParams().height = px2dip(201);
            rl_single_pic.getLayoutParams().width =  ViewGroup.LayoutParams.MATCH_PARENT;
            rl_single_pic.getLayoutParams().height = px2dip(201);
        }else {
            // These three comparisons cover every width and height pair, so exactly one size is
            // always chosen.
            if (width == height){
                //正方形
                Log.e("TAG","正方形");
                iv_single_pic.getLayoutParams().width =  px2dip(224);
                iv_single_pic.getLayoutParams().height = px2dip(224);
                rl_single_pic.getLayoutParams().width =  px2dip(224);
                rl_single_pic.getLayoutParams().height = px2dip(224);
            }else if (width>height){
                //长方形横
                Log.e("TAG","长方形横");
                iv_single_pic.getLayoutParams().width =  px2dip(345);
                iv_single_pic.getLayoutParams().height = px2dip(201);
                rl_single_pic.getLayoutParams().width =  px2dip(345);
                rl_single_pic.getLayoutParams().height = px2dip(201);
            } else if (width<height){
                //长方形竖
                Log.e("TAG","长方形竖");
                iv_single_pic.getLayoutParams().width =  px2dip(224);
                iv_single_pic.getLayoutParams().height = px2dip(300);
                rl_single_pic.getLayoutParams().width =  px2dip(224);
                rl_single_pic.getLayoutParams().height = px2dip(300);
            }
        }
    }

    /**
     * Builds and shows a new ShareDialog on each tap and then fills it in; the share link is the
     * configured moment share URL with the trend id appended.
     */
    private void showShareDialog(Trend trend,Drawable resource) {

        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url()+trend.getId());//分享连接跟动态Id
        ShareDialog dialog = builder.create();
        dialog.show();
        builder.showBottom2();
        builder.setContent(trend.getTitle());
        builder.setTitle("推荐你这个动态");
        // A null or "0" collected value is sent as "0", and any other value as "1".
        if (trend.getCollected()==null || trend.getCollected().equals("0")){
            builder.setIs_collect("0");
        }else {
            builder.setIs_collect("1");
        }

        // A null resource comes from a failed avatar load in the share click, so the moren image
        // is converted instead.
        if (resource == null){
            builder.setTumb(drawableToBitmap(context.getDrawable(R.mipmap.moren)));
        }else {
            builder.setTumb(drawableToBitmap(resource));
        }
        // Delete is offered only when type is 14 and the post's uid matches the logged-in user's
        // id.
        if (type == 14 &&trend.getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())){
            builder.showDel();
        }
        builder.setType("2");
        builder.setId(trend.getId());

        builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
            @Override
            public void collect(String collect) {
                if (collect.equals("1")){
                    ToastUtils.showT("收藏成功");
                }else {
                    ToastUtils.showT("取消收藏");
                }

                // Updates the first list entry with the same id, which need not be the bound
                // instance, and does not redraw the list; the new flag is read the next time the
                // share dialog opens.
                for (int i =0;i<getData().size();i++){
                    if (getData().get(i).getId().equals(trend.getId())){
                        getData().get(i).setCollected(collect);
                        break;
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setOnDelMomentListener(new ShareDialog.OnDelMomentListener() {
            @Override
            public void del(String del) {
                ToastUtils.showT("删除成功");

                // Removes the first entry with the same id and redraws the whole list; if no entry
                // matches, the list stays unchanged and only the dialog closes.
                for (int i =0;i<getData().size();i++){
                    if (getData().get(i).getId().equals(trend.getId())){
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
     * Renders the drawable at its intrinsic size, using RGB_565 with no alpha channel for opaque
     * drawables and ARGB_8888 for the rest. Bitmap.createBitmap throws for a zero or negative
     * size, such as the -1 a ColorDrawable reports, so the drawable needs real intrinsic
     * dimensions.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        //Bitmap.Config 的值有 ALPHA_8、ARGB_4444、ARGB_8888、RGB_565、HARDWARE

        //drawable.getOpacity() 获得Drawable对象的不透明度（图片的透明度）。
        // PixelFormat.OPAQUE：表示Drawable是完全不透明的，它完全填满了它的矩形边界，所以用户看不到它后面有任何东西。
        // PixelFormat.TRANSLUCENT：表示Drawable像素格式是半透明的(如RGBA_8888和RGBA_4444)
        // PixelFormat.TRANSPARENT：表示Drawable完全透明的(但有一个透明的像素格式)。
        // PixelFormat.UNKNOWN：表示Drawable的像素格式未知。
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);// 建立对应 bitmap
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);// 建立对应 bitmap 的画布
        // setBounds is needed because draw paints inside the drawable's bounds, which can be empty
        // for a freshly loaded drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);// 把 drawable 内容画到画布中
        return bitmap;
    }


    /**
     * Called from the item view's click with the position as of the click.
     */
    public interface OnItemClick {
        void onItemclickListener(int position, Trend trend);
    }

    /**
     * Replaces any earlier listener; passing null turns item clicks off.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Works as a setter despite its name; passing null turns off the price dialog path.
     */
    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;

    }
    /**
     * Receives the holder's layout position at tap time when a locked paid picture, grid cell or
     * video is tapped.
     */
    public interface ShowPriceDialogClick {
        void showPriceDialog(int position);
    }

}
