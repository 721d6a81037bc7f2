/*
 * Mirrors the WebView's load progress onto the activity's progress bar, hiding the bar at 100 and
 * showing it below that. It copies each received page title into the title text unless the title
 * is empty or begins with "http".
 */
package assistant

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.calriria.doctor.ui.main.home.web.DedicatedAssistantActivity

/**
 * Drives the dedicated assistant page's progress bar and shows the page's title once known.
 */
class CustomWebChromeClient(private val activity: DedicatedAssistantActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val bar = activity.binding.progressBar
        bar.progress = newProgress
        bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Titles that are null, empty or begin with "http" are skipped, which leaves the title
        // shown before.
        if (!title.isNullOrEmpty() && !title.startsWith("http")) {
            activity.binding.titleText.text = title
        }
    }
}
