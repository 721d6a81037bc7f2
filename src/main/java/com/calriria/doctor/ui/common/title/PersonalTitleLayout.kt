/*
 * Title bar with two clickable views, back and a right-side sign view, that both report to the
 * same listener. The clicked View is passed in, so the listener can tell them apart by its id.
 */
package com.calriria.doctor.ui.common.title

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class PersonalTitleLayout(context: Context, val listener: (View) -> Unit) :
    TitleLayout(context, R.layout.layout_personal_title) {

    override fun initView(rootLayout: View) {
        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            listener(it)
        }
        rootLayout.findViewById<View>(R.id.rightSignView).setOnClickListener {
            listener(it)
        }
    }
}
