/*
 * Reads a drawable from a style resource's attribute, and falls back to a default drawable id when
 * the style leaves that attribute unset.
 */
package app.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableUtils {

    /**
     * 从样式 [styleResId] 里取属性 [attr] 指定的图片；样式没有设置该属性时使用 [defaultResId]
     */
    @JvmStatic
    fun getAttrDrawable(context: Context, styleResId: Int, attr: Int, defaultResId: Int): Drawable? {
        val typedArray = context.obtainStyledAttributes(styleResId, intArrayOf(attr))
        try {
            return typedArray.getDrawable(0) ?: ContextCompat.getDrawable(context, defaultResId)
        } finally {
            // Recycling in finally returns the typed array even when getDrawable throws.
            typedArray.recycle()
        }
    }
}
