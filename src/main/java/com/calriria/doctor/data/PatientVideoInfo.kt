/*
 * Parcelable record of a video consult's details; only patientId has no default, so every
 * construction must supply it, and videoTimeLong defaults to 30 * 60 = 1800.
 */
package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientVideoInfo(
        val consultId: String = "",
        val videoId: String = "",
        val chatId: String = "",
        val head: String = "",
        val name: String = "",
        val sex: Int = 1,
        val age: String = "",
        val doctorName: String = "",
        val patientId: String,
        val videoTimeLong: Int = 30 * 60,
        val extUrl: String = ""
) : Parcelable
