package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.HomeRepository

/**
 * 根据手机号查询病人
 */
class FetchPatientByPhone(private val phone: String) {
    suspend operator fun invoke(): IResource<WelveTra> {
        // xKey is always null here, so the phone number is the only search value given.
        val xKey = null
        return HomeRepository.getInstance().queryPatientsWithoutFilters(
            xKey, phone, 1, Int.MAX_VALUE
        )
    }

}
