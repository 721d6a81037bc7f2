/*
 * Wraps a single PrescriptionReq under a mutable info property.
 */
package com.calriria.doctor.data

data class SharePrescriptionDetail(
    var info: PrescriptionReq
)
