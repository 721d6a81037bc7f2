/*
 * Fetches one page of prescriptions from the PrescriptionRepository singleton and publishes it
 * through LiveData for the history screen.
 */
package com.calriria.doctor.ui.prescription.history

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.repository.PrescriptionRepository

class HistoryPrescriptionViewModel : AbsViewModel() {

    private val prescriptionList = MutableLiveData<PrescriptionList>()
    /**
     * Exposes the same instance as the private field, so observers receive every value set in
     * loadPrescriptions.
     */
    val prescriptionListView: MutableLiveData<PrescriptionList> = prescriptionList
    private val repository by lazy { PrescriptionRepository.getInstance() }

    fun loadPrescriptions(pageIndex: Int, showLoading: Boolean, isRefresh: Boolean, isCache: Boolean) {
        // Calls the repository with fixed arguments 5 and an empty string plus the page index. On
        // success, the result replaces the LiveData value instead of being appended; on failure,
        // the error message is toasted and the error state is shown.
        launchOnlySuccess({ repository.getPrescriptionList(5, "", pageIndex) }, {
            prescriptionList.value = it
        }, {
            showToast(it.message)
            showError()
        }, showLoading = showLoading)
    }
}
