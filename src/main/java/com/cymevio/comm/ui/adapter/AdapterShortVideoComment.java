/*
 * Plain RecyclerView adapter over a list of Comment, inflating adapter_short_video_comment for
 * each row and writing the author's nick name and the content into its one text view. setmData
 * swaps the whole list and redraws every row.
 */
package com.cymevio.comm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Comment;

import java.util.List;

/**
 * The few latest comments rolled over a short video: each row reads "nick name: content".
 */
public class AdapterShortVideoComment extends RecyclerView.Adapter<AdapterShortVideoComment.ViewHolder> {
    /**
     * Must not be null: getItemCount reads its size with no check.
     */
    private List<Comment> mData;

    public AdapterShortVideoComment(List<Comment> mData) {
        this.mData = mData;
    }

    public List<Comment> getmData() {
        return mData;
    }

    public void setmData(List<Comment> mData) {
        this.mData = mData;
        // A whole-list refresh, because the new list can differ from the old one in any position
        // and in size.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_short_video_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Comment comment = mData.get(position);
        // A full-width colon "：" joins the two parts, giving "nick：text"; each comment must carry
        // a user, since getUser is read without a check.
        holder.contentView.setText(comment.getUser().getNick_name() + "：" + comment.getContent());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public ViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.tv_content);
        }
    }
}
