/*
 * Carries an inquiry sheet id, name and question list, each of them nullable.
 */
package com.calriria.doctor.data

data class InquiryReq(
    val inquiry_sheet_id: Int?,
    val inquiry_sheet_name: String?,
    val list: List<QuestionBean>?
)
