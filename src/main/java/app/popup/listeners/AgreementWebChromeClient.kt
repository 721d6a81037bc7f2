/*
 * Mirrors the WebView's loading progress in the agreement popup's pbWeb bar, looking the bar up
 * afresh on each update.
 */
package app.popup.listeners

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.AgreementPopup

class AgreementWebChromeClient(private val popup: AgreementPopup) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        // From 95 on the bar is hidden, so it goes before loading reaches 100; at 40 it is shown
        // and set to 40.
        if (newProgress >= 95) {
            (popup.findCachedView(R.id.pbWeb) as ProgressBar)
                .visibility = View.GONE
        } else {
            (popup.findCachedView(R.id.pbWeb) as ProgressBar)
                .visibility = View.VISIBLE
            (popup.findCachedView(R.id.pbWeb) as ProgressBar)
                .progress = newProgress
        }
    }
}
