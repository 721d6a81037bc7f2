/*
 * Copies files or directory trees, and writes bitmaps as full-quality JPEGs into shared storage,
 * registering each saved image with the media store so that galleries can list it. copyFile
 * recurses through directories and folds each child's result into one Boolean. saveQrCode inserts
 * through MediaStore on Android 10 and later, and on older versions writes a file and sends a scan
 * broadcast; in both cases it posts SaveSuccessAction to the main thread after writing. saveBitmap
 * writes into the public DCIM directory and passes the path to MediaScannerConnection. Both save
 * methods take their context or content resolver from ActivityUtils.getTopActivity().
 */
package app.util4

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.internal.StabilityInferred
import app.startup.AppExecutors
import com.blankj.utilcode.util.ActivityUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import log.Logger2

@StabilityInferred(parameters = 0)
object ImageFileUtils {

    /**
     * Returns true only when every regular file under src was copied. A src that is neither a file
     * nor a directory, such as a missing path, yields false, and so does any exception.
     */
    @JvmStatic
    fun copyFile(src: File, tar: File): Boolean =
        try {
            if (src.isFile) {
                val inputStream = FileInputStream(src)
                val outputStream = FileOutputStream(tar)
                val bis = BufferedInputStream(inputStream)
                val bos = BufferedOutputStream(outputStream)
                // Streams 8 KB chunks: read returns -1 at end of stream and otherwise the number
                // of bytes it filled, which bounds each write.
                val bufferedBufferByte = ByteArray(8192)
                var bufferByte: Int
                while (bis.read(bufferedBufferByte).also { bufferByte = it } != -1) {
                    bos.write(bufferedBufferByte, 0, bufferByte)
                }
                bis.close()
                // Closing bos flushes its buffer to tar, so the last partial chunk is written.
                bos.close()
                true
            } else {
                // Starts as true for a directory, so an empty directory counts as copied.
                var copied = src.isDirectory
                if (src.isDirectory) {
                    tar.mkdirs()
                    src.listFiles()?.forEach {
                        // copyFile runs before the && check, so a failed child does not stop the
                        // remaining children from being copied. For example, results true, false,
                        // true leave copied false.
                        copied = copyFile(it.absoluteFile, File(tar.absoluteFile, it.name)) && copied
                    }
                }
                copied
            }
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    @Throws(IOException::class)
    fun saveQrCode(bitmap: Bitmap?) {
        // A null bitmap is ignored: nothing is written and no success action is posted.
        if (bitmap == null) return
        val fileName = "customer_service_qr_code.jpg"
        val fileDirectory = "DCIM/"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and later: write the image through MediaStore
            val localContentResolver = ActivityUtils.getTopActivity().contentResolver
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Removes any earlier entry with the same display name, so each save replaces the
            // previous image.
            localContentResolver.delete(uri, "_display_name=?", arrayOf(fileName))
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH places the image under DCIM in shared storage.
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, fileDirectory)
            } else {
                contentValues.put(
                    MediaStore.Images.Media.DATA,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
                )
            }
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
            val localObject: Uri? = localContentResolver.insert(uri, contentValues)
            // If insert or openOutputStream returns null, the image is not written and
            // SaveSuccessAction is not posted.
            if (localObject != null) {
                val outputStream = localContentResolver.openOutputStream(localObject)
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    AppExecutors.runOnMain(SaveSuccessAction)
                }
            }
        } else {
            var picImgFile: File
            var path: String
            // Two brand values save into the Camera folder under DCIM; every other device writes
            // straight into DCIM.
            when {
                (Build.BRAND == "xiaomi") -> {
                    path =
                        Environment.getExternalStorageDirectory().path + "/DCIM/Camera/$fileName"
                    picImgFile = File(path)
                }
                Build.BRAND.contains("Huawei") -> {
                    path =
                        Environment.getExternalStorageDirectory().path + "/DCIM/Camera/$fileName"
                    picImgFile = File(path)
                }
                else -> {
                    path = Environment.getExternalStorageDirectory().path + "/$fileDirectory$fileName"
                    picImgFile = File(path)
                }
            }
            // Deletes any file already at this path, so the new image replaces it.
            if (picImgFile.exists()) picImgFile.delete()
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(picImgFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                val values = ContentValues()
                // On these versions the image is indexed by its absolute path in DATA, and the
                // returned uri is then sent in a media scanner broadcast.
                values.put(MediaStore.Images.Media.DATA, picImgFile.absolutePath)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                val uri: Uri? =
                    ActivityUtils.getTopActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ActivityUtils.getTopActivity()
                    .sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                AppExecutors.runOnMain(SaveSuccessAction)
            } catch (e: Exception) {
                // Failures are only logged and never reach the caller. SaveSuccessAction is
                // skipped because it follows the write inside the try block.
                Logger2.d(e.message, e)
            } finally {
                try {
                    // Closing in finally releases the stream even when compress or insert throws.
                    outputStream?.close()
                } catch (e: Exception) {
                    Logger2.d(e.message, e)
                }
            }
        }
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, fileName: String): File? {
        var fos: FileOutputStream? = null
        var imageFile: File? = null
        try {
            if (bitmap == null) return null
            imageFile =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName)
            fos = FileOutputStream(imageFile)
            // A false result from compress is turned into an exception, so the catch block sets
            // imageFile to null instead of returning an incomplete file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw IOException("compress failed")
            fos.flush()
            // The scan runs asynchronously and reports to MediaScanNotifier.instance, so the file
            // may be returned before the scan finishes.
            MediaScannerConnection.scanFile(
                ActivityUtils.getTopActivity().applicationContext,
                arrayOf(imageFile.absolutePath),
                null, MediaScanNotifier.instance
            )
        } catch (e: Exception) {
            Logger2.d(e.message, e)
            imageFile = null
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                Logger2.d(e.message, e)
            }
        }
        return imageFile
    }

}
