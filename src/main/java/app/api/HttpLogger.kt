/*
 * Logger for OkHttp's logging interceptor that discards every message it receives.
 */
package app.api

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
    }
}
