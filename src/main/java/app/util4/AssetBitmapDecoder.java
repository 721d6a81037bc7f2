/*
 * Decodes an image from the app's assets at reduced size. It reads the image bounds first and
 * derives a sample size from the requested width and height. It then reopens the asset and decodes
 * the pixels with that sample size.
 */
package app.util4;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class AssetBitmapDecoder {
    /**
     * Returns null on any exception, such as a missing asset, and closes the stream if it was
     * opened.
     */
    public static Bitmap decodeAssetBitmap(AssetManager assetManager, String fileName, int reqWidth, int reqHeight) {
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are allocated.
            BitmapFactory.decodeStream(inputStream, null, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width > reqWidth || height > reqHeight) {
                // The smaller rounded ratio is used, so neither side goes below its target. Trace:
                // 4000x3000 against 1000x1000 gives min(4, 3) = 3, which BitmapFactory rounds down
                // to a power of two, 2. For 2000x300, round(0.3) is 0, which the decoder treats as
                // 1.
                options.inSampleSize = Math.min(Math.round((float) width / reqWidth), Math.round((float) height / reqHeight));
            } else {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;
            // The bounds pass has consumed the stream, so the asset is closed and opened again for
            // the real decode.
            inputStream.close();
            inputStream = assetManager.open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception closeError) {
                }
            }
            return null;
        }
    }
}
