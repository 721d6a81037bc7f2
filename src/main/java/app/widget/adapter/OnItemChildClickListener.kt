package app.widget.adapter

import android.view.View

/**
 * Told of a click on a child view of a list item, with the item's position.
 */
interface OnItemChildClickListener {
    fun onItemChildClick(view: View?, position: Int)
}
