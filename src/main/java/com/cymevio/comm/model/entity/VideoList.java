/*
 * Holds one titled group of videos with its id, sort value and is_homenav flag, read from JSON
 * through Gson @SerializedName keys.
 */
package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;
import com.cymevio.comm.base.BaseProguard;

import java.util.List;

public class VideoList implements BaseProguard {
  @SerializedName("id")
  private int         id;
  @SerializedName("is_homenav")
  private int         isHomenav;
  /**
   * Unlike the snake_case keys around it, this key is camelCase recVideos. Each element is a Video
   * mapped by its field names, and the list is null when the key is missing.
   */
  @SerializedName("recVideos")
  private List<Video> recVideos;
  @SerializedName("sort")
  private int         sort;
  @SerializedName("title")
  private String      title;

  public int getId() {
    return id;
  }

  public int getIsHomenav() {
    return isHomenav;
  }

  public List<Video> getRecVideos() {
    return recVideos;
  }

  public int getSort() {
    return sort;
  }

  public String getTitle() {
    return title;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIsHomenav(int isHomenav) {
    this.isHomenav = isHomenav;
  }

  public void setRecVideos(List<Video> recVideos) {
    this.recVideos = recVideos;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
