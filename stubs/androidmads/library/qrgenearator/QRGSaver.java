/* Stand-in for QRGenerator (androidmads.library.qrgenearator, not served by any registry): written from
 * the app's callers. Writes the bitmap to saveLocation + imageName + ".png". */
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRGSaver {
    /** Only {@link QRGContents.ImageType#IMAGE_PNG} is used. */
    public boolean save(String saveLocation, String imageName, Bitmap bitmap, int imageType) {
        File dir = new File(saveLocation);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, imageName + ".png"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
