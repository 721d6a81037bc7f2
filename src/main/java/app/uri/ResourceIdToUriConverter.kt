/*
 * Turns a numeric resource ID into an android.resource URI under this app's package name, and
 * returns null when the ID has no resource entry.
 */
package app.uri

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import app.converter.ConverterContext

class ResourceIdToUriConverter : Converter {
    override fun convert(value: Any?, converterContext: ConverterContext): Uri? {
        val resId = (value as Number).toInt()

        // getResourceEntryName throws NotFoundException for unknown IDs; that is caught and
        // treated as invalid.
        var isValid = try {
            converterContext.context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }

        if (!isValid) {
            return null
        }
        return "android.resource://${converterContext.context.packageName}/$resId"
            .toUri()
    }
}
