/*
 * Parses one prescription template with its drugs and diseases. Info adds tcmTemplateName and
 * diseaseStr as read-only aliases of name and diseaseNames, which gives it the same property names
 * as Template.Bean.
 */
package com.calriria.doctor.data

import com.google.gson.annotations.SerializedName

/**
 * 处方模板详情
 */
data class TemplateDetail(
    val info: Info
) {
    data class Info(
        val drugs: List<Drug.DrugBean>,
        val diseases: List<Diagnosis>,
        @SerializedName("tcm_template_id")
        val id: String = "",
        @SerializedName("tcm_template_name")
        val name: String = "",
        @SerializedName("disease_names")
        val diseaseNames: String = "",
        @SerializedName("function_content")
        val functionContent: String = ""
    ) {
        val tcmTemplateName: String
            get() = name

        val diseaseStr: String
            get() = diseaseNames
    }
}
