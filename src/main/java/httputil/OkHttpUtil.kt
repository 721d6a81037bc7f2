package httputil

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import java.util.concurrent.Executor

/**
 * Holds the one OkHttpClient of the update requests and the executor that hands results to the
 * main thread.
 */
class OkHttpUtil private constructor(val client: OkHttpClient) {

    val platform = Platform()

    class Platform {
        private val handler = Handler(Looper.getMainLooper())

        fun callbackExecutor(): Executor = Executor { handler.post(it) }
    }

    companion object {
        @Volatile
        private var instance: OkHttpUtil? = null

        /**
         * The first call sets the client (a null client makes a default one); later calls return
         * the same instance.
         */
        @JvmStatic
        fun init(client: OkHttpClient?): OkHttpUtil {
            instance?.let { return it }
            synchronized(OkHttpUtil::class.java) {
                return instance ?: OkHttpUtil(client ?: OkHttpClient()).also { instance = it }
            }
        }
    }
}
