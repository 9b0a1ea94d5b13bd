package com.cymevio.comm.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Guardian implements Serializable, BaseProguard, MultiItemEntity {
    private String uid;
    private String intimacy_week;
    private UserRegist user;

    /**
     * The blank Guardian a list puts ahead of the real entries draws the head layout (1); every
     * guardian with a user draws a user row (2).
     */
    @Override
    public int getItemType() {
        return user == null ? 1 : 2;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIntimacy_week() {
        return intimacy_week;
    }

    public void setIntimacy_week(String intimacy_week) {
        this.intimacy_week = intimacy_week;
    }

    public UserRegist getUser() {
        return user;
    }

    public void setUser(UserRegist user) {
        this.user = user;
    }
}
