/*
 * Title bar with a back button, a title and a text action on the right whose clicks go to
 * listener. Back always finishes the hosting Activity when the view's context is one. The setters
 * look the views up again in the root layout and return this, so they can be chained after
 * construction.
 */
package com.calriria.doctor.ui.common.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class CommonTitleWithActionLayout(
    context: Context,
    private val title: String,
    private val action: String,
    val listener: (View) -> Unit
) : TitleLayout(context, R.layout.layout_common_title_with_action) {


    override fun initView(rootLayout: View) {

        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            (it.context as? Activity)?.finish()
        }
        rootLayout.findViewById<TextView>(R.id.titleView).text = title
        rootLayout.findViewById<TextView>(R.id.rightActionView).apply {
            text = action
            setOnClickListener {
                listener(it)
            }
        }
    }

    fun setActionText(action: String): CommonTitleWithActionLayout {
        getRootLayout().findViewById<TextView>(R.id.rightActionView).text = action
        return this
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the icon is first sized to its minimum
     * width and height. If the drawable cannot be loaded, passing null clears the right-side
     * drawable.
     */
    fun setActionIcon(): CommonTitleWithActionLayout {
        getRootLayout().findViewById<TextView>(R.id.rightActionView).apply {
            val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_think)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(null, null, drawable, null)
        }
        return this
    }

    /**
     * A disabled TextView receives no clicks, so this also stops listener from firing.
     */
    fun setActionEnabled(enabled: Boolean): CommonTitleWithActionLayout {
        getRootLayout().findViewById<TextView>(R.id.rightActionView).isEnabled = enabled
        return this
    }

    fun setTitle(title: String): CommonTitleWithActionLayout {
        getRootLayout().findViewById<TextView>(R.id.titleView).text = title
        return this
    }

    fun setTitleText(title: String): CommonTitleWithActionLayout = setTitle(title)

    /** Clears the icon setActionIcon put beside the action text. */
    fun hideActionIcon(): CommonTitleWithActionLayout {
        getRootLayout().findViewById<TextView>(R.id.rightActionView).setCompoundDrawables(null, null, null, null)
        return this
    }

    /** Shows the back button. */
    fun showNavigationIcon(): CommonTitleWithActionLayout {
        getRootLayout().findViewById<View>(R.id.backView).visibility = View.VISIBLE
        return this
    }
}
