/*
 * Binds each PatientTagBean to an inflated row that shows its label name and selected state, and
 * forwards throttled taps on the row layout to clickListener with the row's position and bean.
 */
package patient.label

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setThrottleClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.databinding.BinderPatientAddLabelBinding

class PatientTagBinder(
    val clickListener: (position: Int, bean: PatientTag.PatientTagBean) -> Unit
) : QuickViewBindingItemBinder<PatientTag.PatientTagBean, BinderPatientAddLabelBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderPatientAddLabelBinding {
        return BinderPatientAddLabelBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<BinderPatientAddLabelBinding>, data: PatientTag.PatientTagBean) {
        holder.viewBinding.labelText.text = data.label_name
        holder.viewBinding.checkBox.isChecked = data.isSelected
        holder.viewBinding.labelLayout.setThrottleClick {
            // layoutPosition is read when the tap happens rather than at bind time, so it reflects
            // the row's current place in the list.
            clickListener(holder.layoutPosition, data)
        }
    }
}
