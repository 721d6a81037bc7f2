/*
 * Describes a drug item as a Serializable value, holding its names, price, stock, dosage,
 * conversion and flag fields.
 */
package com.calriria.doctor.data

import java.io.Serializable

/**
 * conversion_rate_standard has no default, so every construction must pass it; stock defaults to
 * the string "0".
 */
data class ReplaceItem(
    val drug_id :Int = 0,
    val generic_name :String= "",
    val goods_name :String = "",
    val price :String= "" ,
    val stock :String = "0",
    val dosage_unit :Int =0,
    val dosage_num : String ="",
    val conversion :String = "",
    val special_drug :Int = 0,
    val special_drug_level : Int  = 0,
    val requirement :String = "",
    val is_poison :String= "",
    val is_taboo :String = "",
    val old_generic_name :String = "",
    val p_generic_name :String = "",
    var is_national_standard :Int = 0,
    var conversion_rate_standard :String,
): Serializable{

}
