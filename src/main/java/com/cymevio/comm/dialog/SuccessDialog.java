/*
 * Displays a success message whose close icon cancels the dialog and finishes the activity that
 * created it. Content and the click handler are set up in onCreate, so the views exist only once
 * the dialog is first shown, and touches outside it do not close it.
 */
package com.cymevio.comm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cymevio.comm.R;

public class SuccessDialog extends Dialog {

    public Activity hostActivity;
    private ImageView iv_close;
    public SuccessDialog currentDialog;
    private boolean isSingle=false;
    public SuccessDialog(Activity activity) {
        super(activity,R.style.CustomDialog);
        hostActivity = activity;
    }

    private void initEvent() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentDialog is assigned in onCreate, the same point where this listener is
                // attached, so it is set before this handler can run.
                currentDialog.cancel();
                hostActivity.finish();
            }
        });
    }


    private void initView() {
        iv_close = findViewById(R.id.iv_close);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.success_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        currentDialog=this;
    }


    @Override
    public void show() {
        super.show();
    }
}
