/* Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by any registry): written from the
 * app's callers. Picks over the system picker; no camera, no cropping. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** A local file path of the picked item. */
    public String getPath() {
        return path;
    }

    /** Nothing is cropped here, so this is the picked file itself. */
    public String getCutPath() {
        return path;
    }
}
