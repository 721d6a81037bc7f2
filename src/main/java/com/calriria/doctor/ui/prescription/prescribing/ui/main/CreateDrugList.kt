/*
 * Supplies a new, empty mutable list of drug beans on each invocation.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.Drug

internal object CreateDrugList : () -> MutableList<Drug.DrugBean> {
    override fun invoke(): MutableList<Drug.DrugBean> = ArrayList()
}
