/*
 * Carries one doctor certification record inside an info wrapper. The inner record is parcelable,
 * so it can be put into an Intent or Bundle. Its snake_case constructor properties hold the
 * values, and the camelCase properties only read through to them without storing anything.
 */
package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//医生认证信息
data class AuthRsp(val info: AuthInfo) {
    /**
     * Parcelize writes only the primary constructor properties to the parcel, so the computed
     * aliases below add nothing to it.
     */
    @Parcelize
    data class AuthInfo(
        val doctor_name: String,
        val sex: Int,
        val age: Int,
        val phone: String,
        val head_img: String,
        val head_img_str: String,
        val title: String,
        val hospital: String,
        val id_card: String,
        val province_id: Int,
        val province_name: String,
        val city_id: Int,
        val city_name: String,
        val district_id: Int,
        val district_name: String,
        val be_good_at: MutableList<Direction.DepartmentBean.DirectionBean>,
        val department_id: Int,
        val department_name: String,
        val introduction: String,
        val practice_certificate: MutableList<Upload>, //执业证
        val qualification: MutableList<Upload>, //资格证
        val qualification_certificate: MutableList<Upload>?, //医师资格证
        val refuse_desc: String?,
        val refuse_url: String?,
        val status: Int
    ) : Parcelable {
        // The certification screens read the record under these names.
        val doctorName: String get() = doctor_name
        val headImg: String get() = head_img
        val headImgStr: String get() = head_img_str
        val idCard: String get() = id_card
        val provinceId: Int get() = province_id
        val provinceName: String get() = province_name
        val cityId: Int get() = city_id
        val cityName: String get() = city_name
        val districtId: Int get() = district_id
        val districtName: String get() = district_name
        /**
         * Returns the same list object as be_good_at, so changes made through either name show in
         * both.
         */
        val beGoodAt: MutableList<Direction.DepartmentBean.DirectionBean> get() = be_good_at
        val departmentId: Int get() = department_id
        val departmentName: String get() = department_name
        val practiceCertificate: MutableList<Upload> get() = practice_certificate
        /**
         * Stays nullable like its field, with no empty-list default, so callers must handle a
         * missing list.
         */
        val qualificationCertificate: MutableList<Upload>? get() = qualification_certificate
    }
}
