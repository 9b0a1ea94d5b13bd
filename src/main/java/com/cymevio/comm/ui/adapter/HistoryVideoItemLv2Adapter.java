/*
 * Draws one watched video per row, with its title, watch time, hashtag labels and thumbnail.
 * Tapping a row opens VideoPlayActivity2 with that video, unless the tap comes too soon after
 * another.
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
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryVideoItemLv2Adapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    public HistoryVideoItemLv2Adapter(@Nullable @org.jetbrains.annotations.Nullable List<Video> data) {
        super(R.layout.history_video_item, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, Video video) {
        holder.setText(R.id.tv_short_video_name, video.getTitle());
        holder.setText(R.id.tv_time, video.getWatch_time());
        // Cleared for a reused row, then set only for a non-empty tag list. Each tag gets a leading
        // "#", e.g. a tag named music shows as "#music".
        ((LabelsView) holder.getView(R.id.labels)).setLabels(new ArrayList<String>());
        // A null tag list and an empty one both leave the labels empty from the clear above.
        if (video.getTag() != null && video.getTag().size() != 0) {
            LabelsView labelsView = holder.getView(R.id.labels);
            labelsView.setLabels(video.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO tagDTO) {
                    return "#" + tagDTO.getTag_name();
                }
            });
        }
        // The thumbnail URL is passed through UrlUtils.changeUrl before loading; the placeholder
        // shows while the image loads, and the result is center-cropped into the view.
        Glide.with(holder.itemView)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop())
                .load(UrlUtils.changeUrl(video.getThumb_url()))
                .into((ImageView) holder.getView(R.id.iv_video_tumb));

        // A new listener replaces the old one on each bind, so a reused row always opens the video
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速点击
                if (MyUserInstance.getInstance().isFastClick()) {
                    return;
                }

                // The Video is sent under the key "videoModel"; the player screen has to read it
                // with that same key.
                Intent intent = new Intent(holder.itemView.getContext(), VideoPlayActivity2.class);
                intent.putExtra("videoModel", video);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
