package utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * The first frame of the video at this path or URL (the cover uploaded with an introduction video),
 * or null when it can't be read. local: the string is a file path rather than a web address.
 */
fun String.frameBitmap(local: Boolean): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        if (local) retriever.setDataSource(this) else retriever.setDataSource(this, HashMap())
        retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (e: Exception) {
        null
    } finally {
        try {
            retriever.release()
        } catch (e: Exception) {
        }
    }
}
