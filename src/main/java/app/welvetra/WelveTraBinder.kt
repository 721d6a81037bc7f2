/*
 * Binds a patient row with view binding. It inflates the layout and fills the image, the name and
 * the details that depend on registration from the patient. It also wires a click on tvSetShow,
 * through the imported setThrottleClick helper, that hands the patient to the setUserShow callback
 * through PatientClickHandler.
 */
package app.welvetra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.BinderInvisiblePatientBinding
import app.util.setThrottleClick as setOnClick
import app.util4.CommonUtils

class WelveTraBinder(
    val setUserShow: (WelveTra.Patient) -> Unit
) : QuickViewBindingItemBinder<WelveTra.Patient, BinderInvisiblePatientBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderInvisiblePatientBinding {
        // RecyclerView attaches the row itself, so attaching to the parent here must stay false.
        return BinderInvisiblePatientBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<BinderInvisiblePatientBinding>,
        data: WelveTra.Patient
    ) {
        val binding = holder.viewBinding
        // Set first and overwritten below for unregistered patients.
        binding.imageView.setImageResource(CommonUtils.getLevelBackground(data.people_type))
        val name = data.real_name
        // An empty real_name falls back to nick_name, e.g. real_name "" shows the nickname
        // instead.
        binding.tvName.text = if (name.isEmpty()) data.nick_name else name
        // Only is_reg equal to 1 counts as registered; any other value takes the unregistered
        // branch. Each branch sets all three visibilities, since a recycled row may keep an
        // earlier row's state.
        if (data.is_reg == 1) {
            binding.tvNoReg.visibility = View.GONE
            binding.patientSexView.visibility = View.VISIBLE
            binding.patientAgeView.visibility = View.VISIBLE
            binding.patientAgeView.text = data.age
            binding.patientSexView.text = CommonUtils.getGenderName(data.sex)
        } else {
            // Unregistered patient: placeholder image, no sex or age shown
            binding.imageView.setImageResource(2131231709)
            binding.tvNoReg.visibility = View.VISIBLE
            binding.patientSexView.visibility = View.GONE
            binding.patientAgeView.visibility = View.GONE
        }
        // The handler captures this row's patient, so setting it again on every bind keeps a
        // recycled row from reporting an earlier patient.
        binding.tvSetShow.setOnClick(PatientClickHandler(this, data))
    }
}
