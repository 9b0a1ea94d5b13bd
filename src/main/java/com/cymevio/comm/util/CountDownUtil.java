package com.cymevio.comm.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * SMS code countdown on a TextView: while running the view shows the seconds left and cannot be
 * clicked; when done it offers to send again.
 */
public class CountDownUtil extends CountDownTimer {
    private TextView mTextView;

    public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }
}
