/*
 * Carries one integer send_times count as a data class.
 */
package com.calriria.doctor.data

data class SendTimes(val send_times: Int)
