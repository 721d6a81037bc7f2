/*
 * Shows a positioned popup with a title and a description for a permission. The companion's create
 * fills a com.lxj.xpopup.core.PopupInfo and attaches it as a_5. n() binds the inflated view,
 * widens the content to 95% of the screen width and fills its two text views.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupPermissionDescBinding

@SuppressLint("ViewConstructor")
class PermissionDescPop constructor(context: Context, private val title: String, private val desc: String) :
    PositionPopupView(context) {

    companion object PermissionPopupFactory {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: PermissionPopupFactory = this

        fun create(context: Context, title: String, desc: String): PermissionDescPop {
            val config = com.lxj.xpopup.core.PopupInfo()
            config.c = false
            // i is set to PopupPosition.Top, and k to the status bar height in pixels read from
            // the system resources. If the platform had no "status_bar_height" dimen,
            // getIdentifier would return 0 and getDimensionPixelSize would throw
            // Resources.NotFoundException.
            config.i = com.lxj.xpopup.enums.PopupPosition.Top
            config.k = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
            config.m = true
            val popup = PermissionDescPop(context, title, desc)
            popup.a_5 = config
            return popup
        }
    }

    /**
     * Assigned in n(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupPermissionDescBinding

    override fun getImplLayoutId(): Int = R.layout.popup_permission_desc

    override fun n() {
        // The binding is created through its static bind(View), looked up reflectively
        binding = PopupPermissionDescBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupPermissionDescBinding

        // Width is 95% of ScreenUtils.getScreenWidth(); for 1080 that is 1026.
        val layoutParams = binding.contentLayout.layoutParams
        layoutParams.width = (ScreenUtils.getScreenWidth() * 0.95f).toInt()
        binding.contentLayout.layoutParams = layoutParams

        binding.descriptionText.text = title
        binding.titleText.text = desc
    }

    /**
     * Uses the same 0.95 factor as the width set in n(), so the cap and the content width agree.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.95f).toInt()
    }

}
