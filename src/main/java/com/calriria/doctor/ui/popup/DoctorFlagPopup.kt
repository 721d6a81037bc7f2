/*
 * Centered popup with a fixed title that renders the HTML in data inside a CommonWebView and
 * closes when btnCancel is tapped. onCreate sizes the container from the screen height, configures
 * the WebView, attaches its clients and only then loads the HTML. getMaxHeight limits the popup's
 * overall height.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.view.CommonWebView
import web.PopupWebChromeClient
import web.PopupWebViewClient

/**
 * 锦旗规则弹窗
 */
@SuppressLint("ViewConstructor")
class DoctorFlagPopup(
  mContext: Context,
  private val data: String,
) :
  CenterPopupView(mContext) {
  private val title = "锦旗规则说明"
  override fun getImplLayoutId(): Int {
    return R.layout.popup_doctor_flag
  }

  override fun onCreate() {
    // The layout params are edited and then assigned back, because setting layoutParams is what
    // makes the container request a new layout with the new width and height.
    val layoutParams = (getCachedView(R.id.ClContainer) as ConstraintLayout).layoutParams
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    // Container height is 40% of ScreenUtils.getScreenHeight(), and getMaxHeight caps the popup at 65%. For example,
    // 2000 gives 800 and 1300.
    layoutParams.height = (ScreenUtils.getScreenHeight() * 0.4f).toInt()
    (getCachedView(R.id.ClContainer) as ConstraintLayout).layoutParams = layoutParams
    // Settings and clients are applied before loadDataWithBaseURL, so the page loads with
    // JavaScript and DOM storage already enabled.
    val webSetting = (getCachedView(R.id.mWebView) as CommonWebView).settings
    webSetting.run {
      //support zoom
      setSupportZoom(true)
      //support javascript
      javaScriptEnabled = true
      //set cache
      setRenderPriority(WebSettings.RenderPriority.HIGH)
      // LOAD_DEFAULT uses cached resources while they are valid and otherwise fetches them from
      // the network.
      cacheMode = WebSettings.LOAD_DEFAULT
      domStorageEnabled = true
    }
    (getCachedView(R.id.mWebView) as CommonWebView).webChromeClient = PopupWebChromeClient(this)
    (getCachedView(R.id.mWebView) as CommonWebView).webViewClient = PopupWebViewClient()

    //load normal page
    (getCachedView(R.id.tvAgreementTitle) as TextView).text = title
    (getCachedView(R.id.mWebView) as CommonWebView).loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    (getCachedView(R.id.btnCancel) as TextView).setOnClickListener {
      dismiss()
    }
  }
  override fun getMaxHeight(): Int {
    return (ScreenUtils.getScreenHeight() * 0.65f).toInt()
  }

  private val viewCache = mutableMapOf<Int, View?>()
  /**
   * Works like the lookup in the other popups: a view that is found is stored and reused, and a
   * missing one is looked up again on the next call.
   */
  fun getCachedView(resId: Int): View? {
    return viewCache[resId] ?: findViewById<View>(resId)?.apply {
      viewCache[resId] = this
    }
  }

}
