/*
 * Base class for this package's dialog fragments. Subclasses supply the layout, the theme, whether
 * the dialog can be cancelled, and the window setup. onCreateDialog builds the Dialog from those
 * values and keeps the host activity and the inflated contentView in public fields for subclasses.
 * onActivityCreated registers the fragment with the host when the host is a HomeActivity.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.cymevio.comm.ui.act.HomeActivity;
import com.cymevio.comm.util.ClickUtil;

public abstract class NaSiDialogFragment extends DialogFragment {

    public Context activity;
    public View contentView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        // The layout is inflated with no parent, so the dialog's setContentView decides the size
        // of its root view.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(activity, getThemeId());
        dialog.setContentView(contentView);
        // One value controls both the back-key cancel and the outside-touch cancel.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // Called before the dialog is shown, so subclasses can set its size and background before
        // the first layout.
        configureWindow(dialog.getWindow());
        return dialog;
    }

    public abstract boolean canCancel();

    public abstract int getLayoutId();

    public abstract int getThemeId();

    public abstract void configureWindow(Window window);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a HomeActivity host is told about the fragment; any other activity is skipped.
        if (activity instanceof HomeActivity){
            ((HomeActivity) activity).addDialogFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the tap throttling decision to ClickUtil so subclasses can share one check.
     */
    public boolean checkClickable(){
        return ClickUtil.canClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
