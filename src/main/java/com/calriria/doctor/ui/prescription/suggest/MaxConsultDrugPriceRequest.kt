/*
 * Asks the server for the maximum consult drug price of a prescription and returns the
 * AfterConsult result wrapped in an IResource. The constructor captures every input once, and
 * invoke then packs them all into one JSON request body. Scalars, including the price strings, are
 * passed unchanged, so any formatting or checking has to happen before the object is built.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.repository.PrescriptionRepository
import org.json.JSONArray

/**
 * Posts doctor/prescription/getMaxConsultDrugPrice and returns the AfterConsult quote.
 */
class MaxConsultDrugPriceRequest(
    private val totalNum: Int,
    private val hospitalId: String,
    private val drugType: Int,
    private val items: MutableList<Drug.DrugBean>,
    private val oilItems: MutableList<Ointment.OintmentBean>,
    private val pmItems: MutableList<Medicine.MedicineBean>,
    private val drugMachining: Int,
    private val consultingGold: String,
    private val goldJoin: Int,
    private val consultDrugPrice: String,
    private val consultDrugPriceIn: String,
    private val isConsultDrug: Int,
    private val preFrom: Int,
    private val materialItems: MutableList<AssistDrug>,
    private val dayNum: Int,
    private val days: Int,
) {

    /**
     * Sends all sixteen fields as one JSON body. Each key name must match the field the
     * getMaxConsultDrugPrice endpoint expects. Scalars go as given, and the four lists become nested
     * arrays.
     */
    suspend operator fun invoke(): IResource<AfterConsult> {
        PrescriptionRepository.getInstance()
        return ApiClient.service.getMaxConsultDrugPrice(
            arrayOf(
                "total_num" to totalNum,
                "hospital_id" to hospitalId,
                "drug_type" to drugType,
                "items" to JSONArray(GsonUtils.toJson(items).toString()),
                "oil_items" to JSONArray(GsonUtils.toJson(oilItems).toString()),
                "pm_items" to JSONArray(GsonUtils.toJson(pmItems).toString()),
                "drug_machining" to drugMachining,
                "consulting_gold" to consultingGold,
                "gold_join" to goldJoin,
                "consult_drug_price" to consultDrugPrice,
                "consult_drug_price_in" to consultDrugPriceIn,
                "is_consult_drug" to isConsultDrug,
                "pre_from" to preFrom,
                "material_items" to JSONArray(GsonUtils.toJson(materialItems).toString()),
                "day_num" to dayNum,
                "days" to days
            ).convertJsonRequestBody()
        )
    }

}
