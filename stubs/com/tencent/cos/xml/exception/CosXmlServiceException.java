/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served by any registry): no COS
 * bucket is reached; the server refused the upload (its msg). */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
