/*
 * Pairs one Trend under recommend with a list of further Trends. The two are set independently,
 * nothing links them, and either stays null until its setter runs.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class TuiJianTrend implements Serializable, BaseProguard {
    private Trend recommend;
    private ArrayList<Trend> list;

    public Trend getRecommend() {
        return recommend;
    }

    public void setRecommend(Trend recommend) {
        this.recommend = recommend;
    }

    public ArrayList<Trend> getList() {
        return list;
    }

    public void setList(ArrayList<Trend> list) {
        this.list = list;
    }
}
