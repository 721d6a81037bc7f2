/*
 * Saves a prescription template through the shared prescription repository and reports the outcome
 * through LiveData. saveTemplate runs the repository call inside launchOnlySuccess with a loading
 * indicator; success sets saveSuccessLive to true, and failure shows the error message as a toast.
 * The template detail and diagnosis list LiveData are exposed for observers, but nothing in this
 * class writes them.
 */
package com.calriria.doctor.ui.prescription.template

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.TemplateDetail
import com.calriria.doctor.repository.PrescriptionRepository

class  EditTemplateViewModel : AbsViewModel() {

    val templateDetailLive = MutableLiveData<TemplateDetail>()
    /**
     * The same object as templateDetailLive, so a value set through either name reaches the same
     * observers.
     */
    val templateDetailView: MutableLiveData<TemplateDetail> = templateDetailLive

    private val saveSuccessLive = MutableLiveData<Boolean>()
    /**
     * Only true is ever set here, so an observer never sees false after a failed save.
     */
    val saveSuccessView: MutableLiveData<Boolean> = saveSuccessLive


    /**
     * Fetched lazily, on the first save.
     */
    val repository by lazy { PrescriptionRepository.getInstance() }


    val diagnosisListLive = MutableLiveData<DiagnosisList>()
    val diagnosisListView: MutableLiveData<DiagnosisList> = diagnosisListLive


    fun saveTemplate(
        tcm_template_id: String,
        tcm_template_name: String,
        disease_list: List<Diagnosis>,
        drug_list: List<Drug.DrugBean>
    ) {

        // The first lambda makes the request, the second runs only on success, and the third gets
        // the failure.
        launchOnlySuccess(
            {
                repository.saveTemplate(
                    tcm_template_id,
                    tcm_template_name,
                    disease_list,
                    drug_list
                )

            },
            {
                saveSuccessLive.value = true
            },
            {
                showToast(it.message)
            },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )

    }


}
