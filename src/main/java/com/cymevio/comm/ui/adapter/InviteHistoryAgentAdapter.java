/*
 * Lists invited agents in a RecyclerView, with each row showing the nickname, a round avatar and
 * the registration time from an InviteAgent.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteHistoryAgentAdapter extends RecyclerView.Adapter<InviteHistoryAgentAdapter.MyViewHolder> {
    /**
     * Held by reference, so the row count follows whatever the caller's list holds when the
     * RecyclerView asks for it.
     */
    private List <InviteAgent> invite_list;

    private Context context;
    public InviteHistoryAgentAdapter(List <InviteAgent> invite_list, Context context){
        this.invite_list=invite_list;
        this.context=context;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public CircleImageView avatar;
        public TextView timeView;
        /**
         * Child views are looked up once per holder, so binding only sets values.
         */
        public MyViewHolder(View view){
            super(view);
            avatar=(CircleImageView) view.findViewById(R.id.iv_avatar);
            nameView=(TextView)view.findViewById(R.id.tv_name);
            timeView=(TextView)view.findViewById(R.id.tv_time);


        }

    }
    @Override
    public int getItemCount() {
        return invite_list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final InviteAgent inviteAgent = invite_list.get(position);

        holder.nameView.setText(inviteAgent.getNick_name());
        // The avatar address goes through UrlUtils.changeUrl before loading. The logo shows while
        // the image loads, and the image is centre-cropped into the circle view.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.logo).centerCrop())
                .load(UrlUtils.changeUrl(inviteAgent.getAvatar())).into(holder.avatar);
        holder.timeView.setText(inviteAgent.getRegist_time());
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated with the parent for its layout params but is not attached, because
        // RecyclerView attaches it itself.
        LayoutInflater inflater=LayoutInflater.from(context);
        View view =inflater.inflate(R.layout.my_invite_agent_item,parent,false);

        return new MyViewHolder(view);

    }
}
