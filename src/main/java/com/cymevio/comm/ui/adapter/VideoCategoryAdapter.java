/*
 * Lists Videocategory titles in video_category_item rows. Tapping a row opens VideoListActivity
 * with the category's id and title as "Videocategoryid" and "Videocategorytitle".
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Videocategory;
import com.cymevio.comm.ui.act.VideoListActivity;

import java.util.List;

public class VideoCategoryAdapter extends BaseQuickAdapter<Videocategory, BaseViewHolder> {
    public VideoCategoryAdapter(@Nullable List<Videocategory> data) {
        super(R.layout.video_category_item, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final Videocategory category) {
        holder.setText(R.id.tv_title,category.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), VideoListActivity.class);
                // The more buttons in VideoListAdapter and VideoListAdapter2 use these same extra
                // keys, but they pass the id through String.valueOf first.
                intent.putExtra("Videocategoryid",category.getId());
                intent.putExtra("Videocategorytitle",category.getTitle());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
