/*
 * Request body wrapping a list of MedicineBean items under pm_items.
 */
package com.calriria.doctor.data

data class MedicineReq(
        val pm_items: List<Medicine.MedicineBean>
)
