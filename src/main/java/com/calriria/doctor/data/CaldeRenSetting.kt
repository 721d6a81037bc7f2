package com.calriria.doctor.data

/**
 * 免费问诊时间设置
 */

data class CaldeRenSetting(var info: CaldeRenSettingInfo)
