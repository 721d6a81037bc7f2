/*
 * Part-shadow popup listing SchedulingArea entries through SchedulingAreaAdapter, which is given
 * currentAreaId.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.databinding.PopupSolbeTorBinding
import com.calriria.doctor.ui.home.scheduling.adapter.SchedulingAreaAdapter

/**
 * 预约记录类型
 */
@SuppressLint("ViewConstructor")
class SolbeTorPopup(
    context: Context,
    private val currentAreaId: String,
    private val list: List<SchedulingArea.SchedulingAreaBean>,
    private val selectedListener: (area: SchedulingArea.SchedulingAreaBean) -> Unit
) : PartShadowPopupView(context) {

    companion object {}

    override fun getImplLayoutId() = R.layout.popup_reservation_record

    override fun n() {
        // Binds the already inflated popupImplView rather than inflating a new layout.
        val vb = PopupSolbeTorBinding.bind(popupImplView)
        // The lambda handed to the adapter calls d() and then forwards its area argument to
        // selectedListener.
        val adapter = SchedulingAreaAdapter(currentAreaId) {
            d()
            selectedListener(it)
        }
        vb.recyclerView.adapter = adapter
        // The list is supplied after the adapter is attached to the RecyclerView.
        adapter.setList(list)

    }


}
