/*
 * Shows a detail page whose HTML body is rendered in a WebView. onInitData reads the id and type
 * from the intent and observes the view model's detailLiveData, loading each emitted value into
 * the WebView. It then sets up the WebView and starts the request with the loader, setter and
 * error handler. The observer is attached before the request starts, so a value that reaches
 * detailLiveData is rendered. onDestroy detaches and destroys that same WebView.
 */
package com.calriria.doctor.ui.prescription.hospital

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.view.CommonWebView
import hospital.HospitalDetailErrorHandler
import hospital.HospitalDetailLoader
import hospital.HospitalDetailSetter
import hospital.HospitalWebViewClient

internal class HospitalDetailActivity : PageActivity() {

    /**
     * Filled in through the BindViewModel annotation; Keep stops code shrinking from removing or
     * renaming the field.
     */
    @BindViewModel(model = HospitalDetailViewModel::class)
    @Keep
    lateinit var viewModel: HospitalDetailViewModel

    override fun onDestroy() {
        super.onDestroy()
        // Detach and tear down the WebView so it does not outlive the page
        val webView = findViewById<CommonWebView>(R.id.webView)
        // The WebView is removed from its parent before it is stopped and cleared, and destroy
        // comes last, once it is detached.
        webView?.let {
            val parent = it.parent
            if (parent != null) {
                (parent as? ViewGroup)?.removeView(it)
            }
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            // destroy may throw; any Throwable is swallowed so onDestroy still completes.
            try {
                it.destroy()
            } catch (_: Throwable) {
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing id extra becomes an empty string, not null, and a missing type becomes 0.
        val id = intent.getStringExtra("EXTRA_HOSPITAL_ID").orEmpty()
        val type = intent.getIntExtra("EXTRA_DRUG_TYPE", 0)
        // Each HospitalDetail replaces the page with info.content as HTML, with no base URL and no
        // history URL.
        viewModel.detailLiveData.observe(this) {
            val webView = findViewById<CommonWebView>(R.id.webView)
            webView.loadDataWithBaseURL(
                null,
                it.info.content,
                "text/html",
                "utf-8",
                null
            )
        }
        // Each findViewById call looks up the same WebView by its id.
        val settings: WebSettings = findViewById<CommonWebView>(R.id.webView).settings
        findViewById<CommonWebView>(R.id.webView).isVerticalScrollBarEnabled = false
        settings.apply {
            setSupportZoom(true)
            // JavaScript and DOM storage are on while the page is shown, and onDestroy turns
            // JavaScript off again.
            javaScriptEnabled = true
            loadWithOverviewMode = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
        }
        findViewById<CommonWebView>(R.id.webView).webViewClient =
            HospitalWebViewClient(this)
        // The request shows a loading indicator and a toast, and passes its result to the setter
        // and any error to the error handler.
        viewModel.launchOnlySuccess(
            { HospitalDetailLoader(id, type)() },
            HospitalDetailSetter(viewModel),
            { HospitalDetailErrorHandler(viewModel)(it) },
            isShowLoading = true,
            isShowToast = true
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_hospital_detail

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "药房介绍")

}
