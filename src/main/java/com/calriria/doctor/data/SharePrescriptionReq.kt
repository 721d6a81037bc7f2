package com.calriria.doctor.data

/**
 * 分享处方请求体
 */
data class SharePrescriptionReq(

        val diagnosis: String,
        val taboo: String,
        val use_method: String,
        val doctor_advice: String,

        val total_num: String,
        val day_num: String,

        val hospital_id:String,
        val drug_type: Int,

        val buy_status: Int,
        val state: Int,

        val is_show: Int,
        val is_consult_drug: Int,
        val consult_drug_price: String,
        val buy_desc: String,
        val pre_name: String,

        val items: MutableList<Drug.DrugBean>,
        val oil_items: MutableList<Ointment.OintmentBean>

)
