package com.calriria.doctor.util.glide.base64

import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.nio.ByteBuffer
import jo.a0_2
import jo.d0_2
import jo.e0_2
import jo.e_2
import jo.f_2
import log.Logger2

/**
 * Loads the text at url.url and decodes it as Base64 into a ByteBuffer for Glide.
 */
class OkHttpBase64Fetcher(private val url: Base64ImageUrl, private val client: e_2.a_2?) :
    DataFetcher<ByteBuffer>, f_2 {

    private var mCall: e_2? = null
    private var mCallback: DataFetcher.DataCallback<in ByteBuffer>? = null
    private var mResponseBody: e0_2? = null

    /**
     * Drops everything up to the first comma, removing a prefix like "data:image/png;base64,".
     * With no comma, indexOf gives -1 and the whole string is kept.
     */
    private fun getBase64SectionOfModel(data: String): String {
        return data.substring(data.indexOf(',') + 1)
    }

    /**
     * Closes the body stored by onResponse.
     */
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
        mCallback = callback
        val builder = a0_2.a_2()
        builder.h(url.url)
        val request = builder.a()
        mCall = client!!.a(request)
        mCall?.s(this)
    }

    override fun onFailure(call: e_2, e: IOException) {
        Logger2.debug("获取base64图片数据失败")
        mCallback!!.onLoadFailed(e)
    }

    override fun onResponse(call: e_2, response: d0_2) {
        // Stored before the success check so cleanup() can close it on every path.
        mResponseBody = response.g
        if (response.c()) {
            try {
                val body = response.g
                if (body == null) {
                    mCallback!!.onLoadFailed(HttpException("获取base64图片数据为空"))
                    return
                }
                val data = body.d()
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
                // Read and decode failures are all reported as one HttpException.
                mCallback!!.onLoadFailed(HttpException("获取base64图片数据为空或格式有误"))
            }
        } else {
            mCallback!!.onLoadFailed(
                HttpException(response.c, response.d)
            )
        }
    }

    override fun cancel() {
        mCall?.cancel()
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun getDataSource(): DataSource {
        // Every load is reported as REMOTE because the bytes come from the network call.
        return DataSource.REMOTE
    }
}
