/*
 * RecyclerView adapter for the intimacy ranking. Each row shows a rank number, an avatar, a nick
 * name and an intimacy value. The rank number comes from the row's position in the list rather
 * than from the data, so the list must already be sorted best first. The context passed in is used
 * only to start the Glide avatar loads, and rows are inflated from the parent's context.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Contribution (intimacy) ranking rows: rank number, avatar, nick name and intimacy. The list is
 * held by reference, so the caller's addAll plus a notify shows new pages.
 */
public class ContributionAdapter extends RecyclerView.Adapter<ContributionAdapter.ViewHolder> {
    /**
     * Held by reference: pages the caller appends to this list show after the caller notifies the
     * adapter.
     */
    private List<ContributeRank> list;
    private Context context;

    public ContributionAdapter(List<ContributeRank> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contribution_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContributeRank rank = list.get(position);
        // Position 0 shows "1" and position 9 shows "10"; String.valueOf is needed because
        // setText(int) would treat the number as a string resource id.
        holder.numberView.setText(String.valueOf(position + 1));
        holder.intimacyView.setText(rank.getIntimacy());
        // Each rank must carry a user, since getUser is read here and again for the avatar with no
        // check.
        holder.nameView.setText(rank.getUser().getNick_name());
        // The moren placeholder shows until the avatar loads, and centerCrop fills the round image
        // view.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.moren).centerCrop())
                .load(UrlUtils.changeUrl(rank.getUser().getAvatar())).into(holder.avatarView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public CircleImageView avatarView;
        public TextView nameView;
        public TextView intimacyView;

        public ViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.tv_number);
            avatarView = view.findViewById(R.id.iv_avatar);
            nameView = view.findViewById(R.id.tv_name);
            intimacyView = view.findViewById(R.id.tv_intimacy);
        }
    }
}
