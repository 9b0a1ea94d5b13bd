/* Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by any registry): written from the
 * app's callers. Picks over the system picker; no camera, no cropping. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
