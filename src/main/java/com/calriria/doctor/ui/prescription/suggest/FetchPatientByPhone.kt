package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.HomeRepository

/**
 * 根据手机号查询病人
 */
class FetchPatientByPhone(private val phone: String) {
    suspend operator fun invoke(): IResource<WelveTra> {
        // The name is left empty, so the phone number is the only search value given.
        return HomeRepository.getInstance().queryPatients(
            "", phone, 1, Int.MAX_VALUE
        )
    }

}
