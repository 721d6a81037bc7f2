/*
 * Carries a tcm_id with its title and content, all plain strings.
 */
package com.calriria.doctor.data

data class NoticeTcm(
    val tcm_id:String,
    val title:String,
    val content:String,
)
