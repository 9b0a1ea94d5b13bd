package com.belrotix.belrotix.utils;

/**
 * Receives the text a dialog confirms.
 */
public interface DialogListener {

    void onDialogConfirm(String content);
}
