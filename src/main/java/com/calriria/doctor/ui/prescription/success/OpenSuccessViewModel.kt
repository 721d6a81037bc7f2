/*
 * Runs the two requests behind the success screen and publishes their results as LiveData. One
 * carries send data tagged with the button's type code, the other web content. Both use
 * launchOnlySuccess, where the second lambda writes the LiveData and the third receives failures.
 */
package com.calriria.doctor.ui.prescription.success

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.PrescriptionRepository
import quavenia.fetchWebContent

class OpenSuccessViewModel : AbsViewModel() {

    private val sendResult = MutableLiveData<Pair<Int, SendPrescription>>()
    val sendResultData = sendResult

    private val webContent = MutableLiveData<WebContent>()
    val webContentData = webContent

    fun requestPrescription(pay_type: Int, pre_id: String) {
        launchOnlySuccess({
            PrescriptionRepository.getInstance().getSendPrescription(pre_id)
        }, {
            // Pairing keeps the type code with the reply, for example 2 to the data, so the
            // observer knows which action to run.
            sendResult.value = pay_type to it
        }, {
            // Send failures appear as a toast of the exception message.
            e -> showToast(e.message)
        }, isShowDialog = true, isShowErrorToast = false, isCancelable = false)
    }

    fun requestWebContent() {
        launchOnlySuccess({
            fetchWebContent()
        }, {
            webContent.value = it
        }, {
            // Fetch failures are ignored, and no dialog is shown for this background request.
            _ ->
        }, isShowDialog = false, isShowErrorToast = false)
    }

}
