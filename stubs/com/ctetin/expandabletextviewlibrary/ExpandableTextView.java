/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by any registry):
 * written from the app's callers. Shows at most LIMIT_LINES lines; a tap toggles expanded/contracted. */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {
    private static final int LIMIT_LINES = 4;
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnGetLineCountListener onGetLineCountListener;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getLineCountOf(getText()) <= LIMIT_LINES) return;
                status = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
                setMaxLines(status == StatusType.STATUS_CONTRACT ? LIMIT_LINES : Integer.MAX_VALUE);
                if (expandOrContractClickListener != null) expandOrContractClickListener.onClick(status);
            }
        });
    }

    /**
     * In this stub the text is only capped at LIMIT_LINES lines, with no expand or contract label
     * appended and no link handling. The library appends a tappable expand or contract label to
     * the content, and that label toggles the state.
     */
    public void setContent(String content) {
        status = StatusType.STATUS_CONTRACT;
        setMaxLines(LIMIT_LINES);
        setText(content);
        post(new Runnable() {
            @Override
            public void run() {
                int lineCount = getLineCountOf(getText());
                if (onGetLineCountListener != null) {
                    onGetLineCountListener.onGetLineCount(lineCount, lineCount > LIMIT_LINES);
                }
            }
        });
    }

    /** Lines the whole text takes at the current width. */
    private int getLineCountOf(CharSequence text) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return getLineCount();
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build().getLineCount();
    }

    public void setOnGetLineCountListener(OnGetLineCountListener listener) {
        this.onGetLineCountListener = listener;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.expandOrContractClickListener = listener;
    }

    public interface OnGetLineCountListener {
        void onGetLineCount(int lineCount, boolean canExpand);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
