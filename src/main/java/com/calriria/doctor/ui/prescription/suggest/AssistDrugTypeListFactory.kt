/*
 * Each call returns a new, empty, mutable list of AssistDrugType.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.AssistDrugType

internal val assistDrugTypeListFactory = { ArrayList<AssistDrugType>() }
