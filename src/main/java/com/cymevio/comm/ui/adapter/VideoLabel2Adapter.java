/*
 * Shows each string of its list, as given, as the only text of a video_child_item2_label row; rows
 * have no click handling.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoLabel2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoLabel2Adapter(@Nullable List<String> data) {
        super(R.layout.video_child_item2_label, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, String item){
        holder.setText(R.id.tv_text,item);

    }

}
