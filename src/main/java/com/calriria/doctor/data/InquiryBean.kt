/*
 * Describes one inquiry sheet with its id, name, optional type, integer flags, description,
 * questions and share info. @Parcelize writes only the constructor properties, and the camel-case
 * getters have no backing fields. They add nothing to the parcel and always return the current
 * snake_case values.
 */
package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InquiryBean(
    val inquiry_sheet_id: Int,
    val inquiry_sheet_name: String,
    val inquiry_sheet_type: String?,
    val delete: Int,
    val add_object: Int,
    val desc: String,
    val info_url: String?,
    val list: List<QuestionBean>,
    val is_visit_inquiry: Int,
    val share_info: ShareInfo
) : Parcelable {
    /**
     * The chat's questionnaire popups and the questionnaire screens read these camel-case names.
     */
    val inquirySheetId: Int get() = inquiry_sheet_id
    val inquirySheetName: String get() = inquiry_sheet_name
    val inquirySheetType: String? get() = inquiry_sheet_type
    val isVisitInquiry: Int get() = is_visit_inquiry
    val shareInfo: ShareInfo get() = share_info
    val addObject: Int get() = add_object
    val infoUrl: String? get() = info_url
}
