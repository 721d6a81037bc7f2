/*
 * Holds a non-null list of LibraryBean articles.
 */
package com.calriria.doctor.data

data class Library(
    val list: List<LibraryBean>
)
