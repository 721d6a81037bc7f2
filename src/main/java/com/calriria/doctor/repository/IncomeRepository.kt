/*
 * Serves the doctor's income screens and feedback form through one lazily built IncomeRepository.
 * The two income reads take no arguments and return the Resource from ApiClient.service unchanged.
 * submitContent wraps the text in a JSON body and posts it through ApiClient.doctorApi.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.Account
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Settle

class IncomeRepository private constructor() : AbsRepository() {
    companion object {
        @get:JvmName("instanceField")
        val instance: IncomeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IncomeRepository()
        }

        @JvmStatic
        fun getInstance(): IncomeRepository = instance
    }

    /** Balance, withdrawable and pending amounts and the statement links. */
    suspend fun getAccount(): Resource<Account> = ApiClient.service.getDoctorMoney()

    /** Monthly settlement summary. */
    suspend fun getSettle(): Resource<Settle> = ApiClient.service.getDoctorSettleAccountsSumList()

    /**
     * 用户反馈
     * @param content 反馈内容
     */
    suspend fun submitContent(content: String): Resource<Empty> {
        val body = convertJsonRequestBody("content" to content)
        return ApiClient.doctorApi.addDoctorFeedback(body)
    }
}
