/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a modified fork; not served by any registry): the general config, empty. */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
