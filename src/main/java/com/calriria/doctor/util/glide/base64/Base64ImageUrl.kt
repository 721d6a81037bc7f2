/*
 * Glide model holding an address and the flag that OkHttpBase64Loader.handles returns.
 */
package com.calriria.doctor.util.glide.base64

data class Base64ImageUrl(
    val url: String,
    val isRight: Boolean
)
