/*
 * Shows a room-management panel for one chosen user, with the user's name, a mute action, a grant
 * or revoke manager action and a close button. Builder gathers the name, the user and anchor ids,
 * a status string and the current manager flag through setters, and create() reads them once.
 * create() then hides the manager row when status is "1" or "3", labels it from the flag and wires
 * the clicks. Mute and manager changes go through HttpUtils. Each response is parsed as JSON,
 * where "status" "0" means success, and a toast is shown. Manager results are also passed to the
 * optional OnSetMangaerListener as the user's resulting manager state.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

/**
 * 功能描述：房管身份弹框
 */

public class ManageDialog extends Dialog {
    public ManageDialog(Context context) {
        super(context);
    }

    public ManageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns this same instance, typed as the base Dialog.
     */
    public Dialog getDialog(){
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), once the window exists, and stretches it to fill the screen
        // with no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);//设置LayoutParams
    }

    public static class Builder{
        private Context context;
        public String username;
        public String userid;
        public String anchorid;
        private View contentView;
        /**
         * The default "1" keeps the manager row hidden unless setStatus supplies another value
         * before create().
         */
        private String status="1";
        /**
         * The default false makes create() offer "set manager"; true offers "cancel manager".
         */
        public boolean manager = false;
        public TextView nameText;
        public RelativeLayout closeLayout;
        public RelativeLayout noTalkLayout;
        public RelativeLayout managerLayout;
        public TextView managerText;
        public View divider;

        public Builder(Context context) {
            this.context = context;
        }

        public ManageDialog create(){
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            final ManageDialog dialog = new ManageDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.anchor_room_manage, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Must run before the visibility and listener code below, which uses the views that
            // initView finds.
            initView(layout);
            dialog.setContentView(layout);
            managerText = layout.findViewById(R.id.tv_manager);
            // Example: status "2" shows the manager row and its divider, while "1" or "3" hide
            // both, so the manager action cannot be used then.
            if (status.equals("1") || status.equals("3")){
                managerLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }else {
                managerLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
            nameText.setText(username);
            noTalkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user and anchor ids are Builder fields read at click time, so setter
                    // calls made after create() but before the tap are still used.
                    HttpUtils.getInstance().banUser(anchorid, userid, "1", new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // This local status is the server result and hides the Builder's
                            // status field.
                            String status = JSON.parseObject(response.body()).getString("status");
                            if (status.equals("0")){
                                ToastUtils.showT("禁言成功");
                            }else {
                                ToastUtils.showT("禁言失败");
                            }
                            // The dialog is closed only from onSuccess, after either toast; this
                            // callback overrides no other outcome.
                            dialog.dismiss();
                        }
                    });

                }
            });
            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The label and the type passed to changeManager are fixed from the manager flag as it
            // stands when create() runs.
            if (!manager){
                managerText.setText("设置房管");
                managerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeManager(Builder.this, userid, "0");
                        // Closes at once without waiting for the request; the toast and listener
                        // call arrive later from the response callback.
                        dialog.dismiss();
                    }
                });
            }else {
                managerText.setText("取消房管");
                managerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeManager(Builder.this, userid, "1");
                        dialog.dismiss();
                    }
                });
            }

            return dialog;
        }

        /**
         * A static entry point that just forwards to the given builder's private setRoomManager.
         */
        public static void changeManager(Builder builder, String userId, String type) {
            builder.setRoomManager(userId, type);
        }

        private void setRoomManager(String uid, String type) {
                // Maps the action to the flag sent to the server: type "0" sends "1" (grant) and
                // type "1" sends "0" (revoke); any other type sends no request.
                switch (type) {
                    case "0":
                        HttpUtils.getInstance().setRoomMgr(uid, "1", new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                String status = JSON.parseObject(response.body()).getString("status");
                                if (status.equals("0")){
                                    ToastUtils.showT("设置房管成功");
                                    // The listener is optional, so each call is guarded; it gets
                                    // true on a successful grant and false on a failed one.
                                    if (listener != null){
                                        listener.onSetManager(true);
                                    }
                                }else {
                                    ToastUtils.showT("设置房管失败");
                                    if (listener != null){
                                        listener.onSetManager(false);
                                    }
                                }

                            }
                        });
                        break;
                    case "1":

                        HttpUtils.getInstance().setRoomMgr(uid, "0", new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String status = JSON.parseObject(response.body()).getString("status");
                                if (status.equals("0")){
                                    ToastUtils.showT("取消房管成功");
                                    // After a revoke, success reports false and failure reports
                                    // true, because the user is then still a manager.
                                    if (listener != null){
                                        listener.onSetManager(false);
                                    }
                                }else {
                                    ToastUtils.showT("取消房管失败");
                                    if (listener != null){
                                        listener.onSetManager(true);
                                    }
                                }

                            }
                        });
                        break;
                }
        }

        /**
         * Looks up the views that create() needs; managerText is found separately in create().
         */
        private void initView(View view) {
            nameText = view.findViewById(R.id.tv_name);
            closeLayout = view.findViewById(R.id.rl_close);
            noTalkLayout = view.findViewById(R.id.rl_no_talk);
            managerLayout = view.findViewById(R.id.rl_manager);
            divider = view.findViewById(R.id.v_2);
        }

        /**
         * Null until setOnSetMangaerListener is called, which must happen before the manager
         * request returns for the result to be reported.
         */
        public OnSetMangaerListener listener;

        public void setOnSetMangaerListener(OnSetMangaerListener listener) {
            this.listener = listener;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }
        public void setUsername(String username) {
            this.username = username;
        }
        /**
         * Read only once, by create(), to choose the manager row's label and action.
         */
        public void setIs_manger(boolean isManager) {
            this.manager = isManager;
        }
        public boolean isIs_manger() {
            return manager;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setUserid(String userid) {
            this.userid = userid;
        }
        public void setAnchorid(String anchorid) {
            this.anchorid = anchorid;
        }

    }

    public interface OnSetMangaerListener {
        void onSetManager(boolean isManager);
    }
}
