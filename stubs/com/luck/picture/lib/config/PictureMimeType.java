/* Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by any registry): written from the
 * app's callers. Picks over the system picker; no camera, no cropping. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
