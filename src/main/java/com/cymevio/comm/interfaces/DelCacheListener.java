package com.cymevio.comm.interfaces;

/**
 * Told by TasksManager after a cached video was deleted.
 */
public interface DelCacheListener {
    void onDelListener();
}
