/*
 * Treats a tap on the prescribing screen's back image exactly like the system back key.
 */
package app.prescription.handler

import android.widget.ImageView

import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity

class BackButtonListener(private val activity: PrescribingActivity)  : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        activity.onBackPressed()
    }
}
