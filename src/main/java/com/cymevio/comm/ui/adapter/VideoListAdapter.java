/*
 * Renders each VideoList section as a video_item row with an optional title header, a nested grid
 * of its recVideos shown through VideoAdapter, and a more button that opens VideoListActivity for
 * that section. The section title both fills the header and picks the grid shape. One title
 * literal gets a three-column grid with fixed-height cards, and all other titles get two columns.
 * Each bind builds a fresh inner adapter and layout manager for the nested MyRecyclerView2.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.VideoList;
import com.cymevio.comm.ui.act.VideoListActivity;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.widget.MyRecyclerView2;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoList, BaseViewHolder> {

    public VideoListAdapter(@Nullable List<VideoList> data) {
        super(R.layout.video_item, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final VideoList videoList) {


        // A null or empty title hides the header; otherwise the title is shown.
        if(videoList.getTitle()==null|"".equals(videoList.getTitle())){
            holder.setGone(R.id.rl_title,false);
        }else {
            holder.setText(R.id.tv_title,videoList.getTitle());
            holder.setGone(R.id.rl_title,true);
        }

        // Rows are recycled, so the spacing decoration is added only when the nested list has
        // none; adding it on every bind would stack the offsets.
        int decorcount = ((MyRecyclerView2)holder.getView(R.id.rv_video)).getItemDecorationCount();
        if(decorcount==0){
            ((MyRecyclerView2)holder.getView(R.id.rv_video)).addItemDecoration(new GridSpacingItemDecoration(0, 1));
        }

        VideoAdapter adapter = null;
        GridLayoutManager manager = null;
        switch (videoList.getTitle()){
            // This section uses VideoAdapter with displayMode 1, which sets a computed card
            // height, in a three-column grid, and leaves the header's layout params untouched.
            case "最近更新":
                adapter = new VideoAdapter(videoList.getRecVideos(),1);
                manager = new GridLayoutManager(holder.itemView.getContext(),3,RecyclerView.VERTICAL,false);
                ((MyRecyclerView2)holder.getView(R.id.rv_video)).setLayoutManager(manager);
                ((MyRecyclerView2)holder.getView(R.id.rv_video)).setAdapter(adapter);
                break;
            default:
                // Other sections give the header 5 dp side margins and a 20 dp top margin,
                // converted to pixels by DpUtil.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DpUtil.dp2px(5),DpUtil.dp2px(20),DpUtil.dp2px(5),0);
                holder.getView(R.id.rl_title).setLayoutParams(layoutParams);
                adapter = new VideoAdapter(videoList.getRecVideos());
                manager = new GridLayoutManager(holder.itemView.getContext(),2,RecyclerView.VERTICAL,false);
                ((MyRecyclerView2)holder.getView(R.id.rv_video)).setLayoutManager(manager);
                ((MyRecyclerView2)holder.getView(R.id.rv_video)).setAdapter(adapter);
                break;
        }

        holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), VideoListActivity.class);
                // The id is sent as a string under the same keys VideoCategoryAdapter uses.
                intent.putExtra("Videocategoryid",String.valueOf(videoList.getId()));
                intent.putExtra("Videocategorytitle",videoList.getTitle());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

}
