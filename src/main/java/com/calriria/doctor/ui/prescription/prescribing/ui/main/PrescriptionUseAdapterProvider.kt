/*
 * Each call makes a new, empty MultiTypeAdapter; no instance is reused.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import me.drakeet.multitype.MultiTypeAdapter

val prescriptionUseAdapter: () -> MultiTypeAdapter = {
    MultiTypeAdapter()
}
