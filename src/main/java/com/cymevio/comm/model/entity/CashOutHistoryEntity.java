/*
 * Groups cash-out records under a year and month with an int total, all filled in through the only
 * constructor. The fields are public and also have getters and setters, so they can be changed
 * either way. The list is kept by reference, so later changes to the caller's list show here, and
 * a null list is stored as is. Unlike the CashOutHistoryBean items it holds, this class is not
 * Serializable.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.List;

public class CashOutHistoryEntity implements BaseProguard {
    public int get_total ;
    public String year;
    public String month;
    public List<CashOutHistoryBean> mCashOutHistoryBeanList;

    public CashOutHistoryEntity(int get_total, String year, String month, List<CashOutHistoryBean> mCashOutHistoryBeanList) {
        this.get_total = get_total;
        this.year = year;
        this.month = month;
        this.mCashOutHistoryBeanList = mCashOutHistoryBeanList;
    }

    public int getGet_total() {
        return get_total;
    }

    public void setGet_total(int get_total) {
        this.get_total = get_total;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<CashOutHistoryBean> getmCashOutHistoryBeanList() {
        return mCashOutHistoryBeanList;
    }

    public void setmCashOutHistoryBeanList(List<CashOutHistoryBean> mCashOutHistoryBeanList) {
        this.mCashOutHistoryBeanList = mCashOutHistoryBeanList;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
