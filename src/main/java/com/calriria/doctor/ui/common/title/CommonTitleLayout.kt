/*
 * Title bar with a back button and a title. Back calls onBackClick when one is given, and
 * otherwise finishes the hosting Activity if the view's context is one. initView fills
 * topContainer, so topContainer must not be read before initView has run, or the lateinit access
 * throws.
 */
package com.calriria.doctor.ui.common.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class CommonTitleLayout(
    context: Context,
    private val title: String,
    val onBackClick: (() -> Unit)? = null
) : TitleLayout(context, R.layout.layout_common_title) {

    lateinit var topContainer: View

    override fun initView(rootLayout: View) {
        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            if (onBackClick == null) {
                (it.context as? Activity)?.finish()
            } else {
                onBackClick()
            }
        }
        rootLayout.findViewById<TextView>(R.id.titleView).text = title
        topContainer = rootLayout.findViewById(R.id.topContainer)
    }

    /**
     * Looks the title view up again in the root layout and returns this, so calls can be chained.
     */
    fun setTitle(title: String): CommonTitleLayout {
        getRootLayout().findViewById<TextView>(R.id.titleView).text = title
        return this
    }
}
