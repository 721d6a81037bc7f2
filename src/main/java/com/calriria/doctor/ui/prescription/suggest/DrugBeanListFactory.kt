/*
 * Returns a new empty mutable drug bean list on each call, for use as a lazy initializer.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.Drug

internal object DrugBeanListFactory : () -> MutableList<Drug.DrugBean> {
    override fun invoke(): MutableList<Drug.DrugBean> {
        return mutableListOf()
    }
}
