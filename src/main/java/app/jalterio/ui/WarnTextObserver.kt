/*
 * Writes the monthly send quota notice into tvWarn and colors the count's digits with a span.
 */
package app.jalterio.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity
import java.util.Locale

class WarnTextObserver(private val activity: SendDoctorArticleActivity) : Observer<Int> {

    override fun onChanged(sendTimes: Int) {
        activity.apply {
            val tvWarn = findViewById<TextView>(R.id.tvWarn)
            // Locale.CHINA keeps %d in ASCII digits, so the number matches sendTimes.toString()
            // for the lookup below.
            val warn = String.format(
                Locale.CHINA,
                "患教文章通过公众号消息群发给您的患者，同时将同步到您的医生主页，您本月还可以群发 %d 条",
                sendTimes
            )
            val ssb = SpannableString(warn)
            // The text holds no other digits, so the first match is the count: for 12, start is
            // its index and end is start plus 2.
            val startIndex = warn.indexOf(sendTimes.toString())
            val endIndex = startIndex + sendTimes.toString().length
            val span = ForegroundColorSpan(ActivityUtils.getTopActivity().resources.getColor(2131100541))
            ssb.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvWarn.text = ssb
        }
    }
}
