/*
 * Runs when a patient is picked from the patient popup. It remembers the patient, clears the
 * cached selection on a background thread and copies name, sex, age and id into the form and
 * request, then fetches that patient's prescription.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.view.View
import androidx.core.content.ContextCompat
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import app.ui.selector.ItemClickListener
import app.startup.AppExecutors

internal class PatientClickListener(
    private val activity: PrescriptionSuggestActivity,
) : ItemClickListener<WelveTra.Patient> {
    override fun onItemClick(itemView: View, position: Int, data: WelveTra.Patient) {
        // Throws ClassCastException if the list holds anything other than WelveTra.Patient.
        val patient = data as WelveTra.Patient
        activity.patientListPopup.dismiss()
        activity.patient = patient
        AppExecutors.runInBackground(ClearSelectedPatientCache(activity))
        activity.binding.etPatientName.setText(patient.real_name)
        activity.prescriptionReq.sex = patient.sex
        activity.prescriptionReq.age = patient.age
        // Redraws the age inputs with the new age, keeping whichever entry mode is active.
        activity.updateAgeInputs(activity.ageInputMode)
        // Only sex code 1 shows the first label; every other value, including 0, shows the second.
        activity.binding.tvPatientSex.text = if (patient.sex == 1) "男" else "女"
        activity.prescriptionReq.patient_id = patient.patient_id
        activity.binding.tvPatientSex.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.textPrimary
            )
        )
        // The fetch runs last, after every request field for the new patient has been set.
        PrescriptionSuggestActivity.fetchPrescriptionForPatient(activity)
    }
}
