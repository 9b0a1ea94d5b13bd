/*
 * RecyclerView adapter that shows each Circle's picture, title, subtitle, follow and moment
 * counts, and a follow-state icon. The context passed in inflates the rows, loads the pictures and
 * starts activities. A tap on the row starts CircleHomeActivity with the circle id in the
 * "GROUPID" extra. A tap on the icon hands the circle to the listener set through
 * setOnCircleItemClickListener, and does nothing while no listener is set. The adapter never
 * changes the follow flag itself, so a new icon shows only after the data changes and the row is
 * bound again.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.ui.act.CircleHomeActivity;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * All circles with their counts and a follow button; a tap on the button goes to the
 * OnCircleItemClickListener, a tap on the row opens the circle's home page. The list is kept by
 * reference.
 */
public class AllCircleAdapter extends RecyclerView.Adapter<AllCircleAdapter.ViewHolder> {
    /**
     * Held by reference: items the caller adds or changes in this list show after the caller
     * notifies the adapter.
     */
    private List<Circle> circles;
    private Context context;
    /**
     * May stay null; the icon's click handler checks it before each call.
     */
    private OnCircleItemClickListener itemClickListener;

    public AllCircleAdapter(List<Circle> circles, Context context) {
        this.circles = circles;
        this.context = context;
    }

    public void setOnCircleItemClickListener(OnCircleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_all_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listeners below capture the circle bound to this row at this bind.
        final Circle circle = circles.get(position);
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(circle.getImg_url()))
                .into(holder.imageView);
        holder.titleView.setText(circle.getTitle());
        holder.subTitleView.setText(circle.getSub_title());
        holder.followView.setText(circle.getFollow_count());
        holder.momentView.setText(circle.getMoment_count());
        // A null or "0" flag shows the follow button, anything else the followed one.
        if (circle.getIsFollowed() == null || circle.getIsFollowed().equals("0")) {
            holder.attendView.setImageResource(R.mipmap.btn_guanzhu);
        } else {
            holder.attendView.setImageResource(R.mipmap.btn_yiguanzhu);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row opens the circle page by its id alone; no other circle data goes with
                // the intent.
                context.startActivity(new Intent(context, CircleHomeActivity.class).putExtra("GROUPID", circle.getId()));
            }
        });
        holder.attendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The bound Circle object itself is passed on, so the listener receives the
                    // same instance this list holds.
                    itemClickListener.onAttendClick(circle);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, attendView;
        public TextView titleView, subTitleView, followView, momentView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
            attendView = view.findViewById(R.id.iv_guanzhu);
            titleView = view.findViewById(R.id.tv_title);
            subTitleView = view.findViewById(R.id.tv_sub_title);
            followView = view.findViewById(R.id.tv_follow);
            momentView = view.findViewById(R.id.tv_moment);
        }
    }

    /**
     * Callback for taps on the follow icon; row taps do not reach it.
     */
    public interface OnCircleItemClickListener {
        void onAttendClick(Circle circle);
    }
}
