package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.DrugType

// 饮片类别列表
val drugTypeList: () -> MutableList<DrugType> = {
    ArrayList()
}
