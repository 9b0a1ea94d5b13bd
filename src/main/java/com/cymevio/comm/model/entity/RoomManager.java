/*
 * Links an anchorid to a mgrid, with its own id, a create_time string and a nested UserRegist
 * object.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class RoomManager implements BaseProguard {
    /**
     * All fields are public and the ids are String-typed, so comparisons must use equals rather
     * than ==, and code may write the fields directly without the setters.
     */
    public String anchorid;
    public String create_time;
    public String id;
    public String mgrid;
    public UserRegist user;

    public String getAnchorid() {
        return this.anchorid;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getId() {
        return this.id;
    }

    public String getMgrid() {
        return this.mgrid;
    }

    public UserRegist getUser() {
        return this.user;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMgrid(String mgrid) {
        this.mgrid = mgrid;
    }

    public void setUser(UserRegist user) {
        this.user = user;
    }
}
