/*
 * Each call returns a new, empty, mutable list of DrugType.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.DrugType

internal val drugTypeListFactory = { ArrayList<DrugType>() }
