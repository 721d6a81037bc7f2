/*
 * Wraps the doctor's personal-area endpoints: appointment settings, scheduling lists, prescription
 * settings, visit scheduling, clinic code lookup, account deletion and profile edits. Each method
 * builds a JSON body from its arguments with convertJsonRequestBody, or sends no body, and returns
 * the server's Resource unchanged, so no state is kept between calls. The first three methods use
 * ApiClient.doctorApi and the rest use ApiClient.service. edit copies ten fields of a
 * DoctorRegisterSetting plus the date, so a setting read with fetchRegisterSetting can be changed
 * and written back for that date. saveGoodAt and saveIntroduction share editDoctorAuthentication,
 * and each sends only its own key.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.CancelDesc
import com.calriria.doctor.data.CodeInfo
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.SchedulingInfo
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.SchedulingRegisterList

class MyRepository private constructor() : AbsRepository() {

    companion object {
        /**
         * The renamed getter avoids a JVM clash with getInstance(), and SYNCHRONIZED lazy creates
         * the single instance once across threads.
         */
        @get:JvmName("instanceField")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyRepository()
        }

        @JvmStatic
        fun getInstance(): MyRepository = instance
    }

    /**
     * date_time selects the day whose appointment setting is returned; the string is sent as
     * given, with no format check here.
     */
    suspend fun fetchRegisterSetting(dateTime: String): Resource<DoctorRegisterSetting> =
        ApiClient.doctorApi.getDoctorRegisterSetting(
            convertJsonRequestBody(
                "date_time" to dateTime
            )
        )

    /**
     * The caller chooses the page size, and status and areaId filter the list; all four values are
     * sent unchanged.
     */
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
        // Stores one setting as a key and integer pair under key_val and int_val, so each call
        // changes a single setting.
        return ApiClient.doctorApi.setPrescriptionDoctorSetting(
            convertJsonRequestBody(
                "key_val" to key,
                "int_val" to intValue
            )
        )
    }


    /**
     * Saves one day's appointment setting (the same fields as SaveRegisterSettingLambda).
     */
    suspend fun edit(dateTime: String, setting: DoctorRegisterSetting): Resource<Empty> =
        ApiClient.service.saveDoctorRegisterSettingAllDay(
            convertJsonRequestBody(
                "date_time" to dateTime,
                "start_time" to setting.start_time,
                "end_time" to setting.end_time,
                "num" to setting.num,
                "open_day" to setting.open_day,
                "open_day_time" to setting.open_day_time,
                "close_day" to setting.close_day,
                "close_day_time" to setting.close_day_time,
                "loop" to setting.loop,
                "time_show" to setting.time_show,
                "price" to setting.price
            )
        )

    /** The doctor's visit schedule between two dates. */
    suspend fun mySchedulingInfo(startTime: String, endTime: String): Resource<SchedulingInfo> =
        ApiClient.service.getTalraTroList(
            convertJsonRequestBody("start_time" to startTime, "end_time" to endTime)
        )

    /** Turns visit scheduling on (1) or off (0). */
    suspend fun talraTroStatusRequest(status: Int): Resource<Empty> =
        ApiClient.service.setTalraTroStatus(convertJsonRequestBody("is_scheduling" to status))

    /** Looks up a scanned clinic code. */
    suspend fun queryCode(parameter: String): Resource<CodeInfo> =
        ApiClient.service.getQrCodeInfo(convertJsonRequestBody("parameter" to parameter))

    /** The text of rights and conditions shown before an account deletion request. */
    suspend fun queryCancelDescInfo(): Resource<CancelDesc> =
        ApiClient.service.getDoctorCancelDesc()

    /** Asks the platform to delete the account (reviewed by the platform). */
    suspend fun deleteAccount(): Resource<Empty> =
        ApiClient.service.submitDoctorCancel()

    /** Saves the doctor's specialties, comma-separated ids. */
    suspend fun saveGoodAt(beGoodAt: String): Resource<Empty> =
        ApiClient.service.editDoctorAuthentication(convertJsonRequestBody("be_good_at" to beGoodAt))

    /** Saves the doctor's introduction. */
    suspend fun saveIntroduction(introduction: String): Resource<Empty> =
        ApiClient.service.editDoctorAuthentication(convertJsonRequestBody("introduction" to introduction))
}
