/*
 * Title bar with the fixed title 接诊开方统计 and a back button that finishes the Activity. The right
 * view calls onClickTips through setThrottleClick. topContainer is filled in initView and throws
 * if it is read earlier.
 */
package com.calriria.doctor.ui.common.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R

import app.util.setThrottleClick

@StabilityInferred(parameters = 0)
class StatisticsTitleLayout(context: Context, private val onClickTips: () -> Unit) :
    TitleLayout(context, R.layout.layout_statistical_title) {

    lateinit var topContainer: View

    override fun initView(rootLayout: View) {
        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            (it.context as? Activity)?.finish()
        }
        rootLayout.findViewById<TextView>(R.id.titleView).text = "接诊开方统计"
        rootLayout.findViewById<View>(R.id.rightView).setThrottleClick {
            onClickTips()
        }
        topContainer = rootLayout.findViewById(R.id.topContainer)
    }
}
