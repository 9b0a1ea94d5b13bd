/*
 * Feeds a RecyclerView one row per UserRegist. onCreateViewHolder inflates adapter_manage_rooms,
 * and the ViewHolder looks up the avatar, name and id views once. onBindViewHolder then fills
 * those views for a given position. getItemCount and each bind read the list directly, so row
 * changes appear only after the caller notifies the adapter.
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
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Anchors whose rooms the user manages: avatar, nick name and id. The list is kept by reference.
 */
public class ManageRoomsAdapter extends RecyclerView.Adapter<ManageRoomsAdapter.ViewHolder> {
    private List<UserRegist> anchors;
    private Context context;

    public ManageRoomsAdapter(List<UserRegist> anchors, Context context) {
        this.anchors = anchors;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return anchors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_manage_rooms, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserRegist anchor = anchors.get(position);
        // The avatar URL is first rewritten by UrlUtils.changeUrl, and the moren placeholder shows
        // in the circular view while Glide loads it.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.moren))
                .load(UrlUtils.changeUrl(anchor.getAvatar()))
                .into(holder.avatar);
        holder.name.setText(anchor.getNick_name());
        // The id gets an "ID:" prefix, so an id of 1024 shows as ID:1024.
        holder.id.setText("ID:" + anchor.getId());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView name, id;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.civ_avatar);
            name = view.findViewById(R.id.tv_name);
            id = view.findViewById(R.id.tv_id);
        }
    }
}
