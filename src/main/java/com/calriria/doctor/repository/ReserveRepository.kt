/*
 * Booking requests: a patient's complaint for a booking, turning a booking into a consultation,
 * the bookings of one slot setting, the doctor's current and past slot settings, and refusing a
 * consultation. Most build their JSON body here from named ids. getReserveHistoryTimes and
 * getMyReserves take a prebuilt RequestBody instead, so the caller chooses their paging or filter
 * fields. Each returns the server's Resource unchanged.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.data.Consultation
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.MyReserve
import com.calriria.doctor.data.ReserveList
import com.calriria.doctor.data.ReserveTimeList
import okhttp3.RequestBody

/**
 * 预约挂号
 */
class ReserveRepository private constructor() : AbsRepository() {
    companion object {
        /**
         * Private, so other classes reach the lazily created object only through getInstance(),
         * and the JvmName keeps the getter from colliding with it.
         */
        @get:JvmName("lazyInstance")
        private val instance: ReserveRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReserveRepository()
        }

        /**
         * Creates the repository on the first call and returns the same one afterwards.
         */
        fun getInstance(): ReserveRepository = instance
    }

    /**
     * 预约患者的主诉
     */
    suspend fun fetchComplainInfo(registerId: String?, type: Int): Resource<ComplainInfo> =
        ApiClient.service.getUserRegisterDescInfo(
            convertJsonRequestBody("register_id" to registerId, "type" to type)
        )

    /**
     * 预约转为问诊
     */
    suspend fun fetchConsultation(registerId: String?): Resource<Consultation> =
        ApiClient.service.createDoctorUserConsult(convertJsonRequestBody("register_id" to registerId))

    /**
     * 某个号源的预约列表
     */
    suspend fun fetchReserveList(settingId: String?): Resource<ReserveList> =
        ApiClient.service.getUserRegisterList(convertJsonRequestBody("reg_setting_id" to settingId))

    /**
     * 历史号源
     */
    suspend fun getReserveHistoryTimes(body: RequestBody): Resource<ReserveTimeList> =
        ApiClient.service.getDoctorRegisterSettingHisList(body)

    /**
     * 我的号源
     */
    suspend fun getMyReserves(body: RequestBody): Resource<MyReserve> =
        ApiClient.service.getDoctorRegisterSettingList(body)

    /**
     * 拒绝预约问诊
     */
    suspend fun refuseConsult(consultId: String?, desc: String?): Resource<Empty> =
        ApiClient.service.refuseDoctorUser(convertJsonRequestBody("consult_id" to consultId, "refuse_desc" to desc))
}
