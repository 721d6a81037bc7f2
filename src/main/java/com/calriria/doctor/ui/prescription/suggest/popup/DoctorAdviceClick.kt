/*
 * Click handler that passes the held advice's content text, not the advice itself, to the popup's
 * selectListener.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.widget.TextView

import com.calriria.doctor.data.DoctorAdvice

class DoctorAdviceClick(
    private val popup: DoctorAdviceSelectPopup,
    private val data: DoctorAdvice
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        popup.selectListener(data.content)
    }
}
