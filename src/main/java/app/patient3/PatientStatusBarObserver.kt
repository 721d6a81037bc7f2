/*
 * Whenever the scroll layout's set of permanently sticky views changes, sets the activity's status
 * bar to white, ignoring which views changed. The fragment must be attached, since requireActivity
 * throws otherwise.
 */
package app.patient3

import android.view.View
import com.elrivia.code.R
import com.elrivia.code.utils.StatusBarUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.calriria.doctor.ui.main.patient.PatientFragment
import app.theme.ColorResolver
import app.context.ContextHelper

class PatientStatusBarObserver(private val fragment: PatientFragment) :
    ConsecutiveScrollerLayout.OnPermanentStickyChangeListener {
    override fun onStickyChange(list: List<View>) {
        StatusBarUtils.setStatusBarColor(
            fragment.requireActivity(),
            ColorResolver.getColor(ContextHelper.getCurrentApplication(), R.color.white)
        )
    }
}
