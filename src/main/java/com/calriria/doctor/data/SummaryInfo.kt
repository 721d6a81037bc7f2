/*
 * Summary figures held entirely as strings, including separate female, male and unknown counts;
 * each field defaults to empty.
 */
package com.calriria.doctor.data

data class SummaryInfo(
    val consult_agree_range: String = "",
    val consult_pay_range: String = "",
    val diagnosis: String = "",
    val consult_type: String = "",
    val female: String = "",
    val consult_count: String = "",
    val male: String = "",
    val age: String = "",
    val unknown: String = ""
)
