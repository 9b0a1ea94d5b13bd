/* Stand-in for OkGo 3.x (com.lzy.okgo, not served by any registry): upload progress in bytes. */
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
}
