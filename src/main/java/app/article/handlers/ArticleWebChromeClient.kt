/*
 * Drives the progress bar while the preview WebView loads. Once loading counts as finished, it
 * uses the isSaved error flag set by ArticleWebViewClient to choose between showing the preview
 * with publishing allowed and showing the tips with publishing blocked.
 */
package app.article.handlers

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity

/**
 * Article WebChromeClient
 * 
 * 文章WebChromeClient
 */
class ArticleWebChromeClient(private val activity: ArticlePasteActivity) : WebChromeClient() {

    private val pbWeb: ProgressBar
        get() = activity.findCachedViewById(R.id.pbWeb) as ProgressBar

    private val llPreview: LinearLayout
        get() = activity.findCachedViewById(R.id.llPreview) as LinearLayout

    private val llTips: LinearLayout
        get() = activity.findCachedViewById(R.id.llTips) as LinearLayout

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Anything above 95 counts as finished, so 96 and 100 both take this branch, while 95
        // still shows the bar at 95.
        if (newProgress > 95) {
            pbWeb.setVisibility(View.GONE)
            if (activity.isSaved) {
                activity.showToast("网页加载错误")
            }
            // isSaved being true means the page load failed, so publishing stays off and the tips
            // replace the preview.
            activity.canPublish = !activity.isSaved
            llPreview.setVisible(!activity.isSaved)
            llTips.setVisible(activity.isSaved)
            activity.updateSubmitState()
        } else {
            pbWeb.setVisibility(View.VISIBLE)
            pbWeb.setProgress(newProgress)
        }
    }
}
