/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  a user's online status (none are reported). */
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
}
