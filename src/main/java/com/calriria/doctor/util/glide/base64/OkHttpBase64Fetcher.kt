/*
 * A Glide DataFetcher that fetches url.url with OkHttp, reads the body as text, takes everything
 * after the first comma and Base64-decodes it into a ByteBuffer. loadData stores the callback and
 * enqueues the call. OkHttp then calls onResponse or onFailure, and each reports to the stored
 * callback. cleanup closes the kept body and drops the callback, and cancel cancels the call in
 * flight.
 */
package com.calriria.doctor.util.glide.base64

import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.nio.ByteBuffer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import log.Logger2

class OkHttpBase64Fetcher(private val url: Base64ImageUrl, private val client: Call.Factory?) :
    DataFetcher<ByteBuffer>, Callback {

    private var mCall: Call? = null
    private var mCallback: DataFetcher.DataCallback<in ByteBuffer>? = null
    private var mResponseBody: ResponseBody? = null

    /**
     * "data:image/png;base64,AAAA" becomes "AAAA". With no comma, indexOf gives -1, so the whole
     * string is kept.
     */
    private fun getBase64SectionOfModel(data: String): String {
        return data.substring(data.indexOf(',') + 1)
    }

    override fun cleanup() {
        if (mResponseBody != null) {
            mResponseBody!!.close()
        }
        mCallback = null
    }

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in ByteBuffer>
    ) {
        // Stored before the call is enqueued because the result arrives later, on OkHttp's thread.
        mCallback = callback
        val builder = Request.Builder()
        builder.url(url.url)
        val request = builder.build()
        // The client must be non-null here.
        mCall = client!!.newCall(request)
        mCall?.enqueue(this)
    }

    override fun onFailure(call: Call, e: IOException) {
        Logger2.debug("获取base64图片数据失败")
        mCallback!!.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Kept so cleanup can close it.
        mResponseBody = response.body
        if (response.isSuccessful) {
            try {
                val body = response.body
                if (body == null) {
                    mCallback!!.onLoadFailed(HttpException("获取base64图片数据为空"))
                    return
                }
                // Reads the whole body into memory as one string.
                val data = body.string()
                Logger2.debug("图片数据 data = $data")
                val buffer = ByteBuffer.wrap(
                    Base64.decode(
                        getBase64SectionOfModel(data),
                        Base64.DEFAULT
                    )
                )
                mCallback!!.onDataReady(buffer)
            } catch (e: Exception) {
                e.printStackTrace()
                // A missing or malformed Base64 payload fails the load here instead of
                // propagating.
                mCallback!!.onLoadFailed(HttpException("获取base64图片数据为空或格式有误"))
            }
        } else {
            // A non-2xx response fails with the HTTP message and status code.
            mCallback!!.onLoadFailed(
                HttpException(response.message, response.code)
            )
        }
    }

    override fun cancel() {
        mCall?.cancel()
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    /**
     * Glide is told the bytes came from a remote source.
     */
    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }
}
