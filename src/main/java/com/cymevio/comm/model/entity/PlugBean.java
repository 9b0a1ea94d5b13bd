/*
 * Wraps two lists read from the JSON keys short_video and video; getters return the stored list
 * references and setters keep the caller's list, so changes made through either side are shared.
 */
package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlugBean implements Serializable {
    @SerializedName("short_video")
    private List<ShortVideo> shortVideos;
    @SerializedName("video")
    private List<Video> videos;

    public List<ShortVideo> getShortVideos() {
        return this.shortVideos;
    }

    public List<Video> getVideos() {
        return this.videos;
    }

    public void setShortVideos(List<ShortVideo> shortVideos) {
        this.shortVideos = shortVideos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
