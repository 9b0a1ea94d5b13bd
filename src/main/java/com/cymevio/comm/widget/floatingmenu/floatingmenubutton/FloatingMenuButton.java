/*
 * The main button owns its list of sub-buttons and one AnimationHandler. Opening moves each
 * sub-button into the top-level container of the root view, works out the button's centre relative
 * to that container, spreads the items along the arc and hands the start and end points to the
 * handler. Closing animates the items back to the centre and removes each one from the container
 * once its animation ends. The open flag, toggled by the click listener, tells both paths which
 * state the menu is in. With FREE movement, a touch that moves past the slop becomes a drag that
 * closes the menu and swallows the tap.
 */
package com.cymevio.comm.widget.floatingmenu.floatingmenubutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.widget.floatingmenu.animation.AnimationHandler;
import com.cymevio.comm.widget.floatingmenu.animation.enumerators.AnimationType;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A round button that opens a menu of sub-buttons spread on an arc (startAngle to endAngle, in
 * degrees, 0 pointing right, clockwise) at the given radius around it. The sub-buttons float
 * over the window of the root view. A tap opens or closes the menu; with MovementStyle.FREE the
 * button can be dragged inside its parent. close_img sits in its top-right corner.
 */
public class FloatingMenuButton extends FrameLayout {
    /**
     * The small close mark in the top-right corner; callers decide what closing means.
     */
    public final ImageView close_img;
    /**
     * The order of this list is the order of the items along the arc and the order of their lag
     * delays.
     */
    private final List<FloatingSubButton> subButtons = new ArrayList<>();
    private final AnimationHandler animationHandler = new AnimationHandler();
    /**
     * The distance in pixels a finger must move before a touch counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private View rootView;
    private int startAngle = 0;
    private int endAngle = 360;
    private int radius = 200;
    private AnimationType animationType = AnimationType.EXPAND;
    /**
     * Null by default, which leaves touches to the normal click handling.
     */
    private MovementStyle movementStyle;
    private boolean open;
    /**
     * These hold the raw screen point at touch-down and the view's position at that moment. A drag
     * moves the view by the raw offset from them.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public FloatingMenuButton(Context context) {
        this(context, null);
    }

    public FloatingMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The default background is set only when none came from the XML attributes.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.widgets_bg_floating_menu);
        }
        close_img = new ImageView(context);
        close_img.setImageResource(R.drawable.widgets_ic_close);
        int closeSize = DpUtil.dp2px(16);
        addView(close_img, new LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }
        });
    }

    /**
     * The view whose window the sub-buttons are shown over.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public FloatingMenuButton setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public FloatingMenuButton setEndAngle(int endAngle) {
        this.endAngle = endAngle;
        return this;
    }

    public FloatingMenuButton setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public FloatingMenuButton setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    public FloatingMenuButton setMovementStyle(MovementStyle movementStyle) {
        this.movementStyle = movementStyle;
        return this;
    }

    public AnimationHandler getAnimationHandler() {
        return animationHandler;
    }

    public void addFloatingSubButton(FloatingSubButton subButton, ViewGroup.LayoutParams params) {
        // Only the width and height are kept, so the item is placed purely by setX and setY. The
        // same sizes are used to centre the item on its point.
        subButton.setLayoutParams(new FrameLayout.LayoutParams(params.width, params.height));
        subButtons.add(subButton);
    }

    private ViewGroup container() {
        // Without setRootView, the button's own view tree is used.
        View root = rootView != null ? rootView : this;
        return (ViewGroup) root.getRootView();
    }

    private void openMenu() {
        ViewGroup container = container();
        int[] me = new int[2];
        int[] origin = new int[2];
        getLocationInWindow(me);
        container.getLocationInWindow(origin);
        // Both locations are window coordinates, so subtracting gives the button's centre in the
        // container's own coordinates, which are what setX and setY use.
        float cx = me[0] - origin[0] + getWidth() / 2f;
        float cy = me[1] - origin[1] + getHeight() / 2f;
        int count = subButtons.size();
        boolean fullCircle = Math.abs(endAngle - startAngle) >= 360;
        // A full circle divides by count so the last item does not land on the first: 4 items over
        // 0–360 give steps of 90 (0, 90, 180, 270). A partial arc divides by count − 1 so items
        // sit on both ends: 3 items over 0–180 give 0, 90 and 180. A single item gets step 0 and
        // sits at startAngle.
        float step = count <= 1 ? 0 : (endAngle - startAngle) / (float) (fullCircle ? count : count - 1);
        for (int i = 0; i < count; i++) {
            FloatingSubButton item = subButtons.get(i);
            // An item still attached, for example one whose closing animation has not finished, is
            // detached first because a view can have only one parent.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            container.addView(item);
            float w = item.getLayoutParams().width / 2f;
            float h = item.getLayoutParams().height / 2f;
            // Angles grow clockwise because screen y points down, so 90 degrees puts the item
            // below the centre.
            double angle = Math.toRadians(startAngle + step * i);
            // Subtracting half the item size puts the item's centre on the circle: with radius
            // 200, angle 0 and a 40-pixel-wide item, toX = cx + 200 − 20.
            float toX = (float) (cx + radius * Math.cos(angle)) - w;
            float toY = (float) (cy + radius * Math.sin(angle)) - h;
            // Each item starts centred on the button.
            animationHandler.open(item, i, cx - w, cy - h, toX, toY);
        }
        open = true;
    }

    /**
     * Takes the sub-buttons back into the main button; nothing happens while the menu is closed.
     */
    public void closeMenu() {
        if (!open) {
            return;
        }
        // The flag is cleared before the animations start, so the end callbacks see the menu as
        // closed.
        open = false;
        int[] me = new int[2];
        getLocationInWindow(me);
        for (int i = 0; i < subButtons.size(); i++) {
            final FloatingSubButton item = subButtons.get(i);
            // Items that are not attached are skipped, since there is nothing to animate back.
            if (item.getParent() == null) {
                continue;
            }
            // The origin comes from the item's current parent, so the target is in the coordinates
            // that setX and setY use for that item.
            int[] origin = new int[2];
            ((View) item.getParent()).getLocationInWindow(origin);
            float x = me[0] - origin[0] + getWidth() / 2f - item.getLayoutParams().width / 2f;
            float y = me[1] - origin[1] + getHeight() / 2f - item.getLayoutParams().height / 2f;
            animationHandler.close(item, i, x, y, new Runnable() {
                @Override
                public void run() {
                    // If the menu was reopened before this closing ended, open is true again and
                    // the item stays attached for the new opening.
                    if (!open && item.getParent() != null) {
                        ((ViewGroup) item.getParent()).removeView(item);
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without FREE movement or a View parent to bound the drag, the touch goes to the normal
        // click handling.
        if (movementStyle != MovementStyle.FREE || !(getParent() instanceof View)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // A drag starts once the finger has moved more than the slop from the down point.
                // The open menu is closed because its items would otherwise stay at the old place.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    closeMenu();
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // The position is clamped so the button stays inside its parent: in a parent
                    // 1080 pixels wide, a button 150 pixels wide keeps x between 0 and 930.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), downX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), downY + dy)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a drag returns without passing UP to super, so no click fires and the
                // menu does not toggle. setPressed(false) clears the pressed look left over from
                // the down event.
                if (dragging) {
                    dragging = false;
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
