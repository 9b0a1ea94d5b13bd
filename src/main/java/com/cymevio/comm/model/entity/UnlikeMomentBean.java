/*
 * Wraps one like_count string, left as text for callers to parse, which is null until
 * setLike_count runs.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class UnlikeMomentBean implements Serializable, BaseProguard {
    private String like_count;

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }
}
