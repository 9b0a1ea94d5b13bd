package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.List;

public class DiamondTotalEntity implements BaseProguard {
    public int get_total;
    public int used_total;
    public String year;
    public String month;
    public List<Diamond> mDiamondList;

    /**
     * With no no-arg constructor, every instance needs all five values. The list reference is
     * stored as passed, so later changes to the caller's list show up here and through
     * getmDiamondList.
     */
    public DiamondTotalEntity(int get_total, int used_total, String year, String month, List<Diamond> mDiamondList) {
        this.get_total = get_total;
        this.used_total = used_total;
        this.year = year;
        this.month = month;
        this.mDiamondList = mDiamondList;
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

    public List<Diamond> getmDiamondList() {
        return mDiamondList;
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

    public void setmDiamondList(List<Diamond> mDiamondList) {
        this.mDiamondList = mDiamondList;
    }
}
