/*
 * Wraps a single required Info value; it has no default, so every caller must supply it.
 */
package com.calriria.doctor.data

data class VideoInfo(
    val info: Info
)
