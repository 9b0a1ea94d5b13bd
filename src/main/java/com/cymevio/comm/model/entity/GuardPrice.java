package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class GuardPrice implements BaseProguard {

    public String id;
    /**
     * Prices are kept as text, so comparing them as strings orders "100" before "20". Convert them
     * before doing math or sorting.
     */
    public String week_price;
    public String month_price;
    public String year_price;

    public String getId() {
        return id;
    }

    public String getMonth_price() {
        return month_price;
    }

    public String getWeek_price() {
        return week_price;
    }

    public String getYear_price() {
        return year_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    public void setWeek_price(String week_price) {
        this.week_price = week_price;
    }

    public void setYear_price(String year_price) {
        this.year_price = year_price;
    }
}
