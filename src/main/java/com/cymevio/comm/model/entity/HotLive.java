/*
 * Describes one live room in a list by its id, title, thumb, hot value, room type, password,
 * orientation, price and pull URL as Strings, plus a nested Anchor reference. Every accessor reads
 * or writes one field directly, with no parsing or defaults.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class HotLive implements Serializable, BaseProguard {
    private String liveid;
    private String title;
    private String thumb;
    /**
     * hot and price are Strings, so sorting rooms by hot or charging by price needs the caller to
     * parse them first.
     */
    private String hot;
    private String room_type;
    /**
     * The password is held exactly as set and returned by getPassword; nothing in this class
     * checks or transforms it.
     */
    private String password;
    private String orientation;
    private String price;
    private String pull_url;
    /**
     * Stored by reference, so a null anchor reads back as null.
     */
    private Anchor anchor;

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }
}
