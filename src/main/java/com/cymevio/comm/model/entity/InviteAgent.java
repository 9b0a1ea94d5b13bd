/*
 * Describes one invited user for Invite's list by nick name, avatar and regist_time Strings, each
 * stored and returned directly. Being Serializable lets an ArrayList of these be serialized
 * together with its Invite.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class InviteAgent implements Serializable, BaseProguard {
    private String nick_name;
    private String avatar;
    private String regist_time;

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

    public String getRegist_time() {
        return regist_time;
    }

    public void setRegist_time(String regist_time) {
        this.regist_time = regist_time;
    }
}
