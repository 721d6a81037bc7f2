/*
 * Builds a text bubble anchored to a view. createPopup, also reached through create and the
 * factory field, makes the popup and fills a PopupConfig with atView, bottom placement, no shadow
 * background and a 1 pixel Y offset. It also sets the bubble colour and radius on v from
 * application resources. onCreate later binds popupImplView to the generated binding and shows the
 * content.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupCommonTextBubbleBinding
import app.context.ContextHelper
import popup.PopupConfig
import com.lxj.xpopup.enums.PopupPosition as EdgeSide
import app.theme.ColorResolver

class CommonTextBubblePopup(
    context: Context,
    private val content: String
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_text_bubble
    }

    override fun onCreate() {
        // bind is looked up by reflection and called as a static method, so the receiver is null,
        // and the result is cast to the binding type.
        val vb = PopupCommonTextBubbleBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupCommonTextBubbleBinding
        vb.contentText.setText(content)
    }

    companion object {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Companion = this

        fun create(context: Context, atView: View, content: String, atTop: Boolean) =
            createPopup(context, atView, content, atTop)

        fun createPopup(
            context: Context,
            atView: View,
            content: String,
            atTop: Boolean
        ) = CommonTextBubblePopup(context, content)
            .let {
                val config = PopupConfig()
                config.isViewMode = true
                config.hasShadowBg = false
                config.offsetY = 1
                config.atView = atView
                // atTop only sets isCenterHorizontal, while popupPosition stays Bottom in both
                // cases.
                config.isCenterHorizontal = atTop
                config.popupPosition = EdgeSide.Bottom
                it.v.setBubbleColor(ColorResolver.resolve(ContextHelper.getCurrentApplication(), R.color.color_f0f0f0))
                it.v.invalidate()
                // The radius is dp_8 converted to whole pixels by getDimensionPixelSize.
                it.v.setBubbleRadius(ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.dp_8))
                it.v.invalidate()
                // The filled config is stored in a_5 before the popup is returned.
                it.a_5 = config
                it
            }
    }
}
