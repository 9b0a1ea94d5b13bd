package com.cymevio.comm.dialog;

import android.content.Context;

/**
 * 设置动态收费金额. The price input of RoomDialog in mode "2" (a whole number, not negative); its
 * OnFinishListener is inherited as PriceDialog.OnFinishListener.
 */
public class PriceDialog extends RoomDialog {

    public PriceDialog(Context context) {
        super(context);
    }

    public static class Builder extends RoomDialog.Builder {

        public Builder(Context context) {
            super(context, "2");
        }

        @Override
        public RoomDialog create() {
            RoomDialog dialog = super.create();
            setInputType("2");
            setTitle("收费金额");
            setHint("请输入收费金币");
            return dialog;
        }
    }
}
