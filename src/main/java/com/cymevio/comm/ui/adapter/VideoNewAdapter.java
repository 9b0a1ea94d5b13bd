/*
 * Shows one new_video_item row per string in its list, but the string is never used: every row
 * gets the app logo as cover and the same fixed title. Tapping a row shows a toast of its layout
 * position followed by ":123", for example "3:123" for the fourth row.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.util.ToastUtils;

import java.util.List;

public class VideoNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VideoNewAdapter(@Nullable List<String> data) {
        super(R.layout.new_video_item, data);
    }
    @Override
    public void convert(@NonNull final BaseViewHolder holder, String item) {
        // The placeholder is shown until Glide loads the local logo resource.
        Glide.with(holder.itemView).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(R.mipmap.logo).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_video_name,"王者农药");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showT(holder.getLayoutPosition()+":123");
            }
        });

    }

}
