/*
 * An AppCompatEditText that reports the start of each selection change to one registered
 * SelectionListener, before the framework's own handling runs.
 */
package com.calriria.doctor.view.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText : AppCompatEditText {

    private var selectionListener:SelectionListener? = null
    interface SelectionListener {
        fun onSelectionChanged(selStart: Int)
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The end offset is dropped: a cursor at 5 and a selection from 5 to 9 both report 5.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        selectionListener?.onSelectionChanged(selStart)
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * There is a single slot, so a new listener replaces the previous one.
     */
    fun setOnSelectionChanged(listener: SelectionListener) {
        selectionListener = listener
    }
}
