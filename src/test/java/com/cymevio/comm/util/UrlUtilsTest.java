package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cymevio.comm.net.UrlManager;

import org.junit.After;
import org.junit.Test;

public class UrlUtilsTest {
    private final String[] saved = UrlManager.getInstance().baseUrls_file;
    private final int savedPos = UrlManager.canPos;

    @After
    public void restore() {
        UrlManager.getInstance().baseUrls_file = saved;
        UrlManager.canPos = savedPos;
    }

    private static void base(String b) {
        UrlManager.getInstance().baseUrls_file = new String[]{b};
        UrlManager.canPos = 0;
    }

    @Test
    public void fullAddressesAndEmptyComeBackUnchanged() {
        base("https://files.example/");
        assertNull(UrlUtils.changeUrl(null));
        assertEquals("", UrlUtils.changeUrl(""));
        assertEquals("http://127.0.0.1:8080/files/a.png", UrlUtils.changeUrl("http://127.0.0.1:8080/files/a.png"));
        assertEquals("https://cdn.example/a.png", UrlUtils.changeUrl("https://cdn.example/a.png"));
    }

    @Test
    public void relativePathsJoinTheFileHostWithOneSlash() {
        base("https://files.example/");
        assertEquals("https://files.example/seed/a.png", UrlUtils.changeUrl("/seed/a.png"));
        assertEquals("https://files.example/seed/a.png", UrlUtils.changeUrl("seed/a.png"));
        base("https://files.example");
        assertEquals("https://files.example/seed/a.png", UrlUtils.changeUrl("/seed/a.png"));
        assertEquals("https://files.example/seed/a.png", UrlUtils.changeUrl("seed/a.png"));
    }
}
