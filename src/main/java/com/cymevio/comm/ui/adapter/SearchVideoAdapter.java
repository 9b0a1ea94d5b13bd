/*
 * Fills video search cells from search_video_item with cover, title, plain tag names, a play count
 * and a duration. A play count above 10000 is shortened to a "W" form. Tapping the cover, after
 * the isFastClick check, opens VideoPlayActivity2 with the tapped Video under "videoModel".
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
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

import org.jetbrains.annotations.NotNull;

public class SearchVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public SearchVideoAdapter(@Nullable List<Video> data) {
        super(R.layout.search_video_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Video video) {
        Glide.with(helper.itemView).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei)).load(UrlUtils.changeUrl(video.getThumb_url())).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_video_name, video.getTitle());
        ((LabelsView) helper.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if (video.getTag() != null && video.getTag().size() != 0) {
            LabelsView labelsView = helper.getView(R.id.labels);
            labelsView.setLabels(video.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return data.getTag_name();
                }
            });
        }
        // Only counts strictly above 10000 are shortened; exactly 10000 is shown as "10000". For
        // example, 25300 becomes 2.53f, which StringUtil.getintimacy formats before "W" is
        // appended.
        if (Integer.valueOf(video.getClick_count()) > 10000) {
            helper.setText(R.id.tv_player_num, StringUtil.getintimacy(Float.valueOf((float) Integer.valueOf(video.getClick_count()) * 1.0f / 10000.0f)) + "W");
        } else {
            // String.valueOf is needed so the count goes to setText as text, not as an int.
            helper.setText(R.id.tv_player_num, String.valueOf(video.getClick_count()));
        }
        // The 1000L factor makes the product a long before StringUtil.getDurationText gets it. For
        // example, 75 is passed as 75000L.
        helper.setText(R.id.tv_video_time, StringUtil.getDurationText(video.getVideo_times() * 1000L));

        helper.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyUserInstance.getInstance().isFastClick()) {
                    return;
                }
                // The Video captured at bind time is sent whole, so the player gets this cell's
                // item.
                Intent intent = new Intent(helper.itemView.getContext(), VideoPlayActivity2.class);
                intent.putExtra("videoModel", video);
                helper.itemView.getContext().startActivity(intent);

            }
        });
    }
}
