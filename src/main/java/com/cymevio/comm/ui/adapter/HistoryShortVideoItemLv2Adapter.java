/*
 * Binds watched short videos into rows with a title, watch time, hashtag labels and a Glide-loaded
 * thumbnail. Tapping a row opens UserShortVideoActivity3 with the tapped row's layout position and
 * the whole list this adapter was built with.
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
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.ui.act.UserShortVideoActivity3;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryShortVideoItemLv2Adapter extends BaseQuickAdapter<ShortVideo, BaseViewHolder> {

    /**
     * Holds the list given to the constructor, which a click sends on to the next screen; a null
     * list leaves it null.
     */
    public List<ShortVideo> videos = new ArrayList<>();

    public HistoryShortVideoItemLv2Adapter(@Nullable List<ShortVideo> data) {
        super(R.layout.history_short_video_item, data);
        videos = data;

    }

    @Override
    public void convert(@NonNull @NotNull final BaseViewHolder baseViewHolder, final ShortVideo video) {
        baseViewHolder.setText(R.id.tv_short_video_name, video.getTitle());
        baseViewHolder.setText(R.id.tv_time, video.getWatch_time());

        // A reused row's labels are cleared first, so a row without tags shows none; they are set
        // again only when tags exist.
        ((LabelsView) baseViewHolder.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if (video.getTag_list() != null && video.getTag_list().size() != 0) {
            LabelsView labels = baseViewHolder.getView(R.id.labels);
            // Each tag is shown as its name with a leading hash, so a tag named travel reads
            // #travel.
            labels.setLabels(video.getTag_list(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return "#" + data.getTag_name();
                }
            });
        }
        // The thumbnail shows a placeholder while the URL from UrlUtils.changeUrl loads, and is
        // cropped to fill the view.
        Glide.with(baseViewHolder.itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop()).load(UrlUtils.changeUrl(video.getThumb_url())).into((ImageView) baseViewHolder.getView(R.id.iv_video_tumb));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast to ArrayList lets the list go in as a Serializable extra, so the
                // constructor's list must be an ArrayList or null; the position is the row's
                // layout position in this inner list.
                baseViewHolder.itemView.getContext().startActivity(new Intent(baseViewHolder.itemView.getContext(), UserShortVideoActivity3.class).putExtra("position",baseViewHolder.getLayoutPosition()).putExtra("data",(ArrayList<ShortVideo>)videos));
            }
        });
    }

}
