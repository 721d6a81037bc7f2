package app.agency.detail

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.agency.agencyDetail.AgencyDetailActivity

class AgencyWebViewClient(private val activity: AgencyDetailActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // Phone links are handed to the system instead of the web view
        if (url.contains("tel:")) {
            // The check is a substring match, so any URL containing "tel:" anywhere goes to the
            // system, not only tel: links.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
        view.loadUrl(url)
        return true
    }
}
