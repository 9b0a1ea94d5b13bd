/*
 * Pairs a date string with an int total; the public fields and the accessors reach the same
 * storage, and get_total stays 0 while date is null until set.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class CashOutHistoryTotal implements BaseProguard {
    public String date;
    public int get_total;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getGet_total() {
        return get_total;
    }

    public void setGet_total(int get_total) {
        this.get_total = get_total;
    }
}
