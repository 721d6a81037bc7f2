/*
 * Builds a multi-type list of prescription items. Three item providers are registered in init, and
 * getItemType picks a view type from each item's drug_type.
 */
package com.calriria.doctor.ui.prescription.link.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.calriria.doctor.data.PrescriptionDetail
import app.prescription.provider.DrugProvider
import app.prescription.provider.HealthProvider
import app.prescription.provider.MedicineProvider

class LinkAdapter : BaseProviderMultiAdapter<PrescriptionDetail.Info>() {

    init {
        DrugProvider().also { addItemProvider(it) }
        MedicineProvider().also { addItemProvider(it) }
        HealthProvider().also { addItemProvider(it) }
    }

    /**
     * Only 0 and -1 keep their own types, and every other drug_type maps to 1. For example, 0
     * gives 0, -1 gives -1, and 5 gives 1.
     */
    override fun getItemType(data: List<PrescriptionDetail.Info>, position: Int): Int {
        return when (data[position].drug_type) {
            0 -> 0
            -1 -> -1
            else -> 1
        }
    }

}
