/*
 * Binds TopicList entries to rows of the topic_view layout via BaseQuickAdapter's convert: the
 * topic picture through Glide, a count line built from getTotal, and the topic name. Tapping the
 * picture opens TopicVideoActivity for that topic.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.TopicList;
import com.cymevio.comm.ui.act.TopicVideoActivity;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

public class TopicViewAdapter extends BaseQuickAdapter<TopicList, BaseViewHolder> {
    public TopicViewAdapter(@Nullable List<TopicList> data) {
        super(R.layout.topic_view, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TopicList topic) {
        // As in the video rows, the picture URL goes through UrlUtils.changeUrl and the zhanwei
        // mipmap shows while loading.
        Glide.with(holder.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.zhanwei)
                        .fitCenter())
                .load(UrlUtils.changeUrl(topic.getPic()))
                .into((ImageView) holder.getView(R.id.iv_topic));
        // With a total of 12 the line reads 精选视频12个.
        holder.setText(R.id.tv_topic_video_num, "精选视频" + topic.getTotal() + "个");

        holder.setText(R.id.tv_topic_title, topic.getName());
        holder.getView(R.id.iv_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), TopicVideoActivity.class);
                // The id is sent as a String under topic_id, so the receiving activity must read
                // it back as a string extra.
                intent.putExtra("topic_id", String.valueOf(topic.getId()));
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
