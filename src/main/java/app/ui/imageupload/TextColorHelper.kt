/*
 * Resolves a colour resource id to a colour int against the current application's context, through
 * ColorResolver and ContextHelper, and sets it as a text view's text colour. Every other entry
 * point, including the TextView extension below, passes its arguments straight to setTextColorRes,
 * so a change to the lookup there changes all of them.
 */
package app.ui.imageupload

import android.widget.TextView
import androidx.annotation.ColorRes
import app.context.ContextHelper
import app.theme.ColorResolver

/**
 * Sets a text view's colour from a colour resource, resolved against the application's theme.
 */
object TextColorHelper {

    @JvmStatic
    fun setTextColorRes(@ColorRes id: Int, view: TextView) {
        view.setTextColor(ColorResolver.getColor(ContextHelper.getCurrentApplication(), id))
    }

    @JvmStatic
    fun setTextColor(@ColorRes id: Int, view: TextView) = setTextColorRes(id, view)

    @JvmStatic
    fun applyTextColor(@ColorRes id: Int, view: TextView) = setTextColorRes(id, view)

    @JvmStatic
    fun applyColor(@ColorRes id: Int, view: TextView) = setTextColorRes(id, view)

    @JvmStatic
    fun setColor(@ColorRes id: Int, view: TextView) = setTextColorRes(id, view)

    @JvmStatic
    fun applyResolvedTextColor(@ColorRes id: Int, view: TextView) = setTextColorRes(id, view)
}

/** Extension form of [TextColorHelper.setTextColorRes]. */
fun TextView.setTextColorRes(@ColorRes id: Int) = TextColorHelper.setTextColorRes(id, this)
