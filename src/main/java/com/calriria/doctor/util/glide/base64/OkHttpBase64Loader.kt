/*
 * A Glide ModelLoader that turns a Base64ImageUrl into load data, using the url as the cache key
 * and an OkHttpBase64Fetcher for the download. handles returns isRight, so models with false are
 * left to other loaders.
 */
package com.calriria.doctor.util.glide.base64

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.nio.ByteBuffer
import okhttp3.Call

class OkHttpBase64Loader constructor(private val mClient: Call.Factory?) :
    ModelLoader<Base64ImageUrl, ByteBuffer> {

    override fun buildLoadData(
        model: Base64ImageUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ByteBuffer> {
        // The key is the url only, so two models with the same url but a different isRight share
        // cache entries.
        return ModelLoader.LoadData(ObjectKey(model.url), OkHttpBase64Fetcher(model, mClient))
    }

    override fun handles(model: Base64ImageUrl): Boolean {
        return model.isRight
    }


}
