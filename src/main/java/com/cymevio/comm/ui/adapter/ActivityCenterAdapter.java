/*
 * Binds each ActivityMoment into an adapter_activity_center row through BaseQuickAdapter's
 * convert: Glide loads a center-cropped picture, with a placeholder, from the url that
 * UrlUtils.changeUrl returns, then the title and a time line are set. The rows get no click
 * handling here.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ActivityMoment;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * Activity center rows: picture, title and the activity's start and end time.
 */
public class ActivityCenterAdapter extends BaseQuickAdapter<ActivityMoment, BaseViewHolder> {

    public ActivityCenterAdapter(@Nullable List<ActivityMoment> data) {
        super(R.layout.adapter_activity_center, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityMoment item) {
        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(item.getImgUrl()))
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        // Same format as the activity rows, so a start of "10:00" and an end of "12:00" read
        // "10:00 - 12:00".
        helper.setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime());
    }
}
