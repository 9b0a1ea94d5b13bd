/*
 * Holds two public lists of strings, trends and videos. The accessors return and store the exact
 * ArrayList instances, and either list is null until assigned.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;

public class RecommentVideoMoment implements BaseProguard {
    public ArrayList<String> trends;
    public ArrayList<String> videos;

    public ArrayList<String> getTrends() {
        return this.trends;
    }

    public ArrayList<String> getVideos() {
        return this.videos;
    }

    public void setTrends(ArrayList<String> trends) {
        this.trends = trends;
    }

    public void setVideos(ArrayList<String> videos) {
        this.videos = videos;
    }
}
