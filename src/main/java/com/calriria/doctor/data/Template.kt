/*
 * Parses the prescription template list with Gson, which maps snake_case keys to properties
 * through @SerializedName; unannotated keys such as list and type match by property name.
 */
package com.calriria.doctor.data

import com.google.gson.annotations.SerializedName

/**
 * 处方模板列表
 */
data class Template(
    val list: MutableList<Bean> = mutableListOf()
) {
    /**
     * Every parameter has a default, so a key missing from the reply keeps its default value.
     */
    data class Bean(
        @SerializedName("tcm_template_id")
        val tcmTemplateId: String = "",
        @SerializedName("tcm_template_name")
        val tcmTemplateName: String = "",
        /**
         * 1: 我的模板, 2: 系统模板
         */
        var type: Int = 0,
        @SerializedName("disease_str")
        val diseaseStr: String = "",
        /**
         * 药品文字
         */
        @SerializedName("items_str")
        val items: String = "",
        @SerializedName("from_name")
        val fromName: String = "",
        /**
         * 秒
         */
        @SerializedName("update_time")
        val updateTime: Long = 0
    )
}
