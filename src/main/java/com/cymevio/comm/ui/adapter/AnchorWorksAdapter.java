/*
 * RecyclerView grid of short video covers and play counts with two modes chosen by is_edit.
 * Outside edit mode a tap reports the row's current adapter position to the OnItemClickListener.
 * In edit mode a tap flips the ShortVideo's chosen flag, redraws that row's icon in place and
 * calls OnChoseListener.onChose with no arguments. The chosen state therefore lives in the shared
 * ShortVideo objects of anchorHistories, which the caller reads back.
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
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;

/**
 * Grid of short video covers with their play counts. In edit mode a tap toggles the item's chosen
 * flag and tells the OnChoseListener; otherwise it reports the position to the
 * OnItemClickListener. The list is held by reference.
 */
public class AnchorWorksAdapter extends RecyclerView.Adapter<AnchorWorksAdapter.ViewHolder> {
    /**
     * Public and held by reference: the is_chose flags that taps set are written into these very
     * objects.
     */
    public ArrayList<ShortVideo> anchorHistories;
    private Context context;
    /**
     * The click handler reads this field when the tap happens, not when the row was bound, so a
     * mode change takes effect for taps at once.
     */
    private boolean is_edit;
    private OnItemClickListener onItemClickListener;
    private OnChoseListener onChoseListener;

    public AnchorWorksAdapter(ArrayList<ShortVideo> anchorHistories, Context context) {
        this.anchorHistories = anchorHistories;
        this.context = context;
    }

    /**
     * Sets the mode without notifying: rows already on screen keep their chose icons until the
     * caller rebinds them, for example with notifyDataSetChanged.
     */
    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    @Override
    public int getItemCount() {
        return anchorHistories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_works_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShortVideo video = anchorHistories.get(position);
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop())
                .load(UrlUtils.changeUrl(video.getThumb_url())).into(holder.coverView);
        holder.playCountView.setText(video.getPlay_count());
        // Both branches set the chose icon, because a recycled row may still show the other mode.
        if (is_edit) {
            holder.choseView.setVisibility(View.VISIBLE);
            // The icon mirrors the item's flag: chosen shows del_choose, otherwise del_unchoose.
            holder.choseView.setImageResource(video.getIs_chose() ? R.mipmap.del_choose : R.mipmap.del_unchoose);
        } else {
            holder.choseView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_edit) {
                    // The flag is flipped on the shared ShortVideo, and the icon is updated
                    // directly so the row need not be rebound.
                    video.setIs_chose(!video.getIs_chose());
                    holder.choseView.setImageResource(video.getIs_chose() ? R.mipmap.del_choose : R.mipmap.del_unchoose);
                    if (onChoseListener != null) {
                        // onChose carries no data, so the listener has to scan anchorHistories for
                        // items whose flag is set.
                        onChoseListener.onChose();
                    }
                    // Returning here keeps an edit-mode tap from also reaching the item click
                    // listener.
                    return;
                }
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the position at tap time, which can differ from the
                    // one bound earlier; RecyclerView returns NO_POSITION (-1) while the row has
                    // no valid position.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView playCountView;
        public ImageView choseView;

        public ViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            playCountView = view.findViewById(R.id.tv_player_num);
            choseView = view.findViewById(R.id.iv_chose);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnChoseListener {
        void onChose();
    }
}
