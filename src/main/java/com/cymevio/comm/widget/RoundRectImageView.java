/*
 * Clips the image to a rounded rectangle the size of the view before the normal image drawing
 * runs, so the picture is cut at all four corners.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.cymevio.comm.util.DpUtil;

/**
 * A picture with rounded corners (8dp).
 */
public class RoundRectImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius = DpUtil.dp2px(8);

    public RoundRectImageView(Context context) {
        super(context);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so a size change
        // needs no extra handling. The reset keeps earlier shapes from piling up in the path.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip sits between save and restore, so it applies only to the image and not to
        // anything drawn on the canvas afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
