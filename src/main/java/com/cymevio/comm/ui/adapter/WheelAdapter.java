/*
 * Backs a wheel-style list of strings padded by two invisible rows at each end. update replaces
 * the data and refreshes the list. No row is enabled, so taps do not select anything.
 */
package com.cymevio.comm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cymevio.comm.R;

import java.util.ArrayList;
import java.util.List;

public class WheelAdapter extends BaseAdapter {

    private List<String> mData;

    public WheelAdapter() {
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Three strings give a count of 7: positions 0, 1, 5 and 6 are padding, and positions 2 to
        // 4 map to the strings.
        return 2 + mData.size() + 2;
    }

    @Override
    public String getItem(int position) {
        // Valid only for positions 2 through size+1; a padding position would index outside mData.
        return mData.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_wheel_item, null);
        }
        TextView tvLabel = (TextView) convertView.findViewById(R.id.tv_label_item_wheel);
        // temp is the last data position, 4 when there are three strings. Padding rows are hidden
        // with INVISIBLE rather than GONE, so they still take up height.
        int temp = 2 + mData.size() - 1;
        if (position < 2 || position > temp) {
            convertView.setVisibility(View.INVISIBLE);
        } else {
            tvLabel.setText(getItem(position));
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void update(List<String> list) {
        // The caller's strings are copied into the adapter's own list, so later changes to the
        // caller's list do not show until update is called again.
        this.mData.clear();
        this.mData.addAll(list);
        this.notifyDataSetChanged();
    }
}
