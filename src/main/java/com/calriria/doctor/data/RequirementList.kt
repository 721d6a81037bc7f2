/*
 * Wraps a list of Requirement entries with no extra behaviour.
 */
package com.calriria.doctor.data

data class RequirementList(val list: List<Requirement>) {

}
