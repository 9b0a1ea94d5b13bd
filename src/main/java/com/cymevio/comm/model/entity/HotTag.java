/*
 * Wraps one tagName String behind a plain getter and setter; unset, it reads back as null.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class HotTag implements Serializable, BaseProguard {
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
