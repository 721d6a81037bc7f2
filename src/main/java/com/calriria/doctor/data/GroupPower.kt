/*
 * Wraps a list of Power entries in one data class value.
 */
package com.calriria.doctor.data

data class GroupPower(val list: List<Power>)
