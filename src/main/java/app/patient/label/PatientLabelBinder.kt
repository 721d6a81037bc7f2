/*
 * Binds one patient row in a quick-adapter list. It fills the name, sex icon, age and avatar from
 * the patient record, then sets click behavior by mode. Mode 1 routes to patient detail; modes 2
 * and 3 show a check box and give clicks to card listeners that receive the patient, this binder
 * and the holder. Every field is set on each bind, so a reused row view keeps nothing from a
 * previous patient.
 */
package app.patient.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.DoctorRouter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.BinderLabelPatientBinding

class PatientLabelBinder(val mode:Int,val listener:(type:Int,data: WelveTra.Patient)->Unit) : QuickViewBindingItemBinder<WelveTra.Patient, BinderLabelPatientBinding>() {
  override fun convert(
    holder: BinderVBHolder<BinderLabelPatientBinding>,
    data: WelveTra.Patient
  ) {
    with(holder.viewBinding){
      // The nickname is used only when real_name is an empty string.
      infoText.text = if (data.real_name.isEmpty()){
        data.nick_name
      }else{
        data.real_name
      }
      // A sex value of 0 hides the icon; any other value is mapped to a drawable by
      // CommonUtils.getCategoryIcon.
      if (data.sex==0){
        statusIcon.visibility = View.GONE
      }else{
        statusIcon.visibility = View.VISIBLE
        statusIcon.setImageResource(CommonUtils.getCategoryIcon(data.sex))
      }
      // Age is shown in nameText, which is hidden when age is an empty string.
      if(data.age.isEmpty()){
        nameText.visibility =View.GONE
      }else{
        nameText.visibility =View.VISIBLE
        nameText.text=data.age
      }
      // When is_bind is 1 and is_reg is anything but 1, the fixed ic_level_zfk drawable is used.
      // For example, is_bind 1 with is_reg 0 takes this branch, while is_bind 1 with is_reg 1
      // falls through to the people_type level icon.
      if (data.is_bind==1 &&data.is_reg != 1){
        avatarImage.setImageResource(R.drawable.ic_level_zfk)
      }else{
        avatarImage.setImageResource(CommonUtils.getLevelIcon(data.people_type))
      }
      // 1 opens the patient detail page; 2 and 3 show a check box for selection
      when(mode){
        1->{
          selectCheckBox.visibility = View.GONE
          contentLayout.setThrottleClick {
            DoctorRouter.route(this@PatientLabelBinder.context, "patientDetail", "EXTRA_PATIENT_ID" to data.patient_id)
          }
        }
        2->{
          selectCheckBox.visibility = View.VISIBLE
          selectCheckBox.setButtonDrawable(R.drawable.bg_checkbox_check)
          // A disabled patient gets a disabled check box and the plain background. An enabled one
          // gets the check background. In both cases the checked state follows isSelected.
          selectCheckBox.isEnabled=data.isEnable
          selectCheckBox.isChecked = data.isSelected
          contentLayout.setBackgroundResource(if (data.isEnable) R.drawable.bg_patient_item_check else R.drawable.bg_patient_item)
          // The click listener is put on the whole row rather than on the check box.
          contentLayout.setOnClickListener(PatientCardClickListener(data,this@PatientLabelBinder,holder))
        }
        3->{
          selectCheckBox.visibility = View.VISIBLE
          selectCheckBox.setButtonDrawable(R.drawable.bg_checkbox)
          // Unlike mode 2, mode 3 always enables the check box and does not change the row
          // background.
          selectCheckBox.isEnabled=true
          selectCheckBox.isChecked = data.isSelected
          contentLayout.setOnClickListener(PatientCardEntryClickListener(data,this@PatientLabelBinder,holder))
        }
      }
    }
  }

  override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderLabelPatientBinding {
    // attachToParent is false because the adapter adds the row to the list itself.
    return BinderLabelPatientBinding.inflate(layoutInflater, parent, false)
  }

}
