package app.error

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity

class LibraryWebViewClient(private val activity: DoctorLibraryDetailActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when {
            // tel: links go to the system with ACTION_VIEW and return true. Any other URL loads in
            // the same view and returns true.
            url.startsWith("tel:") -> {activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))); true }
            else -> { view.loadUrl(url); true }
        }
    }
}
