/*
 * URLs containing "tel:" open through an external view intent; all others reload in place.
 */
package articledetail

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity

class TelWebViewClient(private val activity: ArticleDetailActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The check matches "tel:" anywhere in the URL, not only as its scheme.
        if (url.contains("tel:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
            return true
        }
        // Returning true tells the WebView the host handled the URL, so this explicit load is what
        // keeps links opening inside it.
        view.loadUrl(url)
        return true
    }
}
