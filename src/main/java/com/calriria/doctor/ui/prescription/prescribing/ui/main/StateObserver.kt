package com.calriria.doctor.ui.prescription.prescribing.ui.main

import androidx.lifecycle.Observer
import app.chat.EventBus

/**
 * A photo prescription was submitted: the opened-prescription lists refresh their state.
 */
object StateObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) EventBus.get("KEY_REFRESH_OPENED_STATUS").post(1)
    }
}
