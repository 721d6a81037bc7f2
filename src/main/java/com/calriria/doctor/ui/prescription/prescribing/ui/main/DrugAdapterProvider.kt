package com.calriria.doctor.ui.prescription.prescribing.ui.main

import me.drakeet.multitype.MultiTypeAdapter

// 初始化饮片列表Adapter
val drugAdapter: () -> MultiTypeAdapter = {
    MultiTypeAdapter()
}
