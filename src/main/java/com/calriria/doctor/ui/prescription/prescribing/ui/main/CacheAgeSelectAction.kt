package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.blankj.utilcode.util.CacheDiskStaticUtils
// 将年龄选择方式缓存
fun cacheAgeSelectMethod(isInput: Boolean): () -> Unit = {
    CacheDiskStaticUtils.put("CACHE_AGE_SELECT_METHOD", if (isInput) "true" else "")
}
