/*
 * A bottom-anchored input bar for replying to a moment comment, switching between the soft
 * keyboard and an emoji panel that ReplayTrendActivity supplies. The window starts 48dp tall.
 * Showing the face panel grows it by the activity's mFaceViewHeight, and the panel's dismissal
 * shrinks it back. mOpenFace decides what the face button does next and is flipped on every
 * switch; 200 ms delays posted on mHandler let the keyboard hide before the panel opens. The IME
 * send key shows a loading dialog and posts the reply through HttpUtils, and a successful result
 * goes to OnComentSendListener.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.Dialogs;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.MomentDetail;
import com.cymevio.comm.ui.act.ReplayTrendActivity;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.TextRender;
import com.cymevio.comm.util.ToastUtils;

/**
 * 评论回复弹窗 (ReplayTrendActivity). Replies go under chose_momentDetail (the comment whose thread
 * is open) and to re_momentDetail when a reply in the thread was tapped, otherwise to the comment
 * itself.
 */
@SuppressLint("ValidFragment")
public class ReplayTrendDialog extends NaSiDialogFragment implements View.OnClickListener, ChatFaceDialog.ActionListener, TextView.OnEditorActionListener {

    public EditText mInput;
    private ImageView btn_face;
    private InputMethodManager imm;
    private Handler mHandler;
    private ChatFaceDialog mChatFaceDialog;
    /**
     * Collapsed window height in pixels, set in configureWindow and used as the base for every
     * changeHeight.
     */
    private int mOriginHeight;
    /**
     * True: the next face-button tap opens the face panel.
     */
    private boolean mOpenFace = true;
    /**
     * The loading dialog from showLoading, kept so the reply callbacks can close it.
     */
    private Dialog dialog;
    public String momentId;
    /**
     * The thread's root comment. It must be set, by argument or by the setter, before a reply is
     * sent, because sendMessage reads its id.
     */
    public MomentDetail chose_momentDetail;
    /**
     * The reply being answered, or null to answer the root comment itself.
     */
    public MomentDetail re_momentDetail;

    public OnComentSendListener onComentSendListener;

    @SuppressLint("ValidFragment")
    public ReplayTrendDialog(String momentId) {
        this.momentId = momentId;
    }

    @Override public int getLayoutId() {
        return R.layout.dialog_video_input;
    }

    @Override public int getThemeId() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override public boolean canCancel() {
        return true;
    }

    @Override public void configureWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 48dp converted to pixels; at a density of 3 this is 144 px.
        mOriginHeight = DpUtil.dp2px(48);
        lp.height = mOriginHeight;
        lp.gravity = Gravity.BOTTOM;
        // ADJUST_RESIZE lets the window move and shrink above the keyboard; STATE_HIDDEN keeps the
        // keyboard closed until showSoftInput asks for it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(lp);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mHandler = new Handler();
        mInput = (EditText) contentView.findViewById(R.id.input);
        mInput.setOnClickListener(this);
        mInput.setOnEditorActionListener(this);
        btn_face = (ImageView) contentView.findViewById(R.id.btn_face);
        btn_face.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist, the default is keyboard first. Without arguments mOpenFace
            // keeps its initial true and the face panel opens first.
            mOpenFace = bundle.getBoolean("videoOpenFace", false);
            // Always overwritten from the arguments, so a missing key resets it to null.
            re_momentDetail = (MomentDetail) bundle.getSerializable("re_momentDetail");
            // Replaced only when the argument is present, so a value set earlier through
            // setChose_momentDetail survives.
            if (bundle.getSerializable("chose_momentDetail") != null) {
                chose_momentDetail = (MomentDetail) bundle.getSerializable("chose_momentDetail");
            }
        }
        // The chosen mode starts 200 ms later, and the flag flips at once so the next face tap
        // does the opposite.
        if (mOpenFace) {
            mHandler.postDelayed(new Runnable() {
                @Override public void run() {
                    showFace();
                }
            }, 200);
            mOpenFace = false;
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override public void run() {
                    showSoftInput();
                }
            }, 200);
            mOpenFace = true;
        }
    }

    /**
     * Sets the window height to base plus delta and does nothing once the dialog or its window is
     * gone; changeHeight(0) restores the 48dp bar.
     */
    private void changeHeight(int changeHeight) {
        final Dialog dlg = getDialog();
        if (dlg == null) {
            return;
        }
        final Window window = dlg.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = mOriginHeight + changeHeight;
        window.setAttributes(lp);
    }

    /**
     * Closes any earlier spinner first, so only one tracked loading dialog is open.
     */
    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override public void onClick(View v) {
        // Taps are ignored while checkClickable() from NaSiDialogFragment returns false.
        if (!checkClickable())
            return;
        switch (v.getId()) {
            case R.id.btn_face:
                clickFace();
                break;
            case R.id.input:
                // Tapping the text field closes the panel and sets the next face tap to open it
                // again.
                hideFace();
                mOpenFace = true;
                break;
        }
    }

    private void clickFace() {
        // The keyboard hides at once and the panel opens 200 ms later, but only while mHandler
        // still exists; onDestroy clears it.
        if (mOpenFace) {
            hideSoftInput();
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override public void run() {
                        showFace();
                    }
                }, 200);
            }
            mOpenFace = false;
        } else {
            // Going from panel to keyboard, the panel closes immediately and the keyboard arrives
            // through showSoftInput's own 200 ms delay.
            hideFace();
            showSoftInput();
            mOpenFace = true;
        }
    }

    private void showSoftInput() {
        // Focus moves at once; the keyboard request is posted 200 ms later and skipped when imm or
        // mHandler is null.
        if (imm != null && mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override public void run() {
                    imm.showSoftInput(mInput, 0);
                }
            }, 200);
        }
        if (mInput != null) {
            mInput.requestFocus();
        }
    }

    private void hideSoftInput() {
        if (imm != null) {
            // Uses mInput's window token, so it relies on onActivityCreated having found mInput.
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        }
    }

    private void showFace() {
        // getContext() must be a ReplayTrendActivity, or these casts throw.
        View faceView = ((ReplayTrendActivity) getContext()).initFaceView();
        // The window grows by the activity's panel height before the popup is made, so the bar
        // sits above the panel.
        changeHeight(((ReplayTrendActivity) getContext()).mFaceViewHeight);
        if (faceView != null) {
            // Anchored to this fragment's content view without animation; this fragment is the
            // dismiss listener, so onFaceDialogDismiss restores the height.
            mChatFaceDialog = new ChatFaceDialog(contentView, faceView, false, this);
            mChatFaceDialog.show();
        }
    }

    private void hideFace() {
        if (mChatFaceDialog != null) {
            mChatFaceDialog.dismiss();
        }
    }

    @Override public void onDestroy() {
        // Clearing pending callbacks stops a delayed showFace or keyboard request from running
        // after destruction; nulling mHandler also stops clickFace from posting new ones.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mChatFaceDialog != null) {
            hideSoftInput();
            mChatFaceDialog.dismiss();
        }
        mChatFaceDialog = null;
        super.onDestroy();
    }

    public void onFaceClick(String faceType, int faceCode) {
        if (mInput != null) {
            // The face span goes in at the selection start, i.e. the cursor.
            mInput.getText().insert(mInput.getSelectionStart(), TextRender.getFaceImageSpan(faceType, faceCode));
        }
    }

    public void onFaceDeleteClick() {
        if (mInput != null) {
            // Works on the characters before the cursor. Example: text "ab[x]" with the cursor at
            // 5 has "]" before it; lastIndexOf("[", 5) is 2, so delete(2, 5) removes "[x]" and
            // leaves "ab". A cursor at 0 deletes nothing.
            int endIndex = mInput.getSelectionStart();
            String ss = mInput.getText().toString();
            if (endIndex > 0) {
                int startIndex = endIndex - 1;
                String pre = ss.substring(startIndex, endIndex);
                // 光标前是表情结尾时整体删除表情
                if ("]".equals(pre)) {
                    startIndex = ss.lastIndexOf("[", endIndex);
                    if (startIndex >= 0) {
                        mInput.getText().delete(startIndex, endIndex);
                    } else {
                        mInput.getText().delete(endIndex - 1, endIndex);
                    }
                } else {
                    mInput.getText().delete(startIndex, endIndex);
                }
            }
        }
    }

    @Override public void onFaceDialogDismiss() {
        // Back to the collapsed 48dp bar; the popup is forgotten, so a later hideFace has nothing
        // to close.
        changeHeight(0);
        mChatFaceDialog = null;
    }

    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {//发送键
            // Returning true consumes the send key even for empty input, so the IME does not act
            // on it further.
            if (mInput.getText().toString().equals("")) {
                ToastUtils.showT("请输入回复内容");
                return true;
            }
            // The spinner is closed by whichever reply callback runs.
            showLoading();
            sendMessage();
            return true;
        }
        return false;
    }

    @Override public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog exists. Any dismissal, including back or an outside tap
        // since canCancel is true, hides the keyboard and removes the fragment without failing
        // when state was already saved.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                hideSoftInput();
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Posts the reply: rootid is the thread's comment, tocommentid/touid the reply being answered
     * (or the comment itself). The listener gets the new reply on status "0".
     */
    public void sendMessage() {
        // The empty check is repeated here because sendMessage is public and can be called without
        // the send key.
        if (mInput.getText().toString().equals("")) {
            return;
        }
        // When no reply in the thread was tapped, re_momentDetail is null and the root comment
        // becomes the target; its user id is then sent as touid.
        MomentDetail to = re_momentDetail != null ? re_momentDetail : chose_momentDetail;
        // "0" is sent as touid when the target has no user object.
        String touid = to.getUser() != null ? to.getUser().getId() : "0";
        HttpUtils.getInstance().setMomentComment(momentId, mInput.getText().toString(), chose_momentDetail.getId(), to.getId(), touid, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                ToastUtils.showT("回复失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                // Status is compared as text, so a numeric 0 and a string "0" both match. A "0"
                // answer without data shows nothing and skips the listener.
                if (jsonObject.get("status").toString().equals("0")) {
                    if (jsonObject.getJSONObject("data") != null) {
                        ToastUtils.showT("回复成功");
                        MomentDetail momentComment = JSON.toJavaObject(jsonObject.getJSONObject("data"), MomentDetail.class);
                        if (onComentSendListener != null) {
                            onComentSendListener.onSendSucess(momentComment);
                        }
                    }
                } else if (jsonObject.get("msg") != null) {
                    // Any other status shows the server's msg when there is one and stays silent
                    // otherwise.
                    ToastUtils.showT(jsonObject.get("msg").toString());
                }
            }
        });
    }

    public void setChose_momentDetail(MomentDetail chose_momentDetail) {
        this.chose_momentDetail = chose_momentDetail;
    }

    public void setOnComentSendListener(OnComentSendListener onComentSendListener) {
        this.onComentSendListener = onComentSendListener;
    }

    public interface OnComentSendListener {
        /**
         * Called only after a status "0" answer that carries the new reply.
         */
        void onSendSucess(MomentDetail momentDetail);
    }
}
