/*
 * A ViewHolder whose containerView also serves LayoutContainer's synthetic view lookups, with
 * helpers that read colours, pixel sizes, context and resources from that view's context.
 */
package com.calriria.doctor.ui.widget.adapter

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class Holder constructor(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    //assist
    fun resolveColor(@ColorRes res: Int): Int {
        // Context.getColor exists from API 23 onward; older devices fall back to
        // Resources.getColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getContext().getColor(res)
        } else {
            getContext().resources.getColor(res)
        }
    }

    fun getContext(): Context {
        return containerView.context
    }

    fun resolvePixelSize(@DimenRes dimen: Int): Int {
        return containerView.context.resources.getDimensionPixelSize(dimen)
    }

    fun getResources2(): Resources {
        return containerView.context.resources
    }

    /** The row's view (callers read it as item). */
    val item: View
        get() = containerView

    /** Property forms of getContext() and getResources2() for Kotlin callers. */
    val context: Context
        /**
         * Without the rename, this getter's JVM name would clash with getContext(); resources2 is
         * renamed for the same reason.
         */
        @JvmName("contextProperty") get() = getContext()

    val resources2: Resources
        @JvmName("resources2Property") get() = getResources2()

}
