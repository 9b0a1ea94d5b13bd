/*
 * Holds a cover URL, a video URL, a width and a height for one video item; it is created through
 * the four-argument constructor and can be changed afterwards through the setters.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class VideoEntity implements BaseProguard{


    /**
     * item cover url
     */

    private String coverUrl;
    /**
     * video url
     */
    private String videoUrl;


    /**
     * Width and height get no range or sign check and keep exactly what the constructor or setters
     * receive.
     */
    private int width;

    private int height;


    /**
     * Because this empty constructor is private, other classes cannot create an instance without
     * supplying all four values.
     */
    private VideoEntity() {

    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public VideoEntity(String coverUrl, String videoUrl, int width, int height) {
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.width = width;
        this.height = height;
    }
}
