package com.cymevio.comm.ui.act;

/**
 * 福利中心、我的店铺、公会、关于我们、隐私政策 pages: extra "jump_url" only, so the title bar is
 * hidden and the page draws its own. The page is WebChatActivity's, whose jsCallNative bridge pays
 * the shop orders these pages post.
 */
public class WebShopActivity extends WebChatActivity {
}
