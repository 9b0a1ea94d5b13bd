/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served by any registry): no COS
 * bucket is reached; the upload could not be sent. */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
