/*
 * Holds one notice's id, title, content, jump_url and create_time as Strings, each stored and
 * returned by a direct accessor.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class NewestNoticeBean implements Serializable, BaseProguard {
    private String id;
    private String title;
    private String content;
    private String jump_url;
    /**
     * create_time is text, so sorting notices by time or showing a formatted date needs parsing in
     * the caller.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
