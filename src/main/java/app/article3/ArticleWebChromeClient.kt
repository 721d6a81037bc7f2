/*
 * Mirrors the web page's loading progress in the preview activity's pbWeb progress bar.
 */
package app.article3

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity

class ArticleWebChromeClient(
    private val activity: ArticlePreviewActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        when {
            // Above 95 the bar is hidden, so 96 hides it while 95 shows it at 95; a later, lower
            // value makes it visible again.
            newProgress > 95 -> (activity.findCachedViewById(R.id.pbWeb) as ProgressBar).visibility = View.GONE
            else -> (activity.findCachedViewById(R.id.pbWeb) as ProgressBar).apply {
                visibility = View.VISIBLE
                progress = newProgress
            }
        }
    }
}
