package com.calriria.doctor.ui.prescription.prescribing.ui.main

import androidx.lifecycle.Observer

/**
 * A failed submit frees the send button again (the message was already shown).
 */
class SendErrorObserver(private val fragment: PrescriptionTakePictureFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.sending = false
    }
}
