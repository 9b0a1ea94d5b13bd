package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;
import java.util.List;

public class HistoryShortVideoEnitiy implements BaseProguard {
    public String day;
    /**
     * Starts as an empty list and has no setter, so callers fill the list the getter returns.
     */
    public List<ShortVideo> mShortVideoList = new ArrayList<>();

    public String getDay() {
        return day;
    }

    public List<ShortVideo> getmShortVideoList() {
        return mShortVideoList;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
