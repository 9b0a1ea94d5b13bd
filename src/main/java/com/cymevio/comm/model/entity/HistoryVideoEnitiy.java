package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;
import java.util.List;

public class HistoryVideoEnitiy implements BaseProguard {
    public String day;
    /**
     * Empty from construction and without a setter, so callers add to the list getVideoList
     * returns.
     */
    public List<Video> mVideoList = new ArrayList<>();

    public String getDay() {
        return day;
    }

    public List<Video> getVideoList() {
        return mVideoList;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
