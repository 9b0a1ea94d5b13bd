/*
 * Renders Game tiles through BaseQuickAdapter with recomment_game_item. For each item, convert
 * sets the title and loads the center-cropped cover. It also installs a click listener that starts
 * WebViewActivity.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Game;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * Recommended game tiles (cover and title). A tap opens the game's link in the in-app web view.
 */
public class RecommentGameAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    public RecommentGameAdapter(@Nullable List<Game> data) {
        super(R.layout.recomment_game_item, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final Game item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Glide is bound to the item view, so the load follows that view's lifecycle. The cover
        // URL is rewritten by UrlUtils.changeUrl, and zhanwei shows while the image loads.
        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(item.getThumb()))
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump_url and title extras carry the link and the heading to WebViewActivity.
                // Both come from the item captured on this convert, so a recycled tile opens the
                // game it currently shows.
                helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), WebViewActivity.class)
                        .putExtra("jump_url", item.getLink_url())
                        .putExtra("title", item.getTitle()));
            }
        });
    }
}
