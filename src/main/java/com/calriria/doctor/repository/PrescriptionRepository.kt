/*
 * Wraps the prescription, drug, taboo, usage, diagnosis, hospital and template endpoints of
 * ApiClient.advisoryService as suspend calls that return Resource. Most methods pass named pairs
 * to convertJsonRequestBody. savePrescription, editPrescription and getHospital hand over a whole
 * request object instead, and getTemplates alone uses convertJsonRequestBodyNoNull. Drug and
 * diagnosis lists are turned into org.json arrays before the request, either by a GsonUtils.toJson
 * round trip or by the toJSONArray extension, so parse errors are thrown before any call is made.
 * The three paged calls fix pageNumber at 20, and apart from its lazily built shared instance the
 * class holds no state.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.extend.convertJsonRequestBodyNoNull
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.google.gson.Gson
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.data.SharePrescriptionDetail
import com.calriria.doctor.data.TabooList
import com.calriria.doctor.data.Template
import org.json.JSONArray
import org.json.JSONObject

/**
 * The private constructor means the only object in use is the companion's lazily created one.
 */
class PrescriptionRepository private constructor(): AbsRepository() {
    companion object {
        /**
         * The getter is renamed to instanceValue so it does not clash on the JVM with the
         * getInstance() function.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PrescriptionRepository()
        }

        // The same instance under the names the callers use.
        fun getInstance(): PrescriptionRepository = instance
    }

    /**
     * items is optional. When it is null, GsonUtils.toJson is not called and the "items" entry is null.
     * Otherwise the toString of GsonUtils.toJson(it) must be JSON array text, or the JSONArray constructor
     * throws JSONException before any request is made.
     */
    suspend fun signPrescription(
        preId: String,
        isDoctorSure: Int,
        doctorSign: String,
        drugSignDesc: String,
        items: List<Drug.DrugBean>?
    ): Resource<Empty> = ApiClient.advisoryService.setPrescriptionSure(
        body = convertJsonRequestBody(
            "pre_id" to preId,
            "is_doctor_sure" to isDoctorSure,
            "doctor_sign" to doctorSign,
            "drug_sign_desc" to drugSignDesc,
            "items" to items?.let { JSONArray(GsonUtils.toJson(it).toString()) }
        )
    )

    /**
     * The whole PrescriptionReq is given to convertJsonRequestBody, so the body's content follows
     * that type and not a key list here. editPrescription sends the same type to the draft
     * endpoint but gets Empty back instead of PrescriptionResult.
     */
    suspend fun savePrescription(
        req: PrescriptionReq
    ): Resource<PrescriptionResult> = ApiClient.advisoryService.savePrescription(
        body = convertJsonRequestBody(
            req
        )
    )

    /**
     * doctorSign and contentDesc may be null and go to the plain convertJsonRequestBody, not the
     * NoNull variant.
     */
    suspend fun updateConsultInquiry(consultInquiryId: String, doctorSign: String?, status: Int, contentDesc: String?): Resource<Empty> =
        ApiClient.advisoryService.sureUserInquiryContentDesc(
            body = convertJsonRequestBody(
                "consult_inquiry_id" to consultInquiryId,
                "doctor_sign" to doctorSign,
                "status" to status,
                "content_desc" to contentDesc
            )
        )

    /**
     * Usages are added by type and name. Editing and deleting them later refer to the numeric
     * use_id instead.
     */
    suspend fun addPrescriptionUse(
        useType: Int,
        useName: String
    ): Resource<Empty> = ApiClient.advisoryService.addDoctorUse(
        body = convertJsonRequestBody(
            "use_type" to useType,
            "use_name" to useName,
        )
    )

    /**
     * A taboo is added by name only. deleteTaboo removes it by its Int taboo_id.
     */
    suspend fun addTaboo(
        tabooName: String
    ): Resource<Empty> = ApiClient.advisoryService.addSystemTaboo(
        body = convertJsonRequestBody(
            "taboo_name" to tabooName,
        )
    )

    /**
     * items is required here. GsonUtils.toJson(items).toString() must parse as a JSON array, or JSONException
     * is thrown before the service is called.
     */
    suspend fun getDrugTaboo(
        drugType: Int,
        items: List<Drug.DrugBean>
    ): Resource<DrugTaboo> = ApiClient.advisoryService.checkDrugTaboo(
        body = convertJsonRequestBody(
            "drug_type" to drugType,
            "items" to JSONArray(GsonUtils.toJson(items).toString())
        )
    )

    suspend fun deleteTaboo(
        tabooId: Int
    ): Resource<Empty> = ApiClient.advisoryService.delSystemTaboo(
        body = convertJsonRequestBody(
            "taboo_id" to tabooId,
        )
    )

    suspend fun deletePrescriptionUse(
        useId: Int
    ): Resource<Empty> = ApiClient.advisoryService.delDoctorUse(
        body = convertJsonRequestBody(
            "use_id" to useId,
        )
    )

    /**
     * Only use_id and the new name are sent. The use_type given at creation is not repeated.
     */
    suspend fun updatePrescriptionUse(
        useId: Int,
        useName: String
    ): Resource<Empty> = ApiClient.advisoryService.editDoctorUse(
        body = convertJsonRequestBody(
            "use_id" to useId,
            "use_name" to useName,
        )
    )

    /**
     * The name goes out as given. Any matching happens on the service side.
     */
    suspend fun searchClinicalSymptoms(
        symptomName: String
    ): Resource<ClinicalSymptomList> = ApiClient.advisoryService.getClinicalSymptomList(
        body = convertJsonRequestBody(
            "symptom_name" to symptomName,
        )
    )

    suspend fun searchDiagnosis(
        diseaseName: String
    ): Resource<DiagnosisList> = ApiClient.advisoryService.getDiseaseList(
        body = convertJsonRequestBody(
            "disease_name" to diseaseName,
        )
    )

    suspend fun getSharePrescriptionDetail(
        preAgrId: String
    ): Resource<SharePrescriptionDetail> = ApiClient.advisoryService.getDocAgreePrescriptionInfo(
        body = convertJsonRequestBody(
            "pre_agr_id" to preAgrId,
        )
    )

    /**
     * The single argument is sent under the key "from".
     */
    suspend fun getDrugTypes(
        from: Int
    ): Resource<DrugTypeList> = ApiClient.advisoryService.getDrugTypeList(
        body = convertJsonRequestBody(
            "from" to from,
        )
    )

    /**
     * drugType and totalNum are Strings here, while getDrugTaboo takes drug_type as an Int. items
     * takes the same GsonUtils round trip into a JSONArray, so a result that is not array text
     * throws JSONException. The reply is a Drug list from the hospital goods replacement endpoint.
     */
    suspend fun uploadDrugs(
        hospitalId: String, items: List<Drug.DrugBean>, drugType:String, totalNum:String
    ): Resource<Drug> = ApiClient.advisoryService.getHospitalGoodsReplaceList(
        body = convertJsonRequestBody(
            "hospital_id" to hospitalId,
            "items" to JSONArray(GsonUtils.toJson(items).toString()),
            "drug_type" to drugType,
            "total_num" to totalNum
        )
    )

    /**
     * As with savePrescription, the whole HospitalReq object is sent rather than listed pairs.
     */
    suspend fun getHospital(req: HospitalReq): Resource<Hospital> = ApiClient.advisoryService.getHospitalMoreList(
        body = convertJsonRequestBody(
            req
        )
    )

    /**
     * All four filters are nullable and are passed as they are. searchMedicine uses the same keys
     * against a different endpoint.
     */
    suspend fun searchOintments(
        keywords: String?, categoryId: String?, hospitalId: String?, orderHospitalId: String?
    ): Resource<Ointment> = ApiClient.advisoryService.getHospitalOintmentList(
        body = convertJsonRequestBody(
            "hospital_id" to hospitalId,
            "keywords" to keywords,
            "category_id" to categoryId,
            "order_hospital_id" to orderHospitalId
        )
    )

    /**
     * The page size is fixed at 20, so callers choose only the page. diseaseStr is sent as one
     * string under disease_str.
     */
    suspend fun searchImportTemplates(
        tcm: Int, keywords: String, diseaseStr:String, categoryId: Int, page: Int
    ): Resource<ImportTemplate> = ApiClient.advisoryService.getAllTcmTemplateList(
        body = convertJsonRequestBody(
            "tcm" to tcm,
            "keywords" to keywords,
            "disease_str" to diseaseStr,
            "category_id" to categoryId,
            "page" to page,
            "pageNumber" to 20
        )
    )

    suspend fun searchMedicine(
        keywords: String?, categoryId: String?, hospitalId: String?, orderHospitalId: String?
    ): Resource<Medicine> = ApiClient.advisoryService.getHospitalPatentMedicineList(
        body = convertJsonRequestBody(
            "keywords" to keywords,
            "category_id" to categoryId,
            "hospital_id" to hospitalId,
            "order_hospital_id" to orderHospitalId
        )
    )

    suspend fun getPrescriptionDetail(preId: String): Resource<PrescriptionDetail>
    = ApiClient.advisoryService.getPrescriptionInfo(
        body = convertJsonRequestBody(
            "pre_id" to preId
        )
    )

    /**
     * Uses the same fixed page size of 20 as the template searches.
     */
    suspend fun getPrescriptionList(
        status: Int, keywords: String, page: Int
    ): Resource<PrescriptionList> = ApiClient.advisoryService.getPrescriptionList(
        body = convertJsonRequestBody(
            "status" to status,
            "keywords" to keywords,
            "page" to page,
            "pageNumber" to 20
        )
    )

    suspend fun getSendPrescription(
        preId: String
    ): Resource<SendPrescription> = ApiClient.advisoryService.getPrescriptionShareInfo(
        body = convertJsonRequestBody(
            "pre_id" to preId
        )
    )

    suspend fun getPrescriptionUses(
        useType: Int
    ): Resource<PrescriptionUse> = ApiClient.advisoryService.getSystemUse(
        body = convertJsonRequestBody(
            "use_type" to useType
        )
    )

    /**
     * Sends no body at all. The full taboo list comes back in one call with no paging.
     */
    suspend fun getTabooList(): Resource<TabooList> = ApiClient.advisoryService.getSystemTaboo()

    /**
     * This is the only call that uses convertJsonRequestBodyNoNull. categoryId is its only
     * nullable argument, so that is the one entry the variant can meet as null.
     */
    suspend fun getTemplates(
        tcm: Int, keywords: String, categoryId: Int?, page: Int
    ): Resource<Template> = ApiClient.advisoryService.getTcmTemplateList(
        body = convertJsonRequestBodyNoNull(
            "tcm" to tcm,
            "keywords" to keywords,
            "category_id" to categoryId,
            "page" to page,
            "pageNumber" to 20
        )
    )

    /**
     * Sends only pre_id to mark the prescription invalid. The reply is Empty.
     */
    suspend fun invalidPrescription(
        preId: String
    ): Resource<Empty> = ApiClient.advisoryService.invalidPrescription(
        body = convertJsonRequestBody(
            "pre_id" to preId
        )
    )

    /**
     * list转jsonArray
     */
    fun Collection<*>.toJSONArray(): JSONArray {
        // A new array and a new Gson are made on every call, so the function shares nothing
        // between calls.
        val json = JSONArray()
        val gson = Gson()
        // Only the put calls inside this block matter. The list that map builds is not used.
        map {
            // Null elements are skipped by ?.apply, so [a, null, b] gives an array of two objects.
            // Each remaining element is written to JSON by Gson and parsed as a JSONObject, which
            // throws JSONException if the element does not serialize to an object, such as a bare
            // String.
            it?.apply { json.put(JSONObject(gson.toJson(this))) }
        }
        // An empty collection, or one holding only nulls, gives an empty JSONArray.
        return json
    }

    /**
     * Sends the same PrescriptionReq as savePrescription, but to the draft-saving endpoint.
     */
    suspend fun editPrescription(
        req: PrescriptionReq
    ): Resource<Empty> = ApiClient.advisoryService.saveDoctorPrescriptionDraft(
        body = convertJsonRequestBody(
            req
        )
    )

    /**
     * Only the signature string is sent. signPrescription and updateConsultInquiry pass their own
     * doctor_sign separately.
     */
    suspend fun updateDoctorSign(
        doctorSign: String
    ): Resource<Empty> = ApiClient.advisoryService.saveDoctorSign(
        body = convertJsonRequestBody(
            "doctor_sign" to doctorSign
        )
    )

    /**
     * diseaseList and drugList go through toJSONArray, not GsonUtils.toJson, so every element must serialize
     * with Gson to a JSON object.
     */
    suspend fun saveTemplate(
        tcmTemplateId: String, tcmTemplateName: String,
        diseaseList: List<Diagnosis>,
        drugList: List<Drug.DrugBean>
    ): Resource<Empty> = ApiClient.advisoryService.saveTcmTemplate(
        body = convertJsonRequestBody(
            "tcm_template_id" to tcmTemplateId,
            "tcm_template_name" to tcmTemplateName,
            "disease_list" to diseaseList.toJSONArray(),
            "drug_list" to drugList.toJSONArray()
        )
    )
}
