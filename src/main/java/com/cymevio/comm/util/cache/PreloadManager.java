/*
 * Downloads videos ahead of playback into a "video-preload" folder under the app cache, one at a
 * time on a single worker thread. Each URL maps to a file named by the hex MD5 of the URL; a
 * download is written to that name plus ".part" and renamed only after the whole body is read, so
 * getPlayUrl never points at a half-written file. The tasks map, guarded by the instance lock,
 * records queued or running downloads by URL; fetch removes its own entry when done, and the
 * remove methods cancel with interruption.
 */
package com.cymevio.comm.util.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the short videos near the one on screen into the app's cache folder, so the player can
 * read them from disk. A task is dropped when its row leaves the screen.
 */
public class PreloadManager {
    private static PreloadManager instance;
    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * One thread means preloads run in submission order, and a new one waits behind any running
     * download.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> tasks = new HashMap<>();

    private PreloadManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
        dir.mkdirs();
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    /**
     * Starts fetching url unless it is already cached or queued. position is the row it belongs to.
     */
    public synchronized void addPreloadTask(final String url, int position) {
        // Skips empty URLs, URLs already queued and URLs whose complete file exists; a leftover
        // ".part" file does not count as cached.
        if (url == null || url.length() == 0 || tasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        tasks.put(url, executor.submit(new Runnable() {
            @Override
            public void run() {
                fetch(url);
            }
        }));
    }

    public synchronized void removePreloadTask(String url) {
        Future<?> task = tasks.remove(url);
        if (task != null) {
            // cancel(true) interrupts a running fetch, which then deletes its partial file at its
            // next chunk; a task not yet started never runs.
            task.cancel(true);
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Future<?> task : tasks.values()) {
            task.cancel(true);
        }
        tasks.clear();
    }

    /**
     * The cached file's address when the whole video is on disk, else url itself.
     */
    public String getPlayUrl(String url) {
        File file = cacheFile(url);
        return file.exists() ? "file://" + file.getAbsolutePath() : url;
    }

    private void fetch(String url) {
        File part = new File(dir, cacheFile(url).getName() + ".part");
        // try-with-resources closes the response on every path, including the early returns.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked between chunks so a cancelled task stops writing and removes its
                    // partial file instead of finishing the rename.
                    if (Thread.currentThread().isInterrupted()) {
                        part.delete();
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            }
            part.renameTo(cacheFile(url));
        } catch (Exception e) {
            part.delete();
        } finally {
            // Locked on this because tasks is a plain HashMap shared with the synchronized public
            // methods.
            synchronized (this) {
                tasks.remove(url);
            }
        }
    }

    /**
     * The same URL always yields the same 32-character lowercase hex name, so lookups need no
     * index.
     */
    private File cacheFile(String url) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return new File(dir, sb.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
