/*
 * Lays out up to six square pictures in three columns. setData discards the old children and adds
 * one ImageView per moment, loading the first picture URL of each. onMeasure sizes the cells from
 * the width and the height from the row count, and onLayout places the children in the same grid.
 * A click reports the moment's position in the list given to setData.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

/**
 * A circle's preview: the first picture of up to six of its moments, in three square columns.
 * A tap on a picture reports the moment's index.
 */
public class MySixPic extends ViewGroup {
    private static final int MAX = 6;
    private static final int COLUMNS = 3;
    private final int gap = DpUtil.dp2px(4);
    private OnPicClickListener onPicClickListener;

    public interface OnPicClickListener {
        void picClick(int i);
    }

    public MySixPic(Context context) {
        this(context, null);
    }

    public MySixPic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        onPicClickListener = listener;
    }

    public void setData(List<Trend> moments) {
        removeAllViews();
        if (moments == null) {
            return;
        }
        // Moments after the sixth are ignored, and a null list leaves the view empty.
        for (int i = 0; i < moments.size() && i < MAX; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Final copy of i, so each picture reports its own position.
            final int index = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPicClickListener != null) {
                        onPicClickListener.picClick(index);
                    }
                }
            });
            addView(image);
            String urls = moments.get(i).getImage_url();
            // image_url holds comma-separated URLs and only the first is shown. A null field
            // passes null on to changeUrl.
            String first = urls == null ? null : urls.split(",")[0];
            Glide.with(getContext()).load(UrlUtils.changeUrl(first))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop()).into(image);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example, if gap is 12 px: a width of 300 gives cell (300 - 24) / 3 = 92. Integer
        // division leaves any remainder unused at the right.
        int cell = (width - gap * (COLUMNS - 1)) / COLUMNS;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Rows are rounded up: 5 pictures give 2 rows and a height of 2 * 92 + 12 = 196. No
        // children gives a height of 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same cell formula as onMeasure, so layout matches the measured sizes. The column is i %
        // 3 and the row is i / 3.
        int cell = (getWidth() - gap * (COLUMNS - 1)) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
