/*
 * Adapts a list of ContributeRank entries to BaseAdapter, one avatar view each. getItemId returns
 * the position. getView recycles convertView and then loads the avatar of the entry's user. Each
 * entry must carry a user, because getView reads getUser().getAvatar() directly.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Avatars of the users closest to an anchor, shown in a row on the personal page.
 */
public class PersonalRankAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ContributeRank> ranks;

    public PersonalRankAdapter(Context context, ArrayList<ContributeRank> ranks) {
        this.context = context;
        this.ranks = ranks;
    }

    @Override
    public int getCount() {
        return ranks.size();
    }

    @Override
    public Object getItem(int position) {
        return ranks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The view is inflated only when none is handed back for reuse, and no parent is
            // given.
            convertView = View.inflate(context, R.layout.adapter_personal_rank, null);
        }
        // No holder is cached in the view's tag, so the avatar view is looked up again on every
        // call.
        CircleImageView avatar = convertView.findViewById(R.id.civ_avatar);
        // The avatar loads with the moren placeholder, from the URL rewritten by
        // UrlUtils.changeUrl.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.moren))
                .load(UrlUtils.changeUrl(ranks.get(position).getUser().getAvatar()))
                .into(avatar);
        return convertView;
    }
}
