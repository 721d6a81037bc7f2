/*
 * Shows an inquiry as a web page loaded from the intent's URL, while the same inquiry's details
 * load through InquireDetailViewModel in parallel. The share button appears only when three flags
 * all hold: the intent allowed sharing, the details are loaded and the page finished loading.
 * pageLoaded is set by the WebView progress callback, while inquiryLoaded is public and is set by
 * nothing in this class.
 */
package com.calriria.doctor.ui.inquiry.detail

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.databinding.ActivityInquiryDetailWebBinding
import inquirydetail.BackClickListener
import inquirydetail.InquiryInfoWebObserver
import inquiry.detail.WebInquiryShareDialogLambda
import app.util4.WxShareUtils
import app.chat.ViewClickBinder
import app.config.WebViewConfigurator

class InquiryDetailWebActivity : BaseBindingActivity<ActivityInquiryDetailWebBinding>() {
    @Keep
    @BindViewModel(model = InquireDetailViewModel::class)
    lateinit var mViewModel: InquireDetailViewModel

    private var inquiryId = -1
    private var webUrl = ""
    private var shareWx = false

    lateinit var mInquiry: InquiryBean

    val wxShareUtils by lazy { WxShareUtils(this) }

    var inquiryLoaded: Boolean = false
    private var pageLoaded: Boolean = false

    //可分享且详情与页面都加载完成后显示分享按钮
    fun updateVisibility() {
        // The button is shown here but never hidden again. Call this after setting either loaded
        // flag, so whichever of page and details finishes last reveals the button.
        if (shareWx && inquiryLoaded && pageLoaded) {
            binding.tvShareWx.visibility = View.VISIBLE
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing extra leaves the ID at -1.
        inquiryId = intent.getIntExtra("EXTRA_INQUIRY_ID", -1)
        webUrl = intent.getStringExtra("EXTRA_WEB_URL") ?: ""
        // Defaults to false, which keeps the share button hidden for good.
        shareWx = intent.getBooleanExtra("EXTRA_SHARE_WX", false)

        WebViewConfigurator.setupWebView(this, binding.webView, binding.progressBar, onProgressComplete = {
            pageLoaded = true
            updateVisibility()
        })
        // The page starts loading before the details request, and the two finish in either order.
        binding.webView.loadUrl(webUrl)

        //注册ViewModel-观察者关系
        //详情数据回调
        mViewModel.inquiryInfoLiveData.observe(this, InquiryInfoWebObserver(this))

        //页面点击事件
        binding.topBack.setOnClickListener(BackClickListener(this))
        ViewClickBinder.bindClick(binding.tvShareWx, WebInquiryShareDialogLambda(this))

        mViewModel.loadDetail(inquiryId, true)
    }
}
