/*
 * Shows the pbWeb progress bar while the web view loads, hiding it near completion.
 */
package articledetail

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity
import kotlinx.android.synthetic.main.activity_article_detail.*

class ProgressWebChromeClient(private val activity: ArticleDetailActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress up to 95 shows the bar at that value; 96 and above hide it, so a reported 100
        // never shows a full bar.
        if (newProgress > 95) {
            activity.pbWeb.visibility = View.GONE
        } else {
            activity.pbWeb.visibility = View.VISIBLE
            activity.pbWeb.progress = newProgress
        }
    }
}
