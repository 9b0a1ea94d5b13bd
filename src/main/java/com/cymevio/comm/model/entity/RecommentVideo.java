/*
 * Groups two lists, cates of VideoList and recent of Video, as public fields also exposed through
 * accessors that hand back the same ArrayList instances without copying.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;

public class RecommentVideo implements BaseProguard {
    public ArrayList<VideoList> cates;
    public ArrayList<Video> recent;

    public ArrayList<VideoList> getCates() {
        return this.cates;
    }

    public ArrayList<Video> getRecent() {
        return this.recent;
    }

    public void setCates(ArrayList<VideoList> cates) {
        this.cates = cates;
    }

    public void setRecent(ArrayList<Video> recent) {
        this.recent = recent;
    }
}
