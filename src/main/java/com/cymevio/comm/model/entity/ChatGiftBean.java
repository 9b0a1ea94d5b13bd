/*
 * Describes one gift with id, title, icon, price, type and animation Strings, each set and read
 * through a direct accessor; PersonalAnchorInfo keeps a list of these in gift_show.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ChatGiftBean implements Serializable, BaseProguard {
    private String id;
    private String title;
    private String icon;
    /**
     * price is a String, so summing or comparing gift costs means parsing it first, and a null or
     * non-numeric value reaches the caller unchanged.
     */
    private String price;
    private String type;
    private String animation;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }
}
