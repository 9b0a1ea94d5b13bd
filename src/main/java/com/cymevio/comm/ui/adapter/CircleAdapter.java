/*
 * Shows each Circle as a recycler_circle row with title, subtitle, avatar, a MySixPic grid of the
 * circle's moments and a follow button whose image follows isFollowed. Taps go to one optional
 * OnCircleItemClickListener: a grid picture tap as the tapped moment Trend, a header tap and a
 * follow tap as the Circle. Every listener is re-created on each bind and captures the bound
 * position, then reads circles at tap time. getItemViewType returns the position, so each row has
 * its own view type and a holder is reused only for the position it was made for.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MySixPic;

import java.util.ArrayList;

public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Circle> circles;
    public OnCircleItemClickListener itemClickListener;
    public RequestOptions requestOptions;

    public CircleAdapter(Context context, ArrayList<Circle> circles) {
        this.context = context;
        this.circles = circles;
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder class, whatever
        // the view type.
        final CircleAdapter.ViewHolder viewHolder = (CircleAdapter.ViewHolder) holder;
        viewHolder.nameView.setText(circles.get(position).getTitle());
        viewHolder.titleView.setText(circles.get(position).getSub_title());
        Glide.with(context).load(UrlUtils.changeUrl(circles.get(position).getImg_url())).into(viewHolder.avatarView);
        // MySixPic receives the moments list and reports taps as an index i into that same list.
        viewHolder.sixPicView.setData(circles.get(position).getMoments());
        viewHolder.sixPicView.setOnPicClickListener(new MySixPic.OnPicClickListener() {
            @Override
            public void picClick(int i) {
                // A tap is forwarded only when the moments list is non-null and non-empty, and i
                // indexes it directly.
                if (circles.get(position).getMoments() != null && circles.get(position).getMoments().size() > 0) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(circles.get(position).getMoments().get(i));
                    }
                }

            }
        });
        viewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onViewClick(circles.get(position));
                }

            }
        });

        // Null and "0" both show the unfollowed btn_guanzhu image; any other value, such as "1",
        // shows btn_yiguanzhu.
        if (circles.get(position).getIsFollowed() == null) {
            Glide.with(context).load(R.mipmap.btn_guanzhu).into(viewHolder.attendView);
        } else if (circles.get(position).getIsFollowed().equals("0")) {
            Glide.with(context).load(R.mipmap.btn_guanzhu).into(viewHolder.attendView);
        } else {
            Glide.with(context).load(R.mipmap.btn_yiguanzhu).into(viewHolder.attendView);
        }

        viewHolder.attendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAttendClick(circles.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rebuilt on every holder creation with the moren placeholder and center crop.
        requestOptions = new RequestOptions().placeholder(R.mipmap.moren).centerCrop();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_circle, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MySixPic sixPicView;
        public ImageView avatarView, attendView;
        public RelativeLayout topLayout;
        public TextView nameView, titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            sixPicView = itemView.findViewById(R.id.my_six);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            titleView = itemView.findViewById(R.id.title);
            attendView = itemView.findViewById(R.id.iv_guanzhu);
            topLayout = itemView.findViewById(R.id.rl_top);
        }
    }

    public interface OnCircleItemClickListener {
        void onItemClick(Trend trend);

        void onViewClick(Circle circle);

        void onAttendClick(Circle circle);
    }

    public void setOnCircleItemClickListener(OnCircleItemClickListener itemClickListener1) {
        itemClickListener = itemClickListener1;
    }

    /**
     * Returning the position makes every row a distinct type, e.g. position 3 gives type 3, so
     * RecyclerView inflates a new holder the first time each position appears.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
