package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 用户信息卡片. Only the Builder is used so far (HomeRankChildFragment keeps one).
 */
public class UserInfoDialog extends Dialog {

    public UserInfoDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
