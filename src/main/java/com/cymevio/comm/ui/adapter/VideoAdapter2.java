/*
 * Binds a Video into a video_child_item2 row with a cover, title, tag labels, play count and
 * duration. Tapping the cover, not the whole row, opens VideoPlayActivity2 with the Video under
 * "videoModel". Tapping a tag label opens LabelsViewActivity with that TagDTO. VideoListAdapter2
 * creates one of these per section for its nested grid.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.ui.act.LabelsViewActivity;
import com.cymevio.comm.ui.act.VideoPlayActivity2;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter2 extends BaseQuickAdapter<Video, BaseViewHolder> {
    public VideoAdapter2(@Nullable List<Video> data) {
        super(R.layout.video_child_item2, data);
    }
    @Override
    public void convert(@NonNull final BaseViewHolder holder, final Video video) {
        Glide.with(holder.itemView).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(video.getThumb_url())).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_video_name,video.getTitle());
        // A reused row's labels are cleared first; they are filled only when the video has a tag.
        ((LabelsView)holder.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if (video.getTag()!=null && video.getTag().size()!=0){
            LabelsView labels = holder.getView(R.id.labels);
            // The text provider shows each TagDTO's tag_name but keeps the TagDTO as the label's
            // data, which the click listener below casts back.
            labels.setLabels(video.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return data.getTag_name();
                }
            });
            labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    Intent intent = new Intent(holder.itemView.getContext(), LabelsViewActivity.class);
                    // The screen title is the second entry of the labels_main_title string array,
                    // not the tag name.
                    intent.putExtra("title", holder.itemView.getContext().getResources().getStringArray(R.array.labels_main_title)[1]);
                    intent.putExtra("data", (TagDTO) data);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        }
        // Counts above 10000 are shown scaled: 25000 becomes 2.5, is formatted by
        // StringUtil.getintimacy and gets a "W" suffix. Exactly 10000 or less prints the raw
        // count.
        if (Integer.valueOf(video.getClick_count())>10000) {
            float playNum = Integer.valueOf(video.getClick_count())*1.0f/10000;
            holder.setText(R.id.tv_player_num, StringUtil.getintimacy(playNum) + "W");
        }else {
            holder.setText(R.id.tv_player_num, String.valueOf(video.getClick_count()));
        }
        // The multiplication is done in long arithmetic, so a large video_times cannot overflow
        // int before StringUtil.getDurationText formats it.
        holder.setText(R.id.tv_video_time, StringUtil.getDurationText(video.getVideo_times()*1000L));
        holder.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored when isFastClick reports true.
                if (MyUserInstance.getInstance().isFastClick()) return;
                Intent intent = new Intent(holder.itemView.getContext(), VideoPlayActivity2.class);
                intent.putExtra("videoModel", video);
                holder.itemView.getContext().startActivity(intent);
            }
        });


    }
}
