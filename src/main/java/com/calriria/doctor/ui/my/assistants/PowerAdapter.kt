/*
 * Shows Power titles in rows that each hold two slots, A and B; the row's position parity picks
 * the visible slot and hides the other. isAlternate only swaps the image resource in that slot,
 * which is how the manager's two grids, built with false and true, differ.
 */
package com.calriria.doctor.ui.my.assistants

import androidx.core.view.isGone
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.AdapterPowerBinding

class PowerAdapter(val isAlternate: Boolean) : BaseBindingAdapter<Power, AdapterPowerBinding>() {

    override fun convert(holder: BaseViewHolder, item: Power) {
        val b = holder as BaseBindingHolder
        item as Power
        b.getBinding<AdapterPowerBinding>().apply {
            // even positions use the left column, odd positions the right one
            when (b.layoutPosition % 2) {
                0 -> {
                    layoutA.isGone = false
                    layoutB.isGone = true
                    ivImgA.setImageResource(if (isAlternate) 2131231648 else 2131231673)
                    tvTextA.text = item.title
                }
                // For example, position 3 gives 3 % 2 = 1, so that item fills slot B and slot A is
                // gone.
                1 -> {
                    layoutA.isGone = true
                    layoutB.isGone = false
                    ivImgB.setImageResource(if (isAlternate) 2131231648 else 2131231673)
                    tvTextB.text = item.title
                }
            }
        }
    }

}
