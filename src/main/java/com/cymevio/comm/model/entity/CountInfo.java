/*
 * Holds four int counts for videos, text, images and a total, each 0 by default. total_count is
 * stored, not computed, so it need not equal the sum of the other three; with 2 videos, 3 texts
 * and 1 image it stays 0 until setTotal_count is called.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class CountInfo implements Serializable, BaseProguard {
    public int video_count;
    public int txt_count;
    public int img_count;
    public int total_count;

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getTxt_count() {
        return txt_count;
    }

    public void setTxt_count(int txt_count) {
        this.txt_count = txt_count;
    }

    public int getImg_count() {
        return img_count;
    }

    public void setImg_count(int img_count) {
        this.img_count = img_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

}
