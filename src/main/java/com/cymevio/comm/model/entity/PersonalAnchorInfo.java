/*
 * Gathers one anchor's id, last_online text, a Profile, a list of ContributeRank entries and a
 * list of ChatGiftBean gifts.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonalAnchorInfo implements Serializable, BaseProguard {
    private String id;
    private String last_online;
    private Profile profile;
    private ArrayList<ContributeRank> intimacys;
    private ArrayList<ChatGiftBean> gift_show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLast_online() {
        return last_online;
    }

    public void setLast_online(String last_online) {
        this.last_online = last_online;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Both list getters hand back the stored ArrayList itself, not a copy, so a caller that
     * changes it changes this object; each list is null until its setter runs.
     */
    public ArrayList<ContributeRank> getIntimacys() {
        return intimacys;
    }

    public void setIntimacys(ArrayList<ContributeRank> intimacys) {
        this.intimacys = intimacys;
    }

    public ArrayList<ChatGiftBean> getGift_show() {
        return gift_show;
    }

    public void setGift_show(ArrayList<ChatGiftBean> gift_show) {
        this.gift_show = gift_show;
    }
}
