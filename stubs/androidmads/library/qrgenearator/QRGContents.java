/* Stand-in for QRGenerator (androidmads.library.qrgenearator, not served by any registry): written from
 * the app's callers. */
package androidmads.library.qrgenearator;

public final class QRGContents {
    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }

    public static final class ImageType {
        public static final int IMAGE_PNG = 0;
    }
}
