/*
 * Records one past broadcast: its own id, the liveid of the stream, plus the title, cover, timing
 * and totals, all as strings with plain accessors.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * Renaming any field changes its Java serialized form, so copies stored earlier would no longer
 * read that field back.
 */
public class AnchorHistory implements Serializable, BaseProguard {
    private String id;
    /**
     * Kept apart from id; the two are separate values and neither setter links them.
     */
    private String liveid;
    private String title;
    private String thumb;
    private String start_time;
    private String end_time;
    /**
     * duration, gift_profit and viewer_count are Strings, so sums or sorting need parsing first. A
     * null or non-numeric value would fail at that parsing step, not at the point where it is set
     * here.
     */
    private String duration;
    private String gift_profit;
    private String viewer_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGift_profit() {
        return gift_profit;
    }

    public void setGift_profit(String gift_profit) {
        this.gift_profit = gift_profit;
    }

    public String getViewer_count() {
        return viewer_count;
    }

    public void setViewer_count(String viewer_count) {
        this.viewer_count = viewer_count;
    }
}
