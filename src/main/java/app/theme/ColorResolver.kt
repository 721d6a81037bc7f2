package app.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.context.ContextHelper

/**
 * Colours of the app's resources, resolved against the context's theme.
 */
object ColorResolver {

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun resolve(context: Context, @ColorRes id: Int): Int = getColor(context, id)

    @JvmStatic
    fun resolveColor(context: Context, @ColorRes id: Int): Int = getColor(context, id)

    @JvmStatic
    fun getColorByTheme(context: Context, @ColorRes id: Int): Int = getColor(context, id)
}

/** `context.getCompatColor(R.color.x)`: the resolved colour. */
fun Context.getCompatColor(@ColorRes id: Int): Int = ColorResolver.getColor(this, id)

/** `getDrawableById(context, R.drawable.x)`: the drawable, or null if it can't be loaded. */
fun getDrawableById(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableById(id)

/** Sets the text colour of [view] to the colour resource [id]. */
fun applyColor(@ColorRes id: Int, view: TextView) {
    view.setTextColor(ColorResolver.getColor(ContextHelper.getAppContext(), id))
}

/** `context.resolveColor(R.color.x)`: the resolved colour. */
fun Context.resolveColor(@ColorRes id: Int): Int = ColorResolver.getColor(this, id)
