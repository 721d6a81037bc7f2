/*
 * Turns any Throwable, or null, into a ResourceException tagged with an Error category picked by
 * exception type, so callers deal with a single exception type.
 */
package com.elrivia.code.utils

import android.net.ParseException
import com.elrivia.code.net.exception.Error
import com.elrivia.code.net.exception.ResourceException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

fun Throwable?.convertException(): ResourceException {
    // The first matching branch wins, and an existing ResourceException is returned as is rather
    // than wrapped again.
    return when (this) {
        is ResourceException -> this
        is HttpException -> ResourceException(Error.HTTP_ERROR, this)
        is JsonParseException,is JSONException,is ParseException,is MalformedJsonException -> ResourceException(Error.PARSE_ERROR, this)
        is ConnectException,is SocketException -> ResourceException(Error.NETWORD_ERROR, this)
        is SSLException -> ResourceException(Error.SSL_ERROR, this)
        is SocketTimeoutException -> ResourceException(Error.TIMEOUT_ERROR, this)
        is UnknownHostException -> ResourceException(Error.UNKNOWN_HOST_ERROR, this)
        // A null receiver has no cause to keep, so only the unknown code and a fixed message are
        // passed.
        null -> ResourceException(Error.UNKNOWN.code, "未知错误")
        else -> {
            // A non-empty message becomes the exception text; otherwise the plain Error.UNKNOWN
            // overload is used, as for the typed branches.
            if (message.isNullOrEmpty()){
                ResourceException(Error.UNKNOWN, this)
            }else{
                ResourceException(Error.UNKNOWN.code, message!!, this)
            }
        }
    }
}
