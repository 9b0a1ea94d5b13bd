/*
 * Binds Video entries to rows of the topic_video layout through BaseQuickAdapter's convert
 * callback: a cover image loaded with Glide, the title, the play and like counts, and a set of tag
 * labels. Tapping the cover starts VideoPlayActivity2 with the whole Video passed as the
 * videoModel extra, with rapid repeat taps dropped.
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
import com.cymevio.comm.ui.act.VideoPlayActivity2;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    public TopicVideoAdapter(@Nullable List<Video> data) {
        super(R.layout.topic_video, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Video video) {
        // The thumbnail URL is passed through UrlUtils.changeUrl before loading, and the zhanwei
        // mipmap shows until the image arrives.
        Glide.with(holder.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.zhanwei)
                        .fitCenter())
                .load(UrlUtils.changeUrl(video.getThumb_url()))
                .into((ImageView) holder.getView(R.id.iv_topic_video));
        holder.setText(R.id.tv_topic_video_title, video.getTitle());
        // Counts above 10000 are scaled to units of 万: 25000 becomes 2.5f, which
        // StringUtil.getintimacy formats before 万 is appended; a count of exactly 10000 is still
        // shown as the raw number.
        if (Integer.valueOf(video.getClick_count()) > 10000) {
            holder.setText(R.id.tv_topic_video_num_play, StringUtil.getintimacy(Float.valueOf(Integer.valueOf(video.getClick_count()) * 1f / 10000f)) + "万");
        } else {
            holder.setText(R.id.tv_topic_video_num_play, String.valueOf(video.getClick_count()));
        }

        // Like counts use the same 10000 threshold and the same scaling as play counts.
        if (Integer.valueOf(video.getLike_count()) > 10000) {
            holder.setText(R.id.tv_topic_video_num_zhan, StringUtil.getintimacy(Float.valueOf(Integer.valueOf(video.getLike_count()) * 1f / 10000f)) + "万");
        } else {
            holder.setText(R.id.tv_topic_video_num_zhan, String.valueOf(video.getLike_count()));
        }

        // Cleared for a reused row; a non-empty tag list then sets one label per tag's tag_name.
        ((LabelsView) holder.getView(R.id.lv_topic_title)).setLabels(new ArrayList<String>());
        if (video.getTag() != null && video.getTag().size() != 0) {
            ((LabelsView) holder.getView(R.id.lv_topic_title)).setLabels(video.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return data.getTag_name();
                }
            });
        }

        holder.getView(R.id.iv_topic_video).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick on the shared MyUserInstance tells whether this tap follows another
                // too closely; if so the tap is ignored, which keeps a double tap from starting
                // the player twice.
                if (MyUserInstance.getInstance().isFastClick()){
                    return;
                }
                Intent intent = new Intent(holder.itemView.getContext(), VideoPlayActivity2.class);
                // The Video object itself goes into the intent, so it must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("videoModel", video);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
