// Stand-in for XPopup 2.x BubbleAttachPopupView (unserved library): an attached popup drawn as a bubble
package com.lxj.xpopup.core

import android.content.Context
import com.lxj.xpopup.widget.BubbleLayout

open class BubbleAttachPopupView(context: Context) : AttachPopupView(context) {
    /** the bubble the content sits in */
    val bubbleContainer: BubbleLayout = BubbleLayout(context)

    /** [bubbleContainer] under the name the app's code uses */
    val v: BubbleLayout get() = bubbleContainer

    init {
        popupContentView.addView(bubbleContainer)
    }

    override fun contentParent(): android.view.ViewGroup = bubbleContainer
}
