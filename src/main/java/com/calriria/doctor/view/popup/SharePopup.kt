/*
 * Shows a bottom popup that shares one fixed URL, title and text as a webpage through
 * WxShareUtils. The two share buttons differ only in the icon resource and the final boolean
 * argument, and each one calls d() before sharing.
 */
package com.calriria.doctor.view.popup

import android.content.Context
import com.elrivia.code.R
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.databinding.PopupShareBinding
import app.util4.WxShareUtils

class SharePopup(
    context: Context,
    private val shareUrl: String,
    private val shareTitle: String,
    private val shareContent: String
) :
    BottomPopupView(context) {

    /**
     * The share helper is created on the first share tap and reused after that, so a popup that is
     * only closed never builds it.
     */
    private val wxShareUtils: WxShareUtils by lazy {
        WxShareUtils(context)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_share

    override fun n() {
        val binding = PopupShareBinding.bind(popupImplView)
        binding.closeView.setOnClickListener {
            d()
        }
        binding.tvShareFriend.setOnClickListener {
            d()
            // shareUrl, shareTitle and shareContent come straight from the constructor, with no
            // checks or defaults.
            wxShareUtils.shareWebpageWithResource(shareUrl, shareTitle, shareContent, R.mipmap.ic_m_0011, false)
        }
        binding.tvShareCircle.setOnClickListener {
            d()
            wxShareUtils.shareWebpageWithResource(shareUrl, shareTitle, shareContent, R.mipmap.ic_m_000f, true)
        }
    }

    companion object

}
