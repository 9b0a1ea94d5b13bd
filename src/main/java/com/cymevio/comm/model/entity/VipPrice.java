/*
 * Holds one VIP price option as four public, Serializable String fields with plain accessors.
 * Duration, gold, level and price all stay as text, so any arithmetic needs parsing by the caller
 * and must handle null for a missing value.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class VipPrice implements Serializable, BaseProguard {
  public String duration;
  public String gold;
  public String level;
  public String price;

  public String getDuration() {
    return duration;
  }

  public String getGold() {
    return gold;
  }

  public String getLevel() {
    return level;
  }

  public String getPrice() {
    return price;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public void setGold(String gold) {
    this.gold = gold;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public void setPrice(String price) {
    this.price = price;
  }
}
