/*
 * Background job that finds an image in two hops. It requests url synchronously, reads the whole
 * response body as text and treats that text as the real image address. The outcome goes to the
 * main thread as a BigImageLoadAction carrying both addresses, or as a ResourceLoadAction that
 * shows placeResId.
 */
package app.image

import android.widget.ImageView

import com.github.piasy.biv.view.BigImageView

import java.io.IOException

import app.startup.AppExecutors
import network.HttpClientFactory
import okhttp3.Request

class BigImageLoadTask(
    private val url: String?, private val imageView: ImageView?,
    private val bigImage: BigImageView?, private val round: Int, private val placeResId: Int
) : Runnable {

    /**
     * Must run off the main thread, because execute() blocks until the network call finishes.
     */
    override fun run() {
        try {
            val client = HttpClientFactory.client
            val req = Request.Builder().url(url ?: "http://q").build()
            val response = client.newCall(req).execute()
            if (response.isSuccessful) {
                val body = response.body
                if (body != null) {
                    // string() reads the entire body. That text becomes the address handed to
                    // Glide, while the requested url travels on as oldUrl.
                    val obj = body.string()
                    AppExecutors.instance.runOnMain(
                        BigImageLoadAction(
                            bigImage = bigImage,
                            oldUrl = url,
                            url = obj,
                            imageView = imageView,
                            round = round,
                            placeResId = placeResId
                        )
                    )
                } else {
                    AppExecutors.instance.runOnMain(
                        ResourceLoadAction(
                            bigImage = bigImage,
                            imageView = imageView,
                            resId = placeResId,
                            round = round,
                            placeResId = placeResId
                        )
                    )
                }
            } else {
                // A non-2xx response only releases the connection. No action is posted, so both
                // views keep whatever they were showing.
                response.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A network failure falls back to the placeholder resource, which is passed both as
            // the image to load and as the placeholder.
            AppExecutors.instance.runOnMain(
                ResourceLoadAction(
                    bigImage = bigImage,
                    imageView = imageView,
                    resId = placeResId,
                    round = round,
                    placeResId = placeResId
                )
            )
        }
    }

}
