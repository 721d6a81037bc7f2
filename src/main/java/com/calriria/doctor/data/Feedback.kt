/*
 * Holds two Status records, info and reward_consultation_info; nested CommentReq carries an id and
 * three Int values, all immutable.
 */
package com.calriria.doctor.data

/**
 * 回访
 */
data class Feedback(var info: Status, var reward_consultation_info: Status) {
    data class CommentReq(
        val id: String,
        val return_visit: Int,
        val satisfied: Int,
        val solve: Int
    )

    data class Status(
        var create_time: Long,
        val f_code: String = "",
        val id: String = "",
        var status: Int?
    )
}
