/*
 * Bottom popup for choosing sex as code 1 (男) or 2 (女); it marks the current choice by text colour
 * and reports a pick to the optional SexSelectListener.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import app.popup.click.PopupClickListener

class SexSelectPopup(
    mContext: Context,
    private val sex: Int,
    val listener: SexSelectListener?
) :
    BottomPopupView(mContext) {

    /**
     * Receives the numeric code and its label together.
     */
    interface SexSelectListener {
        fun onSelected(sex: Int, sexStr: String)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_select_sex

    override fun n() {
        updateSelection(sex)

        // a choice closes the popup (PopupClickListener 6 for 女, as it does for 男 here)
        findViewById<TextView>(R.id.tvMan).setOnClickListener {
            d()
            // Recolours the labels before notifying, so the popup shows the new choice.
            updateSelection(1)
            listener?.onSelected(1, "男")
        }

        findViewById<TextView>(R.id.tvWoman).setOnClickListener(PopupClickListener(this, 6))
    }

    /**
     * Each known code gives the chosen label one colour resource and the other label a second one;
     * any other code, such as 0, changes neither colour.
     */
    fun updateSelection(sex: Int) {
        when (sex) {
            1 -> {
                findViewById<TextView>(R.id.tvMan).setTextColor(ContextCompat.getColor(context, 2131100125))
                findViewById<TextView>(R.id.tvWoman).setTextColor(ContextCompat.getColor(context, 2131099842))
            }
            2 -> {
                findViewById<TextView>(R.id.tvWoman).setTextColor(ContextCompat.getColor(context, 2131100125))
                findViewById<TextView>(R.id.tvMan).setTextColor(ContextCompat.getColor(context, 2131099842))
            }
        }
    }
}
