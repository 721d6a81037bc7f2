/*
 * Fills the edit screen from an existing medical record whenever the observed value changes. Text
 * fields and labels are copied from the record, the date is shown as year-month-day, and the sex
 * code is kept on the activity as well as shown as a gender name. Record images are then merged
 * into the activity's image list before the adapter is given that list.
 */
package app.coroutines

import androidx.lifecycle.Observer
import app.util.TextViewUtils
import app.util4.CommonUtils
import com.calriria.doctor.data.PatientMedicalInfo
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity

class PatientMedicalEditInfoObserver(private val activity: PatientMedicalEditActivity): Observer<PatientMedicalInfo?> {
    override fun onChanged(t: PatientMedicalInfo?) {
        // A null value throws a NullPointerException here, so everything below assumes a loaded
        // record.
        t!!
        val info = t.info
        with(activity.binding){
            TextViewUtils.setDateText(tvLogTime, "yyyy-MM-dd", info.logTime)
            labelTextView3.text = info.userName
            activity.sex = info.sex
            labelTextView4.text = CommonUtils.getGenderName(info.sex)
            labelTextView2.text = info.age
            contentEditText.setText(info.desc)
            addressEditText.setText(info.historyName)
            nameEditText.setText(info.chiefComplaint)
            remarkEditText.setText(info.diagnosis)
            phoneEditText.setText(info.drugItemStr)
        }
        if(info.historyImg.isNotEmpty()) {
            // Nine or more images replace the list; fewer go in front of the existing entries
            if(info.historyImg.size >= 9) {
                // With 9 record images and 1 existing entry, the list ends as exactly those 9.
                // With 3 images and 1 entry, it becomes the 3 images followed by that entry.
                activity.imgList.clear()
                activity.imgList.addAll(info.historyImg)
            } else {
                activity.imgList.addAll(0, info.historyImg)
            }
            // Reached only when the record has images; an empty image list leaves both the list
            // and the adapter as they were.
            activity.imgAdapter.setList(activity.imgList)
        }
    }
}
