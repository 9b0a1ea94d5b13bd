/* Stand-in for the Tencent SuperPlayer demo module's gift bean (com.tencent.liteav, not served by any
 * registry): the gift list item parsed from the server's JSON (id, icon, title, price); TAG marks the
 * selected gift on screen. */
package com.tencent.liteav.demo.play.bean;

public class GiftData {
    private String id;
    private String icon;
    private String title;
    private String price;
    private int TAG;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getTAG() {
        return TAG;
    }

    public void setTAG(int TAG) {
        this.TAG = TAG;
    }
}
