/*
 * Bottom popup with two choices. Tapping one records it in selectedType and swaps the highlight
 * styling between the two views, and the confirm view calls d. Views come from getCachedView,
 * which keeps each found child in a lazily created map.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R

class DrugTypeSelectPopup constructor(context: Context) : BottomPopupView(context) {

    // 1: grain, 2: pieces
    var selectedType = 0

    private var viewCache: HashMap<Int, View?>? = null

    override fun getImplLayoutId() = R.layout.popup_drug_type_select

    /**
     * selectedType stays 0 until one of the two options is tapped, so a caller that reads it
     * without a tap sees 0.
     */
    override fun n() {
        // Highlights the grain view and resets the pieces view to its plain background and text
        // colour; the pieces handler below mirrors this.
        getCachedView<TextView>(R.id.tvDrugTypeGrain).setOnClickListener {
            selectedType = 1
            getCachedView<TextView>(R.id.tvDrugTypeGrain).setBackgroundColor(context.resources.getColor(R.color.cb_0203))
            getCachedView<TextView>(R.id.tvDrugTypeGrain).setTextColor(context.resources.getColor(R.color.cb_0138))
            getCachedView<TextView>(R.id.tvDrugTypePieces).setBackgroundResource(R.drawable.icb_010c)
            getCachedView<TextView>(R.id.tvDrugTypePieces).setTextColor(context.resources.getColor(R.color.cb_0079))
        }
        getCachedView<TextView>(R.id.tvDrugTypePieces).setOnClickListener {
            selectedType = 2
            getCachedView<TextView>(R.id.tvDrugTypePieces).setBackgroundColor(context.resources.getColor(R.color.cb_0203))
            getCachedView<TextView>(R.id.tvDrugTypePieces).setTextColor(context.resources.getColor(R.color.cb_0138))
            getCachedView<TextView>(R.id.tvDrugTypeGrain).setBackgroundResource(R.drawable.icb_010c)
            getCachedView<TextView>(R.id.tvDrugTypeGrain).setTextColor(context.resources.getColor(R.color.cb_0079))
        }
        // Confirm does not check selectedType, so it also runs when nothing has been chosen.
        getCachedView<TextView>(R.id.tvSure).setOnClickListener {
            this@DrugTypeSelectPopup.d()
        }
    }

    // Looks a child view up once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> getCachedView(id: Int): V {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null result is stored too and retried on the next call for the same id.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as V
    }
}
