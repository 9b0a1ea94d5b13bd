/*
 * Binds each ShortVideo to a card that shows the cover image, title, like count and play count.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

public class LabelsShortVideoAdapter extends BaseQuickAdapter<ShortVideo, BaseViewHolder> {
    public LabelsShortVideoAdapter(@Nullable List<ShortVideo> data) {
        super(R.layout.labels_short_video_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShortVideo item) {
        // Glide is tied to the item view, so the request follows that view's lifecycle; zhanwei is
        // shown until the cover loads.
        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(item.getThumb_url()))
                .into((ImageView)helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_short_video_title,item.getTitle());
        // Both counts go through Long.valueOf and StringUtil.toWan, so likes and plays share one
        // display format.
        helper.setText(R.id.tv_short_video_like_num, StringUtil.toWan(Long.valueOf(item.getLike_count())));
        helper.setText(R.id.tv_short_video_play_num,StringUtil.toWan(Long.valueOf(item.getPlay_count())));
    }
}
