package com.calriria.doctor.data

/**
 * Both lists are nullable, so callers must handle null as well as empty.
 */
data class ImportTemplate(
    val list: List<Bean>?,
    val no_list: List<Bean>?
) {
    // Names the callers use for the fields above.
    val noList: List<Bean>? get() = no_list

    data class Bean(
        val disease_str: String,
        val items: List<Drug.DrugBean>,
        val items_str: String,
        val tcm: Int,
        val tcm_template_id: String,
        val tcm_template_name: String,
        var isRecommend: Boolean,
        val from_name: String,
        val remark_str: String
    ) {
    // Names the callers use for the fields above.
    val diseaseStr: String get() = disease_str
    val fromName: String get() = from_name
    val itemsStr: String get() = items_str
    val remarkStr: String get() = remark_str
    val tcmTemplateName: String get() = tcm_template_name
}
}
