package com.cymevio.comm.interfaces;

/**
 * Clicks in the emoji panel: a face with its text and image, or the delete key.
 */
public interface OnFaceClickListener {
    void onFaceClick(String str, int faceImageRes);

    void onFaceDeleteClick();
}
