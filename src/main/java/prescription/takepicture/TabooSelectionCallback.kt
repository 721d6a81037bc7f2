/*
 * Makes the given taboos the activity's tabooList. It shows them as one comma-joined string in
 * tvTaboo and stores that same string on prescriptionReq.taboo.
 */
package prescription.takepicture

import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.vo.Taboo
import kotlinx.android.synthetic.main.activity_prescription_take_picture.*

class TabooSelectionCallback(
    private val activity: PrescriptionTakePictureActivity
): (List<Taboo>) -> Unit {

    override fun invoke(taboos: List<Taboo>) {
        activity.tabooList.clear()
        val sb = StringBuffer()
        taboos.forEachIndexed { index, tabooBean ->
            activity.tabooList.add(tabooBean)
            sb.append(tabooBean.taboo_name)
            // A comma goes only between names; for example, [A, B, C] gives "A,B,C". An empty list
            // gives an empty string and leaves tabooList empty.
            if (index < taboos.size - 1) sb.append(",")
        }
        val taboo = sb.toString()
        activity.tvTaboo.text = taboo
        activity.prescriptionReq.taboo = taboo
    }
}
