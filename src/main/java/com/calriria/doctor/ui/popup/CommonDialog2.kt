/*
 * Shows a two-button dialog in popup_common_2 whose title, body and both labels come from the
 * constructor. Each button passes the popup to its own nullable callback, and nothing here
 * dismisses it, so callers must do that.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.popup_common_2.view.*

/**
 * Description: 带两个按钮的通用弹窗
 */
class CommonDialog2(
    context: Context,
    val title: String,
    val content: String,
    private val leftAction: String,
    private val rightAction: String,
    val onLeftClick: ((CenterPopupView) -> Unit)?,
    val onRightClick: ((CenterPopupView) -> Unit)?,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_2
    }

    override fun onCreate() {
        titleView.text = title
        contentTextView.text = content
        leftActionView.text = leftAction
        rightActionView.text = rightAction
        leftActionView.setOnClickListener { onLeftClick?.invoke(this@CommonDialog2) }
        rightActionView.setOnClickListener { onRightClick?.invoke(this@CommonDialog2) }
    }
}
