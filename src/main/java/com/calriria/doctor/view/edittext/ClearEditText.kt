/*
 * An EditText that shows a clear icon on the right only while it is focused and holds text. A
 * release at or past the icon empties the field and notifies the clear listener. The view
 * registers itself for its own text and focus changes. It forwards the text after each change to
 * the EditTextChangeListener and each focus change to focusChangeListener. Each ACTION_UP also
 * reaches the touch listener; detach stops the text callbacks.
 */
package com.calriria.doctor.view.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.calriria.doctor.R
import listener.EditTextChangeListener

open class ClearEditText : AppCompatEditText, TextWatcher, View.OnFocusChangeListener {
    // 删除按钮的引用
    private lateinit var clearDrawable: Drawable
    /**
     * Used for both the width and height of the icon's bounds.
     */
    private var iconSize: Float = resources.getDimensionPixelSize(R.dimen.dp_16).toFloat()
    private var clearListener:OnClearListener? =null
    private var touchListener:OnTouchListener? = null
    /**
     * Starts false, so no icon shows before the first focus gain even if text was preset.
     */
    private var focused = false
    /**
     * The no-op default lets onFocusChange call it without a null check.
     */
    var focusChangeListener: (View?, Boolean) -> Unit = { _, _ -> }

    private var editListener: EditTextChangeListener? = null
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    override fun afterTextChanged(p0: Editable?) {
        updateClearIcon()
        editListener?.onTextChange(text.toString())
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        compoundDrawablePadding = resources.getDimensionPixelSize(com.calriria.common.R.dimen.dp_3)

        clearDrawable = resources.getDrawable(R.drawable.ic_input_clear)
        // Bounds are required because setCompoundDrawables draws with the drawable's own bounds
        // rather than its intrinsic size.
        clearDrawable.setBounds(0, 0, iconSize.toInt(), iconSize.toInt())
        this.addTextChangedListener(this)
        // A caller who later replaces onFocusChangeListener stops the icon from following focus.
        onFocusChangeListener = this
        updateClearIcon()
    }


    /**
     * After this, text edits no longer refresh the icon or reach any listener.
     */
    fun detach() {
        editListener = null
        removeTextChangedListener(this)
    }

    private fun updateClearIcon() {
        val drawable = if (length() > 0 && focused) {
            clearDrawable
        } else {
            null
        }

        setCompoundDrawables(null, null, drawable, null)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        focused = hasFocus
        updateClearIcon()
        focusChangeListener(view, hasFocus)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right-hand drawable. It is null while the icon is hidden, so touches then
        // skip the clear check.
        val drawable = compoundDrawables[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            // The icon's left edge in view coordinates, e.g. width 400, paddingRight 12 and a 48
            // px icon give 340.
            val left = width -
                    paddingRight - drawable.bounds.width()

            if (event.x >= left) {
                // Emptying the text triggers afterTextChanged, which hides the icon and sends ""
                // to editListener.
                setText("")
                clearListener?.onClear()
            }
        }
        if(event.action == MotionEvent.ACTION_UP){
            touchListener?.onTouch()
        }


        // The superclass still handles the event, so a clearing tap also places the cursor.
        return super.onTouchEvent(event)
    }


    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        super.onTextChanged(charSequence, i, i1, i2)
    }

    fun setEditListener(editListener: EditTextChangeListener?) {
        this.editListener = editListener
    }

    /** The field's text with leading and trailing whitespace trimmed. */
    fun value(): String = text?.toString()?.trim() ?: ""

    fun setOnClearListener(listener: OnClearListener) {
        clearListener = listener
    }

    /**
     * This overload takes ClearEditText.OnTouchListener. It leaves View's own setOnTouchListener
     * untouched.
     */
    fun setOnTouchListener(listener: OnTouchListener) {
        touchListener = listener
    }


    /**
     * Not a fun interface, so Kotlin callers must pass an object rather than a lambda.
     */
    interface OnTouchListener{
        fun onTouch()
    }
    fun interface OnClearListener{
        fun onClear()
    }

    /** OnClearListener under the other name a caller gives it. */
    interface TextClearListener : OnClearListener
}
