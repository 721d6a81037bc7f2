/*
 * Implements the update library's HTTP service on top of a shared OkHttp client. Constructing it
 * builds a TLS client that uses the platform's default trust store and hands it to OkHttpUtil, and
 * cancelRequests later reads the client back from there. postJson and postForm add device,
 * timestamp, platform and version params, send the caller's params as a JSON body or as a string
 * map, and relay the response string or the exception to the library's Callback. downloadFile tags
 * each request with its url so the request can be cancelled. DownloadFileCallback forwards
 * progress, start, failure and success to the library's download task and updates its
 * notification.
 */
package app.update2

import android.app.Notification
import androidx.core.app.NotificationCompat
import app.net.download.CachedDownloadCallback
import app.net.download.FileDownloadCallback
import app.util4.DeviceIdUtils
import com.xuexiang.xupdate._XUpdate as UpdateCallbacks
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.calriria.doctor.app.App
import com.xuexiang.xupdate.R
import com.xuexiang.xupdate.service.DownloadService
import com.xuexiang.xupdate.proxy.IUpdateHttpService as UpdateHttpService
import com.xuexiang.xupdate.utils.UpdateUtils as XUpdateUtils
import http.HttpRequest
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import httputil.OkHttpUtil
import httprequest.JsonRequestBuilder
import httprequest.RequestBuilder
import httpssl.SslParams
import java.io.File
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.math.abs

class OkHttpRequester : UpdateHttpService {
    /**
     * Runs on every construction, so each new requester rebuilds the client and passes it to
     * OkHttpUtil.init again.
     */
    init {
        val sslParams: SslParams = SslParams()
        try {
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            // Certificates are checked against the platform's default trust store
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // first throws NoSuchElementException if the factory returns no X509TrustManager.
            val trustManager: X509TrustManager =
                trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            sslContext.init(null, arrayOf<TrustManager?>(trustManager), null)
            sslParams.sSLSocketFactory = sslContext.getSocketFactory()
            sslParams.trustManager = trustManager
        } catch (e: NoSuchAlgorithmException) {
            // The checked security exceptions are rethrown as AssertionError, so construction
            // fails rather than continuing without TLS settings.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }

        // The read timeout is 2 minutes, while connect and write timeouts are 10 minutes. The
        // client also uses the socket factory and trust manager prepared above.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.readTimeout(2, TimeUnit.MINUTES)
        builder.writeTimeout(10, TimeUnit.MINUTES)
        builder.connectTimeout(10, TimeUnit.MINUTES)
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
        OkHttpUtil.init(builder.build())
    }

    override fun downloadFile(
        url: String, path: String, fileName: String,
        callback: UpdateHttpService.DownloadCallback
    ) {
        val requestBuilder: RequestBuilder = RequestBuilder()
        requestBuilder.url = url
        // The url doubles as the tag, which is what cancelRequests compares each call against.
        requestBuilder.tag = url
        requestBuilder.build().enqueue(DownloadFileCallback(path, fileName, callback))
    }

    override fun postJson(url: String, params: Map<String, Any>, callBack: UpdateHttpService.Callback) {
        val jsonRequestBuilder: JsonRequestBuilder = JsonRequestBuilder()
        // The same four params are added in postForm. The timestamp is the current epoch
        // milliseconds as a string.
        jsonRequestBuilder.addParam("deviceid", DeviceIdUtils.getDeviceId(App.getApp()))
        jsonRequestBuilder.addParam("timestamp", System.currentTimeMillis().toString() + "")
        jsonRequestBuilder.addParam("platform", "android")
        jsonRequestBuilder.addParam("version", AppUtils.getAppVersionName())
        jsonRequestBuilder.url = url
        // The caller's params become the JSON body, kept apart from the params added through
        // addParam.
        val json: String = Gson().toJson(params)
        jsonRequestBuilder.jsonBody = json
        jsonRequestBuilder.mediaType = "application/json; charset=utf-8".toMediaType()
        val request = jsonRequestBuilder.build()
        request.enqueue(JsonPostCallback(callBack))
    }

    override fun postForm(url: String, params: Map<String, Any>, callBack: UpdateHttpService.Callback) {
        val requestBuilder: RequestBuilder = RequestBuilder()
        requestBuilder.addParam("deviceid", DeviceIdUtils.getDeviceId(App.getApp()))
        requestBuilder.addParam("timestamp", System.currentTimeMillis().toString() + "")
        requestBuilder.addParam("platform", "android")
        requestBuilder.addParam("version", AppUtils.getAppVersionName())
        requestBuilder.url = url
        // Values are passed through toStringMap, so the form carries each value's toString() with
        // keys in sorted order.
        requestBuilder.params = toStringMap(params)
        requestBuilder.build().enqueue(FormPostCallback(callBack))
    }

    override fun cancelRequests(url: String) {
        // The client comes from OkHttpUtil, not from a field, so this cancels calls on whatever
        // client OkHttpUtil holds.
        val client: OkHttpClient = OkHttpUtil.init(null).client
        val dispatcher: Dispatcher = client.dispatcher

        // Queued calls are listed while holding the dispatcher's lock, then scanned outside it. A
        // call matches when its tag, fetched as Any, equals the url.
        var calls: MutableList<Call?> = synchronized(dispatcher) {
            Collections.unmodifiableList(
                dispatcher.queuedCalls()
            )
        }
        for (call: Call? in calls) {
            if (url == call?.request()?.tag(Any::class.java)) {
                call?.cancel()
            }
        }

        // Running calls are checked the same way, so a download that has already started is
        // cancelled too.
        calls = synchronized(dispatcher) {
            Collections.unmodifiableList(
                dispatcher.runningCalls())
        }
        for (call: Call? in calls) {
            if (url == call?.request()?.tag(Any::class.java)) {
                call?.cancel()
            }
        }
    }

    /**
     * Returns a TreeMap, so entries are ordered by key. For example, {b=2, a=true} becomes
     * {a="true", b="2"}.
     */
    fun toStringMap(params: Map<String, Any>): Map<String, String> {
        val resParams: MutableMap<String, String> = TreeMap<String, String>()
        for (key: String in params.keys) {
            resParams.put(key, params[key].toString())
        }
        return resParams
    }

    /**
     * Both post callbacks pass the response string or the exception straight to the library
     * callback.
     */
    class FormPostCallback(private val callback: UpdateHttpService.Callback) : CachedDownloadCallback() {
        override fun onSuccess(response: String) {
            callback.onSuccess(response)
        }

        override fun onFailure(call: Call, e: Exception) {
            callback.onError(e)
        }
    }

    class JsonPostCallback(private val callback: UpdateHttpService.Callback) : CachedDownloadCallback() {
        override fun onSuccess(response: String) {
            callback.onSuccess(response)
        }

        override fun onFailure(call: Call, e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Turns FileDownloadCallback events into calls on the library's
     * DownloadService.FileDownloadCallBack. Every handler casts the stored callback to that type.
     */
    class DownloadFileCallback(directory: String, fileName: String, callback: UpdateHttpService.DownloadCallback) :
        FileDownloadCallback(directory, fileName) {
        private val callback: UpdateHttpService.DownloadCallback

        init {
            this.callback = callback
        }

        override fun onProgress(progress: Float, total: Long) {
            // Assumes the callback is a DownloadService.FileDownloadCallBack, and any other DownloadCallback throws
            // ClassCastException.
            val task: DownloadService.FileDownloadCallBack = callback as DownloadService.FileDownloadCallBack
            // Progress events are dropped while task.e is true. onStart and onFailure do the same.
            if (task.e) {
                return
            }
            // p is a whole percent: for example, progress 0.137 rounds to 14.
            val p: Int = Math.round(progress * 100)
            // Notification updates need a larger step than listener updates
            val section: Int = if (task.`this$0`.b_4 != null) {
                4
            } else {
                1
            }
            // Reports only when p has moved at least section points from task.d. With a builder,
            // d=10 and p=14 differ by 4 and update, while p=13 is skipped. Without a builder,
            // every whole-percent change is reported.
            if (abs((p - task.d).toDouble()) >= section) {
                // On the main thread the listener is called directly. Otherwise a runnable
                // carrying progress and total is posted through task.f.
                if (XUpdateUtils.isMainThread()) {
                    task.b_4?.onProgress(progress)
                } else {
                    task.f.post(com.xuexiang.xupdate.service.DownloadProgressRunnable(task, progress, total))
                }
                val builder: NotificationCompat.Builder? = task.`this$0`.b_4
                if (builder != null) {
                    builder
                        .setContentTitle(
                            task.`this$0`.getString(R.string.xupdate_lab_downloading) + XUpdateUtils.getAppName(
                                task.`this$0`
                            )
                        )
                        .setContentText("$p%")
                        .setProgress(100, p, false)
                        .setWhen(System.currentTimeMillis())
                    val notification: Notification = builder.build()
                    // Auto-cancel together with only-alert-once stops repeated progress updates
                    // from alerting again.
                    notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                    // Id 1000 is reused so each update replaces the same notification. onStart and
                    // onFailure cancel that same id.
                    task.`this$0`.a.notify(1000, notification)
                }
                // task.d is updated only after a report, so skipped steps add up toward the next
                // threshold.
                task.d = p
            }
        }

        override fun onStart(request: HttpRequest) {
            // 开始下载
            val task: DownloadService.FileDownloadCallBack = callback as DownloadService.FileDownloadCallBack
            if (task.e) {
                return
            }

            // Any earlier notification with id 1000 is removed and b_4 is cleared before d() runs.
            // d() runs only when the task's settings ask for a notification.
            task.`this$0`.a.cancel(1000)
            val service: DownloadService = task.`this$0`
            service.b_4 = null
            if (task.a.isShowNotification()) {
                service.d()
            }
            if (XUpdateUtils.isMainThread()) {
                task.b_4?.onStart()
            } else {
                // Off the main thread, the start event reaches the listener through a posted
                // DownloadStartRunnable.
                task.f.post(com.xuexiang.xupdate.service.DownloadStartRunnable(task))
            }
        }

        override fun onFailure(call: Call, e: Exception) {
            val task: DownloadService.FileDownloadCallBack = callback as DownloadService.FileDownloadCallBack
            if (task.e) {
                return
            }
            // The error is reported globally with code 4000 and its message, then to the task's
            // listener.
            UpdateCallbacks.notifyError(
                4000,
                if (e != null) e.message else "unknown error!"
            )
            if (XUpdateUtils.isMainThread()) {
                task.b_4?.onError(e)
            } else {
                task.f.post(com.xuexiang.xupdate.service.DownloadErrorRunnable(task, e))
            }
            // Exceptions from cancelling the notification or from DownloadService.a are printed,
            // not thrown, so they never escape the failure handler.
            try {
                task.`this$0`.a.cancel(1000)
                DownloadService.a(task.`this$0`)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }

        /**
         * Unlike the other handlers, success does not check task.e. The file goes to task.a
         * directly on the main thread, or through a posted runnable otherwise.
         */
        override fun onSuccess(response: File) {
            val task: DownloadService.FileDownloadCallBack = callback as DownloadService.FileDownloadCallBack
            val downloadFile: File = response
            if (XUpdateUtils.isMainThread()) {
                task.a(downloadFile)
            } else {
                task.f.post(com.xuexiang.xupdate.service.DownloadSuccessRunnable(task, downloadFile))
            }
        }
    }
}
