/*
 * Bundles an id, nick name, avatar and isattent String for one author, with accessors that set and
 * return each field directly.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Author implements Serializable, BaseProguard {
    private String id;
    private String nick_name;
    private String avatar;
    /**
     * Held as a String with no default, so an unset value reads back as null.
     */
    private String isattent;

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
}
