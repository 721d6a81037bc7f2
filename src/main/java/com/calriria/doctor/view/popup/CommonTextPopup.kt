/*
 * Shows a centred dialog with an optional title, a body text and up to two action buttons. n()
 * binds the layout and shows the button row and divider only when at least one label is non-empty.
 * It hides the left button when its label is empty and switches the right button's background to
 * match. Either button calls d() before running its listener. newInstance fills in cancel and
 * confirm labels and attaches a PopupConfig.
 */
package com.calriria.doctor.view.popup

import android.content.Context
import android.view.Gravity

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.util.setTextOrHide
import app.util.setThrottleClick as throttleClick
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupTextCenterBinding
import popup.PopupConfig

/**
 * 带头部和底部操作的文本弹窗
 * 底部按钮根据不同使用场景，可能是：
 * 右侧1个按钮或者无按钮
 * 左右两个按钮
 */
class CommonTextPopup(
    context: Context,
    private val title: String,
    private val content: String,
    private val leftString: String,
    private val rightString: String,
    private val centerContent: Boolean,
    private val leftListener: (() -> Unit)?,
    private val rightListener: () -> Unit
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_text_center
    }

    override fun n() {
        val binding = PopupTextCenterBinding.bind(popupImplView)

        binding.tvTitle.setTextOrHide(title)

        // Without centring, the body is aligned to the start edge and centred vertically.
        binding.thirdTextView.gravity = if (centerContent) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        binding.thirdTextView.text = content

        // Both labels empty hides the row and the divider. For example, left "" and right "确定"
        // keeps the row visible with only the right button.
        binding.bottomLayout.isVisible = (leftString.isNotEmpty() || rightString.isNotEmpty())
        binding.lineView.isVisible = (leftString.isNotEmpty() || rightString.isNotEmpty())
        if (leftString.isEmpty()) {
            binding.tvActionLeft.isGone = true
        } else {
            binding.tvActionLeft.apply {
                isGone = false
                text = leftString
                // The left button is throttled and runs its optional listener after d().
                throttleClick {
                    d()
                    leftListener?.invoke()
                }
            }
        }
        // The right button is always bound, even with an empty label, although it can then sit
        // inside a hidden row.
        binding.tvActionRight.text = rightString
        // Without a left button, the right one gets common_bg_r8_blue; next to a left button it
        // gets common_border_r8_blue.
        binding.tvActionRight.setBackgroundResource(if (leftString.isEmpty()) R.drawable.common_bg_r8_blue else R.drawable.common_border_r8_blue)
        // Unlike the left button, this listener is a plain click handler, so repeated taps are not
        // throttled.
        binding.tvActionRight.setOnClickListener {
            d()
            rightListener()
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            title: String = "",
            content: String = "",
            leftString: String = "取消",
            rightString: String = "确定",
            centerContent: Boolean = false,
            leftListener: (() -> Unit)? = null,
            rightListener: () -> Unit
        ): CommonTextPopup {
            // The config is created with its default values and stored in a_5 on the new popup.
            val popupInfo = PopupConfig()
            return CommonTextPopup(
                context,
                title,
                content,
                leftString,
                rightString,
                centerContent,
                leftListener,
                rightListener
            ).apply {
                a_5 = popupInfo
            }
        }

        /** newInstance with the buttons named cancel and confirm. */
        fun create(
            context: Context,
            title: String = "",
            content: String = "",
            cancelText: String = "取消",
            confirmText: String = "确定",
            centerContent: Boolean = false,
            cancelListener: (() -> Unit)? = null,
            confirmListener: () -> Unit
        ): CommonTextPopup =
            newInstance(context, title, content, cancelText, confirmText, centerContent, cancelListener, confirmListener)
    }
}
