/*
 * Carries a single status value, which defaults to 1 when omitted.
 */
package com.calriria.doctor.data

data class OneKeySendReturnVisitPatientNotice(
    val status: Int = 1
)
