/*
 * Resolves the theme's selectableItemBackground through obtainStyledAttributes with a reused
 * one-element attribute array. The main thread writes uiThreadConfinedCachedAttrArray without
 * locking. Other threads lock cachedAttrArray, so that writing it and reading it happen as one
 * step.
 */
package app.theme

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import app.threads.MainThread2

/** 按需创建的共享 TypedValue */
val typedValue by lazy { TypedValue() }
/** 获取主题中 selectableItemBackground 对应的 Drawable */
val Context.selectableBackground: Drawable?
    get() {
        val a: TypedArray
        if (MainThread2.mainThread === Thread.currentThread()) {
            val attrs = uiThreadConfinedCachedAttrArray
            attrs[0] = android.R.attr.selectableItemBackground
            a = obtainStyledAttributes(attrs)
        } else {
            // The lock covers both the write and the obtainStyledAttributes call; otherwise
            // another thread could overwrite slot 0 between them.
            a = synchronized(cachedAttrArray) {
                cachedAttrArray[0] = android.R.attr.selectableItemBackground
                obtainStyledAttributes(cachedAttrArray)
            }
        }
        val drawable = a.getDrawable(a.getIndex(0))
        // recycle must come after getDrawable, because the TypedArray cannot be read once
        // recycled.
        a.recycle()
        return drawable
    }

fun Context.getDrawableById(@DrawableRes id: Int): Drawable? {
    return getDrawable(id)
}
