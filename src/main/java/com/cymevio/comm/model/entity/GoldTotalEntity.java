package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.List;

public class GoldTotalEntity implements Serializable, BaseProguard {

    public int get_total;
    public int used_total;
    public String year;
    public String month;
    public List<GetGold> mGetGold;

    /**
     * The list is stored by reference, and year and month are plain strings. No totals are
     * computed from the list, so get_total and used_total hold only what the caller passes.
     */
    public GoldTotalEntity(int get_total, int used_total, String year, String month, List<GetGold> mGetGold) {
        this.get_total = get_total;
        this.used_total = used_total;
        this.year = year;
        this.month = month;
        this.mGetGold = mGetGold;
    }

    public int getGet_total() {
        return get_total;
    }

    public String getMonth() {
        return month;
    }

    public int getUsed_total() {
        return used_total;
    }

    public String getYear() {
        return year;
    }

    public List<GetGold> getmGetGold() {
        return mGetGold;
    }

    public void setGet_total(int get_total) {
        this.get_total = get_total;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUsed_total(int used_total) {
        this.used_total = used_total;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setmGetGold(List<GetGold> mGetGold) {
        this.mGetGold = mGetGold;
    }
}
