/*
 * Shows purchasable gold packages in a RecyclerView and highlights at most one of them.
 * setDefSelect stores the chosen position in defItem and rebinds every row; onBindViewHolder then
 * styles that row as selected and the rest as unselected. Clicks on any row are reported through
 * the optional OnItemListener with the row's position and Gold entry. The adapter keeps the
 * caller's list, so the caller owns changes to it.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Gold;

import java.util.List;

public class ToPayAdapter extends RecyclerView.Adapter<ToPayAdapter.MyViewHolder> {
    private List<Gold> list;
    private Context context;
    /**
     * Position of the highlighted row; -1 means nothing is selected, and then every row gets the
     * unselected style.
     */
    private int defItem = -1;

    private OnItemListener onItemListener;

    public ToPayAdapter(Context context, List<Gold> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.to_pay_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // gold_added and gold are numeric strings; Integer.parseInt throws NumberFormatException
        // for anything else, including an empty value.
        if (list.get(position).getGold_added().equals("0")) {
            holder.giftLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.giftLayout.setVisibility(View.VISIBLE);
        }
        // For a gold_added of "5" the gift label reads 赠5金币.
        holder.giftNumView.setText("赠" + Integer.parseInt(list.get(position).getGold_added()) + "金币");
        if (defItem != -1) {
            // Selected row: white coin and price text on the stroke background, so gold "100" and
            // price "6" render as 100金币 and ￥6 in white.
            if (defItem == position) {
                int gold = Integer.parseInt(list.get(position).getGold());
                holder.coinView.setText(gold + "金币");
                holder.moneyView.setText("￥" + list.get(position).getPrice());
                holder.coinView.setTextColor(Color.parseColor("#ffffff"));
                holder.moneyView.setTextColor(Color.parseColor("#ffffff"));
                holder.itemLayout.setBackgroundResource(R.drawable.stroke);
                holder.giftLayout.setVisibility(View.VISIBLE);
            } else {
                // Unselected row while another one is selected: black coin text, grey price text
                // and the line_stroke background, the same look as when nothing is selected.
                int gold = Integer.parseInt(list.get(position).getGold());
                holder.coinView.setText(gold + "金币");
                holder.moneyView.setText("￥" + list.get(position).getPrice());
                holder.coinView.setTextColor(Color.parseColor("#000000"));
                holder.moneyView.setTextColor(Color.parseColor("#9F9F9F"));
                holder.itemLayout.setBackgroundResource(R.drawable.line_stroke);
                holder.giftLayout.setVisibility(View.VISIBLE);
            }
        } else {
            int gold = Integer.parseInt(list.get(position).getGold());
            holder.coinView.setText(gold + "金币");
            holder.moneyView.setText("￥" + list.get(position).getPrice());
            holder.coinView.setTextColor(Color.parseColor("#000000"));
            holder.moneyView.setTextColor(Color.parseColor("#9F9F9F"));
            holder.itemLayout.setBackgroundResource(R.drawable.line_stroke);
            holder.giftLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDefSelect(int position) {
        defItem = position;
        // A full rebind is needed because both the newly selected row and the previously selected
        // one change their style.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView coinView;
        public TextView moneyView;
        public LinearLayout itemLayout;
        public RelativeLayout giftLayout;
        public TextView giftNumView;

        public MyViewHolder(View itemView) {
            super(itemView);
            coinView = (TextView) itemView.findViewById(R.id.tv_coin);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
            itemLayout = itemView.findViewById(R.id.ll_to_pay_item);
            giftLayout = itemView.findViewById(R.id.rl_gift);
            giftNumView = itemView.findViewById(R.id.tv_gift_number);
            // One listener per holder; it reads the position at click time, so a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onClick(v, getLayoutPosition(), ToPayAdapter.this.list.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    /**
     * Passing null stops click reporting, since the click handler checks for it before calling.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(View view, int position, Gold gold);
    }

}
