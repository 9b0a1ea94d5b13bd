/*
 * Serializable wrapper around one ArrayList of VipPrice under data. The getter hands back that
 * same list object, so edits made through it change this holder.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class VippriceList implements Serializable, BaseProguard {
    private ArrayList<VipPrice> data;

    public ArrayList<VipPrice> getData() {
        return data;
    }

    public void setData(ArrayList<VipPrice> data) {
        this.data = data;
    }
}
