// Stand-in for XPopup 2.x BubbleAttachPopupView (unserved library): an attached popup drawn as a bubble
package com.lxj.xpopup.core

import android.content.Context

open class BubbleAttachPopupView(context: Context) : AttachPopupView(context)
