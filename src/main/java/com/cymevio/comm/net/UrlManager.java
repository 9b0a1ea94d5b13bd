/*
 * Returns API and file base addresses from two parallel arrays, choosing the same position in each
 * through the shared index canPos on a single instance created on first use.
 */
package com.cymevio.comm.net;

public class UrlManager {

    public String[] baseUrls = {
            "https://api.alpha.example/",
            "https://api.beta.example/"
    };
    public String[] baseUrls_file = {
            "https://alpha.example/",
            "https://beta.example/"
    };
    /**
     * Indexes both arrays, so it must stay 0 or 1; any other value makes both getters throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int canPos = 0;
    private static UrlManager instance;

    public static String getBaseUrl() {
        return UrlManager.getInstance().baseUrls[UrlManager.canPos];
    }
    public static String getBaseUrlFile() {
        return UrlManager.getInstance().baseUrls_file[UrlManager.canPos];
    }

    public static UrlManager getInstance() {
        if (instance == null) {
            instance = new UrlManager();
        }
        return instance;
    }
}
