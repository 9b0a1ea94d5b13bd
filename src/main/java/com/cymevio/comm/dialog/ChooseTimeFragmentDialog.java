/*
 * Shows a full-screen dialog where the user fills a start date and an end date from one
 * DateTimePickerView, then returns them to a target fragment. onActivityCreated reads the request
 * code from the arguments, looks up the views in contentView and sends every click to onClick. A
 * tap on the start or end row writes the picker's current date into that field and rebinds the
 * picker's change listener to it, so only the field tapped last follows the picker. Confirming
 * packs both texts into an Intent and calls the target fragment's onActivityResult with RESULT_OK
 * before dismissing.
 */
package com.cymevio.comm.dialog;

import android.app.Activity;
import android.content.Intent;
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

public class ChooseTimeFragmentDialog extends NaSiDialogFragment implements View.OnClickListener {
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
     * Zero means no result is delivered; a "requestCode" argument replaces it.
     */
    private int requsetCode = 0;
    private String TAG = "ChooseTimeFragmentDialog";
    private DateTimePickerView datePickerView;
    public ChooseTimeFragmentDialog() {

    }

    @Override
    public void configureWindow(Window window) {
        // A transparent background, match-parent size and zero decor padding make the layout cover
        // the window with no dialog frame.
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
        // With no arguments requsetCode stays 0, so confirming only dismisses.
        if (getArguments() != null) {
            bundle = getArguments();
            requsetCode = bundle.getInt("requestCode", 0);
        }
        // contentView must already hold the inflated layout here, or every lookup returns null and
        // the listener setup fails.
        tv_other = (TextView) contentView.findViewById(R.id.tv_other);
        rl_start_time = (RelativeLayout) contentView.findViewById(R.id.rl_start_time);
        rl_end_time = (RelativeLayout) contentView.findViewById(R.id.rl_end_time);
        tv_start_time = (TextInputEditText) contentView.findViewById(R.id.tv_start_time);
        tv_end_time = (TextInputEditText) contentView.findViewById(R.id.tv_end_time);
        rl_clear = (RelativeLayout) contentView.findViewById(R.id.rl_clear);
        rl_other = (RelativeLayout) contentView.findViewById(R.id.rl_other);
        datePickerView= (DateTimePickerView) contentView.findViewById(R.id.datePickerView);
        // dates are filled in from the picker, not typed
        tv_start_time.setInputType(InputType.TYPE_NULL);
        tv_end_time.setInputType(InputType.TYPE_NULL);
        // Row and inner field both register so that a tap on either reaches the same case.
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
    public void onClick(View v) {
        // Every click is dropped when checkClickable() returns false.
        if (!checkClickable()) {
            return;
        }
        switch (v.getId()) {
            // Row and field ids share one branch through fall-through.
            case R.id.rl_start_time:
            case R.id.tv_start_time:
                Log.e(TAG,"tv_start_time");
                // Shows the picker's current date immediately, before any scrolling.
                tv_start_time.setText(getDateString(datePickerView.getSelectedDate()));
                // Overwrites any listener left by an end-time tap; the picker edits only one field
                // at a time.
                datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
                    @Override
                    public void onSelectedDateChanged(Calendar date) {
                        // Re-reads the picker's selection through the static accessors instead of
                        // using the date parameter.
                        getStartTimeInput(ChooseTimeFragmentDialog.this).setText(formatDate(ChooseTimeFragmentDialog.this, getDatePickerView(ChooseTimeFragmentDialog.this).getSelectedDate()));
                        Log.e(getLogTag(ChooseTimeFragmentDialog.this), "new date: "+formatDate(ChooseTimeFragmentDialog.this, getDatePickerView(ChooseTimeFragmentDialog.this).getSelectedDate()));
                    }
                });
                break;
            case R.id.rl_end_time:

            case R.id.tv_end_time:
                Log.e(TAG,"tv_end_time");
                tv_end_time.setText(getDateString(datePickerView.getSelectedDate()));
                datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
                    @Override
                    public void onSelectedDateChanged(Calendar date) {
                        getEndTimeInput(ChooseTimeFragmentDialog.this).setText(formatDate(ChooseTimeFragmentDialog.this, getDatePickerView(ChooseTimeFragmentDialog.this).getSelectedDate()));
                        Log.e(getLogTag(ChooseTimeFragmentDialog.this), "new date: "+formatDate(ChooseTimeFragmentDialog.this, getDatePickerView(ChooseTimeFragmentDialog.this).getSelectedDate()));
                    }
                });
                break;
            case R.id.tv_other:
                // With a nonzero code but no target fragment the method returns early, so the
                // dialog stays open and nothing is sent.
                if (requsetCode != 0) {
                    if (getTargetFragment() == null) {
                        return;
                    }
                    // The receiver reads the dates from the extras "start_time" and "end_time",
                    // either of which may be empty after a clear.
                    Intent _Intent = new Intent();
                    _Intent.putExtra("start_time", tv_start_time.getText().toString());
                    _Intent.putExtra("end_time", tv_end_time.getText().toString());
                    // The result goes straight to the target fragment's onActivityResult with the
                    // request code from the arguments, not through the activity.
                    getTargetFragment().onActivityResult(requsetCode, Activity.RESULT_OK, _Intent);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.rl_other:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_clear:
                // Clearing keeps the picker listener, so the next picker change refills the field
                // tapped last.
                tv_start_time.getText().clear();
                tv_end_time.getText().clear();
                break;

        }
    }

    /**
     * Static bridge letting the anonymous listeners reach the private formatter.
     */
    public static String formatDate(ChooseTimeFragmentDialog dialog, Calendar date) {
        return dialog.getDateString(date);
    }

    private String getDateString(Calendar date) {
        int mYear = date.get(Calendar.YEAR);
        int mMonth = date.get(Calendar.MONTH);
        int mDay = date.get(Calendar.DAY_OF_MONTH);
        // MONTH is zero-based, so index 11 with day 9 formats as the year followed by -12-09, and
        // %02d pads both to two digits.
        return String.format(Locale.getDefault(), "%d-%02d-%02d", mYear, mMonth + 1, mDay);
    }

    public static DateTimePickerView getDatePickerView(ChooseTimeFragmentDialog dialog) {
        return dialog.datePickerView;
    }

    public static String getLogTag(ChooseTimeFragmentDialog dialog) {
        return dialog.TAG;
    }

    public static TextInputEditText getStartTimeInput(ChooseTimeFragmentDialog dialog) {
        return dialog.tv_start_time;
    }

    public static TextInputEditText getEndTimeInput(ChooseTimeFragmentDialog dialog) {
        return dialog.tv_end_time;
    }
}
