/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a modified fork; not served by any registry): the custom face config, empty. */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
