package com.cymevio.comm.base;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.belrotix.belrotix.utils.Dialogs;
import com.cymevio.comm.util.ToastUtils;

/**
 * Base of the plain fragments that build their own views in onCreateView: a toast helper, the
 * loading dialog and the listener for finished uploads.
 */
public class OtherBaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();

    private Dialog dialog;

    protected OnUploadFinshListener onUploadFinshListener;

    /**
     * Told the server path of a finished upload.
     */
    public interface OnUploadFinshListener {
        void onFinish(String path);
    }

    public void setOnItemListener(OnUploadFinshListener onUploadFinshListener) {
        this.onUploadFinshListener = onUploadFinshListener;
    }

    public void showT(String msg) {
        ToastUtils.showT(msg);
    }

    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
