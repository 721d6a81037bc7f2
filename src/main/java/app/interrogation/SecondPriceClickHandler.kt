/*
 * Second-slot counterpart of the first price handler: id -1 opens the input popup in mode 1, id 0
 * sends "0.0", and any other id sends its price to showHint.
 */
package app.interrogation

import android.content.Context
import com.calriria.doctor.data.CommonPrice

class SecondPriceClickHandler(
    private val selector: QuaveNiaSelector,
    private val context: Context,
    private val title: String,
    private val headContent: String
) : (CommonPrice) -> Unit {
    override fun invoke(item: CommonPrice) {
        when (item.id) {
            -1 -> QuaveNiaSelector.showInputPopup(selector, context, 1)
            0 -> QuaveNiaSelector.notifyShowHint(selector, "0.0")
            else -> QuaveNiaSelector.notifyShowHint(selector, item.price)
        }
    }
}
