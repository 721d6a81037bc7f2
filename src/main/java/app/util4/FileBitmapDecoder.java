package app.util4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file at reduced size in two passes over the same path. The first pass reads
 * only the bounds and the second decodes with a sample size taken from the smaller of the two
 * rounded width and height ratios.
 */
public final class FileBitmapDecoder {
    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > reqWidth || height > reqHeight) {
            // Trace: 3000x2000 against 1000x1000 gives min(3, 2) = 2. There is no try/catch here,
            // unlike the asset version.
            options.inSampleSize = Math.min(Math.round((float) width / reqWidth), Math.round((float) height / reqHeight));
        } else {
            options.inSampleSize = 1;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
