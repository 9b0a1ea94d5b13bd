package com.cymevio.comm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * QR code bitmaps with zxing core.
 */
public class QRCodeUtil {

    /**
     * @param content          text to encode
     * @param characterSet     e.g. "UTF-8"; empty for the default
     * @param errorCorrection  "L", "M", "Q" or "H"; empty for the default
     * @param margin           quiet zone in modules, as text; empty for the default
     * @param colorBlack       colour of dark modules
     * @param colorWhite       colour of light modules
     * @param logoBitmap       optional picture drawn in the centre
     * @param logoPercent      logo width as a part of the code width (0..1)
     * @param bitmapBlack      optional picture whose pixels replace the dark modules
     * @return the code, or null for empty content or sizes below 0
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent, Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width < 0 || height < 0) {
            return null;
        }
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        if (bitmapBlack != null) {
            bitmapBlack = Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = bitmapBlack != null ? bitmapBlack.getPixel(x, y) : colorBlack;
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null) {
            int logoWidth = (int) (width * logoPercent);
            int logoHeight = logoWidth * logoBitmap.getHeight() / logoBitmap.getWidth();
            Bitmap logo = Bitmap.createScaledBitmap(logoBitmap, logoWidth, logoHeight, true);
            new Canvas(bitmap).drawBitmap(logo, (width - logoWidth) / 2f, (height - logoHeight) / 2f, null);
        }
        return bitmap;
    }
}
