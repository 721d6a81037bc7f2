/*
 * Holds one public key string under the field name public_key.
 */
package com.calriria.doctor.data

data class PublicKey(
    val public_key: String
)
