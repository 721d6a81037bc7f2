package com.calriria.doctor.data

import java.io.Serializable

/**
 * 历史记录
 */
data class PatientHistory(
        val list: List<PatientInfo.HistoryImg>
) : Serializable
