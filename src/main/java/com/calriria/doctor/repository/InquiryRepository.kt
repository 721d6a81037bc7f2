/*
 * Fetches questionnaire data: the details of one sheet by its id, and the sheet list for a given
 * add object. Each request is a single-key JSON body sent to ApiClient.doctorApi.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.data.InquiryInfo

/**
 * 问卷相关接口
 */
class InquiryRepository() : AbsRepository() {


    /**
     * Unlike the other repositories, the constructor is public, so instance is a shared copy
     * rather than the only one; plain lazy uses synchronized creation by default.
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy {
            InquiryRepository()
        }

        fun getInstance(): InquiryRepository = instance
    }

    suspend fun fetchInquiryInfo(inquirySheetId: Int): Resource<InquiryInfo> {
        return ApiClient.doctorApi.getInquirySheetInfo(
            convertJsonRequestBody(
                "inquiry_sheet_id" to inquirySheetId
            )
        )
    }

    suspend fun addInquiry(addObject: Int): Resource<Inquiry> {
        // Posts add_object to getInquirySheetList and returns the Resource<Inquiry> from it
        // unchanged.
        return ApiClient.doctorApi.getInquirySheetList(
            convertJsonRequestBody(
                "add_object" to addObject
            )
        )
    }

}
