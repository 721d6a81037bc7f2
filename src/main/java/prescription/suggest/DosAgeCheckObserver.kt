/*
 * Observer that hands each dosage-age check result to the activity's check popup; a result that
 * arrives while no popup exists is dropped.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 剂量年龄校验结果订阅回调：弹窗存在时显示并刷新底部列表。
 */
internal class DosAgeCheckObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<GetDosAgeCheck> {
    override fun onChanged(check: GetDosAgeCheck) {
        // The popup is read once into a local, so the null check and both calls use the same
        // instance.
        val popupView = activity._checkDosAgePopup
        if (popupView != null) {
            popupView.show()
            popupView.setBottomList(check)
        }
    }
}
