/*
 * A Glide factory that gives every OkHttpBase64Loader it builds this instance's single
 * OkHttpClient. The client is created in init through double-checked locking, so build always
 * passes an existing client. teardown does nothing, so the client is never shut down here.
 */
package com.calriria.doctor.util.glide.base64

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.nio.ByteBuffer
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpBase64ModelLoaderFactory : ModelLoaderFactory<Base64ImageUrl, ByteBuffer> {

    /**
     * Volatile so a thread that skips the lock still sees the fully built client.
     */
    @Volatile
    private var internalClient: Call.Factory? = null

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Base64ImageUrl, ByteBuffer> {
        return OkHttpBase64Loader(internalClient)
    }

    init {
        getInternalClient()
    }

    private fun getInternalClient(): Call.Factory? {
        if (internalClient == null) {
            // Locks on a shared class object, so this step waits on any other code that locks the
            // same class.
            synchronized(OkHttpUrlLoader.Factory::class.java) {
                if (internalClient == null) {
                    internalClient = OkHttpClient()
                }
            }
        }
        return internalClient
    }

    override fun teardown() {}
}
