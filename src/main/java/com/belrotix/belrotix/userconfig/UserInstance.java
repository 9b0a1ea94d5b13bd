/*
 * Maps a VIP level, given as the decimal string "1" to "4", to a badge drawable and a display name
 * through one lazily created shared instance; any other string gets 0 or the empty string.
 */
package com.belrotix.belrotix.userconfig;

import com.belrotix.belrotix.R;

/**
 * VIP level badges and names for the broadcast banners.
 */
public class UserInstance {

    private static UserInstance instance;

    public static synchronized UserInstance getInstance() {
        if (instance == null) {
            instance = new UserInstance();
        }
        return instance;
    }

    /**
     * The badge for a VIP level, or 0 for "0" and unknown levels.
     */
    public int getVipLevel(String level) {
        // level must not be null, because a switch on a null String throws NullPointerException.
        // Example: "3" returns R.mipmap.gongjue, and getVipLevelName("3") gives 公爵.
        switch (level) {
            case "1":
                return R.mipmap.youxia;
            case "2":
                return R.mipmap.qishi;
            case "3":
                return R.mipmap.gongjue;
            case "4":
                return R.mipmap.king;
            default:
                return 0;
        }
    }

    public String getVipLevelName(String level) {
        switch (level) {
            case "1":
                return "游侠";
            case "2":
                return "骑士";
            case "3":
                return "公爵";
            case "4":
                return "国王";
            default:
                return "";
        }
    }
}
