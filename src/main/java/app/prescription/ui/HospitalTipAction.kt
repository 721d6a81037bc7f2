/*
 * Reacts to a hospital's order-quantity status code. It shows or hides the doctor_tip banner and
 * sets the fragment's sending flag. For code 3 it shows a one-time warning dialog.
 */
package app.prescription.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.R
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class HospitalTipAction(
    val fragment: PrescriptionTakePictureFragment,
    val hospitalBean: Hospital.HospitalBean
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // sending is reset on every call, so only code 3 leaves it true. For example, a 3 followed
        // by a 2 ends with sending false.
        fragment.sending = false
        // Codes other than 1, 2 and 3 change no views, but still clear sending and set
        // pendingCount.
        when (it) {
            1 -> {
                (fragment.findCachedViewById(R.id.vOrderQuantityFuseFip) as ConstraintLayout).setVisible(false)
            }
            2 -> {
                (fragment.findCachedViewById(R.id.vOrderQuantityFuseFip) as ConstraintLayout).setVisible(true)
                (fragment.findCachedViewById(R.id.tvOrderQuantityFuseFip) as TextView).text =hospitalBean.doctor_tip
            }
            3 -> {
                (fragment.findCachedViewById(R.id.vOrderQuantityFuseFip) as ConstraintLayout).setVisible(true)
                (fragment.findCachedViewById(R.id.tvOrderQuantityFuseFip) as TextView).text = hospitalBean.doctor_tip
                // Code 3 differs from code 2 only in setting sending and possibly showing the
                // dialog.
                fragment.sending = true
                if (fragment.pendingCount < 1) {//弹窗警告一次
                    val m = hospitalBean.doctor_tip
                    val popupInfo = PopupInfo()
                    val view: BasePopupView = CommonDialog1(fragment.requireContext(), "温馨提示", m, DismissCenterPopupLambda())
                    view.popupInfo = popupInfo
                    view.show()
                }
            }
        }
        // pendingCount becomes 1 after any code. The dialog therefore appears only if the very
        // first call was code 3, and a later 3 shows the banner without it.
        fragment.pendingCount = 1
    }
}
