/*
 * Shows a one-button dialog in popup_common_1 with a title and body from the caller and a fixed
 * acknowledge label. A click passes the popup to onActionClick, which decides whether to dismiss
 * it.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.popup_common_1.view.*

/**
 * Description: 仅带一个按钮的通用弹窗
 */
class CommonDialog1(
    context: Context,
    val title: String,
    val content: String,
    val onActionClick: ((CenterPopupView) -> Unit)?,
) : CenterPopupView(context) {

    val action = "我知道了"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_1
    }

    override fun onCreate() {
        titleView.text = title
        contentTextView.text = content
        actionView.text = action
        actionView.setOnClickListener { onActionClick?.invoke(this@CommonDialog1) }
    }
}
