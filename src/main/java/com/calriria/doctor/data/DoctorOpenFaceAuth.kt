/*
 * Serializable wrapper holding a Serializable Info with two Int values, both defaulting to 0.
 */
package com.calriria.doctor.data

import java.io.Serializable

class DoctorOpenFaceAuth(
    val info: Info

): Serializable{

    class Info(
        val open_face_consult: Int = 0,
        val open_face_pre: Int = 0

    ): Serializable

}
