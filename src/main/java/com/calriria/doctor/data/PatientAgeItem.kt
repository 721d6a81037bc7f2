/*
 * Serializable age-group statistics holding total, male, female and unknown counts with their
 * percentage strings, plus getters that turn each percentage string into a Float.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PatientAgeItem(
    //名称
    val name: String = "",

    //总数量
    val count: Int = 0,

    //占比
    val count_rate: String = "",

    //性别
    //男
    val male_count: Int = 0,
    //占比
    val male_rate: String = "",

    //女
    val female_count: Int = 0,
    val female_rate: String = "",

    //未知
    val unknown_count: Int = 0,
    val unknown_rate: String = ""
):Serializable{
    /**
     * Trims whitespace and removes every "%", then divides by 100, so " 12.5% " gives 0.125; text
     * that cannot be parsed, such as "", gives 0.
     */
    fun parsePercentageToFloat(input: String): Float {
        // 去除百分号
        val cleanedString = input.trim().let { it.replace("%", "") }

        // 尝试将清理后的字符串转换为Float，并处理可能的异常
        return try {
            val number = cleanedString.toFloat()
            // 将百分数转换为小数
            number / 100.0f
        } catch (e: NumberFormatException) {
            // 在转换失败时返回0.0f
            0.0f
        }
    }
    /**
     * Multiplying back by 100 gives the percentage as a plain number, so "12.5%" becomes 12.5,
     * recomputed on every access.
     */
    val countRate2Float get() = parsePercentageToFloat(count_rate)*100  //占比
    val maleRate2Float get() = parsePercentageToFloat(male_rate)*100//男占比
    val femaleRate2Float get() = parsePercentageToFloat(female_rate)*100//女占比
    val unknownRate2Float get() = parsePercentageToFloat(unknown_rate)*100//未知

}
