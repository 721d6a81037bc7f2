/*
 * Drives the popup's progress bar from the page's load progress, looking the bar up in the popup
 * on each update.
 */
package web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.DoctorFlagPopup

/**
 * 弹窗里网页的加载进度：95 以上隐藏进度条，之前显示并跟随进度
 */
class PopupWebChromeClient(private val popup: DoctorFlagPopup) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // A popup without pbProgress ignores progress.
        val bar = popup.findViewById<ProgressBar>(R.id.pbProgress) ?: return
        // At 60 the bar shows 60, while at 97 it is hidden, so it never displays values from 95 to
        // 100.
        if (newProgress >= 95) {
            bar.visibility = View.GONE
        } else {
            bar.visibility = View.VISIBLE
            bar.progress = newProgress
        }
    }
}
