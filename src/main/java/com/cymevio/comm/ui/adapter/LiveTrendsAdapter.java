/*
 * Feeds a RecyclerView with one header row about an anchor, followed by one row per trend. Adapter
 * position p shows list item p − 1, and the row count is the list size plus one. Each trend row is
 * bound by its type string: title text, images (one sized picture or a nine-cell grid), or a video
 * with a cover. Locked content shows a blurred or placeholder image with a coin price, and taps on
 * it go to the ShowPriceDialogClick listener instead of a viewer. Images load asynchronously
 * through Glide targets that call setViewInfo to size the views, while likes, collects and the
 * user's own posts write their results back into the shared Trend objects.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.AnchorInfo;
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

public class LiveTrendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Backing list held by reference and shared with the caller; element i is drawn at adapter
     * position i + 1, and click handlers and network callbacks read and mutate its elements after
     * binding.
     */
    private List<Trend> trendsItem;
    /**
     * Glide options combining a 45 px rounded-corner transform with centre crop; built once in the
     * constructor and exposed publicly together with the corner transform.
     */
    public RequestOptions requestOptions;
    public RoundedCorners roundedCorners;
    public Context context;
    /**
     * Receives the list index and trend when a row, its text or a video controller is tapped;
     * while null those taps do nothing.
     */
    private OnItemClick onItemClick;
    /**
     * Receives the list index when a logged-in user taps locked media; while null such taps do
     * nothing.
     */
    private ShowPriceDialogClick showPriceDialogClick;
    public BGANinePhotoLayout.Delegate photoDelegate;
    /**
     * Data for the header row; while null, binding position 0 leaves the header views as inflated.
     */
    public AnchorInfo anchorInfo;
    /**
     * Built lazily by initCanWatch on its first call and reused afterwards, so the dialog is only
     * created once per adapter.
     */
    public LivePriceDialog.Builder priceDialogBuilder;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it need a notify call
     * on this adapter. photoDelegate is only stored here, and each bind installs its own grid
     * delegate.
     */
    public LiveTrendsAdapter(List<Trend> trendsItem, Context context, BGANinePhotoLayout.Delegate photoDelegate) {
        requestOptions = RequestOptions.bitmapTransform(roundedCorners = new RoundedCorners(45)).centerCrop();
        this.context = context;
        this.trendsItem = trendsItem;
        this.photoDelegate = photoDelegate;

    }


    /**
     * Returns view type 0 for the header at position 0 and type 1 for every other position.
     * onCreateViewHolder picks a layout from this value, and onBindViewHolder casts the holder by
     * position, so the two must stay in step.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the header layout into a TopViewHolder; every other type inflates the
        // trend row layout into a ViewHolder.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_trend_top, viewGroup, false);
            return new TopViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tuijian_trends_item, viewGroup, false);
            return new ViewHolder(itemView);
        }
    }

    /**
     * Shows a prompt saying the free viewings for today are used up and offering a VIP purchase.
     * The first call builds the dialog and sets its texts and submit action; later calls only show
     * the existing dialog.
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
                    //购买VIP

                    priceDialogBuilder.livePriceDialog.dismiss();
                    // Submitting closes the prompt and then opens the membership purchase screen.
                    context.startActivity(new Intent(context, BuyMemberActivity.class));

                }
            });
        }
        // If the prompt is already visible, the call returns so a second show is not issued on the
        // same dialog.
        if (priceDialogBuilder.livePriceDialog.isShowing()) {
            return;
        }
        priceDialogBuilder.livePriceDialog.show();
    }

    // 动态列表
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Position 0 always takes the header branch and returns, so the code below only runs for
        // positions of 1 or more, and position - 1 is a valid list index.
        if (position == 0) {
            if (anchorInfo == null) {
                return;
            }
            // The header avatar uses its own centre-crop options with full disk caching and a
            // default placeholder while loading.
            Glide.with(context).load(UrlUtils.changeUrl(anchorInfo.getAvatar()))
                    .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.moren)).into(((TopViewHolder) viewHolder).avatar);
            ((TopViewHolder) viewHolder).nameText.setText(anchorInfo.getNick_name());
            // The anchor level is mapped to an image source by MyUserInstance.getLevel and loaded
            // into the level icon.
            Glide.with(context).load(MyUserInstance.getInstance().getLevel(anchorInfo.getAnchor_level())).into(((TopViewHolder) viewHolder).levelIcon);
            ((TopViewHolder) viewHolder).roomIdText.setText("房间号：" + anchorInfo.getId());
            ((TopViewHolder) viewHolder).sexAgeText.setText(anchorInfo.getProfile().getAge());
            // Only gender "1" switches the age badge to the boy icon and blue background; any
            // other value keeps the look from the layout.
            if (anchorInfo.getProfile().getGender().equals("1")) {
                Drawable drawable = context.getResources().getDrawable(
                        R.mipmap.boy_transparent);
                ((TopViewHolder) viewHolder).sexAgeText.setCompoundDrawablesWithIntrinsicBounds(drawable,
                        null, null, null);
                ((TopViewHolder) viewHolder).sexAgeText.setBackgroundResource(R.drawable.shape_corner_blue4);
            }
            // A default signature text is shown when the profile signature is null or empty.
            if (TextUtils.isEmpty(anchorInfo.getProfile().getSignature())) {
                ((TopViewHolder) viewHolder).signText.setText("暂无个性签名~");
            } else {
                ((TopViewHolder) viewHolder).signText.setText(anchorInfo.getProfile().getSignature());
            }
            // The VIP icon is shown only when level and date are both present, the level is not
            // "0", and MyUserInstance.OverTime returns true for the date; each other path hides
            // the icon.
            if (anchorInfo.getVip_level() != null & anchorInfo.getVip_date() != null) {
                if (!anchorInfo.getVip_level().equals("0")) {
                    if (MyUserInstance.getInstance().OverTime(anchorInfo.getVip_date())) {
                        Glide.with(context).load(MyUserInstance.getInstance().getVipLevel(anchorInfo.getVip_level())).into(((TopViewHolder) viewHolder).vipIcon);
                        ((TopViewHolder) viewHolder).vipIcon.setVisibility(View.VISIBLE);
                    } else {
                        ((TopViewHolder) viewHolder).vipIcon.setVisibility(View.GONE);
                    }
                } else {
                    ((TopViewHolder) viewHolder).vipIcon.setVisibility(View.GONE);
                }
            } else {
                ((TopViewHolder) viewHolder).vipIcon.setVisibility(View.GONE);
            }
            // Returning here keeps the header from falling into the trend code below, which casts
            // to ViewHolder.
            return;
        }

        // With an empty list, getItemCount is 1 and only the header exists; this check stops any
        // trend binding in that case.
        if (trendsItem.size() == 0) {
            return;
        }

        // Trend rows are kept out of the recycling pool because the Glide targets and listeners
        // below capture this holder and position. A reused holder could otherwise receive a late
        // image or handler meant for another trend, and views hidden here never carry over into
        // another trend's row.
        viewHolder.setIsRecyclable(false);

        ((ViewHolder) viewHolder).nameText.setText(trendsItem.get(position - 1).getUser().getNick_name());
        ((ViewHolder) viewHolder).timeText.setText(FormatCurrentData.getTimeRange2(trendsItem.get(position - 1).getCreate_time()));
        // The circle title is set only when both the group and its title are non-null; otherwise
        // the text stays as inflated.
        if (trendsItem.get(position - 1).getGroup() != null) {
            if (trendsItem.get(position - 1).getGroup().getTitle() != null) {
                ((ViewHolder) viewHolder).groupText.setText(trendsItem.get(position - 1).getGroup().getTitle());
            }
        }
        ((ViewHolder) viewHolder).zanText.setText(trendsItem.get(position - 1).getLike_count());
        ((ViewHolder) viewHolder).commentText.setText(trendsItem.get(position - 1).getComment_count());

        // Posts by the current user are marked unlocked in the shared model, so every locked check
        // below and in the click handlers treats them as free.
        if (trendsItem.get(position - 1).getUid().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
            trendsItem.get(position - 1).setUnlocked("1");
        }

        //分享点击事件
        ((ViewHolder) viewHolder).shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing only proceeds when visitorIsLogin returns true. The author's avatar is
                // loaded first so the dialog can use it as a thumbnail.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Glide.with(context).load(UrlUtils.changeUrl(trendsItem.get(position - 1).getUser().getAvatar())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            // On load failure null is passed, and showShareDialog then falls back
                            // to the default image.
                            showShareDialog(position, null);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The adapter position is passed, not the list index; showShareDialog
                            // subtracts one itself.
                            showShareDialog(position, resource);
                        }
                    });

                }
            }
        });
        // The type is compared as a string: "1" title with content, "2" text with images, "3"
        // video with text. Any other value leaves the media area as inflated.
        switch (trendsItem.get(position - 1).getType()) {
            //                标题文字
            case "1":
                ((ViewHolder) viewHolder).singlePicLayout.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).othersLayout.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).titleLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).titleText.setText(trendsItem.get(position - 1).getTitle());
                // Content is set only when present, so a null content keeps the layout's text.
                if (trendsItem.get(position - 1).getContent() != null) {
                    ((ViewHolder) viewHolder).contentText.setText(trendsItem.get(position - 1).getContent());
                }
                break;
            //                文字 + 多图 / 单图
            case "2":
                // For image posts the title goes into contentText, and the text view is hidden if
                // it ends up empty.
                if (trendsItem.get(position - 1).getTitle() != null) {
                    ((ViewHolder) viewHolder).contentText.setText(trendsItem.get(position - 1).getTitle());
                }
                if (((ViewHolder) viewHolder).contentText.getText().toString().equals("")) {
                    ((ViewHolder) viewHolder).contentText.setVisibility(View.GONE);
                }

                //图片链接集合
                if (trendsItem.get(position - 1).getImage_url() == null) {
                    // Without image URLs the whole row is hidden and binding stops. The click,
                    // like, avatar and level setup below is skipped for this row.
                    viewHolder.itemView.setVisibility(View.GONE);
                    return;
                }
                // image_url holds comma-separated URLs, each passed through UrlUtils.changeUrl.
                // For example "a.jpg,b.jpg" gives two entries and uses the grid, while a lone
                // "a.jpg" gives one entry and uses the sized single picture.
                ArrayList<String> imgs = new ArrayList<>();
                for (String images : trendsItem.get(position - 1).getImage_url().split(",")) {
                    imgs.add(UrlUtils.changeUrl(images));
                }
                if (imgs.size() == 1) {
                    // Logs the list index of each single-picture row.
                    Log.e("TAG_POSTION", "" + (position - 1));
                    ((ViewHolder) viewHolder).singlePicLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder) viewHolder).othersLayout.setVisibility(View.VISIBLE);
                    // Used only when a locked single picture has blurred URLs; only its first
                    // entry is displayed.
                    ArrayList<String> nineList = new ArrayList<>();
                    // Content counts as locked when unlocked is empty or "0" and unlock_price is
                    // not "0". The same test appears in both tap handlers below and must stay
                    // identical there.
                    if (TextUtils.isEmpty(trendsItem.get(position - 1).getUnlocked()) || trendsItem.get(position - 1).getUnlocked().equals("0")) {
                        if (!trendsItem.get(position - 1).getUnlock_price().equals("0")) {
                            // With no blurred version, a local placeholder is shown under the
                            // price badge, so the real image is never loaded for a locked post.
                            if (trendsItem.get(position - 1).getBlur_image_url() == null) {
                                Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                        .load(R.mipmap.zhanwei).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        ((ViewHolder) viewHolder).freeIcon.setVisibility(View.VISIBLE);
                                        ((ViewHolder) viewHolder).priceText.setVisibility(View.VISIBLE);
                                        ((ViewHolder) viewHolder).priceText.setText(trendsItem.get(position - 1).getUnlock_price() + "金币");
                                        ((ViewHolder) viewHolder).freeIcon.setImageResource(R.mipmap.nofufei2);
                                        // Showing the badge and price inside the callback keeps
                                        // them from appearing before an image is ready;
                                        // setViewInfo then sizes the picture by the placeholder's
                                        // shape.
                                        setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, null, ((ViewHolder) viewHolder).singlePicLayout, false);
                                    }
                                });

                            } else {
                                // Blurred URLs use the same comma-separated form as image_url;
                                // only the first is loaded for a single picture.
                                String[] split = trendsItem.get(position - 1).getBlur_image_url().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    nineList.add(UrlUtils.changeUrl(split[i]));
                                }
                                Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                        .load(nineList.get(0)).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        ((ViewHolder) viewHolder).freeIcon.setVisibility(View.VISIBLE);
                                        ((ViewHolder) viewHolder).priceText.setVisibility(View.VISIBLE);
                                        ((ViewHolder) viewHolder).priceText.setText(trendsItem.get(position - 1).getUnlock_price() + "金币");
                                        ((ViewHolder) viewHolder).freeIcon.setImageResource(R.mipmap.nofufei2);
                                        // The badge and price are shown inside the load callback,
                                        // and the blurred image's shape decides the size of the
                                        // picture.
                                        setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, null, ((ViewHolder) viewHolder).singlePicLayout, false);
                                    }
                                });
                            }
                        } else {
                            // A price of "0" means the picture is free even when unlocked is empty
                            // or "0", so the real image is loaded and the badge and price are
                            // hidden.
                            Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                    .load(imgs.get(0)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    ((ViewHolder) viewHolder).freeIcon.setVisibility(View.GONE);
                                    ((ViewHolder) viewHolder).priceText.setVisibility(View.GONE);
                                    setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, null, ((ViewHolder) viewHolder).singlePicLayout, false);
                                }
                            });
                        }
                    } else {
                        // Unlocked posts load the real first image without a badge.
                        Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(imgs.get(0)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ((ViewHolder) viewHolder).freeIcon.setVisibility(View.GONE);
                                ((ViewHolder) viewHolder).priceText.setVisibility(View.GONE);
                                setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, null, ((ViewHolder) viewHolder).singlePicLayout, false);
                            }
                        });
                    }
                } else if (imgs.size() > 1) {
                    ((ViewHolder) viewHolder).othersLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder) viewHolder).singlePicLayout.setVisibility(View.GONE);
                    // The grid uses the same lock test as the single picture, but passes a lock
                    // flag and price to the grid instead of drawing its own badge.
                    if (TextUtils.isEmpty(trendsItem.get(position - 1).getUnlocked()) || trendsItem.get(position - 1).getUnlocked().equals("0")) {
                        if (!trendsItem.get(position - 1).getUnlock_price().equals("0")) {
                            ArrayList<String> nineList = new ArrayList<>();
                            if (trendsItem.get(position - 1).getBlur_image_url() == null) {
                                //九宫格
                                for (int i = 0; i < imgs.size(); i++) {
                                    // One empty string per real image keeps the grid cell count
                                    // equal to the image count while showing no content; three
                                    // images give three empty entries.
                                    nineList.add("");
                                }
                                ((ViewHolder) viewHolder).photoLayout.setData(nineList, true, trendsItem.get(position - 1).getUnlock_price());
                            } else {
                                String[] split = trendsItem.get(position - 1).getBlur_image_url().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    // Each blurred URL goes through the same changeUrl mapping as
                                    // the real URLs.
                                    nineList.add(UrlUtils.changeUrl(split[i]));
                                }
                                // Pads the blurred list up to the real image count; for example 2
                                // blurred URLs and 5 images give the 2 URLs followed by 3 empty
                                // strings.
                                if (nineList.size() < imgs.size()) {
                                    for (int j = nineList.size(); j < imgs.size(); j++) {
                                        nineList.add("");
                                    }
                                }
                                ((ViewHolder) viewHolder).photoLayout.setData(nineList, true, trendsItem.get(position - 1).getUnlock_price());
                            }

                        } else {
                            //九宫格
                            ((ViewHolder) viewHolder).photoLayout.setData(imgs, false, "");
                        }
                    } else {
                        //九宫格
                        ((ViewHolder) viewHolder).photoLayout.setData(imgs, false, "");
                    }
                }
                // Images are only placed when the split yields at least one entry, because the
                // size checks above cover 1 and more than 1.
                break;
            //                视频 + 文字
            case "3":
                // For videos, as for images, the title fills contentText, and the text view is
                // hidden when it stays empty.
                if (trendsItem.get(position - 1).getTitle() != null) {
                    ((ViewHolder) viewHolder).contentText.setText(trendsItem.get(position - 1).getTitle());
                }
                if (((ViewHolder) viewHolder).contentText.getText().toString().equals("")) {
                    ((ViewHolder) viewHolder).contentText.setVisibility(View.GONE);
                }
                ((ViewHolder) viewHolder).othersLayout.setVisibility(View.VISIBLE);
                // A locked video shows only its cover, taken from image_url, in the single-picture
                // slot with the price badge. The player is not set up, so nothing can play until
                // the post is unlocked.
                if (TextUtils.isEmpty(trendsItem.get(position - 1).getUnlocked()) || trendsItem.get(position - 1).getUnlocked().equals("0")) {
                    if (!trendsItem.get(position - 1).getUnlock_price().equals("0")) {
                        Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(trendsItem.get(position - 1).getImage_url())).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                ((ViewHolder) viewHolder).singlePicLayout.setVisibility(View.VISIBLE);
                                ((ViewHolder) viewHolder).freeIcon.setVisibility(View.VISIBLE);
                                ((ViewHolder) viewHolder).priceText.setVisibility(View.VISIBLE);
                                ((ViewHolder) viewHolder).priceText.setText(trendsItem.get(position - 1).getUnlock_price() + "金币");
                                ((ViewHolder) viewHolder).freeIcon.setImageResource(R.mipmap.nofufei2);
                                // With isVideo true, setViewInfo makes the cover full width and
                                // 201 dp tall whatever the image shape.
                                setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, null, ((ViewHolder) viewHolder).singlePicLayout, true);
                            }
                        });
                    } else {
                        // A free or unlocked video hides the single-picture slot and sets up the
                        // player instead.
                        Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                                .load(UrlUtils.changeUrl(trendsItem.get(position - 1).getImage_url())).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ((ViewHolder) viewHolder).freeIcon.setVisibility(View.GONE);
                                ((ViewHolder) viewHolder).priceText.setVisibility(View.GONE);
                                ((ViewHolder) viewHolder).singlePicLayout.setVisibility(View.GONE);
                                // Passing the player makes setViewInfo give it the same
                                // full-width, 201 dp layout as the cover.
                                setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, ((ViewHolder) viewHolder).player, ((ViewHolder) viewHolder).singlePicLayout, true);
                                ((ViewHolder) viewHolder).player.setVisibility(View.VISIBLE);
                                // Each bind builds a new controller with the cover drawable;
                                // tapping it reports the list index and trend through onItemClick.
                                MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                                controller.addDefaultControlComponent2("", false, resource, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onItemClick != null) {
                                            onItemClick.onItemclickListener(position - 1, trendsItem.get(position - 1));
                                        }
                                    }
                                });
                                // Returns before the player is configured when the holder's player
                                // view is null.
                                if (((ViewHolder) viewHolder).player == null) {
                                    return;
                                }
                                ((ViewHolder) viewHolder).player.setVideoController(controller);
                                ((ViewHolder) viewHolder).player.setPlayerFactory(IjkPlayerFactory.create());
                                ((ViewHolder) viewHolder).player.setUrl(UrlUtils.changeUrl(trendsItem.get(position - 1).getVideo_url()));
                            }
                        });
                    }
                } else {
                    // Unlocked videos follow the same player setup as free ones: hide the slot,
                    // size the views, and give the player a new controller, the Ijk factory and
                    // the mapped video URL.
                    Glide.with(viewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                            .load(UrlUtils.changeUrl(trendsItem.get(position - 1).getImage_url())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ((ViewHolder) viewHolder).freeIcon.setVisibility(View.GONE);
                            ((ViewHolder) viewHolder).priceText.setVisibility(View.GONE);
                            ((ViewHolder) viewHolder).singlePicLayout.setVisibility(View.GONE);
                            setViewInfo(resource, ((ViewHolder) viewHolder).singlePic, ((ViewHolder) viewHolder).player, ((ViewHolder) viewHolder).singlePicLayout, true);
                            ((ViewHolder) viewHolder).player.setVisibility(View.VISIBLE);
                            // The controller's tap action opens the item through onItemClick,
                            // matching taps on the row and its text.
                            MyStandardVideoController2 controller = new MyStandardVideoController2(context);
                            controller.addDefaultControlComponent2("", false, resource, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemClick != null) {
                                        onItemClick.onItemclickListener(position - 1, trendsItem.get(position - 1));
                                    }
                                }
                            });
                            // Returns before the player is configured when the holder's player
                            // view is null.
                            if (((ViewHolder) viewHolder).player == null) {
                                return;
                            }
                            ((ViewHolder) viewHolder).player.setVideoController(controller);
                            ((ViewHolder) viewHolder).player.setPlayerFactory(IjkPlayerFactory.create());
                            ((ViewHolder) viewHolder).player.setUrl(UrlUtils.changeUrl(trendsItem.get(position - 1).getVideo_url()));
                        }
                    });
                }
                // The video branch ends here; the tap and like wiring below runs for every trend
                // type.
                break;
        }
        //点击图片查看大图或付费解锁
        ((ViewHolder) viewHolder).singlePicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked taps from a logged-in user go to showPriceDialogClick with the list
                // index; locked taps when visitorIsLogin is false do nothing.
                if (TextUtils.isEmpty(trendsItem.get(position - 1).getUnlocked()) || trendsItem.get(position - 1).getUnlocked().equals("0")) {
                    if (!trendsItem.get(position - 1).getUnlock_price().equals("0")) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (showPriceDialogClick != null) {
                                showPriceDialogClick.showPriceDialog(position - 1);
                            }
                        }
                    } else {
                        // Free or unlocked pictures open PhotoInfoActivity with the trend's photos
                        // under the "data" extra.
                        context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", trendsItem.get(position - 1).getPhotos()));
                    }
                } else {
                    context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", trendsItem.get(position - 1).getPhotos()));
                }
            }
        });

        // Age and gender are only applied when the author has a profile; otherwise the badge keeps
        // its inflated state.
        if (trendsItem.get(position - 1).getUser().getProfile() != null) {
            ((ViewHolder) viewHolder).ageText.setText(trendsItem.get(position - 1).getUser().getProfile().getAge());
            // Only gender "1" switches the age badge to the boy icon and blue background.
            if (trendsItem.get(position - 1).getUser().getProfile().getGender().equals("1")) {
                Drawable drawable = context.getResources().getDrawable(
                        R.mipmap.boy_transparent);
                ((ViewHolder) viewHolder).ageText.setCompoundDrawablesWithIntrinsicBounds(drawable,
                        null, null, null);
                ((ViewHolder) viewHolder).ageText.setBackgroundResource(R.drawable.shape_corner_blue4);
            }
        }

        //用户等级
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(MyUserInstance.getInstance().getLevel(trendsItem.get(position - 1).getUser().getUser_level())).into(((ViewHolder) viewHolder).levelIcon);
        ((ViewHolder) viewHolder).photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int positions, String model, List<String> models) {
                // Locked grid taps follow the same rule as the single picture: the price listener
                // for logged-in users, and nothing otherwise.
                if (TextUtils.isEmpty(trendsItem.get(position - 1).getUnlocked()) || trendsItem.get(position - 1).getUnlocked().equals("0")) {
                    if (!trendsItem.get(position - 1).getUnlock_price().equals("0")) {
                        if (MyUserInstance.getInstance().visitorIsLogin()) {
                            if (showPriceDialogClick != null) {
                                showPriceDialogClick.showPriceDialog(position - 1);
                            }
                        }
                    } else {
                        // Unlocked grid taps pass the grid's URL list, cast to ArrayList for the
                        // intent extra, and the tapped cell index under "positions".
                        context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", (ArrayList<String>) models).putExtra("positions", positions));
                    }
                } else {
                    context.startActivity(new Intent(context, PhotoInfoActivity.class).putExtra("data", (ArrayList<String>) models).putExtra("positions", positions));
                }

            }
        });

        //设置头像
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                .load(UrlUtils.changeUrl(trendsItem.get(position - 1).getUser().getAvatar())).into(((ViewHolder) viewHolder).avatar);
        //头像点击
        ((ViewHolder) viewHolder).avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar tap opens the author's page, passing the trend's uid as "data".
                context.startActivity(new Intent(context, AnchorCenterActivity.class).putExtra("data", trendsItem.get(position - 1).getUid()));

            }
        });

        ((ViewHolder) viewHolder).contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemclickListener(position - 1, trendsItem.get(position - 1));
                }
            }
        });
        //点赞
        if (trendsItem.get(position - 1).getLiked() == null) {
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into(((ViewHolder) viewHolder).zanIcon);
        } else {
            if (trendsItem.get(position - 1).getLiked().equals("0")) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan).into(((ViewHolder) viewHolder).zanIcon);
            } else {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into(((ViewHolder) viewHolder).zanIcon);
            }
        }
        //点击列表项触发具体跳转
        viewHolder.itemView.setTag(this);

        // Row taps report the list index and trend captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemclickListener(position - 1, trendsItem.get(position - 1));
                }
            }
        });

        ((ViewHolder) viewHolder).zanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likes need visitorIsLogin to be true, and a trend already liked (non-null and
                // not "0") returns early, so this button never sends an unlike.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String liked = trendsItem.get(position - 1).getLiked();
                    if (liked != null && !liked.equals("0")) {
                        return;
                    }
                    //点赞请求
                    HttpUtils.getInstance().likeMoment(trendsItem.get(position - 1).getId(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            // check parses the response and swtichStatus decides success; on any
                            // other result the icon, count and model stay unchanged.
                            JSONObject jsonObject = HttpUtils.getInstance().check(response);
                            if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                // On success the pressed icon and the server's like count replace
                                // the displayed values.
                                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(R.mipmap.ic_zan_pre).into(((ViewHolder) viewHolder).zanIcon);
                                ((ViewHolder) viewHolder).zanText.setText(jsonObject.getJSONObject("data").getString("like_count"));

                                // The new count and liked flag are also written into the model, so
                                // a later bind or a second tap sees the liked state.
                                trendsItem.get(position - 1).setLike_count(jsonObject.getJSONObject("data").getString("like_count"));

                                trendsItem.get(position - 1).setLiked("1");
                            }
                        }
                    });
                }
            }
        });

    }

    //分享Dialog
    private void showShareDialog(int position, Drawable resource) {
        // Builds and shows a share dialog for the trend at adapter position `position` (list index
        // position - 1). The share URL is the configured moment share prefix followed by the trend
        // id.
        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url() + trendsItem.get(position - 1).getId());
        // The dialog is created and shown first; its bottom area, text, collect state and
        // thumbnail are then set on the builder.
        builder.create().show();
        builder.showBottom2();

        builder.setContent(trendsItem.get(position - 1).getTitle());
        builder.setTitle("推荐你这个动态");
        // A collected value of null or "0" is sent as "0"; any other value is sent as "1".
        if (trendsItem.get(position - 1).getCollected() == null || trendsItem.get(position - 1).getCollected().equals("0")) {
            builder.setIs_collect("0");
        } else {
            builder.setIs_collect("1");
        }
        // Without a loaded avatar the default image resource is drawn into the thumbnail bitmap.
        if (resource == null) {
            Drawable drawable = context.getDrawable(R.mipmap.moren);
            builder.setTumb(drawableToBitmap(drawable));
        } else {
            builder.setTumb(drawableToBitmap(resource));
        }
        builder.setType("2");
        builder.setId(trendsItem.get(position - 1).getId());
        // After a collect toggle, a toast reports the new state and the matching trend's collected
        // flag is updated.
        builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
            @Override
            public void collect(String collect) {
                // "1" shows the collected message; any other value shows the uncollected message.
                if (collect.equals("1")) {
                    ToastUtils.showT("收藏成功");

                } else {
                    ToastUtils.showT("取消收藏");
                }
                // Searches by id instead of using the index, skipping null items and ids and
                // stopping at the first match, so only one entry is updated even if the same id
                // appears more than once.
                for (int i = 0; i < trendsItem.size(); i++) {
                    if (trendsItem.get(i) != null && trendsItem.get(i).getId() != null) {
                        if (trendsItem.get(i).getId().equals(trendsItem.get(position - 1).getId())) {
                            trendsItem.get(i).setCollected(collect);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Only stores the value; the header shows it the next time position 0 is bound.
     */
    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    /**
     * Converts a dp value to pixels by multiplying by display density and adding 0.5 before
     * truncating, which rounds to the nearest pixel. For example, 201 at density 2.75 gives 552.75
     * + 0.5 = 553.25, so 553. Returns 0 when no context is held.
     */
    public int px2dip(float dpValue) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } else {
            return 0;
        }
    }

    /**
     * Renders a drawable into a new bitmap of its intrinsic size. Non-opaque drawables get
     * ARGB_8888, and opaque ones get RGB_565, which uses 2 bytes per pixel instead of 4.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole bitmap, because a drawable only draws inside its bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    //设置视图详情
    private void setViewInfo(Drawable resource, ImageView viewHolder2, VideoView player, RelativeLayout singlePicLayout, boolean isVideo) {
        // Sizes the picture, its container and, for videos, the player from the shape of the
        // loaded drawable, then shows the picture.
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        // A zero width or height returns before anything is shown, so the picture keeps its
        // previous visibility and size.
        if (width == 0 | height == 0) {
            return;
        }

        viewHolder2.setVisibility(View.VISIBLE);
        viewHolder2.setImageDrawable(resource);
        // Videos always use full width and 201 dp height for the player, the cover and its
        // container, ignoring the image shape.
        if (isVideo) {
            if (player != null) {
                player.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                //底下高度
                player.getLayoutParams().height = px2dip(201);
            }

            //控制图片宽高比和显示样式
            viewHolder2.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder2.getLayoutParams().height = px2dip(201);

            //控制图片宽高比和显示样式
            singlePicLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            singlePicLayout.getLayoutParams().height = px2dip(201);
        } else {
            // Square images get 224 × 224 dp.
            if (width == height) {
                //1:1
                Log.e("TAG", "正方形");
                //控制图片宽高比和显示样式
                viewHolder2.getLayoutParams().width = px2dip(224);
                viewHolder2.getLayoutParams().height = px2dip(224);
                //控制图片宽高比和显示样式
                singlePicLayout.getLayoutParams().width = px2dip(224);
                singlePicLayout.getLayoutParams().height = px2dip(224);
            } else if (width > height) {
                //横向长方形
                Log.e("TAG", "长方形横");
                //控制图片宽高比和显示样式
                viewHolder2.getLayoutParams().width = px2dip(345);
                viewHolder2.getLayoutParams().height = px2dip(201);

                //控制图片宽高比和显示样式
                singlePicLayout.getLayoutParams().width = px2dip(345);
                singlePicLayout.getLayoutParams().height = px2dip(201);
            } else if (width < height) {
                //竖向长方形
                Log.e("TAG", "长方形竖");
                //控制图片宽高比和显示样式
                viewHolder2.getLayoutParams().width = px2dip(224);
                viewHolder2.getLayoutParams().height = px2dip(300);

                //控制图片宽高比和显示样式
                singlePicLayout.getLayoutParams().width = px2dip(224);
                singlePicLayout.getLayoutParams().height = px2dip(300);
            }
        }
    }

    /**
     * The id is simply the adapter position, so it moves with the row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        // One extra row for the header; for example, 3 trends give 4 rows, with positions 1 to 3
        // mapping to indices 0 to 2.
        return trendsItem.size() + 1;
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    /**
     * Listener receiving the list index (adapter position minus one) and the trend at that index.
     */
    public interface OnItemClick {
        void onItemclickListener(int position, Trend trend);
    }
    /**
     * Registers the listener that receives list indices for taps on locked media.
     */
    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;
    }
    /**
     * Listener receiving the list index of the locked trend that was tapped.
     */
    public interface ShowPriceDialogClick {
        void showPriceDialog(int position);
    }
    /**
     * Looks up every view of a trend row once at creation; bind code only changes these
     * references' content and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MyBGANinePhotoLayout photoLayout;
        //单图
        public ImageView singlePic;
        //头像
        public ImageView avatar;
        //名字
        public TextView nameText;
        //标题+单类型
        public TextView contentText;
        //赞数量
        public TextView zanText;
        //时间内容
        public TextView timeText;
        //留言数量
        public TextView commentText;
        //底部父布局
        public RelativeLayout othersLayout;
        //视频播放器
        public VideoView player;
        //付费图标
        public ImageView freeIcon;
        //价格
        public TextView priceText;
        //单类型父布局
        public RelativeLayout singlePicLayout;
        //分享布局
        public RelativeLayout shareLayout;
        //点赞布局
        public LinearLayout zanLayout;
        //留言布局
        public LinearLayout commentLayout;
        //赞图案
        public ImageView zanIcon;
        //留言图标
        public ImageView commentIcon;
        //用户等级图标
        public ImageView levelIcon;
        //年龄数字
        public TextView ageText;
        //标题类型
        public RelativeLayout titleLayout;
        public TextView titleText;
        public TextView groupText;
        /**
         * Public field set to the same inflated row passed to the base class.
         */
        public View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            photoLayout = itemView.findViewById(R.id.npl_item_moment_photos);
            singlePic = itemView.findViewById(R.id.iv_single_pic);
            avatar = itemView.findViewById(R.id.civ_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            zanText = itemView.findViewById(R.id.tv_zan);
            timeText = itemView.findViewById(R.id.tv_time);
            commentText = itemView.findViewById(R.id.tv_liuyan);
            othersLayout = itemView.findViewById(R.id.ll_others);
            player = itemView.findViewById(R.id.player);
            freeIcon = itemView.findViewById(R.id.iv_single_pic_fufei);
            priceText = itemView.findViewById(R.id.iv_single_pic_z_tv);
            singlePicLayout = itemView.findViewById(R.id.rl_single_pic);
            shareLayout = itemView.findViewById(R.id.rl_share);
            zanLayout = itemView.findViewById(R.id.ll_zan);
            commentLayout = itemView.findViewById(R.id.ll_liuyan);
            zanIcon = itemView.findViewById(R.id.iv_zan);
            commentIcon = itemView.findViewById(R.id.iv_liuyan);
            levelIcon = itemView.findViewById(R.id.iv_user_level);
            ageText = itemView.findViewById(R.id.age_tv);
            titleLayout = itemView.findViewById(R.id.rl_content_title);
            titleText = itemView.findViewById(R.id.tv_content_title);
            groupText = itemView.findViewById(R.id.tv_quanzi);
            this.itemView = itemView;
        }
    }
    /**
     * Holds the header row's views, looked up once when the header is created.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatar;
        public TextView nameText;
        public ImageView vipIcon;
        public ImageView levelIcon;

        public TextView sexAgeText;
        public TextView roomIdText;
        public TextView signText;

        public TopViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.civ_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            levelIcon = itemView.findViewById(R.id.iv_anchor_level);
            sexAgeText = itemView.findViewById(R.id.tv_sex_age);
            roomIdText = itemView.findViewById(R.id.tv_room_id);
            signText = itemView.findViewById(R.id.tv_sign);

        }
    }
}
