/*
 * Gives the fixed dose-count choices "1", "2" and "3" as strings.
 */
package com.calriria.doctor.ui.prescription.suggest

internal val doseTotalNumListProvider = { listOf("1", "2", "3") }
