/*
 * Adapter for bottom selector rows. It binds each SelectorItem's text, marks the selected item by
 * its background, and attaches a SelectorClickListener that forwards taps to the optional listener
 * given at construction. Hospital entries show the hospital name centered, with the split line
 * visible; other data types show their toString text.
 */
package app.ui.selector

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R.id
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.widget.adapter.Holder

class SelectorBinder<T>(
    val listener: ((view: View, position: Int, item: SelectorItem<T>) -> Unit)?
) : LayoutInflatingAdapter<SelectorItem<T>>() {

    override fun getLayoutResId(): Int {
        return R.layout.binder_bottom_selector
    }

    override fun onBindViewHolder(holder: Holder, item: SelectorItem<T>) {
        val container = holder.containerView
        when (item.data) {
            is Hospital.HospitalBean -> {
                // item.data smart-casts here because data is a val, so the hospital fields can be
                // read directly.
                val bean = item.data
                container.findViewById<TextView>(id.nameView).text = bean.hospital_name
                container.findViewById<TextView>(id.nameView).layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                container.findViewById<View>(id.splitLine).setVisible(true)
            }
            else -> container.findViewById<TextView>(id.nameView).text = item.data.toString()
        }
        if (item.selected) {
            container.findViewById<FrameLayout>(id.container).setBackgroundResource(2131100368)
        } else {
            container.findViewById<FrameLayout>(id.container).setBackgroundResource(com.elrivia.code.R.color.white)
        }
        // A new listener is set on each bind, so a tap reports the item bound now and the holder's
        // position at the moment of the click.
        container.findViewById<FrameLayout>(id.container).setOnClickListener(SelectorClickListener(this, holder, item))
    }
}
