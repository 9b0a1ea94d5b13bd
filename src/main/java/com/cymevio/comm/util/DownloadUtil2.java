/*
 * Streams an HTTP download into a file on OkHttp's background thread, through one shared client.
 * Progress is reported in whole percents as bytes arrive. The final success or error is posted to
 * the main thread through one shared Handler. createFile can supply the folder; download enqueues
 * the request, and its callback writes the body. Every error goes out through fail.
 */
package com.cymevio.comm.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp. Progress (0-100) is reported from the download thread; success
 * and error are reported on the main thread.
 */
public class DownloadUtil2 {
    /**
     * One client for all downloads, so they share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so onError and onSuccess run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * onProgress is the one method called on the download thread, so an implementation must not
     * touch views from it directly.
     */
    public interface Callback {
        void onError(Throwable error);

        void onProgress(int progress);

        void onSuccess(File file);
    }

    /**
     * The folder dirName on external storage, created when missing.
     */
    public static File createFile(String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Saves url into dir/fileName. The tag marks the request.
     */
    public static void download(String tag, final File dir, final String fileName, String url, final Callback callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is reported as an IOException carrying the
                // code, e.g. "HTTP 404". The response is closed because its body is never read.
                if (!response.isSuccessful() || body == null) {
                    fail(callback, new IOException("HTTP " + response.code()));
                    response.close();
                    return;
                }
                final File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length; total is then not positive
                // and no progress is reported at all.
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Multiplying before dividing keeps whole percents, e.g. 3000 of 8000
                            // bytes gives 300000 / 8000 = 37. lastProgress makes each percent be
                            // reported only once.
                            int progress = (int) (done * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                callback.onProgress(progress);
                            }
                        }
                    }
                } catch (IOException e) {
                    // The partial file is deleted before the error is reported.
                    file.delete();
                    fail(callback, e);
                    return;
                }
                // Success is posted only after try-with-resources has closed both streams, so the
                // file is fully written when onSuccess sees it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(file);
                    }
                });
            }
        });
    }

    /**
     * Network failures, bad responses and write errors all pass through here, so onError runs on
     * the main thread.
     */
    private static void fail(final Callback callback, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
