/*
 * Routes a tapped price entry to the first slot of a QuaveNiaSelector: id -1 opens the numeric
 * input popup in mode 0, and any other id sends a price to showTitle.
 */
package app.interrogation

import android.content.Context
import com.calriria.doctor.data.CommonPrice

class FirstPriceClickHandler(
    private val selector: QuaveNiaSelector,
    private val context: Context,
    private val title: String,
    private val headContent: String
) : (CommonPrice) -> Unit {
    override fun invoke(item: CommonPrice) {
        when (item.id) {
            -1 -> QuaveNiaSelector.showInputPopup(selector, context, 0)
            // Id 0 sends the fixed string "0.0" rather than the item's own price text.
            0 -> QuaveNiaSelector.notifyShowTitle(selector, "0.0")
            else -> QuaveNiaSelector.notifyShowTitle(selector, item.price)
        }
    }
}
