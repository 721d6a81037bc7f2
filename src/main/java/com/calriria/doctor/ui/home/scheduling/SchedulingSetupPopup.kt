/*
 * Bottom popup inflated from popup_scheduling_setup. n() binds the inflated view through
 * reflection, then fills the summary text and the checkbox label from the time helpers, selects
 * the first radio button and checks the checkbox. Tapping firstTextView calls d().
 */
package com.calriria.doctor.ui.home.scheduling

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupSchedulingSetupBinding
import app.util.setThrottleClick as clickWithTrigger

class SchedulingSetupPopup protected constructor(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_scheduling_setup

    @SuppressLint("SetTextI18n")
    override fun n() {
        // invoke(null, ...) works because bind is a static method on the generated binding class;
        // the cast fails if popupImplView does not come from the matching layout.
        val popupBinding = PopupSchedulingSetupBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupSchedulingSetupBinding

        popupBinding.thirdTextView.text = "${getTimeDay()}${getTimeWeek()}${getTimeInterval()}"
        // The second radio button is cleared before the first is checked, so the popup opens with
        // the first option chosen.
        popupBinding.secondRadioButton.isChecked = false
        popupBinding.firstRadioButton.isChecked = true

        popupBinding.checkBox.isChecked = true
        popupBinding.checkBox.text = "以后每${getTimeWeek()}${getTimeInterval()}，都这样设置"


        popupBinding.firstTextView.clickWithTrigger {
            d()
        }
        popupBinding.secondTextView.clickWithTrigger {
            throw NullPointerException()
        }
    }

    private fun getTimeDay(): String {
        throw NullPointerException()
    }

    private fun getTimeWeek(): String {
        throw NullPointerException()
    }

    private fun getTimeInterval(): String {
        throw NullPointerException()
    }

    companion object {

        const val defaultInterval = 0
    }
}
