package com.cymevio.comm.widget.netlist.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymevio.comm.util.DpUtil;

import java.util.List;

/**
 * One page of the home recommendation pager: the page's entries as a list of lines. type is the
 * tab the page belongs to (0 videos, 1 trends); both show the same way.
 */
public class CategoryView extends ChildRecyclerView {
    public CategoryView(Context context, final List<String> items, int type) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView line = new TextView(parent.getContext());
                int padding = DpUtil.dp2px(10);
                line.setPadding(padding, padding, padding, padding);
                line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(line) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
    }
}
