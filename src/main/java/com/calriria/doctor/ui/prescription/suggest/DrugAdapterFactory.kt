/*
 * Supplies a new, empty OpenDrugAdapter on each call, so it can serve as a lazy initializer.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.adapter.OpenDrugAdapter

internal object DrugAdapterFactory : () -> OpenDrugAdapter {
    override fun invoke(): OpenDrugAdapter {
        return OpenDrugAdapter()
    }
}
