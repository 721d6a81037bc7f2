/*
 * Loads and saves the doctor's consultation config through ApiClient.service and publishes each
 * result on its own LiveData. fetchConfig posts the server's config to configLiveData. saveConfig
 * sends a fixed subset of info fields as a JSON body and, on success, posts back the same object
 * it was given. On failure, either call shows a toast with the exception message and posts
 * nothing.
 */
package com.calriria.doctor.ui.main.home.interrogation

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorConfig
import com.calriria.doctor.repository.InquiryRepository

class InterrogationViewModel : AbsViewModel() {

    val configLiveData = MutableLiveData<DoctorConfig>()
    val saveResultLiveData = MutableLiveData<DoctorConfig>()

    /**
     * dialog controls both the dialog and the loading indicator.
     */
    fun fetchConfig(dialog: Boolean) {
        launchOnlySuccess({
            InquiryRepository.getInstance()
            ApiClient.service.getInquiry()
        }, { result ->
            configLiveData.value = result
        }, { e ->
            showToast(e.message)
        }, isShowDialog = dialog, isShowLoading = dialog)
    }

    /**
     * Shows a dialog while saving but no loading indicator.
     */
    fun saveConfig(doctorConfig: DoctorConfig) {
        launchOnlySuccess({
            InquiryRepository.getInstance()
            // Only these eight fields are sent; rates, descriptions, is_free and is_phone_consult
            // are not part of the body.
            val body = convertJsonRequestBody(
                "reception" to doctorConfig.info.reception,
                "reception_price" to doctorConfig.info.reception_price,
                "new_reception_price" to doctorConfig.info.new_reception_price,
                "phone_consult" to doctorConfig.info.phone_consult,
                "phone_consult_price" to doctorConfig.info.phone_consult_price,
                "reception_times" to doctorConfig.info.reception_times,
                "open_disturb" to doctorConfig.info.open_disturb,
                "disturb_time" to doctorConfig.info.disturb_time
            )
            ApiClient.service.setInquiry(body)

        }, { _ ->
            saveResultLiveData.value = doctorConfig

        }, { e ->
            showToast(e.message)
        }, isShowDialog = true, isShowLoading = false)
    }
}
