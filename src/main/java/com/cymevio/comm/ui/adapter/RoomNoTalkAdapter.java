/*
 * Shows a list of users as rows built from room_manager_item, each with avatar, user level badge,
 * nickname, a VIP badge that appears only under certain conditions, and a cancel icon. The caller
 * supplies the list and, through setCancelListener, a CancelListener. Tapping a row's cancel icon
 * passes that row's user to the listener. The adapter only reads the list and never changes it, so
 * removing the user and refreshing the rows is up to the listener's owner.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RoomNoTalkAdapter extends RecyclerView.Adapter<RoomNoTalkAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, so changes the caller makes to it show up on the next bind,
     * and getItemCount reads its size each time.
     */
    private ArrayList<UserRegist> list;
    public Context context;
    /**
     * While this is null, taps on the cancel icon do nothing.
     */
    public CancelListener cancelListener;

    public CancelListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public RoomNoTalkAdapter(ArrayList<UserRegist> list, Context context) {
        this.context = context;
        this.list = list;
    }

    /**
     * DecimalFormat ".0" keeps exactly one fraction digit and has no required integer digit. For
     * example 12.34f gives "12.3" and 0.5f gives ".5".
     */
    private String getintimacy(Float floatday) {
        DecimalFormat df = new DecimalFormat(".0");//格式化小数，不足的补0
        String filesize = df.format(floatday);//返回的是String类型
        return filesize;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RoomNoTalkAdapter.ViewHolder holder, final int i) {
        final UserRegist user = list.get(i);
        // The badge is shown only when the level is non-null and not "0", the date is non-null,
        // and OverTime(date) returns true. Every other branch sets GONE, because a recycled holder
        // may still show the badge from an earlier row.
        if (user.getVip_level() == null) {
            holder.vipView.setVisibility(View.GONE);
        } else {
            if (user.getVip_level().equals("0")) {
                holder.vipView.setVisibility(View.GONE);
            } else {
                if (user.getVip_date() != null) {
                    if (MyUserInstance.getInstance().OverTime(user.getVip_date())) {
                        holder.vipView.setVisibility(View.VISIBLE);
                        // The image loaded is whatever getVipLevel returns for this level string.
                        Glide.with(context).load(MyUserInstance.getInstance().getVipLevel(user.getVip_level())).into(holder.vipView);
                    } else {
                        holder.vipView.setVisibility(View.GONE);
                    }
                } else {
                    holder.vipView.setVisibility(View.GONE);
                }
            }
        }

        // setDefaultRequestOptions sets the placeholder on the request manager for this context,
        // so later loads through that manager get the moren placeholder as well.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(user.getAvatar())).into(holder.avatarView);
        Glide.with(context).load(MyUserInstance.getInstance().getLevel(user.getUser_level())).into(holder.userLevelView);
        holder.nameView.setText(user.getNick_name());
        Glide.with(context).load(R.mipmap.cancel_can_talk).into(holder.cancelView);

        // The manager icon is made visible in every row, whatever the user's data.
        holder.managerView.setVisibility(View.VISIBLE);

        // A new listener is set on each bind and captures this bind's user, so a tap always
        // reports the user now shown in the row.
        holder.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.Cancel(user);
                }
            }
        });

    }


    @Override
    public RoomNoTalkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int arg0) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_manager_item,
                        parent, false);
        return new RoomNoTalkAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public CircleImageView avatarView;
        public ImageView cancelView;
        public ImageView userLevelView;

        public ImageView managerView;
        public ImageView vipView;

        /**
         * The view lookups run once per inflated row; onBindViewHolder then reuses these fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            userLevelView = itemView.findViewById(R.id.iv_user_level);
            avatarView = itemView.findViewById(R.id.civ_avatar);
            cancelView = itemView.findViewById(R.id.iv_cancel);

            managerView = itemView.findViewById(R.id.iv_manager);
            vipView = itemView.findViewById(R.id.iv_vip);

        }
    }


    /**
     * Implemented by the screen that owns the list; receives the user whose cancel icon was
     * tapped.
     */
    public interface CancelListener {
        public void Cancel(UserRegist item);
    }

}
