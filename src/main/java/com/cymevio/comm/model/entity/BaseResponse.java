/*
 * Wraps a server reply as a status, a message and a typed payload; its success check also shows
 * toasts and resets session state on failure.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.model.api.Api;
import com.cymevio.comm.util.ToastUtils;

import java.io.Serializable;

/**
 * 请求数据基类
 */

public class BaseResponse<T> implements Serializable,BaseProguard {

    private int status;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 判断请求是否成功
     *
     * @return true or false
     */
    public boolean isSuccess() {
        if (status == Api.RequestSuccess)
            return true;
        // On the timeout code, the device ID is cleared to empty strings and the common config is
        // fetched again.
        if (status == Api.OutTime) {
            ToastUtils.showTLong("当前账号在其他地方登陆");
            MyApp.getsInstance().initDrivieId("","");
            MyApp.getsInstance().getCommonConfig();
        } else {
            // msg must be non-null here; messages that contain either substring are not shown.
            if (!msg.contains("参数")&!msg.contains("操作"))
                ToastUtils.showT(getMsg());
        }
        return false;
    }
}
