/*
 * Lets the user tick patients to remove from a label. The incoming list is shown in full, and a
 * tap only flips a patient's isSelected flag through PatientCheckHandler. The delete action takes
 * the ticked patients. For label type 1 it goes straight to submitDeletion; otherwise it sends
 * their ids to the server and calls submitDeletion only when deleteObservable fires.
 */
package com.calriria.doctor.ui.main.patient.tag.edit.del

import android.os.Bundle
import androidx.annotation.Keep
import app.patient.label.PatientLabelBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.WelveTra.Patient
import com.calriria.doctor.databinding.ActivityDelPatientFromLabelBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.patient.deletePatientFromLabelRequest
import app.patient.EmptyResultSetter
import app.patient.ShowErrorLambda
import app.chat.EventBus

class DelPatientFromLabelActivity : BaseBindingActivity<ActivityDelPatientFromLabelBinding>() {

    private lateinit var labelId: String
    private var labelType = 1
    private val selectedPatients = mutableListOf<Patient>()
    private val patientAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            Patient::class.java,
            PatientLabelBinder(
                3,
                PatientCheckHandler(this)
            ),
            null
        )
    }

    @Keep
    @BindViewModel(model = DelPatientFromLabelViewModel::class)
    lateinit var mViewModel: DelPatientFromLabelViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        labelId = intent.getStringExtra("PATIENT_LABEL_ID") ?: ""
        labelType = intent.getIntExtra("PATIENT_LABEL_TYPE", 1)
        // Ticks are read from isSelected on these objects, so a patient already flagged when
        // passed in counts as ticked.
        selectedPatients.addAll(
            (intent.getSerializableExtra("SELECTED_PATIENT_LIST")
                ?: emptyList<Patient>()) as List<Patient>
        )
        binding.run {
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    R.dimen.size_divider,
                    R.dimen.size_divider,
                    0, 0,
                    R.dimen.size_divider
                )
            )
            recyclerView.adapter = patientAdapter
            patientAdapter.setList(selectedPatients)
        }
        // Only the server path reaches this. The local type 1 path calls submitDeletion directly
        // and shows no toast.
        mViewModel.deleteObservable.observe(this) {
            showToast("删除成功")
            submitDeletion()
        }
    }

    // Posts the patients that stay in the label and closes the page
    private fun submitDeletion() {
        EventBus.get("DEL_PATIENT_FROM_LABEL").post(selectedPatients.filter { !it.isSelected })
        finish()
    }

    override fun createTitleLayout(): TitleLayout =
        CommonTitleWithActionLayout(this, "取消成员", "删除") {
            val toDeletePatients = selectedPatients.filter { it.isSelected }
            // When nothing is ticked the action does nothing: no request is sent, no event is
            // posted, and the page stays open.
            if (toDeletePatients.isEmpty()) return@CommonTitleWithActionLayout
            if (labelType == 1) submitDeletion()
            else {
                // For example, patients with ids 3, 5 and 8, with 5 and 8 ticked, send "5,8".
                // After success, the event carries only patient 3.
                val idBuilder = StringBuilder()
                for ((i, p) in toDeletePatients.withIndex()) {
                    idBuilder.apply {
                        append(p.patient_id)
                        if (i != toDeletePatients.lastIndex) append(",")
                    }
                }
                mViewModel.let {
                    // Dialog on, toast off. The result goes to EmptyResultSetter and failures go
                    // to ShowErrorLambda, both built on the view model.
                    it.launchOnlySuccess(
                        { deletePatientFromLabelRequest(labelId, idBuilder.toString()) },
                        EmptyResultSetter(it),
                        ShowErrorLambda(it),
                        isShowDialog = true,
                        isShowToast = false
                    )
                }
            }
        }

    /**
     * Only flips the flag and redraws the row. Unlike the add page, it leaves selectedPatients
     * unchanged, because the delete step filters by flag.
     */
    class PatientCheckHandler(private val adapter: BaseBinderAdapter) :
        Function2<Int, Patient, Unit> {
        override fun invoke(position: Int, patient: Patient) {
            patient.isSelected = !patient.isSelected
            adapter.setData(position, patient)
        }

    }
}
