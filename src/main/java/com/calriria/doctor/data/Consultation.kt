package com.calriria.doctor.data

/**
 * Payload is wrapped in info; con_username is its only field that may be null.
 */
data class Consultation(val info: Info) {
    data class Info(
        val group_id: String,
        val consult_id: String,
        val type: Int,
        val consult_types: Int,
        val con_username: String?,
        val tip_desc: String,
        val pay_money: String
    ) {
        /**
         * 预约转来的问诊带预约 id；普通问诊没有
         */
        val register_id: String? = null

        /**
         * The wait-confirm page reads the result under these names: type is the outcome (1 chat,
         * 2 another consult still open / repeat prompt, 3 taken by another doctor or refund prompt,
         * 4 no longer possible), consult_id the consult to open, group_id empty for a video consult
         * without a chat group, tip_desc the prompt text.
         */
        val status: Int get() = type
        val consultId: String get() = consult_id
        val newConsultId: String get() = consult_id
        val consultType: Int get() = consult_types
        val videoConsultId: String get() = group_id
        val content: String get() = tip_desc
        val price: String get() = pay_money
        val registerId: String? get() = register_id
    }
}
