/*
 * Shows or hides a hospital row's order-quantity tip block according to an integer code.
 */
package app.prescription.binders

import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.databinding.BinderSelectHospitalBinding

class HospitalOrderVisibility(
    private val binding: BinderSelectHospitalBinding,
    private val bean: Hospital.HospitalBean
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        // Code 1 hides the block; codes 2 and 3 show it with doctor_tip; any other value leaves it
        // as it was.
        if (it == 1) {
            binding.vOrderQuantityFuseFip.setVisible(false)
            return
        }
        if (it != 2 && it != 3) {
            return
        }
        binding.vOrderQuantityFuseFip.setVisible(true)
        binding.hospitalText4.text = bean.doctor_tip
    }
}
