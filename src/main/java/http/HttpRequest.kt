/*
 * Each enqueue reports onStart, then onSuccess or onFailure, all through the main-thread executor.
 * parseResponse runs on OkHttp's worker thread. A cancelled call, a non-2xx response or an
 * exception from parsing each become onFailure, and onResponse closes the body on every path.
 */
package http

import app.net.download.DownloadCallback
import httputil.OkHttpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * One built request: enqueue runs it on OkHttp's threads, parses the response there and hands the
 * result to the callback on the main thread.
 */
class HttpRequest(val request: Request, private val id: Int = 0) {

    /**
     * This is null until enqueue runs and holds the latest call if enqueue runs twice.
     */
    var call: Call? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun enqueue(callback: DownloadCallback<*>?) {
        // A null callback becomes NO_OP, so nothing below needs null checks.
        val cb = (callback ?: DownloadCallback.NO_OP) as DownloadCallback<Any?>
        // This returns the existing instance, or builds one with a default client if none exists
        // yet.
        val util = OkHttpUtil.init(null)
        val executor = util.platform.callbackExecutor()
        executor.execute { cb.onStart(this) }
        val newCall = util.client.newCall(request)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                executor.execute { cb.onFailure(call, e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (call.isCanceled()) {
                        executor.execute { cb.onFailure(call, IOException("Canceled!")) }
                        return
                    }
                    if (!response.isSuccessful) {
                        executor.execute { cb.onFailure(call, IOException("request failed, response's code is : " + response.code)) }
                        return
                    }
                    val result = cb.parseResponse(response, id)
                    executor.execute { cb.onSuccess(result) }
                } catch (e: Exception) {
                    executor.execute { cb.onFailure(call, e) }
                } finally {
                    response.body?.close()
                }
            }
        })
    }
}
