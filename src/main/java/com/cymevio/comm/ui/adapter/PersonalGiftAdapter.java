/*
 * Supplies an AdapterView with one view per ChatGiftBean through BaseAdapter. getCount and getItem
 * read the list directly, and getItemId is just the position. getView reuses a recycled
 * convertView when one is passed in, so only the first views are inflated. Each call loads that
 * position's gift icon into the view.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;

/**
 * Icons of the gifts an anchor has received, shown in a row on the personal page.
 */
public class PersonalGiftAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ChatGiftBean> gifts;

    public PersonalGiftAdapter(Context context, ArrayList<ChatGiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Because the root is null, the root layout parameters of adapter_personal_gift are
            // not applied at inflation.
            convertView = View.inflate(context, R.layout.adapter_personal_gift, null);
        }
        ImageView giftIcon = convertView.findViewById(R.id.gift_iv);
        // The icon URL passes through UrlUtils.changeUrl first. No placeholder is set for this
        // load.
        Glide.with(context).load(UrlUtils.changeUrl(gifts.get(position).getIcon())).into(giftIcon);
        return convertView;
    }
}
