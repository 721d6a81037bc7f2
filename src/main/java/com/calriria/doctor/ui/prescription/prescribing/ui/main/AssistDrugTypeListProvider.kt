/*
 * Each call returns a new, empty mutable list of AssistDrugType.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.AssistDrugType

val assistDrugTypeList: () -> MutableList<AssistDrugType> = {
    ArrayList()
}
