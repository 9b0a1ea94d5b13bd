/* Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by any registry): written from the
 * app's callers. Picks over the system picker; no camera, no cropping. */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        intent = new Intent(selector.getContext(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
    }

    /** 1 = one item, {@link PictureConfig#MULTIPLE} = several (the default). */
    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MULTIPLE, mode == PictureConfig.MULTIPLE);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    /** No cropping here: the picked file is returned as it is. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    /** Smallest accepted file, in KB. */
    public PictureSelectionModel filterMinFileSize(long kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_FILE_KB, kb);
        return this;
    }

    /** Largest accepted file, in KB. */
    public PictureSelectionModel filterMaxFileSize(long kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_FILE_KB, kb);
        return this;
    }

    /** No camera here, so there is no recording to limit. */
    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.startForResult(intent, requestCode);
    }
}
