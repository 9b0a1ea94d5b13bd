/*
 * Composes and stores pictures: one bitmap is drawn over a copy of another at a corner or centred
 * position, results are written as JPEG into the public Pictures folder, and a media scan
 * broadcast makes each saved file visible to gallery apps. The GIF save runs the Glide download
 * and the file copy on a new thread and reports back through the main looper. getLastDayOfMonth is
 * a separate calendar helper for "yyyy-MM" months.
 */
package com.cymevio.comm.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.cymevio.comm.interfaces.CommonCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pictures for the share and save dialogs, and month ranges for the record lists.
 */
public class UiUtil {

    /**
     * The last day of a "yyyy-MM" month as "yyyy-MM-dd", e.g. "2024-02" gives "2024-02-29".
     */
    public static String getLastDayOfMonth(String month) {
        // Parsing "yyyy-MM" leaves the calendar on the first day of that month; text that does not
        // parse becomes an IllegalArgumentException carrying the input.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(month));
        } catch (ParseException e) {
            throw new IllegalArgumentException(month, e);
        }
        // getActualMaximum follows month length and leap years: 28 for "2023-02", 29 for
        // "2024-02", 31 for "2024-01".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * The bitmap scaled to exactly width x height.
     */
    public static Bitmap getNewBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // Separate x and y factors, so the aspect ratio is not kept: 200x100 to 100x100 scales by
        // 0.5 and 1.0.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The share picture: the QR code drawn in the bottom-right corner of the background.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap qrcode) {
        // Offsets are background size minus overlay size minus margin; a 1080x1920 background, a
        // 300 px code and a 30 px margin give left 750 and top 1590.
        int margin = DpUtil.dp2px(10);
        return draw(background, qrcode, background.getWidth() - qrcode.getWidth() - margin,
                background.getHeight() - qrcode.getHeight() - margin);
    }

    /**
     * The picture with the water logo in its bottom-right corner.
     */
    public static Bitmap combineBitmap2(Bitmap picture, Bitmap logo) {
        int margin = DpUtil.dp2px(5);
        return draw(picture, logo, picture.getWidth() - logo.getWidth() - margin,
                picture.getHeight() - logo.getHeight() - margin);
    }

    /**
     * The QR code centred across the background, marginBottom px above its bottom edge.
     */
    public static Bitmap combineBitmapCenter(Bitmap background, Bitmap qrcode, int marginBottom) {
        // Integer division rounds the centring down when the width difference is odd.
        return draw(background, qrcode, (background.getWidth() - qrcode.getWidth()) / 2,
                background.getHeight() - qrcode.getHeight() - marginBottom);
    }

    private static Bitmap draw(Bitmap background, Bitmap front, int left, int top) {
        // The result is a fresh ARGB_8888 bitmap the size of the background, so neither input is
        // changed, and any part of front outside the background is clipped.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(front, left, top, null);
        return result;
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        saveBitmap(context, bitmap, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static void saveImageToGallery2(Context context, Bitmap bitmap) {
        saveBitmap(context, bitmap, "TREND_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * JPEG at quality 100; on a write failure the method returns quietly and skips the scan, so
     * the caller gets no signal either way.
     */
    private static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(galleryDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return;
        }
        scan(context, file);
    }

    /**
     * Downloads the GIF (through Glide's cache) into the gallery as fileName, then hands the file
     * to the callback on the main thread; null when it fails.
     */
    public static void saveGifPic(final Context context, final String fileName, final String url, final CommonCallback<File> callback) {
        // The worker thread holds only the application context, so an Activity passed in is not
        // kept alive by the download.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = null;
                try {
                    // submit().get() blocks this background thread until Glide has the file in its
                    // disk cache.
                    File source = Glide.with(app).download(url).submit().get();
                    File target = new File(galleryDir(), fileName);
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    scan(app, target);
                    result = target;
                } catch (Exception e) {
                    result = null;
                }
                final File file = result;
                // The callback runs on the main thread whether the result is a file or null.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(file);
                    }
                });
            }
        }).start();
    }

    private static File galleryDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static void scan(Context context, File file) {
        // A media scanner broadcast for the single file, so it shows up in the gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
