/*
 * Describes one bank as a flat record with private snake_case fields and pass-through accessors;
 * it is Serializable so instances can pass through Java serialization, and AccountBean nests it.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Bank implements Serializable,BaseProguard {

    private int id;
    private String bank_code;
    private String bank_name;
    private String bg_path;
    private String icon_path;
    private int del_flag;

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBg_path() {
        return bg_path;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public int getId() {
        return id;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBg_path(String bg_path) {
        this.bg_path = bg_path;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public void setId(int id) {
        this.id = id;
    }
}
