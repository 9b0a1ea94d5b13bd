/*
 * Binds GiftIncome records into rows of my_income_item for a RecyclerView. Each view holder caches
 * the icon, name, gold and time views, and each bind fills them from the record at that position.
 * The Context passed to the constructor is used only for Glide; inflation uses the parent's
 * context.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.GiftIncome;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * Gift income rows: gift icon, name and count, the gold earned and the time. The list is held by
 * reference.
 */
public class MyIncomeAdapter extends RecyclerView.Adapter<MyIncomeAdapter.ViewHolder> {
    private List<GiftIncome> list;
    private Context context;

    public MyIncomeAdapter(List<GiftIncome> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_income_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftIncome gift = list.get(position);
        // The icon URL goes through UrlUtils.changeUrl before loading, and the zhanwei placeholder
        // shows until the image arrives.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(gift.getGift_icon())).into(holder.iconView);
        // Name and count are joined as "name xN", so a gift named Rose with count 3 reads Rose x3.
        holder.nameView.setText(gift.getGift_name() + " x" + gift.getCount());
        // Gold is shown with a leading plus sign, so 50 reads +50.
        holder.goldView.setText("+" + gift.getGold());
        // The creation time string is shown exactly as the record holds it, with no formatting.
        holder.timeView.setText(gift.getCreate_time());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView goldView;
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_icon);
            nameView = view.findViewById(R.id.tv_name);
            goldView = view.findViewById(R.id.tv_gold);
            timeView = view.findViewById(R.id.tv_time);
        }
    }
}
