/*
 * Shows a centered popup with a fixed title, a fixed three-point body text and a close icon, bound
 * through PopupTextCenterWithCloseBinding; the caller can supply only the Context.
 */
package com.calriria.doctor.view.popup

import android.content.Context
import com.elrivia.code.R
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.databinding.PopupTextCenterWithCloseBinding
import app.util.TextViewUtils

class CommonTextWithClosePopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_text_center_with_close

    /**
     * 标题
     */
    private val title: String = "定期义诊功能说明"

    /**
     * 内容
     */
    private val content: String =
        "1、开启定期义诊后，将从下期开始，系统自动给您的所有患者发送免费义诊通知；\n\n2、您需要先开启咨询，才能开启义诊；\n\n3、建议您设定适量义诊咨询名额，义诊活动采用患者先到先得原则，名额用完即止；患者无需支付任何费用即可抢购您的义诊名额（同一患者同一期间不可重复领用）。"

    override fun n() {
        // The binding is built on popupImplView, so it expects the view inflated from
        // getImplLayoutId's layout.
        val binding: PopupTextCenterWithCloseBinding = PopupTextCenterWithCloseBinding.bind(popupImplView)
        TextViewUtils.setTextOrHide(binding.tvTitle, title)
        binding.firstTextView.text = content
        // The close icon is the only control wired here, and tapping it calls d().
        binding.ivClose.setOnClickListener {
            d()
        }
    }

    companion object

}
