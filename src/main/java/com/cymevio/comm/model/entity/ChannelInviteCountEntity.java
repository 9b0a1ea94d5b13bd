/*
 * Groups invite entries under a year and month with an int total. It can be built empty and filled
 * through setters, or filled all at once through the four-argument constructor. The total is
 * stored, not computed, so it need not match the list's size. The list is held by reference and
 * not copied, and the class is not Serializable.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.List;

public class ChannelInviteCountEntity implements BaseProguard {
    public int total;
    public String year;
    public String month;
    public List<ChannelInviteList> mChannelInviteList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ChannelInviteList> getmChannelInviteList() {
        return mChannelInviteList;
    }

    public void setmChannelInviteList(List<ChannelInviteList> mChannelInviteList) {
        this.mChannelInviteList = mChannelInviteList;
    }
    /**
     * Leaves total at 0 and year, month and the list null until their setters run.
     */
    public ChannelInviteCountEntity() {

    }
    public ChannelInviteCountEntity(int total, String year, String month, List<ChannelInviteList> mChannelInviteList) {
        this.total = total;
        this.year = year;
        this.month = month;
        this.mChannelInviteList = mChannelInviteList;
    }
}
