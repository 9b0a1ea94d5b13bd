/*
 * Holds a tag's id and tag_name. ShortVideo and Trend keep lists of these, so serializing either
 * of them also writes each TagDTO.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class TagDTO implements Serializable, BaseProguard {
    private String id;
    private String tag_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
