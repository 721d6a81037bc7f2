/*
 * Shows a goods detail page in a web view, reading the URL, the title text and the goods item from
 * the launching intent's extras. The title bar's share icon passes the stored goods' share URL,
 * title, content and thumbnail to the helper held in presenter. That helper is created lazily and
 * released in onDestroy.
 */
package com.calriria.doctor.ui.home.mall.detail

import android.os.Bundle
import android.widget.TextView
import app.config.WebViewConfigurator
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.GoodsGroupList
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.view.CommonWebView
import app.util4.WxShareUtils

class GoodsDetailWebActivity : PageActivity() {
    private val presenter by lazy { WxShareUtils(this) }

    private var goods: GoodsGroupList.Goods? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_goods_detail
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithIconLayout(this, "", R.drawable.share) {
            // goods stays null until onInitData reads EXTRA_GOODS, or when the intent lacks that
            // extra, and then tapping the icon does nothing.
            goods?.let {
                presenter.shareWebpageWithImageUrl(
                    it.share_url,
                    it.title,
                    it.content,
                    it.thumb,
                    false
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because presenter is lazy, this call creates the helper here if sharing was never used.
        presenter.release()
    }
    override fun onInitData(bundle: Bundle?) {
        val webView = findViewById<CommonWebView>(R.id.webView)
        WebViewConfigurator.setupWebView(this, webView)
        // A missing URL extra falls back to the empty string instead of passing null.
        webView.loadUrl(intent.extras?.getString("EXTRA_WEB_URL", "") ?: "")
        (titleLayout as CommonTitleWithIconLayout).rootLayout.findViewById<TextView>(R.id.titleView).text =
            intent.extras?.getString("EXTRA_WEB_TITLE", "")
        goods = intent.extras?.getParcelable("EXTRA_GOODS")
    }
}
