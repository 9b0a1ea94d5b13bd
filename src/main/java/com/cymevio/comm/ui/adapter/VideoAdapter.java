/*
 * Binds each Video into a video_child_item row with a Glide-loaded cover (thumb URL passed through
 * UrlUtils.changeUrl), the title, and a row click that opens VideoPlayActivity2 with the whole
 * Video under "videoModel". The displayMode chosen at construction is fixed for the adapter, so
 * every row of one instance is sized the same way; VideoListAdapter passes 1 for its three-column
 * section.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.ui.act.VideoPlayActivity2;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    /**
     * Zero keeps the layout's own card height; any other value makes convert compute a fixed
     * height.
     */
    public int displayMode  = 0;
    public VideoAdapter(@Nullable List<Video> data) {
        super(R.layout.video_child_item, data);
    }
    public VideoAdapter(@Nullable List<Video> data,int displayMode ) {
        super(R.layout.video_child_item, data);
        this.displayMode = displayMode;
    }
    @Override
    public void convert(@NonNull final BaseViewHolder holder, final Video video) {
        if(displayMode!=0){
            // Integer arithmetic divides before multiplying: a device_width of 1130 gives
            // (1130-50)/9 = 120, times 4 = 480 pixels.
            int height = (MyUserInstance.getInstance().device_width-50)/9*4;
            holder.getView(R.id.cv_1).getLayoutParams().height = height;
        }
        Glide.with(holder.itemView).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(video.getThumb_url())).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_video_name,video.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without launching when isFastClick reports true, so a rapid second tap
                // does not start a second player.
                if (MyUserInstance.getInstance().isFastClick()) return;
                Intent intent = new Intent(holder.itemView.getContext(), VideoPlayActivity2.class);
                intent.putExtra("videoModel", video);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
