/*
 * Works as a factory function that creates a fresh OpenDrugAdapter every time it is invoked.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.prescription.suggest.adapter.OpenDrugAdapter

internal object CreateOpenDrugAdapter : () -> OpenDrugAdapter {
    override fun invoke(): OpenDrugAdapter = OpenDrugAdapter()
}
