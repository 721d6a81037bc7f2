/*
 * Title bar with a back button that finishes the Activity, a ClearEditText search field showing
 * searchHint, and a text action whose clicks go to listener. Callers read the query through
 * getSearchEditText or searchEditText, which fetch the field from the root layout on every call.
 */
package com.calriria.doctor.ui.common.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.view.edittext.ClearEditText

@StabilityInferred(parameters = 0)
class CommonTitleWithSearchLayout(
    context: Context,
    private val searchHint: String,
    private val action: String,
    val listener: (View) -> Unit

) : TitleLayout(context, R.layout.layout_common_title_search) {

    override fun initView(rootLayout: View) {
        rootLayout.findViewById<View>(R.id.backView).setOnClickListener {
            (it.context as? Activity)?.finish()
        }
        rootLayout.findViewById<ClearEditText>(R.id.searchEditView).apply {
            hint = searchHint
        }
        rootLayout.findViewById<TextView>(R.id.rightActionView).apply {
            text = action
            setOnClickListener {
                listener(it)
            }
        }
    }

    fun getSearchEditText(): ClearEditText {
        return getRootLayout().findViewById<View>(R.id.searchEditView) as ClearEditText
    }

    /** The search field (getSearchEditText) as a property. */
    val searchEditText: ClearEditText
        /**
         * Without this rename, the getter would compile to getSearchEditText() and clash on the
         * JVM with the function above.
         */
        @JvmName("searchEditTextView") get() = getSearchEditText()
}
