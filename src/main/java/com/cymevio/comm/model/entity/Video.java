/*
 * Holds one video record as plain public fields, each with a matching getter and setter. It is the
 * element type that VideoList carries in its recVideos list. With no @SerializedName annotations,
 * Gson matches JSON keys to these fields by their declared snake_case names by default, so
 * renaming a field changes which key fills it. Serializable lets a whole instance, including its
 * tag list, be written with Java serialization, which needs TagDTO to be serializable too.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class Video implements Serializable, BaseProguard {
  public String category_title;
  /**
   * The int fields default to 0 when never set, so a missing count or flag reads the same as an
   * explicit 0.
   */
  public int    categoryid;
  public int    click_count;
  public int    collect_count;
  public int    collected;
  public String create_time;
  public int    download_count;
  public String download_url;
  public String id;
  public String keyword;
  public int    like_count;
  public int    liked;
  public String play_url;
  public String sub_title;
  /**
   * getTag and setTag pass this list by reference, so a change made through either one is visible
   * to every holder of the same Video.
   */
  public ArrayList<TagDTO> tag;
  public String                         thumb_url;
  public String title;
  public int    video_times;
  /**
   * watch_time exists only in this class; Video2 has no such field and instead carries
   * buyed_price, can_unlock and is_buyed.
   */
  public String watch_time;
  /**
   * All fields are public, so code may read or write them directly and bypass the accessors, which
   * add no checks of their own.
   */
  public    int                          allow_download;

  public int getAllow_download() {
    return allow_download;
  }

  public String getCategory_title() {
    return category_title;
  }

  public int getCategoryid() {
    return categoryid;
  }

  public int getClick_count() {
    return click_count;
  }

  public int getCollect_count() {
    return collect_count;
  }

  public int getCollected() {
    return collected;
  }

  public String getCreate_time() {
    return create_time;
  }

  public int getDownload_count() {
    return download_count;
  }

  public String getDownload_url() {
    return download_url;
  }

  public String getId() {
    return id;
  }

  public String getKeyword() {
    return keyword;
  }

  public int getLike_count() {
    return like_count;
  }

  public int getLiked() {
    return liked;
  }

  public String getPlay_url() {
    return play_url;
  }

  public String getSub_title() {
    return sub_title;
  }

  public ArrayList<TagDTO> getTag() {
    return tag;
  }

  public String getThumb_url() {
    return thumb_url;
  }

  public String getTitle() {
    return title;
  }

  public int getVideo_times() {
    return video_times;
  }

  public String getWatch_time() {
    return watch_time;
  }

  public void setAllow_download(int allow_download) {
    this.allow_download = allow_download;
  }

  public void setCategory_title(String category_title) {
    this.category_title = category_title;
  }

  public void setCategoryid(int categoryid) {
    this.categoryid = categoryid;
  }

  public void setClick_count(int click_count) {
    this.click_count = click_count;
  }

  public void setCollect_count(int collect_count) {
    this.collect_count = collect_count;
  }

  public void setCollected(int collected) {
    this.collected = collected;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public void setDownload_count(int download_count) {
    this.download_count = download_count;
  }

  public void setDownload_url(String download_url) {
    this.download_url = download_url;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLike_count(int like_count) {
    this.like_count = like_count;
  }

  public void setLiked(int liked) {
    this.liked = liked;
  }

  public void setPlay_url(String play_url) {
    this.play_url = play_url;
  }

  public void setSub_title(String sub_title) {
    this.sub_title = sub_title;
  }

  public void setTag(ArrayList<TagDTO> tag) {
    this.tag = tag;
  }

  public void setThumb_url(String thumb_url) {
    this.thumb_url = thumb_url;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVideo_times(int video_times) {
    this.video_times = video_times;
  }

  public void setWatch_time(String watch_time) {
    this.watch_time = watch_time;
  }
}
