/*
 * Singleton factory that returns a new DrugShowBinder on each invocation.
 */
package com.calriria.doctor.ui.prescription.detail

import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder

object DrugShowBinderFactory : () -> DrugShowBinder {
    override fun invoke() = DrugShowBinder()
}
