/*
 * Serializable price summary; each instance gets a fresh default ArrayList, and serializing needs
 * serializable items.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class NationalStandardPopData(
    var total_price: String = "", //总费用
    var total_national_standard_price: String = "",
    var items: MutableList<NationalStandardPopDataItem> = ArrayList(),
) : Serializable
