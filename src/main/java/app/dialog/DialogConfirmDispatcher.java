package app.dialog;

import com.belrotix.belrotix.utils.DialogListener;

/**
 * Forwards a dialog's confirmed content to the listener as a String.
 */
public final class DialogConfirmDispatcher {

  public static void confirmDialog(DialogListener listener, Object content) {
    listener.onDialogConfirm((String) content);
  }
}
