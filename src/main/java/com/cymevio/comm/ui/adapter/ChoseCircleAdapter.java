/*
 * Binds a list of Circle entries to circle_item rows in a RecyclerView and reports a tapped row's
 * Circle to an optional OnClick callback. onCreateViewHolder inflates a row, MyViewHolder looks up
 * its text and image views once, and onBindViewHolder fills them on each bind, loading the image
 * with Glide. The list is held by reference, so the item count follows whatever the caller's list
 * currently holds.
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
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

public class ChoseCircleAdapter extends RecyclerView.Adapter<ChoseCircleAdapter.MyViewHolder> {
    /**
     * Shared with the caller rather than copied, so changes made to it outside must be followed by
     * a RecyclerView notify call to show up.
     */
    private List<Circle> circles;
    private Context context;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    public OnClick clickListener;

    public ChoseCircleAdapter(List<Circle> circles, Context context, String type, String enter_from) {
        this.circles = circles;
        this.context = context;
    }

    public interface OnClick {
        void onClick(Circle circle);
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    public void setOnClick(OnClick clickListener) {

        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ChoseCircleAdapter.MyViewHolder viewHolder, final int i) {
        viewHolder.subTitleView.setText(circles.get(i).getTitle());
        viewHolder.titleView.setText(circles.get(i).getSub_title());
        viewHolder.followView.setText(circles.get(i).getFollow_count());
        viewHolder.momentView.setText(circles.get(i).getMoment_count());
        // The URL goes through UrlUtils.changeUrl before loading, and the placeholder shows until
        // the load ends; applyDefaultRequestOptions sets the defaults on the request manager for
        // this context, not only on this one load.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei)).load(UrlUtils.changeUrl(circles.get(i).getImg_url())).into(viewHolder.imageView);
        // The listener captures the bind-time index i, so a tap reports circles.get(i) as of that
        // bind; each rebind replaces the listener with one holding the new index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(circles.get(i));
                }
            }
        });
    }

    @Override
    public ChoseCircleAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.circle_item, viewGroup, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView subTitleView, titleView, momentView, followView;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            subTitleView = view.findViewById(R.id.tv_sub_title);
            titleView = view.findViewById(R.id.tv_title);
            followView = view.findViewById(R.id.tv_follow);
            momentView = view.findViewById(R.id.tv_moment);
            imageView = view.findViewById(R.id.iv_img);
        }
    }
}
