/*
 * Title bar with a back button, a title and an image action on the right. An iconRes of -1 hides
 * the image with View.GONE, so its listener cannot be reached, and any other value is shown. Back
 * calls onBackClick if one is given, and otherwise finishes the Activity.
 */
package com.calriria.doctor.ui.common.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class CommonTitleWithIconLayout(
    context: Context,
    private val title: String,
    @DrawableRes private val iconRes: Int,
    val onBackClick: (() -> Unit)?,
    val listener: (View) -> Unit
) : TitleLayout(context, R.layout.layout_common_title_with_icon) {

    /**
     * Leaves onBackClick null, so back finishes the hosting Activity.
     */
    constructor(
        context: Context, title: String, @DrawableRes iconRes: Int, listener: (View) -> Unit
    ) : this(context, title, iconRes, null, listener)

    override fun initView(rootLayout: View) {
        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            if (onBackClick == null) {
                (it.context as? Activity)?.finish()
            } else {
                onBackClick()
            }
        }
        rootLayout.findViewById<TextView>(R.id.titleView).text = title
        rootLayout.findViewById<ImageView>(R.id.rightActionView).apply {
            if (iconRes != -1) {
                visibility = View.VISIBLE
                setImageResource(iconRes)
            } else {
                visibility = View.GONE
            }
            setOnClickListener {
                listener(it)
            }
        }
    }
}
