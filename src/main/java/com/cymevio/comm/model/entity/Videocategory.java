/*
 * Holds a video category's id, is_homenav and title as public, Serializable String fields. Unlike
 * VideoList, where id and is_homenav are ints, they are text here and must be compared as strings.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Videocategory implements Serializable, BaseProguard {
  public String id;
  public String is_homenav;
  public String title;

  public String getId() {
    return id;
  }

  public String getIs_homenav() {
    return is_homenav;
  }

  public String getTitle() {
    return title;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIs_homenav(String is_homenav) {
    this.is_homenav = is_homenav;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
