package app.widget.adapter

import android.view.View

/**
 * Told of the two clicks of an edit row: its title (to edit the text) and its done/trash icon.
 */
interface EditClickListener {
    fun clickTitle(view: View?, position: Int)

    fun clickDone(position: Int)
}
