/*
 * Fills long-video search result rows from search_result_video_item with title, creation time,
 * "#"-prefixed tags and a centre-cropped thumbnail. Tapping a row opens VideoPlayActivity2 with
 * only the tapped Video, under the "videoModel" extra. Unlike the short-video adapters, no list or
 * position is sent. isFastClick filters out rapid repeat taps.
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

public class SearchResultVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public SearchResultVideoAdapter(@Nullable @org.jetbrains.annotations.Nullable List<Video> data) {
        super(R.layout.search_result_video_item, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, Video item) {
        helper.setText(R.id.tv_short_video_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Cleared for a reused row, then set only for a non-empty tag list, each prefixed with "#".
        ((LabelsView) helper.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if (item.getTag() != null && item.getTag().size() != 0) {
            LabelsView labelsView = helper.getView(R.id.labels);
            labelsView.setLabels(item.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return "#" + data.getTag_name();
                }
            });
        }
        // The thumb URL goes through UrlUtils.changeUrl before loading, with the zhanwei
        // placeholder shown until the image arrives.
        Glide.with(helper.itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop()).load(UrlUtils.changeUrl(item.getThumb_url())).into((ImageView) helper.getView(R.id.iv_video_tumb));
        // Rebuilt on each bind, so the listener captures the Video currently shown in this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports a tap too soon after the last one, the tap is dropped,
                // so quick double taps don't start the player twice.
                if (MyUserInstance.getInstance().isFastClick()) {
                    return;
                }
                Intent intent = new Intent(helper.itemView.getContext(), VideoPlayActivity2.class);
                // The whole Video object goes into the Intent, so the player screen gets the
                // item's data directly.
                intent.putExtra("videoModel", item);
                helper.itemView.getContext().startActivity(intent);
            }
        });
    }
}
