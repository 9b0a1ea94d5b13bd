/* Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk, not served by any registry): a request to WeChat. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
