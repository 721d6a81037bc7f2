/*
 * Parses a String value into a Uri with toUri; any non-String value throws ClassCastException.
 */
package app.uri

import android.net.Uri
import androidx.core.net.toUri
import app.converter.ConverterContext

class StringToUriConverter : Converter {
    override fun convert(value: Any?, converterContext: ConverterContext): Uri? {
        return (value as String).toUri()
    }
}
