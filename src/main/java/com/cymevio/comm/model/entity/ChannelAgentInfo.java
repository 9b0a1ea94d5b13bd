/*
 * Holds one channel agent record as a serializable mutable bean with no logic. The ids and
 * del_flag are ints, while the URL, channel code, dividend, encrypted value and creation time are
 * strings stored exactly as given. Setters overwrite values without checks.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ChannelAgentInfo implements Serializable, BaseProguard {
    private int id;
    private int uid;
    private String app_url;
    private String channel_code;
    /**
     * dividend is text, not a number, so callers must parse it and handle null or malformed input.
     */
    private String dividend;
    /**
     * This value is stored and returned exactly as received; nothing here encrypts or decrypts it.
     */
    private String safety_encrypt;
    private String create_time;
    /**
     * Stays 0 when never set, and this class gives its values no meaning.
     */
    private int del_flag;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getDividend() {
        return dividend;
    }

    public String getSafety_encrypt() {
        return safety_encrypt;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setDividend(String dividend) {
        this.dividend = dividend;
    }

    public void setSafety_encrypt(String safety_encrypt) {
        this.safety_encrypt = safety_encrypt;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }
}
