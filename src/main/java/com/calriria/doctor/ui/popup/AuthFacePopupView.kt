/*
 * A centered prompt with a fixed title and two fixed button labels that shows the caller's content
 * text. n() picks one of three button layouts by which of the two labels are non-empty. Since both
 * labels are non-empty constants here, the two-button branch is the one taken: the left button
 * calls d() and the right button passes this popup to rightListener.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

/**
 * 提示弹窗
 */
class AuthFacePopupView(
    context: Context,
    val content: String,
    val rightListener: ((CenterPopupView) -> Unit)?
) : CenterPopupView(context) {


    val title = "提示"
    private val leftAction = "取消"
    val leftListener: ((CenterPopupView) -> Unit)? = null
    private val rightAction = "去识别"


    override fun n() {
        findViewById<TextView>(R.id.titleView).text = title
        findViewById<TextView>(R.id.contentTextView).text = content
        // Both labels present: both buttons, the divider and the action row are shown, and each
        // button gets its own background and text color resource.
        if (leftAction.isNotEmpty() && rightAction.isNotEmpty()) {
            findViewById<TextView>(R.id.leftActionView).apply {
                setVisible(true)
                setBackgroundResource(2131231149)
                setTextColor(context.resources.getColor(2131099842))
                text = leftAction
                setOnClickListener {
                    this@AuthFacePopupView.d()
                }
            }
            findViewById<TextView>(R.id.rightActionView).apply {
                setVisible(true)
                setTextColor(context.resources.getColor(com.elrivia.code.R.color.white))
                setBackgroundResource(2131231142)
                text = rightAction
                setOnClickListener {
                    // Only rightListener runs on this button; d() is not called here.
                    rightListener?.invoke(this@AuthFacePopupView)
                }
            }
            findViewById<LinearLayout>(R.id.actionLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.lineView).visibility = View.VISIBLE
        } else if (leftAction.isNotEmpty() && rightAction.isEmpty()) {
            findViewById<TextView>(R.id.leftActionView).apply {
                setVisible(true)
                setBackgroundResource(2131231147)
                setTextColor(context.resources.getColor(2131100125))
                text = leftAction
                setOnClickListener {
                    leftListener?.invoke(this@AuthFacePopupView)
                    d()
                }
            }
            findViewById<LinearLayout>(R.id.actionLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.lineView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.rightActionView).setVisible(false)
        } else {
            findViewById<View>(R.id.lineView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.actionLayout).visibility = View.GONE
            findViewById<TextView>(R.id.leftActionView).setVisible(false)
            findViewById<TextView>(R.id.rightActionView).setVisible(false)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_layout
    }

}
