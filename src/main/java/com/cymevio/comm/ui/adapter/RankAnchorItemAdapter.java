/*
 * Binds RankAnchorItem records into rank_item rows. The displayed number comes from the list
 * position, not from the record, so the list must already be in rank order. The click listener is
 * optional and is read only when a badge is tapped.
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
import com.cymevio.comm.R;
import com.cymevio.comm.interfaces.OnUserInfoClickListener;
import com.cymevio.comm.model.entity.RankAnchorItem;
import com.cymevio.comm.util.MyUserInstance;

import java.util.List;

/**
 * Anchor ranking rows: rank number, anchor level badge, nick name and income. A tap on the badge
 * goes to the OnUserInfoClickListener.
 */
public class RankAnchorItemAdapter extends RecyclerView.Adapter<RankAnchorItemAdapter.ViewHolder> {
    private Context context;
    private List<RankAnchorItem> rankItems;
    private String type;
    /**
     * This stays null until setOnUserInfoClickListener is called, and badge taps do nothing while
     * it is null.
     */
    private OnUserInfoClickListener onUserInfoClickListener;

    public RankAnchorItemAdapter(Context context, List<RankAnchorItem> rankItems, String type) {
        this.context = context;
        this.rankItems = rankItems;
        this.type = type;
    }

    /**
     * This only swaps the reference and sends no notification. The caller must call a notify
     * method afterwards so the rows match the new list.
     */
    public void setRankItems(List<RankAnchorItem> rankItems) {
        this.rankItems = rankItems;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        this.onUserInfoClickListener = onUserInfoClickListener;
    }

    @Override
    public int getItemCount() {
        return rankItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RankAnchorItem item = rankItems.get(position);
        // Positions start at zero, so the first row shows 1 and the tenth row shows 10.
        holder.numberView.setText(String.valueOf(position + 1));
        holder.nameView.setText(item.getAnchor().getNick_name());
        holder.valueView.setText(item.getIncome());
        // The image in avatarView is the level picture that MyUserInstance.getAnchorLevel returns
        // for the anchor's level, not a photo.
        Glide.with(context).load(MyUserInstance.getInstance().getAnchorLevel(item.getAnchor().getAnchor_level())).into(holder.avatarView);
        // A new listener is attached on every bind. The final item captured here is this
        // position's record, so a recycled row reports the anchor it now shows.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time, so a listener set after binding still receives
                // clicks.
                if (onUserInfoClickListener != null) {
                    onUserInfoClickListener.onAnchorAvatarClick(item);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView valueView;

        public ViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.tv_number);
            avatarView = view.findViewById(R.id.iv_avatar);
            nameView = view.findViewById(R.id.tv_name);
            valueView = view.findViewById(R.id.tv_value);
        }
    }
}
