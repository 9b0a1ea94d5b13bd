package com.cymevio.comm.interfaces;

/**
 * Receives the unread message count from HomeActivity.
 */
public interface OnGetUnRead {
    void getUnRead(String count);
}
