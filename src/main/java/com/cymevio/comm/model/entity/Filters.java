/*
 * Holds one filter choice: an int tag, an optional Bitmap, two int fields and a float ratio.
 * Unlike the other entities here it does not implement Serializable, and the setter stores the
 * Bitmap by reference without copying it.
 */
package com.cymevio.comm.model.entity;

import android.graphics.Bitmap;

import com.cymevio.comm.base.BaseProguard;

public class Filters implements BaseProguard {
    private int tag;
    private Bitmap filterBitmap;
    private int filterSrc;
    private int unFilterSrc;
    /**
     * Primitive fields read 0 and 0.0f until set; only filterBitmap can be null.
     */
    private float specialRatio;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Bitmap getFilterBitmap() {
        return filterBitmap;
    }

    public void setFilterBitmap(Bitmap filterBitmap) {
        this.filterBitmap = filterBitmap;
    }

    public int getFilterSrc() {
        return filterSrc;
    }

    public void setFilterSrc(int filterSrc) {
        this.filterSrc = filterSrc;
    }

    public int getUnFilterSrc() {
        return unFilterSrc;
    }

    public void setUnFilterSrc(int unFilterSrc) {
        this.unFilterSrc = unFilterSrc;
    }

    public float getSpecialRatio() {
        return specialRatio;
    }

    public void setSpecialRatio(float specialRatio) {
        this.specialRatio = specialRatio;
    }
}
