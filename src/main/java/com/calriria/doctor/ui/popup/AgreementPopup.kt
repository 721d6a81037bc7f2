/*
 * Shows a centered popup that renders a title and an HTML agreement string in a web view, sized to
 * three quarters of the screen height. onCreate resizes the container, configures the web view
 * settings and clients, and loads the HTML. It then wires agree to ConfirmClickListener, and
 * cancel to an optional secondary listener or to dismiss. getMaxHeight uses the same 0.75 factor
 * as the container height, so the popup limit matches the layout.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.popup.listeners.AgreementWebChromeClient
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.luck.picture.lib.adapter.ConfirmClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.view.CommonWebView
import web.PopupWebViewClient

@SuppressLint("ViewConstructor")
class AgreementPopup(
    mContext: Context,
    private val title: String,
    private val data: String,
    val listener: View.OnClickListener?,
) : CenterPopupView(mContext) {
    private val showTips = true
    val secondaryListener: View.OnClickListener? = null

    override fun onCreate() {

        //修改宽度和高度
        ClContainer.apply {
            // Height is 0.75 of ScreenUtils.getScreenHeight(); e.g. 2000 gives 1500.
            val modifyLp: ViewGroup.LayoutParams = layoutParams
            modifyLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            modifyLp.height = (ScreenUtils.getScreenHeight() * 0.75f).toInt() //高度固定
            layoutParams = modifyLp
        }
        popupInfo.b = false

        mWebView.apply {
            settings.apply {
                //支持缩放
                setSupportZoom(true)
                //设置webview支持javascript脚本
                javaScriptEnabled = true
                //提高渲染优先级
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                //设置缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                // DOM storage is enabled alongside JavaScript, letting scripts in the loaded HTML
                // use web storage.
                domStorageEnabled = true
            }
            webChromeClient = AgreementWebChromeClient(this@AgreementPopup)
            webViewClient = PopupWebViewClient()
        }

        tvAgreementTitle.text = title
        // The HTML is passed as inline data with a null base URL, so relative links inside it have
        // no page address to resolve against.
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)


        // showTips is fixed to true, so the tips line is always shown.
        tvAgreementTips.setVisible(showTips)

        btnAgree.setOnClickListener(ConfirmClickListener(this, 6))
        // A non-null secondary listener's onClick returns Unit, not null, so dismiss is skipped;
        // with secondaryListener null, the elvis falls through and cancel dismisses the popup.
        btnCancel.setOnClickListener { secondaryListener?.onClick(it) ?: dismiss() }
    }

    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.75f).toInt()
    override fun getImplLayoutId() = R.layout.popup_agreement

    private val ClContainer: ConstraintLayout
        get() = findCachedView(R.id.ClContainer) as ConstraintLayout
    private val mWebView: CommonWebView
        get() = findCachedView(R.id.mWebView) as CommonWebView
    private val tvAgreementTitle: TextView
        get() = findCachedView(R.id.tvAgreementTitle) as TextView
    private val tvAgreementTips: TextView
        get() = findCachedView(R.id.tvAgreementTips) as TextView
    private val btnAgree: TextView
        get() = findCachedView(R.id.btnAgree) as TextView
    private val btnCancel: TextView
        get() = findCachedView(R.id.btnCancel) as TextView

    // 按 id 缓存查找到的视图
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun findCachedView(@IdRes resId: Int): View? {
        // The non-local return from the inline getOrPut means a missing id yields null without
        // being stored in viewCache.
        return viewCache.getOrPut(resId) { this.findViewById<View>(resId) ?: return null }
    }
}
