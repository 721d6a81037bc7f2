/*
 * Groups the patient, consult and pre data summaries; all three fields must be supplied.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PortraitData(
    val patient_data_info: PatientDataInfo,
    val consult_data_info: ConsultDataInfo,
    val pre_data_info: PreDataInfo
) : Serializable
