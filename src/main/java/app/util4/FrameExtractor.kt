package app.util4

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * 视频抽帧
 */
class FrameExtractor(private val isLocal: Boolean, private val uri: String) {

    /**
     * 视频抽帧
     * @return 抽取到的图片，失败时为 null
     */
    fun extractFrame(): Bitmap? {
        // 创建 MediaMetadataRetriever 实例
        val retriever = MediaMetadataRetriever()
        // Stays null on any failure.
        var thumb: Bitmap? = null

        try {
            // 根据 isLocal 设置数据源
            if (isLocal) {
                // The single-argument overload is used for the local source.
                retriever.setDataSource(uri)
            } else {
                // The remote source uses the headers overload; the empty map adds no request
                // headers.
                retriever.setDataSource(uri, HashMap<String, String>()) // 可选的 headers 参数
            }
            // 尝试抽取一帧
            thumb = retriever.getFrameAtTime()
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果抽帧失败，thumb 保持为 null
        } finally {
            // 释放 MediaMetadataRetriever 资源
            retriever.release()

        }
        return thumb
    }

    companion object {
        /** A frame of the video at [uri] (local file or remote URL), or null on failure. */
        @JvmStatic
        fun getVideoFrame(isLocal: Boolean, uri: String): Bitmap? = FrameExtractor(isLocal, uri).extractFrame()
    }
}
