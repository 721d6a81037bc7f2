/*
 * Holds one integer count, with data class equality and copy.
 */
package com.calriria.doctor.data

data class HistoryCount(val count: Int)
