/*
 * Wraps a list of clinical symptom entries, each holding only its name.
 */
package com.calriria.doctor.data

// 临床症状
data class ClinicalSymptomList(
    var list: List<Bean>
) {
    data class Bean(
        var symptom_name: String
    )
}
