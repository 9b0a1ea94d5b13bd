/*
 * Holds one contribution entry that links a live id, an anchor id and a user id with an intimacy
 * value and a User object. Every identifier and the intimacy value are strings, so ranking by
 * intimacy needs numeric parsing; as text, "100" sorts before "99". Because the class is
 * Serializable, the User held in user must also be serializable for the object to serialize.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ContributeRank implements Serializable, BaseProguard {
    public String id;
    public String liveid;
    public String intimacy;
    public String uid;
    public String anchorid;
    public User user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
