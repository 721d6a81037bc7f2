package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.CommonString

// 保密方式选项列表
val commonStringList: () -> List<CommonString> = {
    listOf(
        CommonString(1, "不保密"),
        CommonString(2, "药材保密"),
        CommonString(0, "仅剂量保密"),
    )
}
