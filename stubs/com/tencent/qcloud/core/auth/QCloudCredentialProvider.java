/* Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core, not served by any registry): the
 * type of the credential provider handed to CosXmlService (the app's MyCredentialProvider). The COS
 * stand-in uploads to the app's own server and asks it for nothing, so it has no members. */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
