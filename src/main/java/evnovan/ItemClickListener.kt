/*
 * Handles a row tap by moving the adapter's selection to the captured position and notifying both
 * the old and new rows, so each rebinds with its updated background.
 */
package evnovan

import android.view.View

class ItemClickListener(
    private val adapterItem: EvnoVanAdapterItem,
    private val positionAdapter: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapterItem.apply {
            // Tapping the row that is already selected does nothing.
            if (selectedPosition != positionAdapter) {
                val lastSelectedPosition = selectedPosition
                selectedPosition = positionAdapter

                // The previous row rebinds with the transparent background and the tapped row with
                // the white one.
                adapter().notifyItemChanged(lastSelectedPosition)
                adapter().notifyItemChanged(selectedPosition)
            }
        }
    }
}
