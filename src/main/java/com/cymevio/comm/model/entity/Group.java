package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * No constructor assigns defaults, so every field starts as null.
 */
public class Group implements Serializable, BaseProguard {

    public String id;
    public String classid;
    public String title;
    public String img_url;
    public String sub_title;
    /**
     * moment_count and follow_count are Strings, not numbers, so sorting or arithmetic needs
     * parsing first. A null or non-numeric value makes Integer.parseInt throw.
     */
    public String moment_count;
    public String follow_count;
    public String notice;

    public String getClassid() {
        return classid;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getMoment_count() {
        return moment_count;
    }

    public String getNotice() {
        return notice;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setMoment_count(String moment_count) {
        this.moment_count = moment_count;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
