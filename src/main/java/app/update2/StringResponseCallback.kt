/*
 * A CachedDownloadCallback whose success and failure handlers both ignore the response and the
 * error.
 */
package app.update2

import app.net.download.CachedDownloadCallback
import okhttp3.Call

class StringResponseCallback : CachedDownloadCallback() {
    override fun onSuccess(response: String) {
    }

    override fun onFailure(call: Call, e: Exception) {
    }
}
