/*
 * Supplies gift cells for a grid from a GiftData list given through setData, each showing an icon
 * loaded with Glide, a title and a price. A gift whose TAG is 1 gets a highlighted background.
 * Inflated views are reused through a ViewHolder stored in the view's tag.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.R;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;

public class GiftGridViewAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Null until setData is called; getCount and getView read it directly, so setData must come
     * first.
     */
    private ArrayList<GiftData> giftList;

    public GiftGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return giftList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gift_item, null);
            holder = new ViewHolder();
            holder.rootView = convertView.findViewById(R.id.root_view);
            holder.giftIcon = (ImageView) convertView.findViewById(R.id.gift_iv);
            holder.nameText = (TextView) convertView.findViewById(R.id.name_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background is set in both branches because a recycled cell may still carry the
        // highlight from a gift it showed before; resource 0 removes it.
        if (giftList.get(position).getTAG() == 1) {
            holder.rootView.setBackgroundResource(R.drawable.send_danmu_bg);
        } else {
            holder.rootView.setBackgroundResource(0);
        }

        // The icon URL goes through UrlUtils.changeUrl before Glide loads it into the cell's
        // ImageView.
        Glide.with(context).load(UrlUtils.changeUrl(giftList.get(position).getIcon())).into(holder.giftIcon);
        holder.nameText.setText(giftList.get(position).getTitle());
        holder.priceText.setText(giftList.get(position).getPrice());
        return convertView;
    }

    public void setData(ArrayList<GiftData> giftList) {
        this.giftList = giftList;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView giftIcon;
        public TextView nameText;
        public TextView priceText;
    }
}
