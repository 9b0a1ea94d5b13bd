/*
 * Carries one anchor's identity, level and VIP fields plus a nested Profile, each stored and
 * returned by plain accessors with no checks or conversion. It is Serializable, and its Profile is
 * Serializable too, so the whole object graph can be written with Java serialization.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class AnchorInfo implements Serializable, BaseProguard {
    private String id;
    private String nick_name;
    private String avatar;
    /**
     * Levels and the VIP date are kept as Strings, so any comparison or date handling must parse
     * them in the caller; a value never set reads back as null.
     */
    private String anchor_level;
    private String vip_level;
    private String vip_date;
    private Profile profile;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAnchor_level() {
        return anchor_level;
    }

    public void setAnchor_level(String anchor_level) {
        this.anchor_level = anchor_level;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_date() {
        return vip_date;
    }

    public void setVip_date(String vip_date) {
        this.vip_date = vip_date;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
