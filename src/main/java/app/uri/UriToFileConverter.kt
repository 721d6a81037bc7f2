/*
 * Turns a local-file Uri into a File when it is not a document URI, has no scheme or the "file"
 * scheme, and has an absolute, non-empty path; any other Uri yields null.
 */
package app.uri

import android.net.Uri
import app.converter.ConverterContext
import app.util.UriUtils2
import java.io.File

class UriToFileConverter : Converter {
    override fun convert(value: Any?, converterContext: ConverterContext): File? {
        val uri = value as Uri
        val isLocalFileUri = !UriUtils2.isDocumentUri(uri) &&
                (uri.scheme == null || uri.scheme == "file") &&
                (uri.path ?: "").startsWith('/') &&
                uri.pathSegments.isNotEmpty()

        if (isLocalFileUri) {
            // A scheme-less URI's full string is already the path, so /data/x.jpg becomes
            // File("/data/x.jpg").
            return if (uri.scheme != "file") {
                File(uri.toString())
            } else {
                uri.path?.let { File(it) }
            }
        }

        return null
    }
}
