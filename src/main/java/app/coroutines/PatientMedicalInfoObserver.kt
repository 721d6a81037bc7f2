/*
 * Shows one medical record read-only on the record screen whenever the observed value changes.
 * Each record field is copied into a label, and the log time is formatted as year-month-day. The
 * description and history-name sections are hidden when those strings are empty. The record's
 * images go straight to the image adapter.
 */
package app.coroutines

import android.view.View
import androidx.lifecycle.Observer
import app.util.TextViewUtils
import app.util4.CommonUtils
import com.calriria.doctor.data.PatientMedicalInfo
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalActivity

class PatientMedicalInfoObserver(private val activity: PatientMedicalActivity): Observer<PatientMedicalInfo> {
    override fun onChanged(t: PatientMedicalInfo) {
        with(activity){
            with(t){
                val info = this.info
                binding.run {
                    TextViewUtils.setDateText(tvCreateTime, "yyyy-MM-dd", info.logTime)
                    // The doctor's name is followed by a space and the word for doctor.
                    labelTextView4.text = "${info.doctorName} 医生"
                    labelTextView9.text = info.userName
                    labelTextView10.text = CommonUtils.getGenderName(info.sex)
                    labelTextView6.text = info.age
                    // ifEmpty runs its block only for an empty description: it hides the details
                    // group and yields an empty label text. Otherwise the description itself is
                    // returned and shown.
                    val desc = info.desc.ifEmpty {
                        detailsGroup.visibility = View.GONE
                        ""
                    }
                    labelTextView7.text = desc
                    // Same pattern as the description: an empty history name hides the history
                    // group and leaves the label blank.
                    val name = info.historyName.ifEmpty {
                        historyGroup.visibility = View.GONE
                        ""
                    }
                    labelTextView8.text = name
                    labelTextView1.text = info.chiefComplaint
                    labelTextView3.text = info.diagnosis
                    labelTextView5.text = info.drugItemStr
                }
                imgAdapter.setList(info.historyImg)
            }
        }
    }
}
