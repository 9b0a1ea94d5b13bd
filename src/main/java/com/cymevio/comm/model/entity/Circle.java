/*
 * Holds one circle's data: display strings, counts kept as strings, a list of Trend items and a
 * CountInfo breakdown. The fields are public and mirrored by getters and setters with no checks.
 * It uses default Java serialization, so serializing it also writes moments and count_info. That
 * fails at runtime unless every Trend in the list is Serializable too.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class Circle implements Serializable, BaseProguard {
    public String id;
    public String title;
    /**
     * moment_count and follow_count are strings, so arithmetic needs parsing; nothing here keeps
     * them in step with count_info.
     */
    public String moment_count;
    public String follow_count;
    /**
     * isFollowed is a String rather than a boolean, so callers must compare its text, and null
     * means it was never set.
     */
    public String isFollowed;
    public String notice;
    public String sub_title;
    public String img_url;
    public String classid;
    /**
     * Held as a concrete ArrayList; getMoments returns this same list, so edits made through it
     * change this object.
     */
    public ArrayList<Trend> moments;
    public CountInfo count_info;

    public String getClassid() {
        return classid;
    }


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

    public String getMoment_count() {
        return moment_count;
    }

    public void setMoment_count(String moment_count) {
        this.moment_count = moment_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public ArrayList<Trend> getMoments() {
        return moments;
    }

    public void setMoments(ArrayList<Trend> moments) {
        this.moments = moments;
    }

    public CountInfo getCount_info() {
        return count_info;
    }

    public void setCount_info(CountInfo count_info) {
        this.count_info = count_info;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

}
