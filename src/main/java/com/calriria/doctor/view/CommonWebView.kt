/*
 * A WebView whose constructors all hand the superclass a context rebuilt through
 * createConfigurationContext with a freshly constructed Configuration, instead of the caller's
 * context as given. It also memoizes child lookups by id in viewCache.
 */
package com.calriria.doctor.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class CommonWebView : WebView {

    companion object {
        /**
         * The Configuration is created with no fields assigned, and the returned context is
         * derived from the given one with that configuration applied.
         */
        fun createConfigContext(context: Context): Context {
            val config = Configuration()
            return context.createConfigurationContext(config)
        }
    }

    constructor(context: Context) : super(createConfigContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(createConfigContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(createConfigContext(context), attrs, defStyleAttr)

    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * On a miss this falls back to findViewById and stores only non-null results, so an id that is
     * not found is searched for again on every call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
