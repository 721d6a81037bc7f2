/*
 * Adapts a Kotlin function to View.OnFocusChangeListener, passing on each focus change unchanged.
 */
package app.home.report

import android.view.View

class ReportFocusListener(private val callback: (View, Boolean) -> Unit) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        callback.invoke(v, hasFocus)
    }
}
