/*
 * Serializable holder for a chat result's drug list, complaint and guide.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class AIChatResult(
    val drugList: String = "",
    val chiefComplaint: String = "",
    val drugGuide: String = ""
): Serializable
