/*
 * Holds the prescription list, state, buy-status and detail results as LiveData, and sends the two
 * edit requests for a shared prescription. Each alias property refers to the same LiveData
 * instance, so the activity's observers on the aliases see every value set here. Both update
 * methods post a JSON body through launchOnlySuccess and, on success, publish the value that was
 * requested rather than anything read from the response.
 */
package com.calriria.doctor.ui.prescription.share.list

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SharePrescriptionDetail
import com.calriria.doctor.data.SharePrescriptionList
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

class SharePrescriptionViewModel : AbsViewModel() {
    val prescriptionListLiveData = MutableLiveData<SharePrescriptionList>()
    val prescriptionListAlias: MutableLiveData<SharePrescriptionList> = prescriptionListLiveData

    val stateLiveData = MutableLiveData<Int>()
    val stateAlias: MutableLiveData<Int> = stateLiveData

    val buyStatusLiveData = MutableLiveData<Int>()
    val buyStatusAlias: MutableLiveData<Int> = buyStatusLiveData

    val detailLiveData = MutableLiveData<SharePrescriptionDetail>()
    val detailAlias: MutableLiveData<SharePrescriptionDetail> = detailLiveData

    /**
     * Sends pre_agr_id and buy_status; on success, buyStatus is set into buyStatusLiveData; on
     * failure, the error message is shown as a toast, with the default error display turned off.
     */
    fun updateBuyStatus(pre_agr_id: String, buyStatus: Int) {
        launchOnlySuccess(
                block = {
                    PrescriptionRepository.getInstance()
                    ApiClient.api.editDocAgreePrescriptionBuy(
                            convertJsonRequestBody(
                                    "pre_agr_id" to  pre_agr_id,
                                    "buy_status" to buyStatus
                            )
                    )
                },
                success = {
                    buyStatusLiveData.value = buyStatus
                },
                error = {
                    showToast(it.message)
                },
                showLoading = true,
                showError = false
        )
    }

    /**
     * Works like updateBuyStatus but sends a "state" field and publishes to stateLiveData, and it
     * also passes isShowContent = false.
     */
    fun updateState(pre_agr_id: String, state: Int) {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance()
            ApiClient.api.editDocAgreePrescription(
                    convertJsonRequestBody(
                            "pre_agr_id" to pre_agr_id,
                            "state" to state
                    )
            )
        }, success = {
            stateLiveData.value = state
        }, error = {
            showToast(it.message)
        }, showLoading = true, showError = false, isShowContent = false)
    }

}
