/*
 * Binds RoomManager entries to room_manager_item rows for a RecyclerView. Each row shows the
 * manager's user with avatar, user level image and name, plus a manager icon that every bind makes
 * visible. A VIP badge appears only when the membership checks pass. The VIP badge's visibility is
 * set in both branches, so a recycled row never carries a badge over from another user.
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
import com.cymevio.comm.model.entity.RoomManager;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Lists the room managers of the current anchor; tapping a row's cancel icon hands that manager's
 * user to the CancelListener.
 */
public class RoomManagerAdapter extends RecyclerView.Adapter<RoomManagerAdapter.ViewHolder> {

    private ArrayList<RoomManager> list;
    public Context context;
    public CancelListener cancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public RoomManagerAdapter(ArrayList<RoomManager> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Each RoomManager must carry a user, because the user's fields are read here without a
        // null check.
        final UserRegist user = list.get(i).getUser();
        // The badge needs a non-null level other than "0", a non-null VIP date, and
        // MyUserInstance.OverTime returning true for that date; if any of these fails, the badge
        // is hidden. For example, level "3" with a date that OverTime accepts shows the level-3
        // image, while level "0" hides the badge whatever the date.
        if (user.getVip_level() != null && !user.getVip_level().equals("0") && user.getVip_date() != null
                && MyUserInstance.getInstance().OverTime(user.getVip_date())) {
            holder.vipView.setVisibility(View.VISIBLE);
            Glide.with(context).load(MyUserInstance.getInstance().getVipLevel(user.getVip_level())).into(holder.vipView);
        } else {
            holder.vipView.setVisibility(View.GONE);
        }
        // setDefaultRequestOptions replaces the request manager's default options rather than
        // merging them as applyDefaultRequestOptions does. It sets moren as the placeholder before
        // the avatar URL, rewritten by UrlUtils.changeUrl, loads.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(user.getAvatar())).into(holder.avatarView);
        // The user level image is whatever MyUserInstance.getLevel returns for the user's level.
        Glide.with(context).load(MyUserInstance.getInstance().getLevel(user.getUser_level())).into(holder.userLevelView);
        holder.nameView.setText(user.getNick_name());
        // The manager icon is made visible on every row, because every entry in this list is a
        // manager.
        holder.managerView.setVisibility(View.VISIBLE);
        // The user is captured on each bind, so a tap on a recycled row passes the user that row
        // now shows.
        holder.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so taps do nothing until
                // setCancelListener has been called.
                if (cancelListener != null) {
                    cancelListener.Cancel(user);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_manager_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CircleImageView avatarView;
        public ImageView cancelView;
        public ImageView userLevelView;
        public ImageView managerView;
        public ImageView vipView;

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

    /** Receives the user whose row's cancel icon was tapped. */
    public interface CancelListener {
        void Cancel(UserRegist item);
    }
}
