/*
 * Shows a one-line comment box at the bottom of the screen for the moment in momentId. The user
 * can switch between the soft keyboard and a face panel whose view and height come from the
 * hosting UserTrendsActivity1. onActivityCreated wires the views and opens one panel after 200 ms.
 * The mOpenFace flag then records which panel the next face-button click opens, and changeHeight
 * grows or restores the window to match. A keyboard send action posts the text through
 * HttpUtils.setMomentComment and, on a status "0" reply with data, hands the parsed MomentDetail
 * to onComentSendListener.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.TextRender;
import com.cymevio.comm.util.ToastUtils;

/**
 * 动态评论弹窗
 */
@SuppressLint("ValidFragment")
public class UserTrendCommentDialog1 extends NaSiDialogFragment implements View.OnClickListener, ChatFaceDialog.ActionListener, TextView.OnEditorActionListener {

  public  EditText                mInput;
    private ImageView               btn_face;
    private InputMethodManager      imm;
    private Handler                 mHandler;
    private ChatFaceDialog          mChatFaceDialog;
    /**
     * Collapsed window height in pixels, set from 48 dp in configureWindow; changeHeight adds to
     * this base.
     */
    private int                     mOriginHeight;
    /**
     * True when the next face-button click should open the face panel, false when it should return
     * to the keyboard; flipped whenever one of them is opened.
     */
    private boolean                 mOpenFace = true;
    private Dialog dialog;
    public String momentId;

    public OnComentSendListener onComentSendListener;

    @SuppressLint("ValidFragment")
    public UserTrendCommentDialog1(String momentId){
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

    /**
     * Full width, 48 dp tall, pinned to the bottom; ADJUST_RESIZE lets the keyboard push the box
     * up, and STATE_HIDDEN keeps the keyboard closed until showSoftInput asks for it.
     */
    @Override public void configureWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mOriginHeight = DpUtil.dp2px(48);
        lp.height = mOriginHeight;
        lp.gravity = Gravity.BOTTOM;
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
        // With no arguments bundle, mOpenFace keeps its initial true and the face panel opens; a
        // bundle lacking the videoOpenFace key reads false and the keyboard opens.
        Bundle bundle = getArguments();
        if(bundle != null){
            mOpenFace = bundle.getBoolean("videoOpenFace",false);
        }
        // The panel opens 200 ms later, but the flag flips at once, so a face-button click during
        // the delay already toggles the other way.
        if (mOpenFace) {
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override public void run() {
                        showFace();
                    }
                }, 200);
            }
            mOpenFace = false;
        } else {
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override public void run() {
                        showSoftInput();
                    }
                }, 200);
            }
            mOpenFace = true;
        }
    }

    /**
     * E.g. with mOriginHeight 144 px and a 600 px face panel the window becomes 744 px;
     * changeHeight(0) returns it to 144. Does nothing while the dialog or its window is missing.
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

    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Closes any earlier loading dialog first, so only one is open.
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
        if(!checkClickable())
            return;
        switch (v.getId()) {
            case R.id.btn_face:
                clickFace();
                break;
            case R.id.input:
                clickInput();
                break;
        }
    }

    /**
     * Closes the keyboard and opens the face panel after 200 ms, or closes the panel and brings
     * the keyboard back, flipping the flag either way.
     */
    private void clickFace() {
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
            hideFace();
            showSoftInput();
            mOpenFace = true;
        }
    }

    /**
     * Tapping the text box closes the face panel and resets the flag so the next face-button click
     * opens it again.
     */
    private void clickInput() {
        hideFace();
        mOpenFace = true;
    }

    /**
     * Focus moves at once while the keyboard request waits 200 ms; once onDestroy has nulled
     * mHandler only the focus request runs.
     */
    private void showSoftInput() {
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
            String s = mInput.getWindowToken() + "";
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
            imm.hideSoftInputFromInputMethod(mInput.getWindowToken(), 0);
        }
    }

    /**
     * The context must be a UserTrendsActivity1 or the cast throws. The window grows by
     * mFaceViewHeight before the panel is built, so a null initFaceView leaves it grown with no
     * panel.
     */
    private void showFace() {
        View faceView = ((UserTrendsActivity1)getContext()).initFaceView();
        changeHeight(((UserTrendsActivity1)getContext()).mFaceViewHeight);
        if (faceView != null) {
            mChatFaceDialog = new ChatFaceDialog(contentView, faceView, false, this);
            mChatFaceDialog.show();
        }
    }

    private void hideFace() {
        if (mChatFaceDialog != null) {
            mChatFaceDialog.dismiss();
        }
    }

    /**
     * Drops every pending delayed runnable so no panel or keyboard opens after destruction; the
     * null handler makes later show calls skip posting.
     */
    @Override public void onDestroy() {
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
            mInput.getText().insert(mInput.getSelectionStart(), TextRender.getFaceImageSpan(faceType, faceCode));
        }
    }

    /**
     * Deletes backwards from the cursor, taking a bracketed code as one unit: for "hi[ab]" with
     * the cursor at 6, the char before is "]", lastIndexOf("[", 6) is 2, and "hi" remains. A lone
     * "]" or any other char goes alone; cursor 0 does nothing.
     */
    public void onFaceDeleteClick() {
        if (mInput != null) {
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

    /**
     * Restores the collapsed height and drops the panel so the next showFace builds a new one.
     */
    @Override public void onFaceDialogDismiss() {
        changeHeight(0);
        if (mChatFaceDialog != null) {
            mChatFaceDialog = null;
        }
    }



    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The dialog closes on every editor action except a send key press with empty text.
        if (actionId != EditorInfo.IME_ACTION_SEND || !mInput.getText().toString().equals("")) {
            this.dismiss();
        }
        if(actionId == EditorInfo.IME_ACTION_SEND){//发送键
            // Empty text only prompts; the check above skipped dismiss, so the box stays open.
            if(mInput.getText().toString().equals("") ){
                ToastUtils.showT("请输入评论内容");
                return true;
            }
            String s  = mInput.getText().toString();
            showLoading();
            HttpUtils.getInstance().setMomentComment(momentId,s,"0","0","0",new StringCallback(){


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
                if(jsonObject.get("status").toString().equals("0")){
                    if (jsonObject.getJSONObject("data") != null){
                        ToastUtils.showT("回复成功");
                        MomentDetail momentComment = JSON.toJavaObject(jsonObject.getJSONObject("data"),MomentDetail.class);
                        if(onComentSendListener != null){
                            onComentSendListener.onSendSucess(momentComment);
                        }
                    }
                }
                if(jsonObject.get("status").toString().equals("2001")){
                    ToastUtils.showT(jsonObject.get("msg").toString());
                }
                if(jsonObject.get("status").toString().equals("1")){
                    ToastUtils.showT(jsonObject.get("msg").toString());
                }
            }
        });
            return true;
        }
        return false;
    }

    /**
     * Set here because the dialog exists by onStart; every dismissal, including a cancel, hides
     * the keyboard and removes the fragment without needing saved state.
     */
    @Override public void onStart() {
        super.onStart();
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                hideSoftInput();
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Same request and reply handling as the send action, but with no loading dialog, no dismiss
     * and no error override; empty text returns at once.
     */
    public void sendMessage(){
        if(mInput.getText().toString().equals("") ){
            return;
        }
        HttpUtils.getInstance().setMomentComment(momentId,mInput.getText().toString(),"0","0","0",new StringCallback(){

            @Override
            public void onSuccess(Response<String> response) {
            hideLoading();
            JSONObject jsonObject = HttpUtils.getInstance().check(response);
            if(jsonObject.get("status").toString().equals("0")){
                if (jsonObject.getJSONObject("data") != null){
                    ToastUtils.showT("回复成功");
                    MomentDetail momentComment = JSON.toJavaObject(jsonObject.getJSONObject("data"),MomentDetail.class);
                    if(onComentSendListener != null){
                        onComentSendListener.onSendSucess(momentComment);
                    }
                }
            }
            if(jsonObject.get("status").toString().equals("2001")){
                ToastUtils.showT(jsonObject.get("msg").toString());
            }
            if(jsonObject.get("status").toString().equals("1")){
                ToastUtils.showT(jsonObject.get("msg").toString());
            }
            }
        });
    }
    public void setOnComentSendListener (OnComentSendListener onComentSendListener){
        this.onComentSendListener = onComentSendListener;

    }
    /**
     * Receives a comment the server accepted, parsed from the reply's data object.
     */
    public interface OnComentSendListener{
        void onSendSucess(MomentDetail momentComment);
    }

}
