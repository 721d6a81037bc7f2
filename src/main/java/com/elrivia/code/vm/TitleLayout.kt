package com.elrivia.code.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/**
 * A page's title bar: inflated from [layoutId] on first use, set up by [initView] when the page
 * calls [init], and added by the page to its title container (rootLayout).
 */
abstract class TitleLayout(val context: Context, @LayoutRes private val layoutId: Int) {

    private var root: View? = null

    /** The inflated title bar. */
    val rootLayout: View
        @JvmName("rootLayoutView") get() = getRootLayout()

    fun getRootLayout(): View =
        root ?: LayoutInflater.from(context).inflate(layoutId, null, false).also { root = it }

    /** Inflates the bar if needed and lets the subclass bind its views. */
    fun init() {
        initView(getRootLayout())
    }

    /** Binds the back button, title and actions of the inflated bar. */
    abstract fun initView(rootLayout: View)
}
