/*
 * Title bar with the fixed title 医院, a back button that finishes the Activity, a throttled tips
 * button and an up/down arrow image. setExpanded records the state and swaps the arrow.
 * topContainer is only set once initView has run.
 */
package com.calriria.doctor.ui.common.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R

import app.util.setThrottleClick

@StabilityInferred(parameters = 0)
class SolbeTorTitleLayout(context: Context, private val onClickTips: () -> Unit) :
    TitleLayout(context, R.layout.layout_reservation_record_title) {
    /**
     * The renamed setter avoids a JVM clash with setExpanded(Boolean). Assigning expanded directly
     * leaves the arrow image unchanged, so call setExpanded to keep the two in step.
     */
    @set:JvmName("setExpandedValue")
    var expanded = false
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        getRootLayout().findViewById<ImageView>(R.id.rightView).setImageResource(
            if (expanded) R.mipmap.ic_arrow_up_01 else R.mipmap.ic_arrow_down
        )
    }
    lateinit var topContainer: View

    override fun initView(rootLayout: View) {
        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            (it.context as? Activity)?.finish()
        }
        rootLayout.findViewById<TextView>(R.id.titleView).text = "医院"
        rootLayout.findViewById<View>(R.id.tipsView).setThrottleClick { onClickTips() }
        topContainer = rootLayout.findViewById(R.id.topContainer)
    }
}
