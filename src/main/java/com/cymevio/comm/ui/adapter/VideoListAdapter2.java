/*
 * Renders each VideoList section like VideoListAdapter, but always with a two-column nested grid
 * of VideoAdapter2 rows, whatever the title. The header is hidden for a null or empty title and
 * otherwise shows the title. The more button opens VideoListActivity with the section's id as a
 * string and its title. SpacingItemDecoration computes per-cell grid offsets for a RecyclerView
 * with a given column count.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.graphics.Rect;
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

public class VideoListAdapter2 extends BaseQuickAdapter<VideoList, BaseViewHolder> {
    public VideoListAdapter2(@Nullable List<VideoList> data) {
        super(R.layout.video_item, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final VideoList videoList) {
        if(videoList.getTitle()==null|"".equals(videoList.getTitle())){
            holder.setGone(R.id.rl_title,false);
        }else {
            holder.setText(R.id.tv_title,videoList.getTitle());
            holder.setGone(R.id.rl_title,true);
        }
        // Checked so that a recycled row's nested list gets the spacing decoration only once.
        int decorcount = ((MyRecyclerView2)holder.getView(R.id.rv_video)).getItemDecorationCount();
        if(decorcount==0){
            ((MyRecyclerView2)holder.getView(R.id.rv_video)).addItemDecoration(new GridSpacingItemDecoration(0, 1));
        }
        VideoAdapter2 adapter = null;
        GridLayoutManager manager = null;
        // A null title is switched on as an empty string. The single case has no statements and no
        // break, so it falls through to default and every title gets the same layout.
        switch (videoList.getTitle() == null ? "" : videoList.getTitle()){
            case "最近更新":

            default:
                // Header margins are 5 dp left and right and 20 dp on top, converted to pixels by
                // DpUtil.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DpUtil.dp2px(5),DpUtil.dp2px(20),DpUtil.dp2px(5),0);
                holder.getView(R.id.rl_title).setLayoutParams(layoutParams);
                adapter = new VideoAdapter2(videoList.getRecVideos());
                manager = new GridLayoutManager(holder.itemView.getContext(),2,RecyclerView.VERTICAL,false);
                ((MyRecyclerView2)holder.getView(R.id.rv_video)).setLayoutManager(manager);
                ((MyRecyclerView2)holder.getView(R.id.rv_video)).setAdapter(adapter);
                break;
        }

        holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), VideoListActivity.class);
                intent.putExtra("Videocategoryid",String.valueOf(videoList.getId()));
                intent.putExtra("Videocategorytitle",videoList.getTitle());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Splits a fixed spacing across the columns of a grid so each cell's left and right offsets
     * add up to nearly the same total, keeping column widths nearly equal apart from integer
     * rounding.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int spanCount;
        private boolean includeEdge;

        public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position

            // The column comes straight from the adapter position, which holds only when every
            // item takes one span in a grid of spanCount columns.
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With spanCount 2 and spacing 10, column 0 gets left 10 and right 5, and column 1
                // gets left 5 and right 10. The outer edges and the shared gap are then all 10.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Only the first row gets top spacing while every row gets bottom spacing, so the
                // gaps between rows and at both ends are equal.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spanCount 2 and spacing 10 give column 0 left 0 and right 5, and
                // column 1 left 5 and right 0, so there is a gap of 10 only between columns.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Only rows after the first get top spacing, so gaps appear only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
