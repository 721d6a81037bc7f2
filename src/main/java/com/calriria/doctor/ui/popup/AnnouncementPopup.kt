/*
 * Shows a centered popup with a text message and an OK button. The message is set once in
 * onCreate. When dismissCallback is set, OK passes the popup to it and leaves closing to the
 * callback; otherwise OK dismisses the popup directly. Child views are found by id and cached, and
 * missing ids are not cached.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

class AnnouncementPopup(
    context: Context,
    val content: String,
) : CenterPopupView(context) {
    val dismissCallback: ((CenterPopupView) -> Unit)? = null

    override fun onCreate() {
        contentTextView.text = content
        tvOk.setOnClickListener {
            if (dismissCallback != null) {
                dismissCallback(this@AnnouncementPopup)
            } else {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_announcement_layout

    private val contentTextView: TextView
        get() = findCachedView(R.id.contentTextView) as TextView
    private val tvOk: TextView
        get() = findCachedView(R.id.tvOk) as TextView

    // 按 id 缓存查找到的视图
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun findCachedView(@IdRes resId: Int): View? {
        return viewCache.getOrPut(resId) { findViewById<View>(resId) ?: return null }
    }
}
