/*
 * Builds a password prompt from the shared price-input layout. Builder.create() inflates the
 * layout, turns its price field into a masked text field and wires the finish and close buttons;
 * setHint and setTitle then fill in the text. The finish button hands the typed text and the
 * dialog to OnFinishListener, and the close button dismisses directly. The dialog class itself
 * adds only a constructor to RoomDialog.
 */
package com.cymevio.comm.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymevio.comm.R;

/**
 * 私密房间密码输入. Shown full screen like RoomDialog; the listener gets the typed text and the
 * dialog, and decides itself when to dismiss.
 */
public class PassWordDialog extends RoomDialog {

    public PassWordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the views made in create() so the later setters can reach them; calling create() again
     * replaces them with a new dialog's views.
     */
    public static class Builder {
        private Context context;
        private OnFinishListener onFinishListener;
        private TextView tv_title;
        private EditText et_password;
        public PassWordDialog passWordDialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Call before setHint or setTitle, which use the views made here.
         */
        public PassWordDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            passWordDialog = new PassWordDialog(context, R.style.Dialog);
            View dialogView = inflater.inflate(R.layout.dialog_price2_layout, null);
            passWordDialog.addContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tv_title = dialogView.findViewById(R.id.tv_title);
            // The layout's price field is reused as the password box.
            et_password = dialogView.findViewById(R.id.et_price);
            // Text class plus the password variation masks the characters and allows letters, not
            // only digits.
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dialogView.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so setOnFinishListener may come before or
                    // after create(). With none set, finish does nothing, not even dismiss.
                    if (onFinishListener != null) {
                        // The text is passed exactly as typed, an empty string included; nothing
                        // is trimmed or checked here.
                        onFinishListener.onFinish(et_password.getText().toString(), passWordDialog);
                    }
                }
            });
            dialogView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes without calling the listener.
                    passWordDialog.dismiss();
                }
            });
            passWordDialog.setContentView(dialogView);
            return passWordDialog;
        }

        public void setOnFinishListener(OnFinishListener onFinishListener) {
            this.onFinishListener = onFinishListener;
        }

        public void setHint(String hint) {
            et_password.setHint(hint);
        }

        public void setTitle(String title) {
            tv_title.setText(title);
        }
    }

    public interface OnFinishListener {
        void onFinish(String password, PassWordDialog dialog);
    }
}
