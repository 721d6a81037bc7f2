/*
 * Holds app-wide settings as an immutable, Serializable data class in which every field has a
 * default, so a Config built with no arguments is complete. Int flags are read as on only when
 * equal to 1. The nested types are also Serializable, which Java serialization of a Config needs
 * because it holds them.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class Config (
        val title_list : List<TitleBean> = listOf(TitleBean("主任医师"),TitleBean("副主任医师"),TitleBean("主治医师"),TitleBean("住院医师")),
        val platform_phone : String = "010-12345678",

        val doctor_video : String = "http://c.clinic-host.example/upload/doctor_video.mp4",

        val level_three : Int = 0,

        val register_url : String = "",
        val privacy_policy_url : String = "",

        val consult_drug_price_url : String = "http://qa.clinic-host.example/costDescription",

        val wechat_qrcode : String = "http://c.clinic-host.example/upload/wechat_qrcode.png",
        val preinfo_toppic: BodyImage? = null,

        val commitment_url: String = "",
        val empower_url: String = "",
        val doctor_stationed_url: String = "",
        // 国标/省标配方颗粒剂量自动转换：1 开启
        val national_standard: Int = 0,
        val national_standard_url: String = "",
        // AI 助手：协议同意时间（0 未同意）与协议地址
        val is_ai_time: Long = 0L,
        val ai_url: String = "",
        // 专属助理：1 开启，及其页面地址
        val is_assistant: Int = 0,
        val assistant_url: String = ""
) : Serializable{
        /**
         * Any value but 1, such as 0 or 2, gives false.
         */
        fun isNationalStandard(): Boolean = national_standard == 1

        data class TitleBean(val title: String = "") : Serializable
        /**
         * All six fields are required to build a BodyImage.
         */
        data class BodyImage(
                val width : Int,
                val height : Int,
                val url : String,
                val wechat_url : String,
                val wechat_width : Int,
                val wechat_height : Int
        ) : Serializable
}
