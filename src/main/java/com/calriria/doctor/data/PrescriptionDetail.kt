/*
 * Holds one prescription record as plain data: PrescriptionDetail wraps a single Info, whose
 * fields carry the patient, diagnosis, drug lists, fee amounts and review state. There is no logic
 * here; equals, hashCode, copy and toString come from the data class declarations. Only Info
 * implements Serializable, and Java serialization of an Info succeeds only if every object held in
 * its lists is serializable too.
 */
package com.calriria.doctor.data

import java.io.Serializable

/**
 * Top-level wrapper whose only content is info; because it does not implement Serializable itself,
 * only the nested Info can be passed through Java serialization.
 */
data class PrescriptionDetail(
        val info: Info
) {

    /**
     * Most fields are read-only, but a few, such as the packing, visit, urgency and
     * price-calculation flags, are var so they can be changed after construction. Only
     * settlement_str, settlement_url and user_id may be null. Fee amounts are Strings, so any
     * arithmetic has to parse them first. Defaults such as delivery = 2 or consult_drug_price =
     * "0" apply only when a caller omits those arguments. pre_num uses coded values: per its
     * comment, 5 stands for 14.
     */
    data class Info(
            val age: String,
            val chief_complaint: String,//主诉
            val consulting_gold: String,//总咨询费
            val create_time: Long,
            val day_num: Int,
            val days: Int,
            val diagnosis: String,
            val phone: String,
            val doctor_advice: String,
            val drug_type: Int, //药物类型，1非普通非统方合并.2普通处方3非普通处方4统方;5中草药;6协定方;7收藏方
            val drug_type_pid: Int, //药物类型,1非普通非统方合并.2普通处方3非普通处方4统方;5中草药;6协定方;7收藏方
            val drug_type_name: String, //药物类型名称
            val consult_id: String,   //问诊ID
            val hospital_id: String,
            val hospital_name: String,
            val items: List<Drug.DrugBean>, // 西药
            val oil_items: List<Ointment.OintmentBean>, //药膏
            val pm_items: List<Medicine.MedicineBean>, //中成药
            val material_items: List<AssistDrug>,//辅药信息
            val pre_num: Int, // 一次取药量,2、5、10 对应 7,14,30
            val pre_sort: Int, // 类型：1出诊处方 2名医处方
            val pre_pid: String,
            val patient_id: String,
            val pre_id: String,
            val reject_desc: String,
            val sex: Int,
            val single_price: String, // 西药费用
            val status: Int,
            val pre_type: Int, // 处方图片类型： 0 = 无，1 处方单，2 电子处方
            val taboo: String, // 用药禁忌
            val wechat_url: String, //微信二维码
            val qr_code: String, //微信二维码
            val total_num: Int,
            val use_method: String,
            val user_name: String,
            val pre_img: String,
            val is_my: Int, //是否本人处方，0:否;1:是
            val gold_join: Int, //是否必须扣除费用、余额、或送审，0:可减；1: 必须扣除
            val ointment_price: String, //外用药总费用
            val patent_medicine_price: String, //中成药总费用
            val use_type: Int, //不显示购药信息，0:否；1:是
            val inquiry_id: String, //问诊id
            val drug_machining: Int, //是否有药品加工费
            val drug_machining_price: String, //药品加工费
            val delivery: Int = 2, //费用方式 1费用折抵，2费用叠加
            val settlement_str: String?,//送审，null or 审核进度(0:未审核;1:已通过;2:已驳回;3:转人工,即上传图片)
            val settlement_url: String?,//图片地址
            val is_consult_drug: Int = 1,//是否计算议价加价（1:是,2:否）
            val consult_drug_price: String = "0",//议价加价
            val user_id: String?,
            var is_calculate_price: Int, //是否自动计算审核费及处方总价 1.是
            val is_doctor_sure: Int, //是否医生确认开方，0非外配，1是外配确定开方，2非外配非确定开方
            val pre_picture: String, //处方无法打印时图片,以逗号隔开
            val doc_remark: String,
            val remark: String,
            var is_show: Int = 0, //是否显示中药发货方式 0不显示 1显示
            val price_list: List<PriceBean>,
            val patient_price_desc: String,
            var packing_method: Int = 0,   //发送方式 0不显示 1邮寄 2自取
            var packing_capacity: String = "",    //10ml
            var times_capacity: Int = 1,    //首次服用量
            val is_return: Int,
            val return_time: String,
            var is_visit: Int, //是否上门回访 0：不需要 1：需要
            var visit_time: String,
            val pre_from: Int,
            val ass_name: String,
            val desc: String,
            val history_name: String,
            val history_img: MutableList<HistoryImg>,
            var consult_drug_price_in: Int = 0,
            val doctor_pay: Int,
            var doctor_urgent: Int,  //是否紧急处方，1：是，0：否
            var is_show_cost: Int = 1

    ) : Serializable

}
