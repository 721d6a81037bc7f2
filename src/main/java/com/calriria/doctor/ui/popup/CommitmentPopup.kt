/*
 * Shows a commitment dialog in the popup_common_2 layout with a fixed title, a body taken from
 * content.info.content, and back and confirm buttons that pass the popup to the caller's
 * callbacks. When the info also carries strong_info, TextViewUtils makes strong_title inside the
 * body a link that opens strong_url in CommonWebActivity.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.web.CommonWebActivity
import kotlinx.android.synthetic.main.popup_common_2.view.*
import app.util.TextViewUtils

/**
 *
 * 承诺书弹窗
 *
 */
class CommitmentPopup(
    context: Context,
    val content: WebContent,
    val onLeftClick: ((CenterPopupView) -> Unit)?,
    private val onRightClick: ((CenterPopupView) -> Unit)?,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_2
    }

    override fun onCreate() {
        titleView.text = "承诺书"
        // A null info or null content leaves the body empty instead of failing.
        contentTextView.text = content.info?.content ?: ""
        leftActionView.text = "返回"
        rightActionView.text = "确认"

        leftActionView.setOnClickListener {
            // The popup hands itself to the callback and never dismisses itself, so the caller
            // decides whether to close it.
            onLeftClick?.invoke(this@CommitmentPopup)
        }
        rightActionView.setOnClickListener {
            onRightClick?.invoke(this@CommitmentPopup)
        }

        // 协议文字可点击，点击后打开对应网页
        content.info?.let { data ->
            data.strong_info?.let { strongInfo ->
                val content = data.content
                // This runs only when both info and strong_info are non-null; otherwise the body
                // stays plain text.
                TextViewUtils.setClickableProtocol(
                    contentTextView,
                    content, strongInfo.strong_title, R.color.color_39A861
                ) {
                    // The URL travels under the "EXTRA_WEB_URL" key, and setClass then aims the
                    // intent at CommonWebActivity.
                    val intent = newIntentWithArg("EXTRA_WEB_URL" to strongInfo.strong_url)
                    intent.setClass(context, CommonWebActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }
}
