/*
 * Carries a list of ointment items under the field name oil_items.
 */
package com.calriria.doctor.data

data class OintmentReq(val oil_items: List<Ointment.OintmentBean>)
