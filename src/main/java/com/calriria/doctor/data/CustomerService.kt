package com.calriria.doctor.data

/**
 * Holds only the username for the customer service conversation.
 */
data class CustomerService(
    val ser_con_username: String
) {
    // Name the callers use for the field above.
    val serConUsername: String get() = ser_con_username
}
