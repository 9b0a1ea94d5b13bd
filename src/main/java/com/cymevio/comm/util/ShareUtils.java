package com.cymevio.comm.util;

/**
 * Holds what is being shared: the id of the short video last acted on in the share sheet.
 */
public class ShareUtils {
    private static ShareUtils instance;
    public String short_video_id = "";

    public static ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    public void setShort_video_id(String short_video_id) {
        this.short_video_id = short_video_id;
    }
}
