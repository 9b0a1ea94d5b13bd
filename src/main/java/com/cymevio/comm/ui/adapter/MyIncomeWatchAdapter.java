/*
 * Fills adapter_my_income_watch rows from InviteAgent records. The view holder keeps the circular
 * avatar and the name and time text views. Each bind loads the avatar through Glide and writes the
 * nick name and registration time. getItemCount reads the list's size on every call, so the row
 * count follows the list once the adapter is notified.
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
import com.cymevio.comm.model.entity.InviteAgent;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Invited users: avatar, nick name and registration time. The list is kept by reference.
 */
public class MyIncomeWatchAdapter extends RecyclerView.Adapter<MyIncomeWatchAdapter.ViewHolder> {
    private List<InviteAgent> invites;
    private Context context;

    public MyIncomeWatchAdapter(List<InviteAgent> invites, Context context) {
        this.invites = invites;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return invites.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_income_watch, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteAgent invite = invites.get(position);
        // Glide loads the avatar URL after UrlUtils.changeUrl rewrites it, with moren as the
        // placeholder while the image loads.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.moren))
                .load(UrlUtils.changeUrl(invite.getAvatar()))
                .into(holder.avatar);
        holder.name.setText(invite.getNick_name());
        // The registration time is shown as the string held in the record.
        holder.time.setText(invite.getRegist_time());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView name, time;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.civ_avatar);
            name = view.findViewById(R.id.tv_name);
            time = view.findViewById(R.id.tv_time);
        }
    }
}
