/*
 * Shows a centered text dialog with an optional title and up to two buttons, reports clicks to an
 * ActionListener and runs an optional callback when dismissed. onCreate picks a button layout
 * based on which labels are empty, and setContent and setTitle change the text afterwards. The
 * nested interfaces only rename ActionListener, and ConfirmCancelListener maps the left button to
 * cancel hooks and the right button to confirm hooks.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.pop_common_text_layout.view.*

/**
 * 通用Popup
 *
 */
class CommonTextPopupView(
    context: Context,
    private val mTitle: String,
    private val mContent: String,
    private val mLeftActionString: String,
    private val mRightActionString: String,
    private val centered: Boolean,
    val listener: ActionListener?,
    private val callback: (() -> Unit)? = null
) : CenterPopupView(context) {

    interface ActionListener {

        fun onLeftClick()

        fun onRightClick()
    }

    /** ActionListener under the other names callers give it. */
    interface CommonTextListener : ActionListener

    interface Callback : ActionListener

    interface OnButtonClickListener : ActionListener

    /**
     * An ActionListener told of cancel (left button) and confirm (right button) under the names
     * callers use; each does nothing unless overridden.
     */
    interface ConfirmCancelListener : ActionListener {
        fun onCancel() {}

        fun onConfirm() {}

        fun onClickCancel() {}

        fun onClickOk() {}

        /**
         * Both cancel hooks run, onCancel first, so an implementer that overrides either one gets
         * called.
         */
        override fun onLeftClick() {
            onCancel()
            onClickCancel()
        }

        override fun onRightClick() {
            onConfirm()
            onClickOk()
        }
    }

    interface OnActionListener : ConfirmCancelListener

    interface PopupActionListener : ConfirmCancelListener

    interface CommonTextPopupListener : ConfirmCancelListener

    override fun getImplLayoutId(): Int {
        return R.layout.pop_common_text_layout
    }

    override fun onCreate() {
        // The button row is hidden only when both labels are empty; with a single label it stays
        // visible.
        bottomLayout.visibility =
            if ((mLeftActionString.isNotEmpty() || mRightActionString.isNotEmpty())) View.VISIBLE else View.GONE

        tvTitle.visibility = if (mTitle.isEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = mTitle

        // When centered is false, text starts at the leading edge and stays vertically centered.
        tvContent.gravity = if (centered) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        tvContent.text = mContent
        // There are four cases. With both labels set, both buttons keep their default style. With
        // only the left label, the left button becomes a green outline and the right one is
        // hidden. With only the right label, the right button becomes white on a gradient and the
        // left one is hidden. With neither, both are hidden. For example, ("", "OK") shows a
        // single gradient button that calls onRightClick.
        if (!TextUtils.isEmpty(mLeftActionString) && !TextUtils.isEmpty(mRightActionString)) {
            tvActionLeft.text = mLeftActionString
            tvActionRight.text = mRightActionString
            tvActionLeft.setOnClickListener {
                // With a null listener, clicks do nothing.
                listener?.onLeftClick()
            }
            tvActionRight.setOnClickListener {
                listener?.onRightClick()
            }
        } else if (mLeftActionString.isNotEmpty() && mRightActionString.isEmpty()) {
            tvActionLeft.text = mLeftActionString
            tvActionLeft.setTextColor(context.resources.getColor(R.color.green_28BB5F))
            tvActionLeft.setBackgroundResource(R.drawable.common_stroke_btn_2_bg)
            tvActionRight.visibility = View.GONE
            tvActionLeft.setOnClickListener(fun(it: View) {
                listener?.onLeftClick()
            })
        } else if (mLeftActionString.isEmpty() && mRightActionString.isNotEmpty()) {
            tvActionRight.text = mRightActionString
            tvActionRight.setTextColor(context.resources.getColor(com.elrivia.code.R.color.white))
            tvActionRight.setBackgroundResource(R.drawable.common_gradient_btn_bg)
            tvActionLeft.visibility = View.GONE
            tvActionRight.setOnClickListener(fun(it: View) {
                listener?.onRightClick()
            })
        } else {
            tvActionLeft.visibility = View.GONE
            tvActionRight.visibility = View.GONE
        }
    }

    override fun onDismiss() {
        // The callback runs on dismissal, separately from the listener, whichever button was
        // pressed, if any.
        callback?.invoke()
    }

    fun setContent(content: String) {
        tvContent.text = content
    }

    fun setTitle(title: String) {
        // Applies the same hide-when-empty rule as onCreate, so an empty title removes the title
        // row.
        tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = title
    }
}
