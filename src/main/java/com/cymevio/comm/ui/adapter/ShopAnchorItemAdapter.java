/*
 * Lists shop items in shop_list_item rows with a 1-based number, title, "￥ "-prefixed price, the
 * first thumbnail and a start/finish button. The button image follows live_explaining: "1" shows
 * the finish image, anything else the start image. Tapping sends explainingGoods with the opposite
 * state. Only on a success status with an UpDate set does the item flip its flag, report through
 * upDate with the bind position, swap the button image and show a success toast. A failed status
 * only shows a failure toast.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ShopItem;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.List;

public class ShopAnchorItemAdapter extends RecyclerView.Adapter<ShopAnchorItemAdapter.ViewHolder> {

    /**
     * Held by reference. The click handlers change items in this list directly through
     * setLive_explaining.
     */
    public List<ShopItem> items;
    public Context context;
    /**
     * These options are created once and shared by every row's thumbnail load; the corner radius
     * is 10.
     */
    public RoundedCorners roundedCorners = new RoundedCorners(10);
    public RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).centerCrop();
    /**
     * When this is null, a successful response changes nothing: no flag change, no image swap and
     * no toast.
     */
    public UpDate update;


    public ShopAnchorItemAdapter(List<ShopItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public UpDate getUpdate() {

        return update;
    }

    public void setUpdate(UpDate update) {
        this.update = update;
    }
    

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        final ShopItem item = items.get(i);
        // Adding "" makes the value a String, so the setText that takes text is called, not the
        // one that takes an int. For example, i=0 shows "1".
        holder.numberView.setText(i + 1 + "");
        holder.titleView.setText(item.getTitle());
        holder.priceView.setText("￥ " + item.getPrice());
        // Thumb URLs are comma-separated and only the first is loaded. For example, "a.jpg,b.jpg"
        // loads a.jpg, and a value with no comma is used whole.
        String[] thumb_urls = item.getThumb_urls().split(",");

        // Loaded as a Bitmap straight into the row's view, so a recycled row's earlier load is
        // replaced.
        Glide.with(context).applyDefaultRequestOptions(requestOptions).asBitmap().load(thumb_urls[0]).into(holder.avatarView);


        // The button image comes from the current flag, so a rebound row shows the state of its
        // own item.
        if (item.getLive_explaining().equals("1")) {
            Glide.with(context).load(R.mipmap.btn_finisih).into(holder.seeView);
        } else {
            Glide.with(context).load(R.mipmap.btn_start).into(holder.seeView);
        }

        holder.seeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only "0" and "1" are handled; any other value makes the tap do nothing.
                switch (item.getLive_explaining()) {
                    case "0":
                        // Sends "1" to start the explanation. The callback uses i, the position at
                        // bind time, as the position it passes to upDate.
                        HttpUtils.getInstance().explainingGoods(item.getId(), "1", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = JSON.parseObject(response.body());
                                // swtichStatus decides success from the parsed response body.
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    if (update != null) {
                                        // The flag is set before upDate so the callback already
                                        // sees the new state.
                                        item.setLive_explaining("1");
                                        update.upDate(item,i);
                                        Glide.with(context).load(R.mipmap.btn_finisih).into(holder.seeView);
                                        ToastUtils.showT("开启讲解成功");
                                    }
                                } else {
                                    ToastUtils.showT("开启讲解失败");
                                }
                            }
                        });
                        break;
                    case "1":
                        // Sends "0" to stop the explanation; the success path mirrors case "0"
                        // with the start image and a stop toast.
                        HttpUtils.getInstance().explainingGoods(item.getId(), "0", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = JSON.parseObject(response.body());
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    if (update != null) {
                                        Glide.with(context).load(R.mipmap.btn_start).into(holder.seeView);

                                        item.setLive_explaining("0");
                                        update.upDate(item,i);


                                        ToastUtils.showT("关闭讲解成功");
                                    }
                                } else {
                                    ToastUtils.showT("关闭讲解失败");
                                }
                            }
                        });
                        break;
                }

            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int arg0) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_list_item,
                        parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the five row views once per inflated row, for reuse in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public ImageView seeView;
        public TextView numberView;
        public TextView titleView;
        public TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_item_acvatar);
            seeView = itemView.findViewById(R.id.iv_see);
            numberView = itemView.findViewById(R.id.tv_no);
            titleView = itemView.findViewById(R.id.tv_shop_title);

            priceView = itemView.findViewById(R.id.tv_shop_price);


        }
    }

    /**
     * Called after a successful state change with the changed item and the position captured when
     * its row was bound.
     */
    public interface UpDate {
        void upDate(ShopItem item,int position);
    }

}
