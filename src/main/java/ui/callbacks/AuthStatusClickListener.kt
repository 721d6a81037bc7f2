/*
 * Click handler with two modes. Mode 0 takes a Doctor and an AuthDetailActivity and shows a
 * confirm dialog whose wording depends on the doctor's status. Any other mode takes a View and an
 * Advisory.Bean and routes to the illnessDetail page with the consult id.
 */
package ui.callbacks

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity

class AuthStatusClickListener(
    private val target: Any?,
    private val data: Any?,
    private val mode: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val doctor = target as Doctor
                val act = data as AuthDetailActivity
                // Status 3 gets the modify-certification warning that changes apply only after
                // approval. Any other status gets the re-apply prompt asking the doctor to fix the
                // rejection reasons first.
                if (doctor.status == 3) {
                    act.showConfirmDialog(
                        "温馨提示",
                        "修改认证后，已认证资料不会立即改变。\n需要审核通过后才会替换。\n是否继续修改？"
                    )
                } else {
                    act.showConfirmDialog(
                        "重要提示",
                        "您可以重新申请认证。为避免再次审批不通过，请依据不通过原因，修改后再提交。\n是否要继续？"
                    )
                }
            }
            else -> {
                val view = target as View
                val bean = data as Advisory.Bean
                DoctorRouter.navigate(
                    view.context,
                    "illnessDetail",
                    "EXTRA_CONSULT_ID" to bean.consultId,
                    "EXTRA_IS_WAIT_CONFIRM" to false
                )
            }
        }
    }

}
