/*
 * Shows the withdrawal page in a web view. initView first configures the web view's settings and
 * clients, then registers WithdrawObserver on the view model's contentData, and then starts the
 * content request through the view model's launchOnlySuccess with separate request, success and
 * error handlers.
 */
package com.calriria.doctor.ui.my.account.withdraw.wx

import android.os.Bundle
import android.webkit.WebSettings
import androidx.annotation.Keep
import com.common.utils.ui.UiUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.view.CommonWebView

class WithdrawByWxActivity : PageActivity() {
    @Keep
    @BindViewModel(model = WithdrawByWxViewModel::class)
    lateinit var viewModel: WithdrawByWxViewModel

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "微信提现")
    }


    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonWebView>(R.id.webView).run {
            // Zoom is turned off both as on-screen controls and as support, and JavaScript is
            // enabled before the shared settings from UiUtils are applied.
            settings.apply {
                builtInZoomControls = false
                setSupportZoom(false)
                javaScriptEnabled = true
                UiUtils.applyWebSettings(this, WebSettings.RenderPriority.HIGH, -1, true)
            }
        }
        // Each findViewById call looks up the same R.id.webView, so the settings and both clients
        // land on one view.
        findViewById<CommonWebView>(R.id.webView).webViewClient = WithdrawWebViewClient(this)

        findViewById<CommonWebView>(R.id.webView).webChromeClient = WithdrawWebChromeClient()

        viewModel.contentData.observe(this, WithdrawObserver(this))

        // Requests the page content shown in the web view
        viewModel.launchOnlySuccess(
            WithdrawRequestLambda(viewModel, null),
            WithdrawSuccessLambda(viewModel),
            WithdrawErrorLambda(null)
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_by_wx
    }


    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
