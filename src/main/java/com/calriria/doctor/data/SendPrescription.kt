package com.calriria.doctor.data

data class SendPrescription(
    val pre_type: Int,
    val consult_id: String?,
    val group_id: String?,
    val title: String?,
    val content: String?,
    val image: String?,
    val wechat_url: String?,
    val qr_code: String?,
    val doctor_pay: DoctorPay
) {
    // Names the callers use for the fields above.
    val doctorPay: DoctorPay get() = doctor_pay
    val groupId: String? get() = group_id
    val preType: Int get() = pre_type
    val qrCode: String? get() = qr_code
    val wechatUrl: String? get() = wechat_url

    /**
     * Only this nested value is required; every String above may be null.
     */
    data class DoctorPay(
        val userName: String,
        val path: String,
        val miniprogramType: Int
    ) {
        /** The mini-program's original id and type, as the pay-for-another launch names them. */
        val appId: String get() = userName
        val miniType: Int get() = miniprogramType
    }
}
