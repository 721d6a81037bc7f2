/*
 * Singleton factory that returns a new HealthShowAdapter on every invocation.
 */
package com.calriria.doctor.ui.prescription.detail

import com.calriria.doctor.ui.prescription.detail.adapter.HealthShowAdapter

object HealthShowAdapterFactory : () -> HealthShowAdapter {
    override fun invoke() = HealthShowAdapter()
}
