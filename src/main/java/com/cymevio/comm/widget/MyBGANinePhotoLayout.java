package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymevio.comm.R;
import com.cymevio.comm.util.DpUtil;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

/**
 * The nine-photo grid of a trend. For a paid trend that is still locked the (blurred) photos get
 * the unlock price laid over them; an empty photo shows the placeholder.
 */
public class MyBGANinePhotoLayout extends BGANinePhotoLayout {
    private final TextView priceView;

    public MyBGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public MyBGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        priceView = new TextView(context);
        priceView.setTextColor(Color.WHITE);
        priceView.setBackgroundColor(Color.parseColor("#80000000"));
        int padding = DpUtil.dp2px(8);
        priceView.setPadding(padding, padding / 2, padding, padding / 2);
        priceView.setVisibility(GONE);
        addView(priceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * @param locked true for a paid trend not yet unlocked: price is shown over the photos
     * @param price  the unlock price in gold coins
     */
    public void setData(ArrayList<String> photos, boolean locked, String price) {
        setData(photos);
        priceView.setText(price + "金币解锁");
        priceView.setVisibility(locked ? VISIBLE : GONE);
        priceView.bringToFront();
    }

    @Override
    protected void displayImage(ImageView imageView, String photo) {
        if (TextUtils.isEmpty(photo)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.mipmap.zhanwei);
        } else {
            Glide.with(imageView).load(photo).into(imageView);
        }
    }
}
