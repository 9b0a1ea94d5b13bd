/* Stand-in for XBanner (com.stx.xhb.xbanner, not served by any registry): written from the app's callers. */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping carousel: one page per model, inflated from the given layout and filled by the
 * XBannerAdapter; it turns every 5 s (not while touched) and reports page clicks.
 */
public class XBanner extends RelativeLayout {
    private static final int INTERVAL_MS = 5000;
    /** Rounds of the models in the looping pager; it starts in the middle. */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager mViewPager;
    private int mLayoutResId;
    private List<?> mModels = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setOffscreenPageLimit(2);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** tips: page titles, not shown. */
    public void setData(@LayoutRes int layoutResId, List<?> models, List<String> tips) {
        mLayoutResId = layoutResId;
        mModels = models == null ? new ArrayList<>() : models;
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (mModels.size() > 1) {
            mViewPager.setCurrentItem(mModels.size() * (LOOP_ROUNDS / 2), false);
        }
        startAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** true: the pages are inset and the neighbouring pages show at both sides. */
    public void setIsClipChildrenMode(boolean mIsClipChildrenMode) {
        float density = getResources().getDisplayMetrics().density;
        int margin = mIsClipChildrenMode ? (int) (30 * density) : 0;
        LayoutParams lp = (LayoutParams) mViewPager.getLayoutParams();
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        mViewPager.setLayoutParams(lp);
        mViewPager.setPageMargin(mIsClipChildrenMode ? (int) (10 * density) : 0);
        setClipChildren(!mIsClipChildrenMode);
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mModels.size() > 1) {
            postDelayed(mAutoPlayTask, INTERVAL_MS);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size() > 1 ? mModels.size() * LOOP_ROUNDS : mModels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = position % mModels.size();
            final Object model = mModels.get(realPosition);
            View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, view, realPosition);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, model, v, realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Rebuild the pages when loadImage brings the adapter.
            return POSITION_NONE;
        }
    }

    public interface XBannerAdapter {

        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {

        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
