/*
 * Each call returns a new PriceAdapter.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter

internal val priceAdapterFactory = {
    PriceAdapter()
}
