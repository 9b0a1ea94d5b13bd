/*
 * Binds each AnchorHistory into an adapter_anchor_history row through BaseQuickAdapter's convert.
 * Glide loads a center-cropped cover, with a placeholder, from the thumb url that changeUrl
 * returns. Then the title, the start time and three labelled values are set as text.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.AnchorHistory;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * Live log rows: cover, title, start time, duration, viewers and gift income of one broadcast.
 */
public class AnchorHistoryAdapter extends BaseQuickAdapter<AnchorHistory, BaseViewHolder> {

    public AnchorHistoryAdapter(@Nullable List<AnchorHistory> data) {
        super(R.layout.adapter_anchor_history, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AnchorHistory item) {
        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(item.getThumb()))
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_start_time, item.getStart_time());
        // Each value gets a fixed label and is otherwise shown as the entity returns it: a
        // duration of "01:20" reads "时长:01:20", with no unit or number formatting added.
        helper.setText(R.id.tv_duration, "时长:" + item.getDuration());
        helper.setText(R.id.tv_peoples, "观看人数:" + item.getViewer_count());
        helper.setText(R.id.tv_gift_info, "礼物收益:" + item.getGift_profit());
    }
}
