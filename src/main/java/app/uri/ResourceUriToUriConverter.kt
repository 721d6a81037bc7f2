package app.uri

import android.net.Uri
import androidx.core.net.toUri
import app.converter.ConverterContext

class ResourceUriToUriConverter : Converter {
    override fun convert(value: Any?, converterContext: ConverterContext): Uri? {
        val uri = value as Uri
        val isResUri = uri.scheme == "android.resource"
            && uri.authority?.isNotBlank() == true
            && uri.pathSegments.size == 2
        if (!isResUri) {
            return null
        }

        val authority = uri.authority ?: ""
        val res = converterContext.context.packageManager
            .getResourcesForApplication(authority)
        // pathSegments[0] is the resource type and [1] the name, looked up in the package named by
        // the authority.
        val resId = res.getIdentifier(
            uri.pathSegments[1],
            uri.pathSegments[0],
            authority
        )
        if (resId == 0) {
            error("Invalid android.resource URI: $uri")
        }
        return "android.resource://$authority/$resId".toUri()
    }
}
