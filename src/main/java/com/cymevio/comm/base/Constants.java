package com.cymevio.comm.base;

import android.os.Environment;

public class Constants {

    /**
     * Folder for downloaded videos, ending in "/": the app's own Movies folder on external storage,
     * which needs no storage permission.
     */
    public static final String VIDEO_PATH_2 =
            MyApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/";
}
