package com.cymevio.comm.util;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * The temporary COS credentials the server handed out (QCloudData), for the CosXmlService:
 * secret id and key, session token, and their validity (start and expiry, in seconds).
 */
public class MyCredentialProvider implements QCloudCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;
    private final long startTime;

    public MyCredentialProvider(String secretId, String secretKey, String token, long expiredTime, long startTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
        this.startTime = startTime;
    }
}
