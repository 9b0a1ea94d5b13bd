/*
 * Shows a full-screen dialog where the user fills a start date and an end date from one
 * DateTimePickerView, then passes both strings to the hosting context. onAttach requires the
 * context to implement ChooseTimeDialogListener. onActivityCreated reads the request code from the
 * arguments, looks up the views in contentView and sends every click to onClick. Tapping the start
 * or end row writes the picker's current date into that field. It also rebinds the picker's change
 * listener, so later scrolling edits only the field tapped last. Confirming calls getDataFrom with
 * both fields when the request code is nonzero, then dismisses.
 */
package com.cymevio.comm.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;

import java.util.Calendar;
import java.util.Locale;

import top.defaults.view.DateTimePickerView;

public class ChooseTimeDialog extends NaSiDialogFragment implements View.OnClickListener {
    private Bundle bundle;
    private TextView tv_other;
    private TextInputEditText tv_start_time;
    private TextInputEditText tv_end_time;
    private RelativeLayout rl_start_time;
    private RelativeLayout rl_end_time;
    private RelativeLayout rl_clear;
    private RelativeLayout rl_other;
    private int mOriginHeight;
    /**
     * Zero means no result is reported on confirm; it is replaced only by a "requestCode"
     * argument.
     */
    private int requsetCode = 0;
    private String TAG = "ChooseTimeDialog";
    private DateTimePickerView datePickerView;
    /**
     * Set in onAttach from the host context, and the only receiver of the confirmed dates.
     */
    private ChooseTimeDialogListener chooseTimeDialogListener;

    public ChooseTimeDialog() {

    }

    @Override
    public void configureWindow(Window window) {
        // A fully transparent background plus zero decor padding lets the layout fill the whole
        // window edge to edge, with no default dialog frame or inset.
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments requsetCode stays 0, so confirming just dismisses and reports nothing.
        if (getArguments() != null) {
            bundle = getArguments();
            requsetCode = bundle.getInt("requestCode", 0);
        }
        // contentView must already hold the inflated dialog_choose_time layout here, or every
        // lookup below returns null and the casts and listener calls fail.
        tv_other = (TextView) contentView.findViewById(R.id.tv_other);
        rl_start_time = (RelativeLayout) contentView.findViewById(R.id.rl_start_time);
        rl_end_time = (RelativeLayout) contentView.findViewById(R.id.rl_end_time);
        tv_start_time = (TextInputEditText) contentView.findViewById(R.id.tv_start_time);
        tv_end_time = (TextInputEditText) contentView.findViewById(R.id.tv_end_time);
        rl_clear = (RelativeLayout) contentView.findViewById(R.id.rl_clear);
        rl_other = (RelativeLayout) contentView.findViewById(R.id.rl_other);
        datePickerView = (DateTimePickerView) contentView.findViewById(R.id.datePickerView);
        // dates are filled in from the picker, not typed
        tv_start_time.setInputType(InputType.TYPE_NULL);
        tv_end_time.setInputType(InputType.TYPE_NULL);
        // Both the row and the field inside it register, so a tap on either lands in the same
        // switch case.
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        rl_other.setOnClickListener(this);
    }

    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_time;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail outright, with the
        // host's name in the message.
        try {
            chooseTimeDialogListener = (ChooseTimeDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implementon ChooseTimeDialogListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored entirely whenever checkClickable() returns false.
        if (!checkClickable()) {
            return;
        }
        switch (v.getId()) {
            // The row and field ids fall through to one branch.
            case R.id.rl_start_time:
            case R.id.tv_start_time:
                Log.e(TAG, "tv_start_time");
                // Fills the field at once, so it shows a date even if the picker is never moved.
                tv_start_time.setText(getDateString(datePickerView.getSelectedDate()));
                // Replaces whatever listener an earlier end-time tap installed, so the picker
                // drives only the field tapped last.
                datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
                    @Override
                    public void onSelectedDateChanged(Calendar date) {
                        // Reads the picker's selected date again rather than the date argument,
                        // going through the static accessors with the outer instance.
                        getStartTimeInput(ChooseTimeDialog.this).setText(formatDate(ChooseTimeDialog.this, getDatePickerView(ChooseTimeDialog.this).getSelectedDate()));
                        Log.e(getLogTag(ChooseTimeDialog.this), "new date: " + formatDate(ChooseTimeDialog.this, getDatePickerView(ChooseTimeDialog.this).getSelectedDate()));
                    }
                });
                break;
            case R.id.rl_end_time:

            case R.id.tv_end_time:
                Log.e(TAG, "tv_end_time");
                tv_end_time.setText(getDateString(datePickerView.getSelectedDate()));
                datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
                    @Override
                    public void onSelectedDateChanged(Calendar date) {
                        getEndTimeInput(ChooseTimeDialog.this).setText(formatDate(ChooseTimeDialog.this, getDatePickerView(ChooseTimeDialog.this).getSelectedDate()));
                        Log.e(getLogTag(ChooseTimeDialog.this), "new date: " + formatDate(ChooseTimeDialog.this, getDatePickerView(ChooseTimeDialog.this).getSelectedDate()));
                    }
                });
                break;
            case R.id.tv_other:
                // Needs both a nonzero request code and an attached listener; otherwise the dialog
                // still dismisses but sends nothing.
                if (requsetCode != 0 && chooseTimeDialogListener != null) {
                    chooseTimeDialogListener.getDataFrom(requsetCode, tv_start_time.getText().toString(), tv_end_time.getText().toString());
                }
                dismissAllowingStateLoss();
                break;
            case R.id.rl_other:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_clear:
                // Clearing leaves the picker listener bound, so the next picker change refills the
                // field tapped last.
                tv_start_time.getText().clear();
                tv_end_time.getText().clear();
                break;

        }
    }

    /**
     * Static bridge so the anonymous picker listeners can reach the private formatter.
     */
    public static String formatDate(ChooseTimeDialog dialog, Calendar date) {
        return dialog.getDateString(date);
    }

    private String getDateString(Calendar date) {
        int mYear = date.get(Calendar.YEAR);
        int mMonth = date.get(Calendar.MONTH);
        int mDay = date.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1: month index 2 with day 5 prints as the year,
        // then -03-05, with %02d padding both to two digits.
        return String.format(Locale.getDefault(), "%d-%02d-%02d", mYear, mMonth + 1, mDay);
    }

    public static DateTimePickerView getDatePickerView(ChooseTimeDialog dialog) {
        return dialog.datePickerView;
    }

    public static String getLogTag(ChooseTimeDialog dialog) {
        return dialog.TAG;
    }

    public static TextInputEditText getStartTimeInput(ChooseTimeDialog dialog) {
        return dialog.tv_start_time;
    }

    public static TextInputEditText getEndTimeInput(ChooseTimeDialog dialog) {
        return dialog.tv_end_time;
    }

    public interface ChooseTimeDialogListener {
        /**
         * Receives the request code from the arguments and the two field texts, either of which
         * may be empty after a clear.
         */
        void getDataFrom(int requsetCode, String start_time, String end_time);
    }
}
