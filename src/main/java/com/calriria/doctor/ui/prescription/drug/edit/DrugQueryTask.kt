/*
 * Queries the template goods list for one drug. It sends both names, the hospital id and the drug
 * type as a JSON body and returns the service's resource unchanged.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import app.api.ApiClient

class DrugQueryTask(private val simpleName : String,private val genericName : String, private val hospital_id : String, private val drugType : Int) {
    suspend operator fun invoke(): IResource<Drug> {
        val requestBody = convertJsonRequestBody("simple_pname" to simpleName,"generic_name" to genericName,"hospital_id" to hospital_id,"drug_type" to drugType)
        return ApiClient.advisoryService.getTcmTemplateGoodsList(requestBody)
    }
}
