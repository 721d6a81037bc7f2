/*
 * Holds one doctor's profile, account, verification and feature-flag values as a single value
 * object, passed around through Java serialization because it implements Serializable. Every
 * property has a default, so an instance can be built with no arguments or only some fields. Most
 * fields are read-only, while phone, the signature fields, the real-name fields and empower are
 * var so they can be updated on an existing instance.
 */
package com.calriria.doctor.data

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * ones, so changing phone or doctor_sign also changes the instance's hash.
 */
data class Doctor(
    val doctor_id: String = "",
    val doctor_name: String? = null,
    val sex: Int = 1,
    var phone: String? = null,
    val con_username: String?=null,
    val con_password: String?=null,
    val head_img: String?=null,
    val title: String?=null,
    val hospital: String?=null,
    val status: Int = 0,
    val re_status: Int = 0,
    //预约链接
    val doctor_consult_pre_url: String = "",
    //处理擅长
    val tags: String = "",
    //签名
    var doctor_sign: String = "",
    //签名字符串
    var doctor_sign_str: String = "",
    //实名认证状态
    var real_name_auth: Int = 0,
    //实名信息
    var id_card: String = "",
    //备案信息
    var record_string: String = "",
    //备案登陆链接
    val record_url: String = "",
    //是否关闭处方推荐功能
    val close_recommend: Int = 0,
    //是否开通面对面复诊
    val open_face_consult: Int = 0,
    //是否开通面对面问诊
    val open_face_pre: Int = 0,
     //电子签约标识
    val safe_string: String = "",
    //电子签约H5链接
    val safe_url: String = "",
    val all_status: Int = -1,
    //是否承诺书
    val is_commitment: Int = 0,

    val heart_num: String = "",
    val heard_url: String = "",
    //是否授权
    var empower: Int = 0,

): Serializable
