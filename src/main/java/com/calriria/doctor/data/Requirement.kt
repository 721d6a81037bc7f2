/*
 * Pairs a requirement id with its text; both fields are immutable.
 */
package com.calriria.doctor.data

data class Requirement(
    val requirement_id: String,
    val requirement: String,
) {}
