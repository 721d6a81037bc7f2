package format

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows a time given in seconds in the given date pattern, e.g. "yyyy-MM-dd". */
fun TextView.setDateText(pattern: String, seconds: Long) {
    text = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))
}
