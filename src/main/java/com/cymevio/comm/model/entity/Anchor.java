/*
 * Carries an anchor's id, nickname, level and avatar as strings, with plain accessors and support
 * for Java serialization.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Anchor implements Serializable, BaseProguard {
    private String id;
    private String nick_name;
    /**
     * The level is text rather than a number, so the caller must parse it before comparing levels.
     */
    private String anchor_level;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAnchor_level() {
        return anchor_level;
    }

    public void setAnchor_level(String anchor_level) {
        this.anchor_level = anchor_level;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
