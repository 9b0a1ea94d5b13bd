/* Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served by any registry): written from the app's callers. */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Stacks its children vertically (none taller than the layout) and scrolls them as one column. A
 * nested-scrolling child (a RecyclerView, also inside a ViewPager page) scrolls on once the layout
 * has scrolled to its end, and the layout scrolls back once that child is at its top. The reported
 * scrollY adds the child's own offset.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    private static final int SCROLL_STATE_FLING = 2;

    private OnScrollChangeListener mOnScrollChangeListener;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private int mContentHeight;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private int mScrollState = SCROLL_STATE_IDLE;
    /** The last nested-scrolling child that scrolled with this layout. */
    private View mTarget;
    private int mReportedScrollY;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The layout's own height spec caps every child at the layout's height.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            y = top + child.getMeasuredHeight() + lp.bottomMargin;
        }
        mContentHeight = y + getPaddingBottom();
        moveTo(getScrollY());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // This stub reads only margins from XML. The library's own layout attributes, such as
        // sticky headers and isConsecutive, are ignored here, so those children scroll as plain
        // views.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int maxScrollY() {
        return Math.max(0, mContentHeight - getHeight());
    }

    /** Scrolls only this layout, within its range. */
    private void moveTo(int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, maxScrollY())));
    }

    /** y is the layout's own offset; below its end the nested child is brought back to its top. */
    @Override
    public void scrollTo(int x, int y) {
        // In this stub y is only the layout's own offset, and a nested list is sent back to its
        // top. The library treats y as the offset of the whole content, the same value its
        // listener reports, and scrolls its children to reach it.
        mScroller.abortAnimation();
        moveTo(y);
        if (getScrollY() < maxScrollY() && mTarget instanceof ScrollingView && mTarget.canScrollVertically(-1)) {
            mTarget.scrollBy(0, -((ScrollingView) mTarget).computeVerticalScrollOffset());
        }
        report();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        report();
    }

    private void report() {
        int y = getScrollY();
        if (mTarget instanceof ScrollingView) {
            y += ((ScrollingView) mTarget).computeVerticalScrollOffset();
        }
        if (y != mReportedScrollY) {
            int old = mReportedScrollY;
            mReportedScrollY = y;
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onScrollChange(this, y, old, mScrollState);
            }
        }
    }

    private void setScrollState(int state) {
        mScrollState = state;
    }

    // Nested scrolling: a RecyclerView child offers its scroll here first.

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        mScroller.abortAnimation();
        mTarget = target;
        setScrollState(SCROLL_STATE_TOUCH_SCROLL);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int y = getScrollY();
        if ((dy > 0 && y < maxScrollY()) || (dy < 0 && y > 0 && !target.canScrollVertically(-1))) {
            moveTo(y + dy);
            consumed[1] = getScrollY() - y;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed != 0) {
            moveTo(getScrollY() + dyUnconsumed);
        }
        report();
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        setScrollState(SCROLL_STATE_IDLE);
    }

    // Own dragging: for drags that start on children that do not scroll themselves.

    /** True if the view under (x, y) inside v is a nested-scrolling list that handles the drag. */
    private boolean isOverNestedScroller(View v, float x, float y) {
        // Only ScrollingView children with nested scrolling enabled keep the drag in this stub.
        // Other scrollable children, such as a ListView, WebView or ScrollView, are moved only as
        // part of this layout. The library scrolls any child that can scroll vertically in turn
        // with the layout.
        if (v instanceof ScrollingView && v.isNestedScrollingEnabled()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    return isOverNestedScroller(child, cx, cy);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)
                        && !isOverNestedScroller(this, ev.getX(), ev.getY())) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                if (mDragging) {
                    setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                    moveTo(getScrollY() + (int) (mLastY - ev.getY()));
                    mLastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                if (mDragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(velocity) > mMinFlingVelocity) {
                    setScrollState(SCROLL_STATE_FLING);
                    // In this stub the fling is clamped to the layout's own range, from 0 to
                    // maxScrollY, and stops at its end. The library carries a fling on into the
                    // scrollable children.
                    mScroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, maxScrollY());
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            moveTo(mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mScrollState == SCROLL_STATE_FLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    public interface OnScrollChangeListener {

        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
