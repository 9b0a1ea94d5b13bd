package com.cymevio.comm.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cymevio.comm.model.entity.Trend;

/**
 * 解锁动态弹窗 (old UserTrendsFragment). Same dialog as UnlockActivityDialog; its UnLockListener
 * is inherited as UnlockDialog.UnLockListener.
 */
public class UnlockDialog extends UnlockActivityDialog {

    public UnlockDialog(@NonNull Context context, Trend trend) {
        super(context, trend);
    }
}
