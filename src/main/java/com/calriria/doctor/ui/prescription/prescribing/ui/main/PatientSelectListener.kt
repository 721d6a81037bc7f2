/*
 * Applies a patient chosen from the selector list to the prescription screen. It dismisses the
 * patient popup, stores the patient on the fragment and writes it to the disk cache in the
 * background. It then copies name, sex, age and patient_id into the views and the draft
 * prescription.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import app.ui.selector.ItemClickListener
import app.startup.AppExecutors
import app.ui.imageupload.TextColorHelper

internal class PatientSelectListener(private val fragment: PrescriptionSuggestFragment) : ItemClickListener<WelveTra.Patient> {
    override fun onItemClick(view: View, position: Int, data: WelveTra.Patient) {
        // data must be a WelveTra.Patient, or the cast throws ClassCastException.
        val p = data as WelveTra.Patient
        PrescriptionSuggestFragment.getPatientPopup(fragment).d()
        fragment.selectedPatient = p
        // The background write reads fragment.selectedPatient when it runs, so the field must be
        // assigned before this call.
        AppExecutors.runInBackground(SavePatientCacheAction(fragment))
        fragment.requireView().findViewById<EditText>(R.id.etPatientName).setText(p.real_name)
        fragment.draftPrescription.sex = p.sex
        fragment.draftPrescription.age = p.age
        fragment.updateAgeView(fragment.hasCachedAgeMethod)
        // Sex code 1 shows the first label, and any other value, including 0, shows the second.
        fragment.requireView().findViewById<TextView>(R.id.tvPatientSex).text = if (p.sex == 1) "男" else "女"
        fragment.draftPrescription.patient_id = p.patient_id
        TextColorHelper.applyColor(2131099842, fragment.requireView().findViewById<TextView>(R.id.tvPatientSex))
        PrescriptionSuggestFragment.getAgePopup(fragment)
    }
}
