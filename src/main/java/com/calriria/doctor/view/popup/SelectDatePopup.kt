/*
 * Shows a bottom popup with a date picker that is limited to the current date and preset from a
 * "yyyy-MM-dd" string when one parses. Confirming formats the picked date with the same pattern
 * and hands it to listener, so the value round-trips with curSelectedDate.
 */
package com.calriria.doctor.view.popup

import android.annotation.SuppressLint
import android.content.Context
import com.elrivia.code.R
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.databinding.PopupSelectDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SelectDatePopup(
    context: Context,
    /**
     * 当前选中日期
     */
    val curSelectedDate: String,
    val listener: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_date
    }

    @SuppressLint("SimpleDateFormat")
    override fun n() {
        val binding = PopupSelectDateBinding.bind(popupImplView)
        val datePickerView = binding.datePickerView
        datePickerView.c.x(24f, true)
        datePickerView.d.x(24f, true)
        datePickerView.e.x(24f, true)
        datePickerView.setLabelTextSize(20f)
        // Date() is read when the popup is built, so the latest selectable date is the current
        // date at that moment.
        datePickerView.setMaxDate(Date())
        // An empty string skips presetting and leaves the picker at its own default selection.
        if (curSelectedDate.isNotEmpty()) {
            // Parse failures are swallowed, so a malformed string behaves like an empty one.
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = simpleDateFormat.parse(curSelectedDate)
                if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    datePickerView.setSelectedYear(calendar.get(Calendar.YEAR))
                    // Calendar.MONTH counts from zero, so March comes back as 2 and is passed as
                    // 3.
                    datePickerView.setSelectedMonth(calendar.get(Calendar.MONTH) + 1)
                    datePickerView.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH))
                }
            } catch (ignore: Exception) {

            }
        }

        binding.sureView.setOnClickListener {
            // listener receives the string before d() is called.
            listener(SimpleDateFormat("yyyy-MM-dd").format(datePickerView.selectedDate))
            d()
        }
    }

    companion object

}
