package com.cymevio.comm.ui.act;

/**
 * 内部网页（横幅、公告、悬浮按钮）：extras "jump_url" and "title". The page is WebChatActivity's
 * (same X5 WebView, settings and jsCallNative bridge; ButterKnife finds WebChatActivity_ViewBinding
 * through the superclass).
 */
public class WebViewActivity extends WebChatActivity {
}
