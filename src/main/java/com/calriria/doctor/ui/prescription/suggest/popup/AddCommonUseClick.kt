/*
 * Click handler for a TextView that routes to the "addNewSpeDeclareCommonUse" page with the held
 * DoctorAdvice as "EXTRA_ADVICE"; the clicked view is ignored.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import android.widget.TextView

import com.calriria.doctor.data.DoctorAdvice

import app.util4.DoctorRouter

class AddCommonUseClick(
    private val context: Context,
    private val data: DoctorAdvice
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        DoctorRouter.route(context, "addNewSpeDeclareCommonUse", "EXTRA_ADVICE" to data)
    }
}
