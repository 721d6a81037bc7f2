/*
 * A vertically centred EditText with a delete icon on the right whenever it holds text, regardless
 * of focus. A release on or past the icon empties the field. After each change it refreshes the
 * icon and forwards the full text to editListener.
 */
package com.calriria.doctor.view.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import com.calriria.doctor.R
import listener.EditTextChangeListener

@SuppressLint("AppCompatCustomView")
class QuestionEditText : EditText, TextWatcher {
    // 删除按钮的引用
    private lateinit var clearDrawable: Drawable
    private var iconSize: Float = resources.getDimensionPixelSize(R.dimen.dp_16).toFloat()

    /**
     * Renaming the property setter on the JVM avoids a signature clash with the explicit
     * setEditListener method below.
     */
    @set:JvmName("setEditListenerValue")
    var editListener: EditTextChangeListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        gravity = Gravity.CENTER_VERTICAL
        clearDrawable = resources.getDrawable(R.drawable.ic_question_delete)
        // setCompoundDrawables uses these bounds, so without them the icon would have no size.
        clearDrawable.setBounds(0, 0, iconSize.toInt(), iconSize.toInt())
        this.addTextChangedListener(this)
        updateClearIcon()
    }


    override fun afterTextChanged(p0: Editable?) {
        updateClearIcon()
        editListener?.onTextChange(text.toString())
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        super.onTextChanged(charSequence, i, i1, i2)
    }

    private fun updateClearIcon() {
        // Unlike ClearEditText, focus plays no part; any text shows the icon.
        val drawable = if (text.isNotEmpty()) {
            clearDrawable
        } else {
            null
        }

        setCompoundDrawables(null, null, drawable, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = compoundDrawables[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            // Clear the text when the release lands at or past the delete icon's start
            val left = width -
                    paddingRight - drawable.bounds.width()
            // The threshold is the icon's start in view coordinates. With width 500,
            // paddingRight 20 and a 48 px icon, the threshold is 500 - 20 - 48 = 432.
            if (event.x >= left) {
                // Clearing fires afterTextChanged, which hides the icon and reports "" to
                // editListener; no separate clear callback exists here.
                setText("")
            }
        }
        // The superclass still receives the event, so the tap also moves the cursor and can take
        // focus.
        return super.onTouchEvent(event)
    }

    /**
     * Does the same as assigning the editListener property.
     */
    fun setEditListener(editListener: EditTextChangeListener?) {
        this.editListener = editListener
    }


}
