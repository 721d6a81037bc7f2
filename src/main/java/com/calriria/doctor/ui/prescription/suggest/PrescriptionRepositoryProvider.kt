/*
 * Returns the shared PrescriptionRepository from getInstance, so it can serve as a lazy
 * initializer.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.repository.PrescriptionRepository

internal object PrescriptionRepositoryProvider : () -> PrescriptionRepository {
    override fun invoke(): PrescriptionRepository {
        return PrescriptionRepository.getInstance()
    }
}
