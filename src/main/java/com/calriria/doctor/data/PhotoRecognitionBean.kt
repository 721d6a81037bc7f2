/*
 * Holds a single string value, named string, that has no default.
 */
package com.calriria.doctor.data

data class PhotoRecognitionBean(
    val string: String,
)
