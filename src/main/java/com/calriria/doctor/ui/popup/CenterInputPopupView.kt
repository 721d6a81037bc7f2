/*
 * A centered popup that edits one text value, prefilled from content, and reports the outcome
 * through InputCallback. n() fills the views and can cap the length; in numeric mode it forces a
 * number keyboard and clamps typed values to maxValue. p() focuses the field and asks
 * KeyboardUtils for the soft keyboard. The confirm button reads the field, normalises it and hands
 * it to onConfirm before d(), while the left button calls d() and then onCancel.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.view.edittext.ClearEditText
import text.limit.MaxLengthFilter

/**
 * 提示弹窗
 */
class CenterInputPopupView(
    mContext: Context,
    private val title: String,
    private val content: String = "",
    private val hintContent: String,
    val numericOnly: Boolean,
    private val maxValue: Int,
    private val maxLength: Int = 0,
    private val inputMaxLengthTips: String? = "",
    val listener: InputCallback?,
    val cancelable: Boolean = true,
    private val leftText: String? = null
) : CenterPopupView(mContext) {

    /**
     * Callers implement this; when listener is null neither method is called.
     */
    interface InputCallback {
        fun onConfirm(text: String)
        fun onCancel()
    }

    /** InputCallback under the other name a caller gives it. */
    interface OnInputListener : InputCallback

    override fun n() {
        findViewById<TextView>(R.id.titleView).text = title
        findViewById<ClearEditText>(R.id.etContent).hint = hintContent
        findViewById<ClearEditText>(R.id.etContent).setText(content)
        // The caret goes to the end of the prefilled text, so typing appends to it.
        findViewById<ClearEditText>(R.id.etContent).setSelection(findViewById<ClearEditText>(R.id.etContent).length())
        // A maxLength of 0 or less leaves the field without this filter. A positive value replaces
        // the field's filters with a MaxLengthFilter that carries the tips text, where a null tips
        // text becomes empty.
        if (maxLength > 0){
            findViewById<ClearEditText>(R.id.etContent).filters = arrayOf(MaxLengthFilter(maxLength,inputMaxLengthTips.orEmpty()))
        }
        if (leftText != null) {
            findViewById<TextView>(R.id.leftActionView).text = leftText
        }
        findViewById<TextView>(R.id.leftActionView).setOnClickListener {
            d()
            listener?.onCancel()
        }
        findViewById<TextView>(R.id.rightActionView).setOnClickListener {
            val input = findViewById<ClearEditText>(R.id.etContent).text.toString()
            // Empty input stays empty. In numeric mode a value of 0 is sent as "1", so "0" gives
            // "1" and "12" gives "12"; text mode sends the input unchanged.
            listener?.onConfirm(if (input.isEmpty()) "" else if (numericOnly) (if (input.toInt() == 0) "1" else input) else input)
            d()
        }
        if (numericOnly) {
            //只允许数字输入
            findViewById<ClearEditText>(R.id.etContent).inputType = InputType.TYPE_CLASS_NUMBER
            findViewById<ClearEditText>(R.id.etContent).addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    val getText = findViewById<ClearEditText>(R.id.etContent).text.toString()
                    if (TextUtils.isEmpty(getText)) {
                        return;
                    }
                    // Values above maxValue, and digit strings too long for Int, are replaced by
                    // maxValue: with maxValue 99, input 150 becomes 99. That rewrite fires this
                    // watcher again, which then stops because 99 is not above 99.
                    if (getText.toIntOrNull()?.let { it > maxValue } ?: true) {
                        findViewById<ClearEditText>(R.id.etContent).setText(maxValue.toString())
                        findViewById<ClearEditText>(R.id.etContent).setSelection(findViewById<ClearEditText>(R.id.etContent).length())
                    }
                }
            })
        }
    }

    override fun p() {
        findViewById<ClearEditText>(R.id.etContent)?.apply {
            //弹起键盘
            KeyboardUtils.showSoftInput(findViewById<ClearEditText>(R.id.etContent))
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_center
    }

}
