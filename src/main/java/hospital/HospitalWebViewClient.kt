/*
 * Keeps link navigation inside the hospital WebView, except for phone links, which are handed to
 * the system as an ACTION_VIEW intent.
 */
package hospital

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.prescription.hospital.HospitalDetailActivity

internal class HospitalWebViewClient(private val activity: HospitalDetailActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The match can fall anywhere in the URL, so any link containing tel: leaves the WebView.
        return if (url.contains("tel:")) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } else {
            // Loading the URL here and returning true keeps every other link inside this view.
            view.loadUrl(url)
            true
        }
    }
}
