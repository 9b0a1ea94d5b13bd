/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served by any registry): no COS
 * bucket is reached; putObject stores the file on the app's server stand-in
 * instead, by a multipart POST to UrlManager.getBaseUrlFile() + "api/upload/cos" (part "file", field
 * "key" = the COS path) through OkGo, and returns the URL the server answers. It runs on the calling
 * thread (call it off the main thread). */
package com.tencent.cos.xml;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.net.UrlManager;
import com.lzy.okgo.OkGo;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.IOException;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        String body;
        try {
            body = OkGo.<String>post(UrlManager.getBaseUrlFile() + "api/upload/cos")
                    .params("key", request.getCosPath())
                    .params("file", new File(request.getSrcPath()))
                    .execute().body().string();
        } catch (IOException e) {
            throw new CosXmlClientException(e);
        }
        JSONObject json = JSON.parseObject(body);
        if (json.getIntValue("status") != 0) throw new CosXmlServiceException(json.getString("msg"));
        PutObjectResult result = new PutObjectResult();
        result.accessUrl = json.getJSONObject("data").getString("url");
        return result;
    }
}
