/* Stand-in for Tencent LiteAV's constants (com.tencent.rtmp, not served by any registry): the push
 * events the stand-in TXLivePusher reports. */
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
}
