/*
 * Handles link navigation inside the article web view.
 */
package app.article3

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity

class ArticleWebViewClient(
    private val activity: ArticlePreviewActivity
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // tel: links are handed to the system as a view intent; every other URL is loaded in the
        // same WebView, and returning true tells WebView not to handle either one itself.
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
            return true
        }
        view.loadUrl(url)
        return true
    }
}
