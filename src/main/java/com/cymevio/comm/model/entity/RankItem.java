/*
 * Pairs a uid with an intimacy String and a User reference, each stored and returned directly.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class RankItem implements Serializable, BaseProguard {
    private String uid;
    /**
     * intimacy is text, so ordering a ranking by it needs parsing in the caller.
     */
    private String intimacy;
    private User user;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
