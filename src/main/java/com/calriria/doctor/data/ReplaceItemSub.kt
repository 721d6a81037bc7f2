/*
 * Pairs a drug id with a generic name; both default to zero or empty.
 */
package com.calriria.doctor.data

data class ReplaceItemSub(
    val drug_id: Int = 0,
    val generic_name: String = ""
)
