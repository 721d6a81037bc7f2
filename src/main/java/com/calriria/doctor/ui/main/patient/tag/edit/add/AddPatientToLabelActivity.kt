/*
 * Lets the user pick patients for a label and save the choice. The starting selection comes from
 * the intent, is shown as one joined name line, and is handed to loadSelectedPatients while
 * PatientListObserver and EmptyResultObserver watch the view model's two LiveData streams. Each
 * row tap goes through PatientSelectHandler, which flips the patient's flag, edits
 * selectedPatients and redraws the name line. Saving posts the list on the EventBus for label type
 * 1; for any other type it sends the ids through the view model.
 */
package com.calriria.doctor.ui.main.patient.tag.edit.add

import android.os.Bundle
import androidx.annotation.Keep
import patientlabel.AddLabelErrorHandler
import patientlabel.AddLabelResultObserver
import addpatient.EmptyResultObserver
import patientlabel.PatientLabelRequest
import addpatient.PatientListObserver
import patientlabel.loadSelectedPatients
import app.patient.label.PatientLabelBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.WelveTra.Patient
import com.calriria.doctor.databinding.ActivityAddPatientToLabelBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.chat.EventBus

class AddPatientToLabelActivity : BaseBindingActivity<ActivityAddPatientToLabelBinding>() {

    private lateinit var labelId: String
    private var labelType = 1
    /**
     * Shared with PatientSelectHandler, which adds and removes entries here. Membership checks use
     * Patient's equals.
     */
    val selectedPatients = mutableListOf<Patient>()
    /**
     * Inside apply, this is the adapter itself, so the handler can redraw the tapped row on it.
     */
    val patientAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            Patient::class.java,
            PatientLabelBinder(
                2,
                PatientSelectHandler(this, this@AddPatientToLabelActivity)
            ),
            null
        )
    }

    /**
     * Kept by the shrinker so that the field and its name survive in release builds.
     */
    @Keep
    @BindViewModel(model = AddPatientToLabelViewModel::class)
    lateinit var mViewModel: AddPatientToLabelViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        labelId = intent.getStringExtra("PATIENT_LABEL_ID") ?: ""
        labelType = intent.getIntExtra("PATIENT_LABEL_TYPE", 1)
        // This is an unchecked cast, so the extra must hold a List of Patient. When the extra is
        // absent, the selection starts empty.
        selectedPatients.addAll(
            (intent.getSerializableExtra("SELECTED_PATIENT_LIST")
                ?: emptyList<Patient>()) as List<Patient>
        )
        with(binding) {
            updatePatientNames()
            // With no item animator, setData redraws a toggled row without a change animation.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    0, R.dimen.size_divider, 0, 0,
                    R.dimen.size_divider
                )
            )
            recyclerView.adapter = patientAdapter
        }
        with(viewModel) {
            patientObservable.observe(this@AddPatientToLabelActivity, PatientListObserver(this@AddPatientToLabelActivity))
            emptyObservable.observe(this@AddPatientToLabelActivity, EmptyResultObserver(this@AddPatientToLabelActivity))
            showLoading(true)
            launchUI { loadSelectedPatients(selectedPatients) }
        }
    }

    private fun updatePatientNames() {
        if (selectedPatients.isEmpty()) {
            binding.textView.text = "暂无患者"
        } else {
            val names = StringBuilder()
            for ((index, patient) in selectedPatients.withIndex()) {
                names.run {
                    // Uses nick_name when real_name is empty. For example, real name "A" followed
                    // by nick-only "B" gives "A，B", with a full-width comma between names and none
                    // after the last.
                    append(if (patient.real_name.isEmpty()) patient.nick_name else patient.real_name)
                    if (index != selectedPatients.lastIndex) append("，")
                }
            }
            binding.textView.text = names.toString()
        }
    }

    private val viewModel: AddPatientToLabelViewModel
        get() = mViewModel

    override fun createTitleLayout(): TitleLayout =
        CommonTitleWithActionLayout(this, "添加患者", "保存") {
            // Type 1 keeps the change local and hands the whole list over on the ADD_PATIENT_SAVE
            // event. Any other type saves on the server and leaves the page open here.
            if (labelType == 1) {
                EventBus.get("ADD_PATIENT_SAVE").post(selectedPatients)
                finish()
            } else {
                // Joins patient_id values with plain commas, so ids 7 and 9 give "7,9".
                val idBuilder = StringBuilder()
                for ((i, p) in selectedPatients.withIndex()) {
                    idBuilder.apply {
                        append(p.patient_id)
                        if (i != selectedPatients.lastIndex) append(",")
                    }
                }
                viewModel.let {
                    // Shows a dialog during the request but no toast. Errors go to
                    // AddLabelErrorHandler on the view model.
                    it.launchOnlySuccess(
                        { PatientLabelRequest(labelId, idBuilder.toString()) },
                        AddLabelResultObserver(it),
                        { e -> it.AddLabelErrorHandler(e) },
                        isShowDialog = true,
                        isShowToast = false
                    )
                }
            }
        }

    /**
     * Row click callback, taking the position and the patient, that is given to
     * PatientLabelBinder.
     */
    class PatientSelectHandler(
        private val adapter: BaseBinderAdapter,
        private val activity: AddPatientToLabelActivity
    ) : Function2<Int, Patient, Unit> {
        /**
         * Flips the flag and pushes the same object back into its row. It then mirrors the change
         * in selectedPatients: a patient already present is removed, and an absent one is added.
         */
        override fun invoke(position: Int, patient: Patient) {
            patient.isSelected = !patient.isSelected
            adapter.setData(position, patient)
            if (activity.selectedPatients.contains(patient))
                activity.selectedPatients.remove(patient)
            else activity.selectedPatients.add(patient)
            activity.updatePatientNames()
        }
    }
}
