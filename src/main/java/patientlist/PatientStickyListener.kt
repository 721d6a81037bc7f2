package patientlist

import app.context.ContextHelper
import app.theme.ColorResolver
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.elrivia.code.R
import com.elrivia.code.utils.StatusBarUtils
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener

/**
 * Hears the patient list's refresh header move. While the header is pulled the list sits below
 * the status bar, which is kept white like PatientStatusBarObserver keeps it for the sticky views.
 */
class PatientStickyListener(private val fragment: PatientFragment) : OnMultiPurposeListener {
    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        if (offset > 0 && fragment.isAdded) {
            StatusBarUtils.setStatusBarColor(
                fragment.requireActivity(),
                ColorResolver.getColor(ContextHelper.getCurrentApplication(), R.color.white)
            )
        }
    }
}
