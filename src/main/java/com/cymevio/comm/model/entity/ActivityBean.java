/*
 * Holds one activity entry as plain strings with a getter and setter for each field, and it is
 * Serializable, so it can be stored or passed whole.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * Every field, including the times and the jump type, is a String, so callers must parse or
 * compare them themselves. No field is checked or given a default, so any of them may be null.
 */
public class ActivityBean implements Serializable, BaseProguard {
    private String id;
    private String title;
    private String image_url;
    private String jump_type;
    private String jump_url;
    /**
     * Times stay as unparsed text; checking start_time against end_time is left to whoever reads
     * them.
     */
    private String start_time;
    private String end_time;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
