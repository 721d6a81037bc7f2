/*
 * Wraps a read-only List of PrescriptionReq under a mutable list property.
 */
package com.calriria.doctor.data

data class SharePrescriptionList(
    var list: List<PrescriptionReq>
)
