/*
 * Searches drugs by simple and generic name only, with no hospital or type filter, and returns the
 * service's resource unchanged.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import app.api.ApiClient

class DrugSearchTask(private val simpleName : String , private val genericName : String) {
    suspend operator fun invoke(): IResource<Drug> {
        val requestBody = convertJsonRequestBody("simple_pname" to simpleName,"generic_name" to genericName)
        return ApiClient.advisoryService.getDrugTcmList(requestBody)
    }
}
