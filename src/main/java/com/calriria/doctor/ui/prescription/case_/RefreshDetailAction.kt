/*
 * Zero-argument function object that calls leaveWithoutSaving on the given detail activity.
 */
package com.calriria.doctor.ui.prescription.case_

class RefreshDetailAction(private val activity: SolteFenDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.leaveWithoutSaving()
    }
}
