/*
 * Holds one video record whose private camelCase fields are filled from snake_case JSON keys
 * through Gson @SerializedName annotations, with plain getters and setters as the only access. The
 * key string in each annotation, not the Java field name, decides which JSON value lands in a
 * field. A field can therefore be renamed safely as long as its annotation is kept, but editing an
 * annotation breaks that mapping. Unlike Video, it is not Serializable, has no watch_time, and
 * adds buyed_price, can_unlock and is_buyed.
 */
package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;
import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;

public class Video2 implements BaseProguard {
  @SerializedName("allow_download")
  private int    allowDownload;
  /**
   * buyed_price is kept as text, so a caller that needs a number must parse it and handle null
   * when the key is absent.
   */
  @SerializedName("buyed_price")
  private String buyedPrice;
  /**
   * This field keeps its snake_case name, and its accessors follow it as getCan_unlock and
   * setCan_unlock, unlike the camelCase names around it; the annotation still binds it to the
   * can_unlock key.
   */
  @SerializedName("can_unlock")
  private String can_unlock;
  @SerializedName("categoryid")
  private int    categoryid;
  /**
   * Count fields whose key is missing from the JSON keep the Java default of 0.
   */
  @SerializedName("click_count")
  private int    clickCount;
  @SerializedName("collect_count")
  private int    collectCount;
  @SerializedName("collected")
  private int    collected;
  @SerializedName("create_time")
  private String createTime;
  @SerializedName("download_count")
  private int    downloadCount;
  @SerializedName("download_url")
  private String downloadUrl;
  @SerializedName("id")
  private String id;
  /**
   * is_buyed is a String here, while state values such as collected and liked are ints, so it must
   * be compared as text.
   */
  @SerializedName("is_buyed")
  private String isBuyed;
  @SerializedName("keyword")
  private String keyword;
  @SerializedName("like_count")
  private int    likeCount;
  @SerializedName("liked")
  private int    liked;
  @SerializedName("play_url")
  private String playUrl;
  @SerializedName("sub_title")
  private String subTitle;
  /**
   * The tag list is stored and returned by reference and stays null if the JSON has no tag key.
   */
  @SerializedName("tag")
  private ArrayList<TagDTO> tag;
  @SerializedName("thumb_url")
  private String            thumbUrl;
  @SerializedName("title")
  private String title;
  @SerializedName("video_times")
  private int    videoTimes;

  public int getAllowDownload() {
    return allowDownload;
  }

  public String getBuyedPrice() {
    return buyedPrice;
  }

  public String getCan_unlock() {
    return can_unlock;
  }

  public int getCategoryid() {
    return categoryid;
  }

  public int getClickCount() {
    return clickCount;
  }

  public int getCollectCount() {
    return collectCount;
  }

  public int getCollected() {
    return collected;
  }

  public String getCreateTime() {
    return createTime;
  }

  public int getDownloadCount() {
    return downloadCount;
  }

  public String getDownloadUrl() {
    return downloadUrl;
  }

  public String getId() {
    return id;
  }

  public String getIsBuyed() {
    return isBuyed;
  }

  public String getKeyword() {
    return keyword;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public int getLiked() {
    return liked;
  }

  public String getPlayUrl() {
    return playUrl;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public ArrayList<TagDTO> getTag() {
    return tag;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public String getTitle() {
    return title;
  }

  public int getVideoTimes() {
    return videoTimes;
  }

  public void setAllowDownload(int allowDownload) {
    this.allowDownload = allowDownload;
  }

  public void setBuyedPrice(String buyedPrice) {
    this.buyedPrice = buyedPrice;
  }

  public void setCan_unlock(String can_unlock) {
    this.can_unlock = can_unlock;
  }

  public void setCategoryid(int categoryid) {
    this.categoryid = categoryid;
  }

  public void setClickCount(int clickCount) {
    this.clickCount = clickCount;
  }

  public void setCollectCount(int collectCount) {
    this.collectCount = collectCount;
  }

  public void setCollected(int collected) {
    this.collected = collected;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setDownloadCount(int downloadCount) {
    this.downloadCount = downloadCount;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsBuyed(String isBuyed) {
    this.isBuyed = isBuyed;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public void setLiked(int liked) {
    this.liked = liked;
  }

  public void setPlayUrl(String playUrl) {
    this.playUrl = playUrl;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTag(ArrayList<TagDTO> tag) {
    this.tag = tag;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVideoTimes(int videoTimes) {
    this.videoTimes = videoTimes;
  }
}
