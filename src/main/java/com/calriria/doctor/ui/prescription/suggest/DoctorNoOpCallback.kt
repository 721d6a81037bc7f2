/*
 * A Doctor callback that ignores its argument and does nothing.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.Doctor

internal val doctorNoOpCallback: (Doctor) -> Unit = {}
