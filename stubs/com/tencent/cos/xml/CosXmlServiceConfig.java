/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served by any registry): no COS
 * bucket is reached; the service config, only kept. */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String appid;
    private final String region;
    private final boolean isHttps;

    private CosXmlServiceConfig(Builder builder) {
        this.appid = builder.appid;
        this.region = builder.region;
        this.isHttps = builder.isHttps;
    }

    public static class Builder {
        private String appid;
        private String region;
        private boolean isHttps;

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            this.isHttps = isHttps;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
