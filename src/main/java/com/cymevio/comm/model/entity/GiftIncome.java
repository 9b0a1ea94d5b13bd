/*
 * Records one gift income row, with an id, gift name and icon, count, gold and creation time, all
 * as Strings behind direct accessors.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class GiftIncome implements Serializable, BaseProguard {
    private String id;
    private String gift_name;
    private String gift_icon;
    /**
     * count and gold are text, so a total over many rows has to parse each value, and a null or
     * non-numeric entry must be handled by that caller.
     */
    private String count;
    private String gold;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
