/*
 * Both popup buttons act alike: each calls d on the video cache popup and then finishes the
 * activity, so either choice leaves the screen.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.popup.CommonTextPopupView

internal class VideoCachePopupListener(
    private val activity: PrescriptionSuggestActivity,
) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        activity.videoCachePopup.d()
        activity.finish()
    }

    override fun onRightClick() {
        activity.videoCachePopup.d()
        activity.finish()
    }
}
