/*
 * Holds a user's id, nick_name, avatar, isattent, a nested Profile and three counts, each behind a
 * plain getter and setter with no checks or conversion.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class UserInfo implements Serializable, BaseProguard {
    private String id;
    private String nick_name;
    private String avatar;
    /**
     * isattent is text, not a boolean, so callers compare its string value, and it reads null when
     * never set.
     */
    private String isattent;
    private Profile profile;
    /**
     * fans_count, attent_count and like_count are text too. Parse them before any arithmetic, and
     * expect null on an object whose setter never ran.
     */
    private String fans_count;
    private String attent_count;
    private String like_count;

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

    public String getIsattent() {
        return isattent;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getAttent_count() {
        return attent_count;
    }

    public void setAttent_count(String attent_count) {
        this.attent_count = attent_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }
}
