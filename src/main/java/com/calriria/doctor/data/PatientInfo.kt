package com.calriria.doctor.data

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every type it holds must be Serializable too, or writing an
 * instance throws NotSerializableException.
 */
data class PatientInfo(
    val info: Info
): Serializable {
    data class Info(
        val patient_id: String,//患者id
        val real_name: String,//名字
        val sex: Int,//性别 1男 2女
        val age: String,//年龄
        val birthday: String,//生日
        val history_name: String,//既往病史
        val allergen_name: String,//过敏原
        val agree_times: Int,//同意次数
        val prescription_times: Int,//开方次数
        val drug_times: Int,//换药次数
        val consult_info: ConsultInfo,//会话信息
        val prescription_info: PrescriptionInfo,//处方信息
        val user_info: UserInfo,//用户信息
        val is_free_consult: Int,//是否是免费咨询 1是 0否
        val label_list: List<PatientTag.PatientTagBean>,//标签
        val medical_record_count: Int,//病历数量
        val medical_record_url: String,//病历url
        val is_return: Int,//是否出院 1是 0否
        val is_visit: Int,//是否访问 1是 0否
        val history_list: List<HistoryImg>,//历史信息
        val phone: String,//电话
        val patient_list: List<Patient>//患者列表
    ) : Serializable

    data class UserInfo(
        val user_id: String,//用户id
        val is_bind: Int,//是否绑定 1是 0否
        val is_reg: Int,//是否注册 1是 0否
        val is_con_name: Int,//是否使用名字 1是 0否
        val tip_title: String,//tip标题
        val tip_desc: String,//tip详细
    ) : Serializable

    /**
     * Only consult_id and group_id may be null here, so callers must handle a null consult or
     * group.
     */
    data class ConsultInfo(
        val status: Int,//状态
        val agree_time: Long,//同意时间
        val real_name: String,//名字
        val sex: Int,//性别
        val age: String,//年龄
        val consult_id: String?,// 正在接触的id
        val group_id: String?,//群id
        val desc: String,//详细描述
        val consult_types: Int,//咨询类型
        val people_type: Int,           //患者类型    1：普通人员 2：重症人群

        ) : Serializable

    /**
     * pre_id is the only nullable field, so callers must handle a null prescription id.
     */
    data class PrescriptionInfo(
        val status: Int,
        val create_time: Long,
        val age: String,
        val sex: Int,
        val chief_complaint: String,
        val diagnosis: String,
        val pre_id: String?,
        val user_name: String,
        ) : Serializable

    /**
     * history_img is a var, so changing it also changes this instance's equals and hashCode.
     * create_time is 0 when not passed.
     */
    data class HistoryImg(
        var history_img: String,
        val create_time: Long = 0L
    ) : Serializable

    data class Patient(
        val patient_id: String, //患者id
        val  real_name: String,//用户名称
        val  sex: Int,//性别 1男 2女
        val  age: String //年龄
    ) : Serializable
}
