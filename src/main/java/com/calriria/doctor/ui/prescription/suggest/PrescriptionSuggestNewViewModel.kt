/*
 * View model that exposes the prescription repository lazily, so getInstance runs only when
 * repository.value is first read.
 */
package com.calriria.doctor.ui.prescription.suggest

import androidx.compose.runtime.internal.StabilityInferred
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.repository.PrescriptionRepository

@StabilityInferred(parameters = 0)
class PrescriptionSuggestNewViewModel : AbsViewModel() {

    val repository: Lazy<PrescriptionRepository> = lazy(PrescriptionRepositoryProvider)

}
