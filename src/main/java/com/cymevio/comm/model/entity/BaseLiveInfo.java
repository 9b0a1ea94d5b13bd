package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class BaseLiveInfo implements Serializable, BaseProguard {
    private String liveid;
    private String title;
    private String thumb;
    private String pull_url;
    private String room_type;
    private String price;
    private String orientation;
    private String start_time;
    /**
     * Set while the anchor is in a PK: the other anchor, the seconds since it began, the gifts
     * sent to this side and to the other side during it, and the other anchor's pull address.
     */
    private String pk_anchorid;
    private long pk_time;
    private int pk_gift;
    private int pk_other_gift;
    private String pk_pull_url;
    /**
     * The linked viewer whose stream the server mixes into the live's (mergeStream); null when none.
     */
    private String linkerid;
    /**
     * How many viewers the live has had, and the gold that its gifts brought.
     */
    private int play_count;
    private int gift_profit;

    public int getPlay_count() {
        return play_count;
    }

    public int getGift_profit() {
        return gift_profit;
    }

    public String getPk_pull_url() {
        return pk_pull_url;
    }

    public String getLinkerid() {
        return linkerid;
    }

    public String getPk_anchorid() {
        return pk_anchorid;
    }

    public long getPk_time() {
        return pk_time;
    }

    public int getPk_gift() {
        return pk_gift;
    }

    public int getPk_other_gift() {
        return pk_other_gift;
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

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
