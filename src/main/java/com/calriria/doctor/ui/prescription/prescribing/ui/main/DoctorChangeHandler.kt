package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.Doctor

// 医生信息回调（不做处理）
val doctorChangeHandler: (Doctor) -> Unit = {
}
