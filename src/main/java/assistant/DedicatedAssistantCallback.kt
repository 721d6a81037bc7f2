package assistant

import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.main.home.web.DedicatedAssistantActivity

/**
 * Loads the dedicated assistant's page from the platform config; without an address the page
 * stays empty.
 */
class DedicatedAssistantCallback(private val activity: DedicatedAssistantActivity) : (Config?) -> Unit {
    override fun invoke(config: Config?) {
        val url = config?.assistant_url
        if (url.isNullOrEmpty() || activity.isFinishing) return
        activity.binding.webView.loadUrl(url)
    }
}
