package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;
import java.util.List;

public class HistoryTrendEnitiy implements BaseProguard {
    public String day;
    /**
     * Initialised empty, so getTrendList returns a list to add to rather than null.
     */
    public List<Trend> mTrendList=new ArrayList<>();


    public String getDay() {
        return day;
    }

    public List<Trend> getTrendList() {
        return mTrendList;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
