/*
 * Pairs a uid String with a time String, each written and read through a plain accessor with no
 * checks; NewSetNotice has the same two fields.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class FBbean implements Serializable, BaseProguard {
    private String uid;
    private String time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
