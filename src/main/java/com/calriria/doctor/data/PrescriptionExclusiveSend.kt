/*
 * Parcelable set of prescription request fields with a default for every one, so it can travel
 * between Android components and start empty.
 */
package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionExclusiveSend(
    var pre_agr_id: String = "",
    var patient_id: String = "",
    var phone: String = "",
    var user_name: String = "",
    var sex: Int = 0,
    var age: String = "",
    var pre_type: Int = 1,
    var consult_id: String = ""
) : Parcelable {
    // Names the callers use for the fields above.
    var preAgrId: String
        get() = pre_agr_id
        set(value) {
            pre_agr_id = value
        }
}
