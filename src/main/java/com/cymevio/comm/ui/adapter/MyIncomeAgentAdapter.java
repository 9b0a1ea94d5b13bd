/*
 * Shows ProfitLog entries in a RecyclerView using my_income_agent_item rows. The view holder finds
 * the three text views once. onBindViewHolder then copies the content, creation time and diamond
 * amount into them for each position. No images are loaded, so each bind only sets text.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymevio.comm.model.entity.ProfitLog;
import com.cymevio.comm.R;

import java.util.List;

/**
 * Agent income log rows: content, time and the diamonds earned. The list is held by reference.
 */
public class MyIncomeAgentAdapter extends RecyclerView.Adapter<MyIncomeAgentAdapter.ViewHolder> {
    private List<ProfitLog> list;
    private Context context;

    public MyIncomeAgentAdapter(List<ProfitLog> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_income_agent_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 up to getItemCount minus one, which here is
        // list.size() minus one.
        ProfitLog log = list.get(position);
        holder.contentView.setText(log.getContent());
        holder.timeView.setText(log.getCreate_time());
        // The diamond value gets a plus sign in front, so 12 shows as +12.
        holder.diamondView.setText("+" + log.getDiamond());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public TextView timeView;
        public TextView diamondView;

        public ViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.tv_content);
            timeView = view.findViewById(R.id.tv_time);
            diamondView = view.findViewById(R.id.tv_diamond);
        }
    }
}
