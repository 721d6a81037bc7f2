/*
 * Share wraps one Info record of doctor profile strings; each read-only camelCase getter in Info
 * reads the matching snake_case var, so a change to the var shows up through its getter.
 */
package com.calriria.doctor.data

data class Share(
    var info: Info
) {
    /**
     * The getters are not constructor parameters, so equals, hashCode, copy and toString use only
     * the nine snake_case fields.
     */
    data class Info(
        var doctor_id: String,
        var doctor_name: String,
        var head_img: String,
        var qr_code: String,
        var title: String,
        var hospital: String,
        var department_name: String,
        var be_good_at_name: String,
        var reward_desc_url: String
    ) {
        // Names the callers use for the fields above.
        val doctorId: String get() = doctor_id
        val doctorName: String get() = doctor_name
        val headImg: String get() = head_img
        val qrCode: String get() = qr_code
        val departmentName: String get() = department_name
        val beGoodAtName: String get() = be_good_at_name
        val rewardDescUrl: String get() = reward_desc_url
    }
}
