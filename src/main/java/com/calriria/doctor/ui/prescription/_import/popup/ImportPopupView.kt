/*
 * Centered popup that shows an import message with an optional remark and forwards its two action
 * buttons to an ActionListener.
 */
package com.calriria.doctor.ui.prescription._import.popup

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

class ImportPopupView(context: Context, val content: String, val remark: String, val onItemActionListener: ActionListener) : CenterPopupView(context) {

    /**
     * Neither callback is followed by a dismiss here, so closing after an action is left to the
     * implementation.
     */
    interface ActionListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun getImplLayoutId() = R.layout.popup_import_layout

    override fun n() {
        val contentTextView = findViewById<TextView>(R.id.contentTextView)
        val vRemark = findViewById<LinearLayout>(R.id.vRemark)
        // Scrolling movement lets long content such as a herb list scroll inside the TextView.
        contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance())
        contentTextView.text = content
        // An empty remark hides the whole remark row instead of showing a blank label.
        if (TextUtils.isEmpty(remark)) {
            vRemark.setVisible(false)
        } else {
            vRemark.setVisible(true)
            findViewById<TextView>(R.id.tvRemark).text = remark
        }

        findViewById<TextView>(R.id.actionView00).setOnClickListener { onItemActionListener.onConfirm() }
        findViewById<TextView>(R.id.actionView01).setOnClickListener { onItemActionListener.onCancel() }
        // Only the close icon dismisses the popup from within this class.
        findViewById<ImageView>(R.id.closeView).setOnClickListener { dismiss() }
    }
}
