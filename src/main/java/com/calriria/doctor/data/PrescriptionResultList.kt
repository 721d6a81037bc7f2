package com.calriria.doctor.data

/**
 * Holds the list plus a doctor_pay separate from each item's own.
 */
data class PrescriptionResultList(
    val list: List<PrescriptionResult>,
    val doctor_pay: Int
) {
    // Names the callers use for the fields above.
    val doctorPay: Int get() = doctor_pay
}
