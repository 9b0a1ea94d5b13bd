/*
 * Shows a chat input strip as a dialog fragment pinned to the bottom of the screen, and passes
 * typed text to a listener when the keyboard's send action fires. onActivityCreated finds the
 * input field, send layout and gift icon, shrinks the field and icon to 1 pixel, and posts a
 * delayed call that focuses the field and opens the soft keyboard. openInput later gives those
 * views their real sizes and fades the content in. A Handler shared by these delayed posts is
 * cleared in onDestroy, and the dismiss listener set in onStart hides the keyboard whenever the
 * dialog closes.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrotix.belrotix.utils.Dialogs;
import com.belrotix.belrotix.utils.DipPxUtils;
import com.cymevio.comm.R;
import com.cymevio.comm.ui.fragment.ChatFragment;

@SuppressLint("ValidFragment")
public class ChatDialog extends NaSiDialogFragment implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Window height in pixels, set in configureWindow from 50 dp.
     */
    private int mOriginHeight;
    private InputMethodManager imm;
    private Handler mHandler;

    public ChatFragment chatFragment;

    public OnComentSendListener onComentSendListener;

    private Dialog dialog;

    public ImageView giftImage;
    public LinearLayout sendLayout;

    public EditText chat_et;

    @SuppressLint("ValidFragment")
    public ChatDialog(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;

    }

    /**
     * Multiplies by screen density and adds 0.5 before the int cast, so the result rounds to the
     * nearest pixel; for example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138.
     */
    private int DpUtil(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * DialogFragment默认有style，为了去除默认背景，需要如下配置
     */
    @Override
    public int getThemeId() {
        return R.style.transparentBackgroundDiaolg;
    }

    /**
     * 获取软键盘管理对象
     */
    public static InputMethodManager getInputMethodManager(ChatDialog dialog) {
        // Returns null until onActivityCreated has fetched the service.
        return dialog.imm;
    }

    /**
     * 打开软键盘
     */
    public static void showSoftInputOf(ChatDialog dialog) {
        dialog.showSoftInput();
    }

    public static void hideSoftInputOf(ChatDialog dialog) {
        dialog.hideSoftInput();
    }

    /**
     * Does nothing before onActivityCreated sets imm, and expects chat_et to be already looked up.
     */
    private void hideSoftInput() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(chat_et.getWindowToken(), 0); //隐藏键盘
            imm.hideSoftInputFromInputMethod(chat_et.getWindowToken(), 0);
        }
    }

    /**
     * Focus is requested at once, but the keyboard is shown 100 ms later on the handler; without
     * imm and mHandler only the focus request happens.
     */
    private void showSoftInput() {
        if (imm != null && mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInputMethodManager(ChatDialog.this).showSoftInput(chat_et, 0);
                }
            }, 100);
        }
        if (chat_et != null) {
            chat_et.requestFocus();
        }
    }

    public void alpha(View view) {
        //透明度动画，从0.2渐变到1.0（不透明）
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f,
                1.0f);
        //设置动画持续时长
        alphaAnimation.setDuration(300);
        //设置动画播放次数
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        //给控件加载动画
        view.startAnimation(alphaAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_input_2;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void configureWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is fixed at 50 dp. Adjust-resize lets the window move with the keyboard, and
        // state-hidden keeps the keyboard closed when the window opens, so the delayed post is
        // what opens it.
        mOriginHeight = DpUtil(50);
        params.height = mOriginHeight;
        params.gravity = Gravity.BOTTOM;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(params);
    }


    /**
     * Closes only the separate loading dialog kept in the field, never this fragment.
     */
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on activity and contentView from the base class being ready by this point.
        imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        mHandler = new Handler();

        chat_et = contentView.findViewById(R.id.chat_et);
        // The same listener is set again further down; onClick only runs the checkClickable guard.
        chat_et.setOnClickListener((View.OnClickListener) this);
        chat_et.setOnEditorActionListener(this);
        sendLayout = contentView.findViewById(R.id.ll_send);
        giftImage = contentView.findViewById(R.id.chat_gitf_iv);
        giftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                chatFragment.showGiftList();
            }
        });
        // At 1 pixel the field and icon stay in the layout and can take focus while looking
        // hidden, until openInput gives them real sizes.
        chat_et.getLayoutParams().width = 1;
        chat_et.getLayoutParams().height = 1;
        giftImage.getLayoutParams().width = 1;
        giftImage.getLayoutParams().height = 1;


        chat_et.setOnClickListener(this);

        // The posted call posts its own 100 ms delay, so focus comes about 100 ms after creation
        // and the keyboard about 200 ms after.
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInputOf(ChatDialog.this);
                }
            }, 100);
        }
    }

    @Override
    public void onClick(View v) {
        if (!checkClickable()) {//不可操作
            return;
        }


    }

    @Override
    public void onDestroy() {
        // Dropping pending posts stops delayed keyboard calls from reaching a destroyed view, and
        // the null handler makes showSoftInput skip posting.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action closes the dialog except a send with empty text, which keeps it open
        // for its toast.
        if (actionId != EditorInfo.IME_ACTION_SEND || !chat_et.getText().toString().equals("")) {
            dismiss();
        }
        // Returning true consumes send; other actions return false so default handling goes on.
        // Example: send with "hi" dismisses, passes "hi" to the listener and returns true; send
        // with empty text only shows the toast.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (chat_et.getText().toString().equals("")) {
                Toast.makeText(getContext(), "请输入内容.", Toast.LENGTH_SHORT).show();
                return true;
            }
            if (onComentSendListener != null && !TextUtils.isEmpty(chat_et.getText().toString())) {
                onComentSendListener.onSendSucess(chat_et.getText().toString());
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on each start, so every dismissal hides the keyboard first; dismissAllowingStateLoss
        // lets dismissal go ahead even after state is saved.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideSoftInputOf(ChatDialog.this);
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Must run after onActivityCreated, since the views are null before then. It sets the field to
     * full width and 30 dp tall, the icon to 45 dp square, and fades the content from 0.2 to full
     * opacity over 300 ms.
     */
    public void openInput() {
        sendLayout.setBackgroundColor(contentView.getResources().getColor(R.color.white));
        chat_et.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        chat_et.getLayoutParams().height = DipPxUtils.dip2px(contentView.getContext(), 30);
        giftImage.getLayoutParams().width = DipPxUtils.dip2px(contentView.getContext(), 45);
        giftImage.getLayoutParams().height = DipPxUtils.dip2px(contentView.getContext(), 45);
        chat_et.setBackground(contentView.getContext().getResources().getDrawable(R.drawable.send_text_live_bg));
        alpha(contentView);
    }

    public void setOnComentSendListener(OnComentSendListener onComentSendListener) {
        this.onComentSendListener = onComentSendListener;
    }

    /**
     * Closes any earlier loading dialog first, so the field holds one at a time.
     */
    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }


    /**
     * Receives the field's raw text, and only when that text is not empty.
     */
    public interface OnComentSendListener {
        void onSendSucess(String content);
    }
}
