/*
 * Shows a contribution leaderboard as avatar rows. The first three positions get their own
 * background images, and taps are reported by user id through an optional listener. The list is
 * held by reference and each rank is taken from the row position, so the list order is the
 * ranking.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LiveContributeAdapter extends RecyclerView.Adapter<LiveContributeAdapter.ViewHolder> {
    public Context context;

    /**
     * Receives the tapped user's id as a string.
     */
    public interface OnItemClikeListener {
        void onItemClick(String userId);
    }

    public OnItemClikeListener onItemClikeListener;
    private ArrayList<ContributeRank> filters;

    public LiveContributeAdapter(ArrayList<ContributeRank> filters, Context context) {
        this.context = context;
        this.filters = filters;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public void setOnItemClikeListener(OnItemClikeListener onItemClikeListener) {
        this.onItemClikeListener = onItemClikeListener;
    }
    public RequestOptions requestOptions;


    @Override

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ContributeRank filter = filters.get(position);
        final int rankIndex=position;
        // Positions 0, 1 and 2 get the no1, no2 and no backgrounds. Any later row has its
        // background set to colour 0, which is fully transparent, so a recycled holder does not
        // keep a medal image.
        switch (rankIndex) {
            case 0:holder.rankLayout.setBackgroundResource(R.mipmap.no1);
                break;
            case 1: holder.rankLayout.setBackgroundResource(R.mipmap.no2);
                break;
            case 2: holder.rankLayout.setBackgroundResource(R.mipmap.no);
                break;
            default: holder.rankLayout.setBackgroundColor(00000000);
                break;
                }


        // Avatar addresses pass through UrlUtils.changeUrl, and moren is the placeholder while the
        // image loads.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.moren))
                .load(UrlUtils.changeUrl(filters.get(position).getUser().getAvatar())).into(holder.avatarView);

        // A new listener is set on each bind. It reads the user at the bound position and does
        // nothing while no listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClikeListener != null) {
                    // Concatenating with the empty string turns the id into a String for the
                    // listener.
                    onItemClikeListener.onItemClick(""+filters.get(position).getUser().getId());
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_rank_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.moren)
                .centerCrop();

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarView;
        public RelativeLayout rankLayout;

        /**
         * Looks up the rank background container and the avatar once per holder, so binding only
         * sets their content.
         */
        public ViewHolder(final View itemView) {
            super(itemView);

            rankLayout=(RelativeLayout) itemView.findViewById(R.id.avatar_rl);

            avatarView = (CircleImageView) itemView.findViewById(R.id.avatar_iv);

        }
    }
}
