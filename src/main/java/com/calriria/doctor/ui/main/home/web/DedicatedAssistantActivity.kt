/*
 * Shows the dedicated-assistant screen around a WebView. initView sets the WebView's settings,
 * attaches a CustomWebChromeClient tied to this activity, starts AuthConfig.request with a
 * DedicatedAssistantCallback for this activity, and makes the title text open a consult. onDestroy
 * tears the WebView down, and createTitleLayout supplies the titled header.
 */
package com.calriria.doctor.ui.main.home.web

import android.os.Bundle
import android.webkit.WebSettings
import assistant.CustomWebChromeClient
import assistant.DedicatedAssistantCallback
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityDedicatedSsistantBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import config.AuthConfig
import app.util.setThrottleClick as onClick
import router.openConsult

class DedicatedAssistantActivity : BaseBindingActivity<ActivityDedicatedSsistantBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.settings.run {
            setSupportZoom(true) //支持缩放
            javaScriptEnabled = true //支持JS
            loadWithOverviewMode = true //将图片调整到适合webview的大小
            setRenderPriority(WebSettings.RenderPriority.HIGH) //提高网页渲染的优先级
            cacheMode = WebSettings.LOAD_DEFAULT //缓存
            domStorageEnabled = true //开启DOM存储
        }
        binding.webView.webChromeClient = CustomWebChromeClient(this)
        AuthConfig.request(DedicatedAssistantCallback(this))
        // Each tap on the title text calls openConsult with this activity and the fixed argument
        // "6".
        binding.titleText.onClick {
            openConsult(this, "6")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, detaches the WebView's child views and destroys the WebView.
        binding.webView.stopLoading()
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    /**
     * Title bar built from CommonTitleLayout with the fixed heading 专属助理.
     */
    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "专属助理")
}
