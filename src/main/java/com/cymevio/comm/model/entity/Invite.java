/*
 * Holds today's count and the total count as Strings, plus a list of InviteAgent rows.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class Invite implements Serializable, BaseProguard {
    private String count_today;
    private String count_total;
    private ArrayList<InviteAgent> list;

    public String getCount_today() {
        return count_today;
    }

    public void setCount_today(String count_today) {
        this.count_today = count_today;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this Invite; it is null until setList is called.
     */
    public ArrayList<InviteAgent> getList() {
        return list;
    }

    public void setList(ArrayList<InviteAgent> list) {
        this.list = list;
    }
}
