/*
 * Serializable record for one cached video. It holds int ids, the uid, url, local path, title,
 * thumbnail URL, a size and a selection flag. Every field has a plain getter and setter that
 * validate nothing, so any value, null strings included, is stored exactly as passed.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class VideoCache implements Serializable, BaseProguard {
    private int id;
    private int videoid;
    private String uid;
    private String url;
    private String path;
    private String title;
    private String thumb_url;
    /**
     * Kept as text, so nothing in this class parses, compares or adds sizes.
     */
    private String size;
    /**
     * Starts false on a new instance, since Java zeroes boolean fields; the getter keeps the
     * field's own name, which makes it isIs_chose.
     */
    private boolean is_chose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVideoid() {
        return videoid;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isIs_chose() {
        return is_chose;
    }

    public void setIs_chose(boolean is_chose) {
        this.is_chose = is_chose;
    }
}
