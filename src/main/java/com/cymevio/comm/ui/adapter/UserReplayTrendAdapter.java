/*
 * Shows one parent comment as a header row followed by its replies in a RecyclerView. Position 0
 * is bound from trend_Item with the header layout, and every later position p is bound from
 * items.get(p - 1) with the reply layout. Each row loads the avatar and level badge with Glide and
 * renders the content through TextRender, adding the reply target's nick name in some cases. While
 * an entry is not liked, its like button calls HttpUtils.likeMomentComment. On success, the
 * returned like_count is written into the views and into the matching MomentDetail in items. Taps
 * on a reply's center area hand that MomentDetail to the OnItemClickListener the caller sets.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.MomentDetail;
import com.cymevio.comm.util.FormatCurrentData;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.TextRender;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 二级评论列表adapter
 */
public class UserReplayTrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replies shown below the header, in display order; like callbacks update entries here in
     * place by matching id.
     */
    public ArrayList<MomentDetail> items;
    /**
     * Parent comment bound to position 0; it is not an element of items, but a like on it also
     * updates any entry in items with the same id.
     */
    private MomentDetail trend_Item;

    /**
     * User id as a string, compared with the header's touser id; when they match, the header shows
     * plain content without the reply-to name.
     */
    private String now_chose = "";
    public MomentDetail chosenItem;
    public Context context;
    private int level = 1;
    /**
     * Called with the reply's MomentDetail when a list row's center area is tapped; while null,
     * taps do nothing.
     */
    public OnItemClickListener onItemClickListener;
    public BGANinePhotoLayout.Delegate photoDelegate;


    /**
     * The list is stored by reference, so the caller and the like callbacks work on the same
     * ArrayList; it must be non-null because getItemCount calls size() on it.
     */
    public UserReplayTrendAdapter(MomentDetail trend_Item, ArrayList<MomentDetail> items, Context context, BGANinePhotoLayout.Delegate delegate) {
        this.context = context;
        this.trend_Item = trend_Item;
        this.photoDelegate = delegate;
        this.items = items;

    }

    /**
     * Position 0 is the header (type 1) and every other position is a reply (type 2);
     * onCreateViewHolder and onBindViewHolder each repeat 1 as their own START_VIEW, so all three
     * must change together.
     */
    @Override
    public int getItemViewType(int position) {
        int START_VIEW = 1;
        return position == 0 ? START_VIEW : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int START_VIEW = 1;
        if (viewType == START_VIEW) {
            // The header uses comment_chose_item wrapped in TopViewHolder; the bind code casts by
            // the same view type, so the two must stay paired or a ClassCastException follows.
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_chose_item, parent, false);
            return new TopViewHolder(view1);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
            return new ListViewHolder(view);
        }
    }

    /**
     * One extra row for the header: an empty items list still yields 1 row showing only the parent
     * comment, and 3 replies give 4 rows.
     */
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    public MomentDetail getTrend_Item() {
        return trend_Item;
    }

    /**
     * Branches on the view type rather than the raw position, so the header case depends on
     * getItemViewType returning 1 only for position 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int START_VIEW = 1;
        final MomentDetail item;
        switch (getItemViewType(i)) {

            case START_VIEW:

                // The placeholder shows until the avatar loads; the URL passes through
                // UrlUtils.changeUrl before loading.
                RequestOptions options1 = new RequestOptions().centerCrop().placeholder(R.mipmap.moren);
                Glide.with(context)
                        .applyDefaultRequestOptions(options1)
                        .load(UrlUtils.changeUrl(trend_Item.getUser().getAvatar()))
                        .into(((TopViewHolder) holder).civAvatar);

                // Age and gender icon are set only when a profile exists, otherwise the view keeps
                // what the layout or an earlier bind left; gender must be non-null because equals
                // is called on it.
                if (trend_Item.getUser().getProfile() != null) {
                    ((TopViewHolder) holder).ageTv.setText(trend_Item.getUser().getProfile().getAge());

                    // Gender "1" selects the boy icon and any other value the girl icon; the
                    // header uses the icon variants ending in 1 and does not change the
                    // background.
                    if (trend_Item.getUser().getProfile().getGender().equals("1")) {
                        Drawable drawable_nan = context.getResources().getDrawable(R.mipmap.boy_transparent1);
                        ((TopViewHolder) holder).ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable_nan, null, null, null);


                    } else {
                        Drawable drawable_nv = context.getResources().getDrawable(R.mipmap.gir_transparentl1);
                        ((TopViewHolder) holder).ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable_nv, null, null, null);

                    }
                }


                // MyUserInstance maps the user level to an image source that Glide loads into the
                // level badge.
                Glide.with(context).load(MyUserInstance.getInstance().getLevel(trend_Item.getUser().getUser_level())).into(((TopViewHolder) holder).ivUserLevel);
                ((TopViewHolder) holder).tvName.setText(trend_Item.getUser().getNick_name());
                ((TopViewHolder) holder).tvTime.setText(FormatCurrentData.getTimeRange2(trend_Item.getCreate_time()));

                // With a reply target, the header prepends the target's nick name through repOther
                // unless the target id equals now_chose; with no target, or on a match, only the
                // content is rendered.
                if (trend_Item.getTouser() != null) {

                    if (!now_chose.equals("" + trend_Item.getTouser().getId())) {
                        ((TopViewHolder) holder).tvContent.setText(TextRender.renderChatMessage2(TextRender.repOther(trend_Item.getTouser().getNick_name(), trend_Item.getContent())));
                    } else {
                        ((TopViewHolder) holder).tvContent.setText(TextRender.renderChatMessage(trend_Item.getContent()));
                    }
                } else {
                    ((TopViewHolder) holder).tvContent.setText(TextRender.renderChatMessage(trend_Item.getContent()));
                }


                // The like count must parse as an int or binding throws NumberFormatException; at
                // 0 or below the count text is not set here.
                if (Integer.parseInt(trend_Item.getLike_count()) > 0)
                    ((TopViewHolder) holder).tvZanNum.setText(trend_Item.getLike_count());


                ((TopViewHolder) holder).tvCommentCount.setText("最新回复 (" + trend_Item.getReply_count() + ")");


                // A null liked flag means not yet liked and arms the button; any non-null value
                // counts as liked, so the listener is removed and the filled icon is shown.
                if (trend_Item.getLiked() == null) {
                    ((TopViewHolder) holder).llZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 点赞请求
                            HttpUtils.getInstance().likeMomentComment(trend_Item.getId(), new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // check parses the response and swtichStatus decides success;
                                    // on failure nothing changes and the button stays armed.
                                    JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                        Glide.with(context).load(R.mipmap.short_zan2).into(((TopViewHolder) holder).ivZan);
                                        ((TopViewHolder) holder).tvZanNum.setText(jsonObject.getJSONObject("data").getString("like_count"));

                                        // The header model is marked liked here; its listener is
                                        // replaced with null only when the header is next bound.
                                        trend_Item.setLiked("1");
                                        trend_Item.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                        // 同时更新列表数据
                                        for (int index = 0; index < items.size(); index++) {
                                            if (items.get(index).getId().equals(trend_Item.getId())) {
                                                items.get(index).setLiked("1");
                                                items.get(index).setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                                break;
                                            }
                                        }

                                    }

                                }
                            });


                        }
                    });
                } else {
                    ((TopViewHolder) holder).llZan.setOnClickListener(null);
                    Glide.with(context).load(R.mipmap.short_zan2).into(((TopViewHolder) holder).ivZan);
                }


                break;
            default:
                // A final local so the click listener and the like callback both refer to the
                // reply bound here; position 1 reads items.get(0).
                item = items.get(i - 1);

                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.moren);
                Glide.with(context)
                        .applyDefaultRequestOptions(options)
                        .load(UrlUtils.changeUrl(item.getUser().getAvatar()))
                        .into(((ListViewHolder) holder).civAvatar);

                if (item.getUser().getProfile() != null) {
                ((ListViewHolder) holder).ageTv.setText(item.getUser().getProfile().getAge());
                // List rows also set the background, shape_corner_blue4 for gender "1" and
                // gender_bg otherwise; both branches set it, so a recycled row never keeps the
                // other gender's look.
                if (item.getUser().getProfile().getGender().equals("1")) {
                    Drawable drawable_nan = context.getResources().getDrawable(R.mipmap.boy_transparent);
                    ((ListViewHolder) holder).ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable_nan, null, null, null);
                    ((ListViewHolder) holder).ageTv.setBackgroundResource(R.drawable.shape_corner_blue4);
                } else {
                    Drawable drawable_nv = context.getResources().getDrawable(R.mipmap.gir_transparentl);
                    ((ListViewHolder) holder).ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable_nv, null, null, null);
                    ((ListViewHolder) holder).ageTv.setBackgroundResource(R.drawable.gender_bg);
                }
                }

                Glide.with(context).load(MyUserInstance.getInstance().getLevel(item.getUser().getUser_level())).into(((ListViewHolder) holder).ivUserLevel);
                ((ListViewHolder) holder).tvName.setText(item.getUser().getNick_name());
                ((ListViewHolder) holder).tvTime.setText(FormatCurrentData.getTimeRange2(item.getCreate_time()));

                if (item.getTouser() != null) {
                    // A reply whose target comment is the root shows plain content, and a reply to
                    // another reply gets the target's nick name prepended; getTocommentid must be
                    // non-null whenever touser is set.
                    if (item.getTocommentid().equals(item.getRootid())) {
                        ((ListViewHolder) holder).tvContent.setText(TextRender.renderChatMessage(item.getContent()));
                    } else {
                        ((ListViewHolder) holder).tvContent.setText(TextRender.renderChatMessage2(TextRender.repOther(item.getTouser().getNick_name(), item.getContent())));
                    }
                } else {
                    ((ListViewHolder) holder).tvContent.setText(TextRender.renderChatMessage(item.getContent()));
                }

                ((ListViewHolder) holder).rlCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guarded so rows still bind and tap before setOnItemClickListener is
                        // called.
                        if (null != onItemClickListener)
                            onItemClickListener.onClick(item);
                    }
                });

                // A numeric string is required, and a count of 0 shows the layout's default text
                // 赞.
                if (Integer.parseInt(item.getLike_count()) > 0)
                    ((ListViewHolder) holder).tvZanNum.setText(item.getLike_count());
                else
                    ((ListViewHolder) holder).tvZanNum.setText("赞");

                // The reply count must be numeric too; the label is hidden at 0 so a recycled row
                // does not keep an old count, and "3" shows "3条回复".
                if (Integer.parseInt(item.getReply_count()) > 0) {
                    ((ListViewHolder) holder).tvRemessageNum.setVisibility(View.VISIBLE);
                    ((ListViewHolder) holder).tvRemessageNum.setText(item.getReply_count() + "条回复");
                } else {
                    ((ListViewHolder) holder).tvRemessageNum.setVisibility(View.GONE);
                }


                if (item.getLiked() == null) {
                    // Cancels any pending Glide load into this recycled view first; otherwise a
                    // late filled-icon load from an earlier row could overwrite the default icon
                    // restored next.
                    Glide.with(context).clear(((ListViewHolder) holder).ivZan);
                    ((ListViewHolder) holder).ivZan.setImageDrawable(((ListViewHolder) holder).zanDefault);
                    ((ListViewHolder) holder).llZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 点赞请求
                            HttpUtils.getInstance().likeMomentComment(item.getId(), new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                        // The holder may have been recycled while the request ran.
                                        // pos > 0 skips the header, pos <= items.size() keeps the
                                        // index in range, and the identity check confirms the same
                                        // reply, so the views update only if they still show it.
                                        // getAdapterPosition returns -1 when unbound, which fails
                                        // the first test.
                                        int pos = holder.getAdapterPosition();
                                        if (pos > 0 && pos <= items.size() && items.get(pos - 1) == item) {
                                            Glide.with(context).load(R.mipmap.short_zan2).into(((ListViewHolder) holder).ivZan);
                                            ((ListViewHolder) holder).tvZanNum.setText(jsonObject.getJSONObject("data").getString("like_count"));
                                        }

                                        // 同时更新列表数据
                                        for (int index = 0; index < items.size(); index++) {
                                            // The model is updated whether or not the views were,
                                            // so the liked state survives recycling and shows on
                                            // the next bind.
                                            if (items.get(index).getId().equals(item.getId())) {
                                                items.get(index).setLiked("1");
                                                items.get(index).setLike_count(jsonObject.getJSONObject("data").getString("like_count"));

                                                break;
                                            }
                                        }

                                    }

                                }
                            });


                        }
                    });
                } else {
                    ((ListViewHolder) holder).llZan.setOnClickListener(null);
                    // For an already liked reply, the listener is removed and the filled icon
                    // replaces the default drawable.
                    Glide.with(context).load(R.mipmap.short_zan2).into(((ListViewHolder) holder).ivZan);
                }


                break;
        }
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(MomentDetail item);
    }

    /**
     * Takes effect only when the header is next bound, so the caller must refresh row 0 to see the
     * change.
     */
    public void setNow_chose(String now_chose) {
        this.now_chose = now_chose;
    }

    /**
     * Stores the reply in chosenItem, separately from the string id kept by setNow_chose.
     */
    public void setNow_chose_one(MomentDetail now_chose) {
        this.chosenItem = now_chose;
    }

    /**
     * Views from comment_chose_item; findViewById returns null for any id the layout lacks, which
     * matters only where the bind code uses that view.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civAvatar;
        public TextView tvName;
        public TextView tvContent;
        public TextView tvRemessageNum;
        public TextView tvTime;
        public TextView tvZanNum;
        public TextView ageTv;
        public TextView tvCommentCount;
        public RelativeLayout llZan;
        public RelativeLayout rlCenter;
        public ImageView ivZan;
        public ImageView ivUserLevel;

        public TopViewHolder(View view) {
            super(view);

            civAvatar = view.findViewById(R.id.civ_avatar);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvRemessageNum = view.findViewById(R.id.tv_remessage_num);
            tvTime = view.findViewById(R.id.tv_time);
            tvZanNum = view.findViewById(R.id.tv_zan_num);
            llZan = view.findViewById(R.id.ll_zan);
            rlCenter = view.findViewById(R.id.rl_center);
            ivZan = view.findViewById(R.id.iv_zan);
            ageTv = view.findViewById(R.id.age_tv);
            ivUserLevel = view.findViewById(R.id.iv_user_level);
            tvCommentCount = view.findViewById(R.id.tv_comment_count);

        }
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civAvatar;
        public TextView tvName;
        public TextView tvContent;
        public TextView tvRemessageNum;
        public TextView tvTime;
        public TextView tvZanNum;
        public RelativeLayout llZan;
        public RelativeLayout rlCenter;
        public ImageView ivZan;
        public TextView ageTv;
        public ImageView ivUserLevel;
        private Drawable zanDefault;


        public ListViewHolder(View view) {
            super(view);

            civAvatar = view.findViewById(R.id.civ_avatar);
            tvName = view.findViewById(R.id.tv_name);

            tvContent = view.findViewById(R.id.tv_content);
            tvRemessageNum = view.findViewById(R.id.tv_remessage_num);
            tvTime = view.findViewById(R.id.tv_time);
            tvZanNum = view.findViewById(R.id.tv_zan_num);
            llZan = view.findViewById(R.id.ll_zan);
            rlCenter = view.findViewById(R.id.rl_center);
            ivZan = view.findViewById(R.id.iv_zan);
            // A snapshot of the layout's own like icon, taken before Glide ever loads into ivZan;
            // binding restores it for unliked rows after recycling.
            zanDefault = ivZan.getDrawable();

            ageTv = view.findViewById(R.id.age_tv);
            ivUserLevel = view.findViewById(R.id.iv_user_level);

        }
    }
}
