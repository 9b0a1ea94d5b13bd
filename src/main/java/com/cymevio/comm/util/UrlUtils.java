package com.cymevio.comm.util;

import com.cymevio.comm.net.UrlManager;

/**
 * The server sends file paths relative to its file host; this makes them full addresses.
 */
public class UrlUtils {

    /**
     * Addresses with a scheme (http://, https://, file://), empty and null come back as they are; a
     * relative path is joined to UrlManager.getBaseUrlFile() with exactly one slash between them.
     */
    public static String changeUrl(String url) {
        if (url == null || url.length() == 0 || url.contains("://")) {
            return url;
        }
        String base = UrlManager.getBaseUrlFile();
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }
}
