package com.calriria.doctor.ui.prescription.prescribing.ui.main

// 年龄录入回调
fun PrescriptionSuggestFragment.onAgeInput(): (age: String) -> Unit = { age ->
    prescriptionReq.age = age
    updateAgeInput(hasCachedAgeMethod)
}
