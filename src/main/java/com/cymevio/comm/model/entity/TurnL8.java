/*
 * Holds a login_result flag and a jump_url. The flag is a primitive boolean that reads false until
 * set, and its getter is isLogin_result rather than a get form.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class TurnL8 implements Serializable, BaseProguard {
    private boolean login_result;
    private String jump_url;

    public boolean isLogin_result() {
        return login_result;
    }

    public void setLogin_result(boolean login_result) {
        this.login_result = login_result;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
