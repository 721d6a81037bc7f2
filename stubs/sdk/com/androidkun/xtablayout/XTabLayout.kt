// Stand-in for XTabLayout (unserved library, a fork of the material TabLayout): hands on to the served TabLayout; the one-letter names are the ones the app's code uses
package com.androidkun.xtablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import java.util.IdentityHashMap

open class XTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    /** one tab: b its text, c its position, d its custom view */
    class f_2 internal constructor(@JvmField val tab: TabLayout.Tab) {
        @JvmField var b: CharSequence? = tab.text
        @JvmField var d: View? = tab.customView

        val c: Int get() = tab.position

        /** sets the tab's custom view */
        fun c(view: View?): f_2 {
            d = view
            tab.customView = view
            return this
        }

        /** shows the text and custom view set on this tab */
        fun e() {
            tab.text = b
            if (d !== tab.customView) tab.customView = d
        }

        /** selects this tab */
        fun b() = tab.select()
    }

    /** hears tab selection: b selected, c unselected, a reselected */
    interface c_2 {
        fun a()
        fun b(tab: f_2)
        fun c(tab: f_2?)
    }

    private val wrappers = IdentityHashMap<TabLayout.Tab, f_2>()

    private fun wrap(tab: TabLayout.Tab): f_2 = wrappers.getOrPut(tab) { f_2(tab) }

    /** the tabs added through [c] */
    @JvmField val c = ArrayList<f_2>()

    /** removes every tab */
    fun l() {
        removeAllTabs()
        c.clear()
        wrappers.clear()
    }

    /** a new tab, not yet added */
    fun j(): f_2 = wrap(newTab())

    /** adds [tab] at the end, selecting it when [selected] */
    fun c(tab: f_2, selected: Boolean) {
        addTab(tab.tab, selected)
        c.add(tab)
    }

    /** the tab at [index] */
    fun i(index: Int): f_2? = getTabAt(index)?.let { wrap(it) }

    fun setOnTabSelectedListener(listener: c_2) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.b(wrap(tab))
            override fun onTabUnselected(tab: TabLayout.Tab) = listener.c(wrap(tab))
            override fun onTabReselected(tab: TabLayout.Tab) = listener.a()
        })
    }
}
