/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served by any registry): no COS
 * bucket is reached; where a stored file can be read back. */
package com.tencent.cos.xml.model.object;

public class PutObjectResult {
    public String accessUrl;
}
