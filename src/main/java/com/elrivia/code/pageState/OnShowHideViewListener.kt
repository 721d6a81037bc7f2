/*
 * Told of each view, with its state, that the layout shows or hides.
 */
package com.elrivia.code.pageState

import android.view.View

interface OnShowHideViewListener {
    fun onShowView(view: View, state: State)
    fun onHideView(view: View, state: State)
}
