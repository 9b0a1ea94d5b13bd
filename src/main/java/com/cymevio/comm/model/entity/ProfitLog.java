/*
 * Records one log row: id, uid, a type String, gold and diamond amounts, content text and creation
 * time, each behind a direct accessor.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ProfitLog implements Serializable, BaseProguard {
    private String id;
    private String uid;
    /**
     * type is free text, and nothing restricts it to a set of values.
     */
    private String type;
    /**
     * gold and diamond are Strings, so summing a log needs parsing each row, and null or
     * non-numeric values must be handled by that caller.
     */
    private String gold;
    private String diamond;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
