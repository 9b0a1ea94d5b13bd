/*
 * Binds each ActivityBean into an adapter_activity row through BaseQuickAdapter's convert
 * callback. Glide loads the picture from the url that UrlUtils.changeUrl returns, and the title
 * and a "start - end" time line are set as text. Every bind also attaches a fresh click listener
 * that reads the row's jump type at tap time. For type "1" it starts WebViewActivity with the
 * checked url and the title as extras. For type "2" it hands the raw url to an ACTION_VIEW intent.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ActivityBean;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * Activity rows: picture, title and time. A tap opens the jump url, inside the app for jump
 * type "1" and in the browser for "2"; other types do nothing.
 */
public class ActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    public ActivityAdapter(@Nullable List<ActivityBean> data) {
        super(R.layout.adapter_activity, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ActivityBean item) {
        // centerCrop fills the image view, and the placeholder shows until the load ends; tying
        // Glide to the row view links the request to that view.
        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(item.getImage_url()))
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        // Plain string concatenation: start "10:00" and end "12:00" read "10:00 - 12:00", and a
        // null time prints as "null".
        helper.setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter keeps no context of its own, so the tapped row's view supplies one
                // for starting activities.
                Context context = helper.itemView.getContext();
                // A switch on a String calls equals on the value, so the jump type must not be
                // null when the row is tapped.
                switch (item.getJump_type()) {
                    case "1":
                        Intent intent = new Intent(context, WebViewActivity.class);
                        // Only the in-app branch passes the url through AppInnerUtils.AppUrlCheck;
                        // the browser branch below parses the url as stored.
                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(item.getJump_url()));
                        intent.putExtra("title", item.getTitle());
                        context.startActivity(intent);
                        break;
                    case "2":
                        // ACTION_VIEW lets the system choose an app that handles the parsed url.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getJump_url())));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
