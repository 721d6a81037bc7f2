/*
 * Keeps two string lists, sys_list and diy_list; both can be reassigned.
 */
package com.calriria.doctor.data

data class HistoryList(var sys_list: List<String>, var diy_list: List<String>)
