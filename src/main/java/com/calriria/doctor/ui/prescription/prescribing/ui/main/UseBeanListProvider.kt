package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.PrescriptionUse

// 使用方法列表
val useBeanList: () -> MutableList<PrescriptionUse.UseBean> = {
    ArrayList()
}
