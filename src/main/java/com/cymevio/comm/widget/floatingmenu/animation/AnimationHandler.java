/*
 * Holds shared animation settings behind chainable setters, each returning the same handler, and
 * drives each sub-button through its View.animate() animator. open places the item at the start
 * point in its hidden state and animates it to full visibility. close animates the item back and
 * reports the end through a callback. The item's index times the lag delays its start, so items go
 * out one after another.
 */
package com.cymevio.comm.widget.floatingmenu.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Timing and effects of the floating menu's opening and closing: each sub-button moves between
 * the main button's centre and its place, one after another by the lag, optionally fading,
 * scaling and turning.
 */
public class AnimationHandler {
    /**
     * Durations and lag are in milliseconds and are passed straight to the view animator.
     */
    private int openingDuration = 300;
    private int closingDuration = 300;
    private int lag = 0;
    private Interpolator openingInterpolator = new LinearInterpolator();
    private Interpolator closingInterpolator = new LinearInterpolator();
    private boolean fade = true;
    private boolean scale = true;
    private boolean rotate = false;

    public AnimationHandler setOpeningAnimationDuration(int ms) {
        openingDuration = ms;
        return this;
    }

    public AnimationHandler setClosingAnimationDuration(int ms) {
        closingDuration = ms;
        return this;
    }

    public AnimationHandler setLagBetweenItems(int ms) {
        lag = ms;
        return this;
    }

    public AnimationHandler setOpeningInterpolator(Interpolator interpolator) {
        openingInterpolator = interpolator;
        return this;
    }

    public AnimationHandler setClosingInterpolator(Interpolator interpolator) {
        closingInterpolator = interpolator;
        return this;
    }

    public AnimationHandler shouldFade(boolean fade) {
        this.fade = fade;
        return this;
    }

    public AnimationHandler shouldScale(boolean scale) {
        this.scale = scale;
        return this;
    }

    public AnimationHandler shouldRotate(boolean rotate) {
        this.rotate = rotate;
        return this;
    }

    /**
     * Moves the index-th item from (fromX, fromY) to (toX, toY).
     */
    public void open(View item, int index, float fromX, float fromY, float toX, float toY) {
        item.setX(fromX);
        item.setY(fromY);
        // When an effect is off, its property is set to the resting value. The animate() chain
        // below always targets alpha 1, scale 1 and rotation 0, so it then leaves that property
        // unchanged.
        item.setAlpha(fade ? 0f : 1f);
        item.setScaleX(scale ? 0f : 1f);
        item.setScaleY(scale ? 0f : 1f);
        item.setRotation(rotate ? -360f : 0f);
        // setListener(null) drops a close listener left on the view's reused animator, so the
        // close callback does not run at the end of this opening. The start delay is the lag times
        // the index: index 2 with a lag of 50 starts after 100 ms.
        item.animate().x(toX).y(toY).alpha(1f).scaleX(1f).scaleY(1f).rotation(0f)
                .setDuration(openingDuration).setStartDelay((long) lag * index)
                .setInterpolator(openingInterpolator).setListener(null).start();
    }

    /**
     * Moves the index-th item back to (toX, toY), then runs done.
     */
    public void close(View item, int index, float toX, float toY, final Runnable done) {
        // Only position is always animated. Fade, scale and rotation are added below only when
        // enabled, so a disabled effect keeps the item's current value.
        ViewPropertyAnimator animator = item.animate().x(toX).y(toY)
                .setDuration(closingDuration).setStartDelay((long) lag * index)
                .setInterpolator(closingInterpolator);
        if (fade) {
            animator.alpha(0f);
        }
        if (scale) {
            animator.scaleX(0f).scaleY(0f);
        }
        if (rotate) {
            animator.rotation(-360f);
        }
        // The callback runs when the animation ends; the caller uses it to detach the item.
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                done.run();
            }
        }).start();
    }
}
