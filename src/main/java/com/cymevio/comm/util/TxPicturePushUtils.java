/*
 * Builds a Tencent COS client from the app id and region in the user config plus the temporary
 * credentials in a QCloudData response. The singleton holds a context and the last service it
 * built; setmContext must be called before initQCloud, because the service is created with
 * mContext.
 */
package com.cymevio.comm.util;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.cymevio.comm.model.entity.QCloudData;

public class TxPicturePushUtils {

    private static TxPicturePushUtils instance = null;
    //上下文
    private Context mContext;
    private CosXmlService cosXmlService;

    private TxPicturePushUtils() {
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static TxPicturePushUtils getInstance() {
        if (instance == null) {
            instance = new TxPicturePushUtils();
        }
        return instance;
    }

    /**
     * Each call builds a new service and replaces the stored one; MyUserInstance must already hold
     * the user config.
     */
    public CosXmlService initQCloud(QCloudData qCloudData) {
        //创建CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        String appId = MyUserInstance.getInstance().getUserConfig().getConfig().getQcloud_appid();
        String region = MyUserInstance.getInstance().getUserConfig().getConfig().getCos_region();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appId, region)
                .isHttps(true) // 启用https
                .builder();

        // Takes the temporary secret id, key and session token together with the expiry and start
        // times from qCloudData.
        MyCredentialProvider cosCredentialProvider = new MyCredentialProvider(
                qCloudData.getCredentials().getTmpSecretId(),
                qCloudData.getCredentials().getTmpSecretKey(),
                qCloudData.getCredentials().getSessionToken(),
                qCloudData.getExpiredTime(), qCloudData.getStartTime());

        cosXmlService = new CosXmlService(mContext, serviceConfig, cosCredentialProvider);
        return cosXmlService;
    }


    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
