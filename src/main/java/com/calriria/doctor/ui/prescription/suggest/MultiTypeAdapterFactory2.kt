/*
 * Each call returns a new, empty MultiTypeAdapter, so callers never share an instance.
 */
package com.calriria.doctor.ui.prescription.suggest

import me.drakeet.multitype.MultiTypeAdapter

internal val multiTypeAdapterFactory2 = { MultiTypeAdapter() }
