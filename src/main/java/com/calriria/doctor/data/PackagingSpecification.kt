/*
 * Serializable packing-capacity option whose isSelected flag can change after creation.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PackagingSpecification(
    val packing_capacity:String = "",
    val is_default:Int = 0,
    var isSelected:Boolean = false
): Serializable
