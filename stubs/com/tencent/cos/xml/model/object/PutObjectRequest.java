/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served by any registry): no COS
 * bucket is reached; which local file to store under which key. */
package com.tencent.cos.xml.model.object;

public class PutObjectRequest {
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }
}
