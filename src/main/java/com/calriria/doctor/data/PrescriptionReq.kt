/*
 * Carries the full set of values for one prescription as a single mutable, Serializable object,
 * with a default for every field so an empty form can be built with no arguments. The companion's
 * fromDetail turns an existing PrescriptionDetail.Info into a new request: it copies the detail's
 * fields by name, takes the prescription type from its caller, and resets a fixed group of
 * counters and flags. As a data class, equality, hashCode and copy use every constructor property,
 * including the lists and selectedHospital.
 */
package com.calriria.doctor.data

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Every property is a constructor parameter, so copy(...) and equals see all of them, including
 * total_price. Because the class is java.io.Serializable, Java serialization of an instance
 * succeeds only if every object held in its lists, price_list and selectedHospital is serializable
 * too; otherwise writeObject throws NotSerializableException. price_list and patient_price_desc
 * are val, so they can only be set at construction or through copy.
 */
data class PrescriptionReq(
    var hospital_id:String = "",
    var patient_id:String = "",
    var hospital_name:String = "",
    var user_name: String = "",
    var age: String = "年龄",
    var sex: Int = 0,
    var chief_complaint: String = "", // 症状(主诉)
    var diagnosis: String = "",
    var taboo:String = "", // 禁忌
    var use_method:String = "",  // 服用方法
    var doctor_advice:String = "", // 医生建议
    var drug_type :Int= -1,
    var drug_type_name :String= "",
    var total_num :Int= 6,
    var day_num :Int= 3,
    var days :Int = 1,
    var consult_id: String = "",
    var change_hospital: Int = 0,
    var consulting_gold: String = "0", //问诊费用
    var gold_join: Int = -1,
    var pre_type: Int = 0,
    var is_show: Int = 0,
    var inquiry_id: String? = "",
    var phone: String = "",
    var use_type:Int =1,
    var drug_machining:Int = 0,
    var is_consult_drug: Int = 1,
    var consult_drug_price:String = "-1",
    var doc_remark: String = "",
    var items: MutableList<Drug.DrugBean> = mutableListOf(),
    var oil_items: MutableList<Ointment.OintmentBean> = mutableListOf(),
    var pm_items: MutableList<Medicine.MedicineBean> = mutableListOf(),
    var doctor_sign: String = "",
    var drug_sign_desc:String = "",
    var pre_picture:String = "",
    var pre_picture_path: String = "",
    var remark: String = "",
    var pre_agr_id:String = "",
    var create_time: Long = 0,
    var buy_status:Int =1,
    var state: Int= 2,
    var buy_desc: String = "",
    var pre_name:String = "",
    var buy_count: Int = 0,
    var drug_price: String = "",
    val patient_price_desc: String? = "",
    var drug_type_pid : Int = 0,
    val price_list: List<PriceBean> = emptyList(),
    var is_return:Int = -1,
    var return_time:String = "",
    var is_visit:Int = -1,
    var visit_time:String = "",
    var material_items: MutableList<AssistDrug> = mutableListOf(),  // 辅材
    var packing_method: Int = 0,  // 打包方式
    var packing_capacity :String ="", // 打包规格
    var times_capacity: Int = 0,
    var selectedHospital: Hospital.HospitalBean? = null,
    var pre_id: String = "",
    var consult_drug_price_in: Int = -1,
    var show_money : Int = 0,
    var send_print_pre: Int = 0,
    var is_show_cost: Int =1,
    // 总价，不参与序列化
    @Expose(serialize = false,deserialize = false)
    var total_price:String = "",
    var is_send_easemob_msg: Int = 0
): Serializable{
    // Holds only the factory below and keeps no state of its own, so fromDetail can be called
    // without an existing request instance.
    companion object {
        /**
         * Builds the request in one constructor call with named arguments, so the order of the
         * assignments has no effect. pre_type comes from the preType argument, not from detail.
         * The four drug lists (items, oil_items, pm_items, material_items) pass through
         * toMutableList, giving the request its own list objects: adding or removing entries here
         * leaves detail's lists unchanged, though the bean objects inside are shared, so editing
         * one element is seen through both. price_list, patient_price_desc, drug_price and
         * total_price are not passed and keep their empty defaults.
         */
        fun fromDetail(detail: PrescriptionDetail.Info,preType: Int): PrescriptionReq {
            // detail.pre_picture goes into pre_picture_path, so pre_picture stays "".
            // change_hospital, create_time, buy_count, drug_type_pid, show_money, send_print_pre
            // and is_send_easemob_msg are always reset to 0. Fields not named here keep their
            // defaults, e.g. drug_type_name "", doctor_sign "", selectedHospital null, state 2,
            // buy_status 1.
            return PrescriptionReq(
                hospital_id = detail.hospital_id,
                patient_id = detail.patient_id,
                hospital_name = detail.hospital_name,
                user_name = detail.user_name,
                age  = detail.age,
                sex  = detail.sex,
                chief_complaint  = detail.chief_complaint,
                diagnosis = detail.diagnosis,
                taboo  = detail.taboo,
                use_method  = detail.use_method,
                doctor_advice  = detail.doctor_advice,
                drug_type = detail.drug_type,
                total_num = detail.total_num,
                day_num = detail.day_num,
                days = detail.days,
                consult_id = detail.consult_id,
                change_hospital = 0,
                consulting_gold = detail.consulting_gold,
                gold_join = detail.gold_join,
                pre_type = preType,
                is_show = detail.is_show,
                inquiry_id = detail.inquiry_id,
                phone = detail.phone,
                use_type = detail.use_type,
                drug_machining = detail.drug_machining,
                is_consult_drug = detail.is_consult_drug,
                consult_drug_price = detail.consult_drug_price,
                doc_remark = detail.doc_remark,
                items = detail.items.toMutableList(),
                oil_items = detail.oil_items.toMutableList(),
                pm_items = detail.pm_items.toMutableList(),
                pre_picture_path = detail.pre_picture,

                create_time  = 0,
                buy_count = 0,
                drug_type_pid = 0,
                is_return = detail.is_return,
                return_time = detail.return_time,
                is_visit = detail.is_visit,
                visit_time = detail.visit_time,
                material_items = detail.material_items.toMutableList(),
                packing_method = detail.packing_method,
                packing_capacity = detail.packing_capacity,
                times_capacity = detail.times_capacity,
                pre_id = detail.pre_id,
                consult_drug_price_in = detail.consult_drug_price_in,
                show_money = 0,
                send_print_pre = 0,
                is_show_cost = detail.is_show_cost,
                is_send_easemob_msg = 0,
            )
        }
    }
}
