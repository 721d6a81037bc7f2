/*
 * Wraps one SharePrescription under a mutable info property.
 */
package com.calriria.doctor.data

data class SharePrescriptionInfo(
    var info: SharePrescription
)
