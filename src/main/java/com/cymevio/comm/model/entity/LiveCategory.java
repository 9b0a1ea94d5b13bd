/*
 * Holds an id and a title for one category.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class LiveCategory implements Serializable, BaseProguard {
    private String id;
    private String title;

    public LiveCategory() {
    }

    /**
     * Sets only the title; id stays null until setId, so code keyed on id must allow null for
     * categories built this way.
     */
    public LiveCategory(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
