/*
 * Wraps a list of Report entries with no added behaviour.
 */
package com.calriria.doctor.data

data class ReportList(val list: List<Report>) {

}
