/*
 * A centered popup that collects a termination reason: the edit field gets a MaxLengthFilter set
 * to 15 with its own message, and the confirm button hands the typed text to sure. The cancel view
 * calls d() and then invokes cancel, which holds null as declared here.
 */
package com.calriria.doctor.ui.advisory.wait.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calriria.doctor.R
import text.limit.MaxLengthFilter

@SuppressLint("ViewConstructor")
class ReasonPopupView(
    context: Context,
    val sure: (String) -> Unit
) : CenterPopupView(context) {

    val cancel: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_reason_layout
    }

    override fun getMaxWidth(): Int {
        // Width is 0.8 of XPopupUtils.getAppWidth(context), truncated; for example 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun n() {
        findViewById<TextView>(R.id.reasonCancelView).setOnClickListener {
            d()
            cancel?.invoke()
        }
        findViewById<EditText>(R.id.reasonEditView).filters = arrayOf(MaxLengthFilter(15, "原因不能超过15个字"))
        findViewById<TextView>(R.id.reasonSureView).setOnClickListener {
            val reason = findViewById<EditText>(R.id.reasonEditView).text.toString()
            // Only an empty string is rejected, so whitespace-only text passes the check and
            // reaches sure.
            if (reason.isEmpty()){
                Toast.makeText(context, "请输入终止会诊原因", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // d() runs first and sure second, and this happens only after the reason has passed
            // the empty check.
            d()
            sure(reason)
        }
    }


}
