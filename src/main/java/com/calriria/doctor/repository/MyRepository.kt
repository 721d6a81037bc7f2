package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.SchedulingRegisterList

class MyRepository private constructor() : AbsRepository() {

    companion object {
        /**
         * Single shared instance, created once under a synchronized lazy.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyRepository()
        }
    }

    /**
     * dateTime is sent as a string unchecked; its format must match what the server expects.
     */
    suspend fun fetchRegisterSetting(dateTime: String): Resource<DoctorRegisterSetting> =
        ApiClient.doctorApi.getDoctorRegisterSetting(
            convertJsonRequestBody(
                "date_time" to dateTime
            )
        )

    suspend fun fetchSchedulingList(
        page: Int,
        pageNumber: Int,
        status: Int,
        areaId: String
    ): Resource<SchedulingRegisterList> {
        return ApiClient.doctorApi.getUserSchedulingRegisterList(
            convertJsonRequestBody(
                "status" to status,
                "area_id" to areaId,
                "page" to page,
                "pageNumber" to pageNumber
            )
        )
    }

    /**
     * 配置
     */
    suspend fun saveSetting(
        key: String,
        intValue: Int
    ): Resource<Empty> {
        // Each call writes one setting: the key name with its integer value.
        return ApiClient.doctorApi.setPrescriptionDoctorSetting(
            convertJsonRequestBody(
                "key_val" to key,
                "int_val" to intValue
            )
        )
    }


}
