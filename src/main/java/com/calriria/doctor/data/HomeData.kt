/*
 * Carries integer counts and switches as one immutable value. It also gives three camelCase
 * getters that read three of the snake_case fields unchanged.
 */
package com.calriria.doctor.data

data class HomeData(
    val reception:Int,
    val inquiry_sheet:Int,
    val consult_agree:Int,
    val prescription:Int,
    val prescription_pay:Int,
    val prescription_pay_ing:Int,
    val inquiry_auth:Int,
    val inquiry_status:Int,
    val is_open:Int,
    val change_hospital:Int,
    val is_consult_drug:Int,
    val video_consult:Int,
    val is_video_consult:Int,
    val is_docpic:Int,
    val is_pre_agr:Int,
    val is_prev_pre:Int,
    val is_show:Int,
    val is_pre_consult_notice:Int,
    val is_fav_consult_notice:Int,
    val is_pre_visit_notice:Int,
    val pre_times:Int,
    val default_day_num:Int,
    val wait_for_reply:Int,
    val return_visit_count:Int,
    val new_doctor_article:Int,
    val open_auto_reply:Int
) {
    // Names the callers use for the fields above.
    val isPrevPre: Int get() = is_prev_pre
    /**
     * These getters read the backing field on every access. Being body properties of a data class,
     * they take no part in equals, hashCode, copy, toString or componentN.
     */
    val isConsultDrug: Int get() = is_consult_drug
    val newDoctorArticle: Int get() = new_doctor_article
}
