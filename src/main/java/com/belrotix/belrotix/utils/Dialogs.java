package com.belrotix.belrotix.utils;

import android.app.Dialog;
import android.content.Context;

import com.belrotix.belrotix.R;

public class Dialogs {

    /**
     * 加载中对话框. Not cancelable by touching outside; the back key still closes it. The caller
     * shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.mvpbase_LoadingDialog);
        dialog.setContentView(R.layout.mvpbase_loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
