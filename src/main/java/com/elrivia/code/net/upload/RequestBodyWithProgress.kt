/*
 * Wraps an OkHttp request body so that sending it reports upload progress. Type, length, duplex
 * and one-shot queries pass straight to the wrapped body. writeTo routes the wrapped body's bytes
 * through a counting sink. That sink tells the listener the running byte count after each chunk it
 * forwards.
 */
package com.elrivia.code.net.upload

import log.Logger2
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class RequestBodyWithProgress(private val requestBody: RequestBody, private val listener: OnUploadListener? = null) : RequestBody() {
    private lateinit var bufferSink: BufferedSink

    override fun writeTo(sink: BufferedSink) {
        Logger2.print("===================writeTo==================")
        // A new wrapper is built on every writeTo call around the sink it is given,
        // so current restarts for each write.
        run {
            // 包装 sink，统计已写入的字节数并回调上传进度
            bufferSink = object : ForwardingSink(sink) {
                var current = 0L
                // Read lazily on the first write from the wrapped body's contentLength(). When the
                // length is unknown (-1), current never equals it and isDone stays false.
                val total: Long by lazy { contentLength() }

                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    current += byteCount
                    // Example with a total of 1000: writes of 512 and then 488 report (512, 1000,
                    // false) and then (1000, 1000, true).
                    listener?.onUpload(current, total, current == total)
                }
            }.buffer()
        }
        requestBody.writeTo(bufferSink)
        // Pushes bytes still held in the buffer through the counting sink; without the flush, the
        // last chunk and the done callback could go unreported.
        bufferSink.flush()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun isDuplex(): Boolean {
        return requestBody.isDuplex()
    }

    override fun isOneShot(): Boolean {
        return requestBody.isOneShot()
    }
}
