/*
 * Centered popup for editing a label name. It fills an input field with the current name, applying
 * the caller's input filters, and passes the typed text to sureListener when the right action is
 * tapped with a non-empty value. The left action calls d(). The right action does not close the
 * popup here; it only hides the keyboard before the callback.
 */
package com.calriria.doctor.ui.main.patient.tag.edit.popup

import android.content.Context
import android.text.InputFilter
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.view.edittext.ClearEditText

/**
 *
 *   修改分类标签名称
 *
 */

class ModifyLabelNamePopup(
    context: Context,
    private val content: String,
    private val filter: Array<InputFilter>,
    private val sureListener: (labelName: String) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_modify_label_name

    override fun n() {
        findViewById<TextView>(R.id.titleView).text = "修改分组名"
        findViewById<ClearEditText>(R.id.etContent).hint = "请输入分组名称"
        // Filters are set before setText, so the prefilled content also passes through them.
        findViewById<ClearEditText>(R.id.etContent).filters = filter
        findViewById<ClearEditText>(R.id.etContent).setText(content)
        // Places the cursor after the last character, for example at index 5 for a five-character
        // name.
        findViewById<ClearEditText>(R.id.etContent).setSelection(findViewById<ClearEditText>(R.id.etContent).length())

        findViewById<TextView>(R.id.leftActionView).setOnClickListener {
            d()
        }

        findViewById<TextView>(R.id.rightActionView).setOnClickListener {
            val labelName = findViewById<ClearEditText>(R.id.etContent).text.toString()
            // An empty field does nothing: the keyboard stays up and sureListener is not called.
            if (labelName.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(findViewById<ClearEditText>(R.id.etContent))
                sureListener.invoke(labelName)
            }
        }
    }

    override fun p() {
        // The safe call skips the keyboard and focus steps when the field is not found.
        findViewById<ClearEditText>(R.id.etContent)?.apply {
            KeyboardUtils.showSoftInput(this)
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

}
