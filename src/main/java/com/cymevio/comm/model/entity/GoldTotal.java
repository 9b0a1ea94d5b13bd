package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class shape,
 * and adding or renaming a field changes it.
 */
public class GoldTotal implements Serializable, BaseProguard {

    public String date;
    public int get_total;
    public int used_total;

    public String getDate() {
        return date;
    }

    public int getGet_total() {
        return get_total;
    }

    public int getUsed_total() {
        return used_total;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGet_total(int get_total) {
        this.get_total = get_total;
    }

    public void setUsed_total(int used_total) {
        this.used_total = used_total;
    }
}
