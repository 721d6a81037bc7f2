/*
 * Loads the hospital's ointment list for SelectOintmentActivity and publishes it through
 * ointmentData, which the activity observes.
 */
package com.calriria.doctor.ui.prescription.health.select

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Ointment

class SelectOintmentViewModel : AbsViewModel() {

    //膏方数据
    val ointmentData = MutableLiveData<Ointment>()

    //获取膏方数据
    fun getOintmentsData(hospitalId: String) {
        // Sends the hospital id in a JSON body as order_hospital_id. The error handler is empty,
        // so on failure ointmentData keeps its old value and observers get no update.
        launchOnlySuccess(block = {
            ApiClient.apiService.getHospitalOintmentLast(convertJsonRequestBody("order_hospital_id" to hospitalId))
        }, success = {
            ointmentData.value = it
        }, error = {}, isShowDialog = true, isHideLoad = true)
    }
}
