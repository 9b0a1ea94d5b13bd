/*
 * Asks for an unlock price in a full-width dialog and reports it through OnFinishListener only
 * once the text passes every check. Builder.create inflates the layout, caches the title, price
 * field and close icon, and wires the finish and close taps. setHint, setTitle and setCanCancel
 * use those cached objects and so work only after create. A rejected value shows a toast and keeps
 * the dialog open, while an accepted one is passed on as the original string and then the dialog
 * closes.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;

/**
 * 自定义 dialog
 */

public class UnLockPriceDialog extends Dialog {

    public interface OnFinishListener {
        void onFinish(String result);
    }

    public UnLockPriceDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(dw);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 获取当前对象，方便手动控制dismiss
     */
    public Dialog getDialog() {
        return this;
    }

    public UnLockPriceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View contentView;

        private TextView tv_title;
        private EditText et_price;
        private ImageView iv_close;
        /**
         * Set by create and used by the close and finish handlers and by setCanCancel. Another
         * create replaces it.
         */
        public UnLockPriceDialog priceDialog;

        private OnFinishListener onFinishListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public void setHint(String hint) {
            et_price.setHint(hint);
        }

        public void setTitle(String title) {
            tv_title.setText(title);
        }

        public void setOnFinishListener(OnFinishListener onFinishListener) {
            this.onFinishListener = onFinishListener;
        }

        public void setCanCancel(boolean hide) {
            priceDialog.setCancelable(hide);
        }

        /**
         * 创建dialog
         */
        public UnLockPriceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            priceDialog = new UnLockPriceDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            final View layout = inflater.inflate(R.layout.dialog_unlock_price_layout, null);
            priceDialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            tv_title = (TextView) layout.findViewById(R.id.tv_title);
            et_price = (EditText) layout.findViewById(R.id.et_price);
            iv_close = (ImageView) layout.findViewById(R.id.iv_close);
            layout.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFinishListener != null) {
                        // The whole check runs only when a listener is set, so with none, a tap on
                        // finish neither validates nor closes. The field is read fresh on each
                        // tap.
                        String priceStr = ((EditText) layout.findViewById(R.id.et_price)).getText().toString();
                        //如果输入内容为空
                        if (priceStr.equals("")) {
                            ToastUtils.showT("请输入正确的收费金额");
                        } else {
                            //如果输入内容不是数字
                            if (!StringUtil.isInt(priceStr)) {
                                // Only text accepted by StringUtil.isInt reaches Integer.parseInt
                                // in the branches below.
                                ToastUtils.showT("请输入正确的收费金额");
                            } else {
                                //如果输入的数字不在 5-200 的范围内
                                if (Integer.parseInt(priceStr) < 5 || Integer.parseInt(priceStr) > 200) {
                                    // Both bounds are inclusive: 5 and 200 pass, while 4 or 205
                                    // land here.
                                    ToastUtils.showT("请输入正确的收费金额,最低5金币,最高200金币");
                                } else {
                                    //如果不是5的整数倍
                                    if (Integer.parseInt(priceStr) % 5 != 0) {
                                        // Only values from 5 to 200 reach this check. For example,
                                        // 12 gives 12 % 5 = 2 and is rejected, while 15 gives 0
                                        // and passes. That leaves 40 valid values, 5 through 200.
                                        ToastUtils.showT("请输入5的整数倍（如5/10/15）");
                                    } else {
                                        //都没问题 直接返回金额
                                        onFinishListener.onFinish(priceStr);
                                        // The listener runs before dismiss, so it sees the dialog
                                        // still showing. It receives the text as typed, not the
                                        // parsed number.
                                        priceDialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing via the icon never calls the listener.
                    priceDialog.dismiss();
                }
            });

            priceDialog.setContentView(layout);
            return priceDialog;
        }
    }
}
