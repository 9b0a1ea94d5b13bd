package com.cymevio.comm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.util.HttpUtils;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;

import devserver.DevServer;

/**
 * The app under test: MyApp, pointed at the server stand-in on this machine before it starts,
 * so no test calls an outside address.
 */
public class TestApp extends MyApp {
    public static DevServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = DevServer.start();
        }
        UrlManager.getInstance().baseUrls = new String[]{server.baseUrl()};
        UrlManager.getInstance().baseUrls_file = new String[]{server.baseUrl()};
        UrlManager.canPos = 0;
        HttpUtils.ipLookupUrl = server.baseUrl() + "json/?lang=zh-CN";
        // A device gives every app a native library folder; Fresco's SoLoader reads it.
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        super.onCreate();
        // Robolectric connects a bound service with a null binder unless told which one to hand out:
        // FileDownloader's download service (what bindService() asks for) is created here and its
        // own binder is handed out, as the service process would on a device.
        Intent download = new Intent(this, FileDownloadService.SeparateProcessService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(download.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(download));
    }
}
