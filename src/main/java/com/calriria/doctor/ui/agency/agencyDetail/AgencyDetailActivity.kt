/*
 * Shows one agency's details. It reads the org id from the intent, sizes the header image to the
 * screen and configures the WebView. It then registers AgencyInfoObserver on viewModel.info and
 * starts a load through launchOnlySuccess, passing a fetch block, the AgencyInfoSetter success
 * handler and an error toast. The activity itself holds no agency data.
 */
package com.calriria.doctor.ui.agency.agencyDetail

import android.os.Bundle
import android.webkit.WebSettings

import androidx.annotation.Keep

import app.agency.detail.AgencyErrorToast
import app.agency.detail.AgencyInfoFetcher
import app.agency.detail.AgencyInfoObserver
import app.agency.detail.AgencyInfoSetter
import agencydetail.AgencyWebChromeClient
import app.agency.detail.AgencyWebViewClient
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import kotlinx.android.synthetic.main.activity_agency_detail.*

class AgencyDetailActivity : PageActivity() {

    @BindViewModel(model = AgencyDetailViewModel::class)
    @Keep
    lateinit var viewModel: AgencyDetailViewModel

    override fun onInitData(bundle: Bundle?) {
        // A missing extra becomes an empty string rather than null, so the fetcher always receives
        // a non-null String.
        val orgId = intent.getStringExtra("EXTRA_ORG_ID").orEmpty()

        // Reassigning layoutParams makes the view lay out again; only changing the fields in place
        // would not. Width is ScreenUtils.getAppScreenWidth() minus px_30, and height is 0.4598... of the width. For
        // example, a width of 1000 px gives a height of 459 px.
        imageView.layoutParams = imageView.layoutParams.also {
            it.width = ScreenUtils.getAppScreenWidth() - resources.getDimensionPixelSize(R.dimen.px_30)
            it.height = (it.width * 0.4598070739549839f).toInt()
        }

        webView.run {
            settings.run {
                // Both the built-in zoom controls and zoom support are turned off, so the page
                // cannot be zoomed.
                builtInZoomControls = false
                setSupportZoom(false)
                javaScriptEnabled = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                // LOAD_DEFAULT uses cached resources while HTTP caching rules allow it and loads
                // from the network otherwise.
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
            }
            webViewClient = AgencyWebViewClient(this@AgencyDetailActivity)
            webChromeClient = AgencyWebChromeClient()
        }

        // The observer is tied to this activity's lifecycle, so values reach it only while the
        // screen is started, and it is removed on destroy.
        viewModel.info.observe(this, AgencyInfoObserver(this))

        viewModel.launchOnlySuccess(
            { AgencyInfoFetcher(viewModel, orgId)() },
            AgencyInfoSetter(viewModel),
            { AgencyErrorToast()(it) }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agency_detail
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "体检机构详情")
    }
}
