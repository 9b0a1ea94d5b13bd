/*
 * Holds one ranking entry as an anchorid, a nested Anchor object and an income value.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class RankAnchorItem implements Serializable, BaseProguard {
    /**
     * Fields are public, so code may set them directly and skip the setters; income is a string
     * and is never parsed here.
     */
    public Anchor anchor;
    public String anchorid;
    public String income;

    public Anchor getAnchor() {
        return this.anchor;
    }

    public String getAnchorid() {
        return this.anchorid;
    }

    public String getIncome() {
        return this.income;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
