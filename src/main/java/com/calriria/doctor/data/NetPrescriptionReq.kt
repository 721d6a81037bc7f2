/*
 * Request body that nests a single PrescriptionReq under the info field.
 */
package com.calriria.doctor.data

data class NetPrescriptionReq(
    val info: PrescriptionReq
)
