/*
 * Supplies image-only cells for an AdapterView from a list of Filters given through setData,
 * choosing per cell between each filter's two image resources. Views are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.cymevio.comm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Filters;

import java.util.ArrayList;

public class FilterAdapter extends BaseAdapter {
    /**
     * Stays null until setData runs, so setData has to be called before the adapter is attached,
     * since getCount reads its size directly.
     */
    private ArrayList<Filters> filters;
    private final Context context;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated view looks up its ImageView; a recycled view gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.filter_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.filter_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Tag 1 selects the unfiltered image; any other tag selects the filtered one.
        if (filters.get(position).getTag() == 1){
            holder.icon.setImageResource(filters.get(position).getUnFilterSrc());
        }else {
            holder.icon.setImageResource(filters.get(position).getFilterSrc());
        }
        return convertView;
    }

    public void setData(ArrayList<Filters> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }
    public static class ViewHolder {
        public ImageView icon;
    }
}
