/*
 * Shows drug machining areas in a read-only bottom popup. create takes a DrugMachiningArea, passes
 * its list to the constructor and assigns a plain PopupInfo to a_5. n() fills a
 * BoilAreaListAdapter with that list and sets confirmText to call d(). Nothing is returned to the
 * caller.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.databinding.PopupBoilAreaBinding
import app.util.setThrottleClick as clickNoRepeat
import com.lxj.xpopup.core.PopupInfo

class BoilAreaPopup(context: Context, private val boilAreaList: List<DrugMachiningArea.Area>) :
    BottomPopupView(context) {

    companion object Factory {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Factory = this

        fun create(context: Context, drugMachiningArea: DrugMachiningArea): BoilAreaPopup {
            return BoilAreaPopup(context, drugMachiningArea.list).apply {
                a_5 = PopupInfo()
            }
        }
    }

    private val areaAdapter = BoilAreaListAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_boil_area
    }

    override fun n() {
        val binding = PopupBoilAreaBinding.bind(popupImplView)
        binding.confirmText.clickNoRepeat {
            d()
        }
        binding.recyclerView.adapter = areaAdapter
        // The adapter is filled once, from the list captured at construction.
        areaAdapter.setList(boilAreaList)
    }
}
