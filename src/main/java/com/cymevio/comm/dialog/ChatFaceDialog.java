/*
 * Wraps a PopupWindow around a supplied view. show() builds a fresh popup on each call and pins it
 * to the bottom of the parent's window; dismiss() closes it if it is open. When the popup goes
 * away, by either path, the listener is told and both the listener and the popup reference are
 * cleared. After the first dismissal, later shows of the same object therefore notify no one.
 */
package com.cymevio.comm.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 表情面板: shows the given face view in a popup at the bottom of parent's window, under the
 * input bar. The listener hears when the panel goes away.
 */
public class ChatFaceDialog {

    public interface ActionListener {
        void onFaceDialogDismiss();
    }

    private View mParent;
    private View mFaceView;
    private boolean mAnimation;
    private ActionListener mActionListener;
    private PopupWindow mPopupWindow;

    public ChatFaceDialog(View parent, View faceView, boolean animation, ActionListener actionListener) {
        mParent = parent;
        mFaceView = faceView;
        mAnimation = animation;
        mActionListener = actionListener;
    }

    public void show() {
        // Passing false for focusable keeps focus with the window behind, such as a text field
        // there.
        mPopupWindow = new PopupWindow(mFaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(false);
        if (mAnimation) {
            // Slides like the keyboard; without the flag the popup uses its default animation.
            mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActionListener != null) {
                    mActionListener.onFaceDialogDismiss();
                }
                mActionListener = null;
                mPopupWindow = null;
            }
        });
        // Gravity.BOTTOM with zero offsets puts the panel flush with the bottom of the window that
        // holds parent.
        mPopupWindow.showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // The reference is nulled on dismissal, so repeated dismiss() calls do nothing.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
