/*
 * Wraps patient endpoints as suspend calls that return Resource. Most go through
 * ApiClient.advisoryService, but getWelveTra, deletePatient and patientHistory use
 * ApiClient.service, and userSummary sends no body. Every other call builds its JSON body from its
 * parameters with convertJsonRequestBody and returns the service's result unchanged. The class
 * keeps no state, so calls are independent of each other's order. One lazily created instance is
 * shared and can be reached through the instance property or either companion function.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PatientHistory
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.data.SummaryInfo
import com.calriria.doctor.data.WelveTra

/**
 * The private constructor leaves the companion's lazy instance as the only way to obtain an
 * object.
 */
class PatientRepository private constructor(): AbsRepository() {

    companion object {
        /**
         * The getter is renamed to instanceValue because the JVM getter for instance would
         * otherwise clash with the getInstance() function.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PatientRepository()
        }

        fun getInstance(): PatientRepository = instance

        /**
         * This function shares its name with the property. Calls written with parentheses resolve
         * here and return the same shared object.
         */
        fun instance(): PatientRepository = instance
    }

    suspend fun getPatientInfo(
        patientId: String
    ): Resource<PatientInfo> = ApiClient.advisoryService.getPatientInfo(
        body = convertJsonRequestBody(
            "patient_id" to patientId
        )
    )

    /**
     * This call returns the same WelveTra type as getWelveTra but goes through advisoryService. It
     * filters by agreement, prescription and drug counts plus is_show, not by type, status and
     * sort.
     */
    suspend fun searchOnlinePatients(
        realName: String,
        agreeTimeStart: String,
        agreeTimeEnd: String,
        agreeTimes: Int,
        prescriptionTimes: Int,
        drugTimes: Int,
        isShow: Int,
        page: Int,
        pageNumber: Int
    ): Resource<WelveTra> = ApiClient.advisoryService.getDoctorUserPatientList(
        body = convertJsonRequestBody(
            "real_name" to realName,
            "agree_time_start" to agreeTimeStart,
            "agree_time_end" to agreeTimeEnd,
            "agree_times" to agreeTimes,
            "prescription_times" to prescriptionTimes,
            "drug_times" to drugTimes,
            "is_show" to isShow,
            "page" to page,
            "pageNumber" to pageNumber
        )
    )

    /**
     * Only patient_id is sent. The consult medical records for that patient come back as a
     * ConsultMedicalList.
     */
    suspend fun getConsultMedicalList(
        patientId: String
    ): Resource<ConsultMedicalList> = ApiClient.advisoryService.getPatientPreConsultMedical(
        body = convertJsonRequestBody(
            "patient_id" to patientId
        )
    )

    /**
     * Sends only patient_id to the return-visit notice endpoint. The reply carries no data beyond
     * the Resource itself.
     */
    suspend fun remindPatient(
        patientId: String
    ): Resource<Empty> = ApiClient.advisoryService.sendReturnVisitPatientNotice(
        body = convertJsonRequestBody(
            "patient_id" to patientId
        )
    )

    /**
     * 患者概况
     */
    suspend fun userSummary(): Resource<SummaryInfo> = ApiClient.advisoryService.userSummary()

    /**
     * A page of the doctor's patients by name, agreement time range, type, status and sort.
     */
    suspend fun getWelveTra(
        realName: String,
        agreeTimeStart: String,
        agreeTimeEnd: String,
        type: Int,
        status: Int,
        sort: Int,
        page: Int,
        pageNumber: Int
    ): Resource<WelveTra> = ApiClient.service.getWelveTraList(
        convertJsonRequestBody(
            "real_name" to realName,
            "agree_time_start" to agreeTimeStart,
            "agree_time_end" to agreeTimeEnd,
            "type" to type,
            "status" to status,
            "sort" to sort,
            "page" to page,
            "pageNumber" to pageNumber
        )
    )

    /**
     * Deletes a patient who never registered.
     */
    suspend fun deletePatient(patientId: String): Resource<Empty> =
        ApiClient.service.delPatient(convertJsonRequestBody("patient_id" to patientId))

    /**
     * The patient's hospital record photos (实体医疗机构病历).
     */
    suspend fun patientHistory(patientId: String): Resource<PatientHistory> =
        ApiClient.service.getPatientHistoryList(convertJsonRequestBody("patient_id" to patientId))
}
