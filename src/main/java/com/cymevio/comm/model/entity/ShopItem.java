/*
 * Describes one item as fourteen public String fields with paired getters and setters that copy
 * values in and out unchanged. No field is parsed, validated or derived here, so every
 * numeric-looking value stays text and every absent value stays null.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class ShopItem implements BaseProguard {
    public String categoryid;
    public String create_time;
    public String delivery;
    public String desc;
    /**
     * desc_img_urls is one string, not a list; any split into separate image addresses happens
     * outside this class, and the same holds for thumb_urls.
     */
    public String desc_img_urls;
    /**
     * freight, price and sale_count are held as text, so arithmetic needs parsing at the call
     * site, with handling for null or malformed values.
     */
    public String freight;
    public String id;
    /**
     * live_explaining is also a string, not a boolean, and is never interpreted here.
     */
    public String live_explaining;
    public String price;
    public String sale_count;
    public String shopid;
    /**
     * status is a free string with no allowed values enforced, so a comparison must match the
     * exact text the source sends.
     */
    public String status;
    public String thumb_urls;
    public String title;

    public String getCategoryid() {
        return this.categoryid;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getDelivery() {
        return this.delivery;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDesc_img_urls() {
        return this.desc_img_urls;
    }

    public String getFreight() {
        return this.freight;
    }

    public String getId() {
        return this.id;
    }

    public String getLive_explaining() {
        return this.live_explaining;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSale_count() {
        return this.sale_count;
    }

    public String getShopid() {
        return this.shopid;
    }

    public String getStatus() {
        return this.status;
    }

    public String getThumb_urls() {
        return this.thumb_urls;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_img_urls(String desc_img_urls) {
        this.desc_img_urls = desc_img_urls;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_explaining(String live_explaining) {
        this.live_explaining = live_explaining;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumb_urls(String thumb_urls) {
        this.thumb_urls = thumb_urls;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
