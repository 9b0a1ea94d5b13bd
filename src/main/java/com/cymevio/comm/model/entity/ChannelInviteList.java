/*
 * Holds one invited user's entry, made up of last-online time, nick name and registration time, as
 * plain strings with no parsing; each stays null until its setter runs, and the class uses default
 * Java serialization.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ChannelInviteList implements Serializable, BaseProguard {
    private String last_online;
    private String nick_name;
    private String regist_time;

    public String getLast_online() {
        return last_online;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRegist_time() {
        return regist_time;
    }

    public void setLast_online(String last_online) {
        this.last_online = last_online;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRegist_time(String regist_time) {
        this.regist_time = regist_time;
    }
}
