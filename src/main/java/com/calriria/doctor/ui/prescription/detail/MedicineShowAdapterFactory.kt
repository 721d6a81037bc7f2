/*
 * Singleton factory that returns a new MedicineShowAdapter on every invocation.
 */
package com.calriria.doctor.ui.prescription.detail

import com.calriria.doctor.ui.prescription.detail.adapter.MedicineShowAdapter

object MedicineShowAdapterFactory : () -> MedicineShowAdapter {
    override fun invoke() = MedicineShowAdapter()
}
