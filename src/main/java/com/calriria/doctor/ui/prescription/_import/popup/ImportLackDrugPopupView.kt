/*
 * Shows a centered popup with scrollable message text and two action buttons. Each button first
 * calls its method on the caller's ItemActionListener and then dismisses the popup, while the
 * close view only dismisses it. A title replaces its button's layout label only when non-empty.
 */
package com.calriria.doctor.ui.prescription._import.popup

import android.content.Context
import android.text.method.ScrollingMovementMethod

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

import kotlinx.android.synthetic.main.layout_base_popup_dialog.view.*

// 导入缺药提示弹窗
class ImportLackDrugPopupView(
    context: Context,
    val leftTitle: String,
    val rightTitle: String,
    val content: String,
    private val onItemActionListener: ItemActionListener
) : CenterPopupView(context) {

    // Passes empty titles, which onCreate skips, so both buttons keep the labels defined in the
    // layout.
    constructor(context: Context, content: String, onItemActionListener: ItemActionListener) : this(
        context,
        "", "", content, onItemActionListener
    )

    // 操作接口
    interface ItemActionListener {
        fun onLeftClick()
        fun onRightClick()
    }

    override fun onCreate() {
        // Lets long content be scrolled within the text view.
        contentTextView.movementMethod = ScrollingMovementMethod.getInstance()
        contentTextView.text = content
        if (leftTitle.isNotEmpty()) {
            actionView00.text = leftTitle
        }
        if (rightTitle.isNotEmpty()) {
            actionView01.text = rightTitle
        }
        // The listener runs before dismiss, so the popup is still showing while the callback
        // executes.
        actionView00.setOnClickListener {
            onItemActionListener.onLeftClick()
            dismiss()
        }
        actionView01.setOnClickListener {
            onItemActionListener.onRightClick()
            dismiss()
        }
        closeView.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_base_popup_dialog
    }
}
