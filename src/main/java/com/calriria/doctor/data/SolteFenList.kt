/*
 * Holds a private, reassignable list of SolteFen records with no accessor.
 */
package com.calriria.doctor.data

class SolteFenList(private var list: List<SolteFen>) {
}
