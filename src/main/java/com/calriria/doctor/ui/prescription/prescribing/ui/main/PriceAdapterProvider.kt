package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter

// 初始化价格列表Adapter
val priceAdapter: () -> PriceAdapter = {
    PriceAdapter()
}
