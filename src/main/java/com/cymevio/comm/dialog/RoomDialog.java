/*
 * Builds a full-screen input dialog with a title, one text field, a finish button and a close
 * button. The Builder inflates the layout in create() and keeps the dialog, title view and field
 * in its own fields. Its setters for title, hint, input type and cancelability act on those views,
 * so they must be called after create(). The mode string passed to the builder decides how the
 * text is checked when finish is tapped. Text that passes goes to the OnFinishListener, and the
 * dialog then closes.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;

public class RoomDialog extends Dialog {
    public RoomDialog(Context context) {
        super(context);
    }
    public RoomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }



    @Override
    public void show() {
        super.show();
        // Once the dialog is shown, the window is stretched to MATCH_PARENT both ways and the
        // decor view's padding is zeroed, so the content can reach the screen edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(lp);
    }

    public Dialog getDialog(){
        return this;
    }


    public static class Builder {

        private View contentView;
        private Context context;
        private OnFinishListener onFinishListener;
        private TextView tv_title;

        /**
         * Assigned only in create(); the setters and click handlers use it, so it is null until
         * create() has run.
         */
        public RoomDialog roomDialog;
        private EditText et_price;

        /**
         * Selects the check run on finish: "1" needs non-empty text, "2" needs a non-negative
         * integer, and any other value lets the text through unchecked.
         */
        public String mode;

        //modle 是类型
        public Builder(Context context, String mode) {
            this.context = context;
            this.mode =mode;
        }

        public RoomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            roomDialog = new RoomDialog(context, R.style.Dialog);
            final View dialogView = inflater.inflate(R.layout.dialog_price2_layout,null);
            roomDialog.addContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tv_title = dialogView.findViewById(R.id.tv_title);
            et_price = dialogView.findViewById(R.id.et_price);
            dialogView.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, tapping finish does nothing: no check, no callback,
                    // and the dialog stays open.
                    if (onFinishListener != null) {
                        EditText et_price = dialogView.findViewById(R.id.et_price);
                        String price = et_price.getText().toString();  //价格
                        //校验输入
                        switch (mode){
                            case "1": //房间密码
                                //校验输入
                                if(price.equals("")){
                                    ToastUtils.showT("请输入正确的密码");
                                    return;
                                }
                                break;
                            case "2":
                                //校验输入
                                if(price.equals("")){
                                    ToastUtils.showT("请输入正确的收费金额");
                                    return;
                                }
                                // Integer.parseInt below runs only once isInt has accepted the
                                // text. Example: "abc" is stopped here, "20" passes both checks,
                                // and a negative value that isInt accepts is stopped by the sign
                                // check.
                                if(!StringUtil.isInt(price)){
                                    ToastUtils.showT("请输入正确的收费金额");
                                    return;
                                }
                                if(Integer.parseInt(price)<0){
                                    ToastUtils.showT("请输入正确的收费金额");
                                    return;
                                }
                                break;
                        }

                        // The raw string, not a parsed number, goes to the listener, and the
                        // dialog is dismissed only after that call returns.
                        onFinishListener.onFinish(price);
                        roomDialog.dismiss();
                    }
                }
            });

            dialogView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    roomDialog.dismiss();
                }
            });
            roomDialog.setContentView(dialogView);
            return roomDialog;
        }

        /**
         * 设置是否可以返回取消
         *
         * @param canCancel
         */
        public void setCanCancel(boolean canCancel) {
            // Needs create() to have run first, because roomDialog is null before then.
            roomDialog.setCancelable(canCancel);
        }

        public Builder setContentView(View v) {
            contentView = v;
            return this;
        }

        /**
         * 对话框提示内容
         */
        public void setHint(String title) {
            et_price.setHint(title);
        }

        /**
         * 构造对话框的类型
         */
        public void setInputType(String string) {
            // Only "1" (plain text) and "2" (number keyboard) change the field; any other value
            // leaves its input type as it was. It uses the same codes as mode but is set
            // separately from it.
            switch (string){
                case "1": //房间密码
                    et_price.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "2": //收费金额
                    et_price.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
            }
        }

        /**
         * 设置完成监听
         */
        public void setOnFinishListener(OnFinishListener onFinishListener) {
            this.onFinishListener = onFinishListener;
        }


        public void setTitle(String title) {
            // Like setHint and setInputType, this relies on the view found in create().
            tv_title.setText(title);
        }

    }


    public interface OnFinishListener {
        void onFinish(String price);
    }
}
