/*
 * Pairs an integer id with a content string as one value.
 */
package com.calriria.doctor.data

data class SingleChooseBean(val id: Int, val content: String)
