/*
 * Shows a centered popup with a title, a content text and zero, one or two action buttons, chosen
 * by which action labels are empty. The override n fills in the texts and sets each button's
 * visibility, colours, background and click handler. Every view lookup goes through getCachedView,
 * which keeps found child views in a lazily built map. Each click passes the popup itself to the
 * matching listener, and a null listener makes that button do nothing.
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
 * Both labels default to non-empty text, so a popup built without them gets the two-button layout.
 */
class CommonPopupView(
    context: Context,
    val title: String, val content: String,
    private val leftAction: String = "取消", private val rightAction: String = "确认",
    private val leftListener: ((popup: CenterPopupView) -> Unit)? = null,
    private val rightListener: ((popup: CenterPopupView) -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Stays null until the first getCachedView call creates it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getImplLayoutId() = R.layout.popup_common_layout

    override fun n() {
        getCachedView<TextView>(R.id.titleView).setText(title)
        getCachedView<TextView>(R.id.contentTextView).setText(content)
        // Both labels set: two buttons are shown, each styled differently and wired to its own
        // listener.
        if (leftAction.isNotEmpty() && rightAction.isNotEmpty()) {
            getCachedView<TextView>(R.id.leftActionView).apply {
                setVisible(true)
                setBackgroundResource(R.drawable.icb_00fa)
                setTextColor(context.resources.getColor(R.color.cb_007a))
                text = this@CommonPopupView.leftAction
                setOnClickListener { leftListener?.invoke(this@CommonPopupView) }
            }
            getCachedView<TextView>(R.id.rightActionView).apply {
                setVisible(true)
                setTextColor(context.resources.getColor(com.elrivia.code.R.color.white))
                setBackgroundResource(R.drawable.icb_00f5)
                text = this@CommonPopupView.rightAction
                setOnClickListener { rightListener?.invoke(this@CommonPopupView) }
            }
            getCachedView<LinearLayout>(R.id.actionLayout).visibility = View.VISIBLE
            getCachedView<View>(R.id.lineView).visibility = View.VISIBLE
        } else if (leftAction.isNotEmpty() && rightAction.isEmpty()) {
            getCachedView<TextView>(R.id.leftActionView).apply {
                setVisible(true)
                setBackgroundResource(R.drawable.icb_00f8)
                setTextColor(context.resources.getColor(R.color.cb_0138))
                text = this@CommonPopupView.leftAction
                setOnClickListener { leftListener?.invoke(this@CommonPopupView) }
            }
            getCachedView<LinearLayout>(R.id.actionLayout).visibility = View.VISIBLE
            getCachedView<View>(R.id.lineView).visibility = View.VISIBLE
            getCachedView<TextView>(R.id.rightActionView).setVisible(false)
        } else {
            getCachedView<View>(R.id.lineView).visibility = View.GONE
            getCachedView<LinearLayout>(R.id.actionLayout).visibility = View.GONE
            getCachedView<TextView>(R.id.leftActionView).setVisible(false)
            getCachedView<TextView>(R.id.rightActionView).setVisible(false)
        }
    }

    // Looks a child view up once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> getCachedView(id: Int): V {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A miss is stored as null as well, so the next call for that id searches again instead of
        // reusing it.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as V
    }
}
