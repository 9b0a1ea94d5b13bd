/*
 * Groups three String values, gold, gold_added and price, with accessors that store and return
 * them unchanged; none is parsed, so any sum of gold and gold_added is left to the caller.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Gold implements Serializable, BaseProguard {
    private String gold;
    private String gold_added;
    private String price;

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getGold_added() {
        return gold_added;
    }

    public void setGold_added(String gold_added) {
        this.gold_added = gold_added;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
