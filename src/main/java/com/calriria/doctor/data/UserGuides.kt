/*
 * Holds a mutable list of guide entries, each with a title, image and url.
 */
package com.calriria.doctor.data

data class UserGuides(val list: MutableList<UserGuide> = mutableListOf()) {

    data class UserGuide(
        val title: String = "",
        val image: String = "",
        val url: String = ""
    )
}
