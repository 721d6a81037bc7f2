/*
 * Shows a bottom popup with three time options. Each option is wired to a different click listener
 * class, which receives this popup and its own number: 2, 4 or 5. findCachedView memoises view
 * lookups by id.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import app.feedback.ClickDispatcher
import register.ActivityClickListener
import register.PopupClickListener

class GivePopup(context: Context, val listener: (remindTime: Int) -> Unit) : BottomPopupView(context) {

    private val viewCache = mutableMapOf<Int, View?>()

    override fun getImplLayoutId(): Int = R.layout.dialog_give

    /**
     * Each of the three ids must exist in dialog_give as a TextView. A missing one yields null
     * from findCachedView, and the cast then throws.
     */
    override fun n() {
        (findCachedView(R.id.tvTime3) as TextView).setOnClickListener(ClickDispatcher(this, 2))
        (findCachedView(R.id.tvTime10) as TextView).setOnClickListener(ActivityClickListener(this, 4))
        (findCachedView(R.id.tvTime15) as TextView).setOnClickListener(PopupClickListener(this, 5))
    }


    fun findCachedView(id: Int): View? {
        var cacheView = viewCache[id]
        if (cacheView == null) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
                cacheView = view
            } else {
                cacheView = null
            }
        }
        return cacheView
    }

}
