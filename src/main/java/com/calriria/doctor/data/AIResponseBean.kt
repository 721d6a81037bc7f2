/*
 * Carries one reply: a code, plus thinking and answer texts, each with its own status.
 */
package com.calriria.doctor.data

data class AIResponseBean(
    val code: Int = 0,
    val thinking: String = "",
    val answer: String = "",
    val thinkingStatus: String = "",
    val answerStatus: String = ""
)
