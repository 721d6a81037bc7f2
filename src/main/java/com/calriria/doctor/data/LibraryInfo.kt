/*
 * Holds a single LibraryBean that may be null, so check info first.
 */
package com.calriria.doctor.data

data class LibraryInfo(
    val info: LibraryBean?
)
