package com.calriria.doctor.ui.prescription.prescribing.ui.main

// 每日剂数列表
val doseDayOptions: () -> List<String> = {
    listOf("1", "2", "3")
}
