/*
 * Wraps the body's source lazily, once, so every read through source() counts bytes. Progress is
 * pushed on each read call, including the last one, which returns -1.
 */
package network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps a response body and reports the bytes read so far to [listener] and to the
 * [ProgressListener] registered for [url] in [HttpClientFactory.cache].
 */
class ProgressResponseBody(
    private val url: String,
    private val listener: Listener,
    private val body: ResponseBody?
) : ResponseBody() {

    interface Listener {
        fun onProgress(url: String, bytesRead: Long, contentLength: Long, done: Boolean) {}
    }

    private val source: BufferedSource? by lazy {
        val delegate = body?.source() ?: return@lazy null
        object : ForwardingSource(delegate) {
            var totalRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                val done = read == -1L
                // A read of -1 ends the stream and adds nothing, so the final report repeats the
                // total. For example, reads of 8192, then 1808, then -1 report 8192, 10000 and
                // 10000 with done true.
                if (!done) totalRead += read
                val length = contentLength()
                listener.onProgress(url, totalRead, length, done)
                HttpClientFactory.cache[url]?.onProgress(url, totalRead, length, done)
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body?.contentType()

    /**
     * A missing body reports -1, the same value OkHttp uses for an unknown length.
     */
    override fun contentLength(): Long = body?.contentLength() ?: -1L

    /**
     * Without a body an empty Buffer is returned, so readers see zero bytes instead of null.
     */
    override fun source(): BufferedSource = source ?: Buffer()
}
