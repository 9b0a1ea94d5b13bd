package com.cymevio.comm.dialog;

import android.content.Context;
import android.view.View;

import com.cymevio.comm.R;

/**
 * The title / content / submit dialog of the live, trend and check-in screens. It is TitleDialog
 * (same layout and Builder: create() first, then the setters, then builder.livePriceDialog.show()),
 * with the two things these callers add: the content alignment and a cancel-row listener.
 */
public class LivePriceDialog {

    public static class Builder extends TitleDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * One of the View.TEXT_ALIGNMENT_* values.
         */
        public void setContentTextAlignment(int alignment) {
            livePriceDialog.findViewById(R.id.tv_content).setTextAlignment(alignment);
        }

        /**
         * Replaces the plain dismiss of the cancel row; the listener closes the dialog itself.
         */
        @Override
        public void setOnCancel(View.OnClickListener onCancel) {
            super.setOnCancel(onCancel);
            livePriceDialog.findViewById(R.id.rl_cancel).setOnClickListener(onCancel);
        }
    }
}
