package inquirydetail

import android.view.View
import android.webkit.WebView
import com.calriria.doctor.R
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailWebActivity

/**
 * The page's back arrow: back inside the questionnaire page while it has history, else the
 * screen closes.
 */
class BackClickListener(private val activity: InquiryDetailWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webView = activity.findViewById<WebView>(R.id.webView)
        if (webView != null && webView.canGoBack()) webView.goBack() else activity.finish()
    }
}
