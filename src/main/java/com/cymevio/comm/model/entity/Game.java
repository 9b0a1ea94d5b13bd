package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class Game implements BaseProguard {

    /**
     * Because id is a String, values must be compared with equals, not ==.
     */
    public String id;
    public String link_url;
    public String thumb;
    public String title;

    public String getId() {
        return id;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
