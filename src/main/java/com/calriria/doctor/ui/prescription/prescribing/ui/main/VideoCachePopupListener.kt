/*
 * Handles both buttons of the video cache popup in the same way: each first calls the popup's d()
 * and then finishes the host activity.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.popup.CommonTextPopupView

internal class VideoCachePopupListener(private val fragment: PrescriptionSuggestFragment) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        fragment.videoCachePopup.d()
        fragment.requireActivity().finish()
    }

    override fun onRightClick() {
        fragment.videoCachePopup.d()
        fragment.requireActivity().finish()
    }
}
