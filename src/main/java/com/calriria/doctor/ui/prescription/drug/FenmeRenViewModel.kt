/*
 * ViewModel that runs prescription drug API calls through launchOnlySuccess and publishes each
 * successful result to a LiveData for the screen to observe. Every failure is reported as a toast
 * with the error message, with isShowError turned off. searchDrug and addDrug share drugLiveData,
 * so an observer sees whichever call answered last. Only fetchDecoct and saveDrug ask for a
 * loading dialog.
 */
package com.calriria.doctor.ui.prescription.drug

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

class FenmeRenViewModel : AbsViewModel() {

    /**
     * Written by both searchDrug and addDrug, so it carries no sign of which call produced the
     * value.
     */
    val drugLiveData = MutableLiveData<Drug>()

    val decoctLiveData = MutableLiveData<Decoct>()

    /**
     * Receives only the response of saveDrug, kept apart from the search results in drugLiveData.
     */
    val savedDrugLiveData = MutableLiveData<Drug>()

    fun fetchDecoct() {
        launchOnlySuccess({
            PrescriptionRepository.instance
            ApiClient.api.getSystemDecocting()
        },
            { decoctLiveData.value = it },
            { showToast(it.message) }, isShowDialog = true, isShowError = false
        )
    }

    /**
     * Sends both names in the request body under the keys simple_pname and generic_name, without a
     * loading dialog.
     */
    fun searchDrug(simpleName: String, genericName: String) {
        launchOnlySuccess({
            PrescriptionRepository.instance
            ApiClient.api.getDrugTcmList(
                convertJsonRequestBody(
                    "simple_pname" to simpleName,
                    "generic_name" to genericName
                )
            )
        },
            { drugLiveData.value = it },
            { showToast(it.message) }, isShowDialog = false, isShowError = false
        )
    }

    /**
     * Uses the same name keys as searchDrug plus hospital_id and drug_type, but calls the template
     * goods list endpoint; its result also goes to drugLiveData.
     */
    fun addDrug(simpleName: String, genericName: String, hospitalId: Int, drugType: Int) {
        launchOnlySuccess({
            PrescriptionRepository.instance
            ApiClient.api.getTcmTemplateGoodsList(
                convertJsonRequestBody(
                    "simple_pname" to simpleName,
                    "generic_name" to genericName,
                    "hospital_id" to hospitalId,
                    "drug_type" to drugType
                )
            )
        },
            { drugLiveData.value = it },
            { showToast(it.message) }, isShowDialog = false, isShowError = false
        )
    }

    /**
     * Passes the request unchanged to the repository and shows a loading dialog while the call
     * runs.
     */
    fun saveDrug(req: DrugReq) {
        launchOnlySuccess({ PrescriptionRepository.instance.saveDrug(req) },
            { savedDrugLiveData.value = it },
            { showToast(it.message) }, isShowDialog = true, isShowError = false
        )
    }

}
