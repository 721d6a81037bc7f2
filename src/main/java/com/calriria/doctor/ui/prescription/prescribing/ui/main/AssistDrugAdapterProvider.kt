/*
 * Each call makes a new, empty MultiTypeAdapter; nothing is cached between calls.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import me.drakeet.multitype.MultiTypeAdapter

val assistDrugAdapter: () -> MultiTypeAdapter = {
    MultiTypeAdapter()
}
