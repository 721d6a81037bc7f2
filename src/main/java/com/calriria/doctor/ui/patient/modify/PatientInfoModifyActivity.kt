/*
 * Lets a user edit a patient's name, sex and birthday, starting from a PatientInfo.Info passed in
 * the launching intent. The starting values are kept so that trySave can tell whether anything
 * changed. Both the complete button and the back-press dialog go through trySave. When the view
 * model's saveResult emits, the screen shows a toast and navigates to the patient detail page with
 * the same patient id.
 */
package com.calriria.doctor.ui.patient.modify

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.databinding.ActivityPatientInfoModifyBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.view.popup.CommonTextPopup
import com.calriria.doctor.view.popup.SelectDatePopup
import com.lxj.xpopup.core.PopupInfo
import app.patient.modify.GenderCheckListener
import app.patient.modify.patientInfoErrorHandler
import app.patient.modify.PatientInfoResultObserver
import app.patient.modify.patientInfoSaveRequest
import app.util4.DoctorRouter

class PatientInfoModifyActivity : BaseBindingActivity<ActivityPatientInfoModifyBinding>() {

    @BindViewModel(model = PatientInfoModifyViewModel::class)
    @Keep
    lateinit var mViewModel: PatientInfoModifyViewModel

    private lateinit var patientId: String
    private lateinit var oldName: String
    private var originalSex = 0
    /**
     * A value of 0 means no sex is chosen, and trySave(true) refuses to save while it is 0.
     */
    var sex = 0
    private lateinit var oldBirthday: String

    override fun initPage(savedInstanceState: Bundle?) {
        // The intent must carry a PatientInfo.Info under this key, because the cast to a non-null
        // type throws when the extra is absent.
        val info = intent.getSerializableExtra("EXTRA_PATIENT_INFO") as PatientInfo.Info
        patientId = info.patient_id
        oldName = info.real_name
        sex = info.sex
        originalSex = sex
        oldBirthday = info.birthday
        with(binding) {
            inputEditText.setText(info.real_name)
            genderRadioGroup.setOnCheckedChangeListener(GenderCheckListener(this@PatientInfoModifyActivity))
            // Only 1 and 2 select a button. Any other value leaves the group unchecked and sex as
            // read, so a 0 here makes trySave(true) stop with a toast.
            when (info.sex) {
                1 ->
                    binding.genderRadioGroup.check(R.id.maleRadioButton)
                2 ->
                    binding.genderRadioGroup.check(R.id.femaleRadioButton)
            }
            // The birthday is shown in nameTextView, and trySave reads it back from there.
            nameTextView.setText(info.birthday)
            birthdayLayout.setOnClickListener {
                datePopup.s()
            }
            tvComplete.setOnClickListener {
                trySave(true)
            }
            mViewModel.saveResult.observe(this@PatientInfoModifyActivity) {
                showToast("修改成功")
                DoctorRouter.instance.navigate(
                    this@PatientInfoModifyActivity, "patientDetail",
                    "EXTRA_PATIENT_ID" to patientId
                )
            }
        }

    }

    /**
     * Returns true only when the trimmed name, sex and birthday all equal their starting values,
     * and with autoSave it then closes the screen. Any change returns false. With autoSave, it
     * first checks for a non-empty name and a non-zero sex, then launches the save request. For
     * example, if only the birthday was edited and a name is present, the request starts and false
     * is returned. Without autoSave, nothing is checked or sent.
     */
    private fun trySave(autoSave: Boolean): Boolean {
        val name = binding.inputEditText.text.toString().trim()
        val birthday = binding.nameTextView.text.toString().trim()
        if (name == oldName && sex == originalSex && birthday == oldBirthday) {
            if (autoSave) {
                finish()
            }
            return true
        }
        if (autoSave) {
            if (name.isEmpty()) {
                showToast("请填写患者姓名")
                return false
            }
            if (sex == 0) {
                showToast("请选择患者性别")
                return false
            }
            mViewModel.launchOnlySuccess(
                { patientInfoSaveRequest(patientId, name, sex, birthday) },
                PatientInfoResultObserver(mViewModel),
                { patientInfoErrorHandler(mViewModel, it) },
                isSilent = true,
                showLoading = false
            )
        }
        return false
    }

    override fun onBackPressed() {
        // An unchanged form leaves at once. Otherwise a dialog asks whether to save: the left
        // action leaves without saving, and the right one runs the same save path as the complete
        // button.
        if (trySave(false)) {
            super.onBackPressed()
        } else {
            CommonTextPopup.newInstance(
                context = this,
                title = "是否保存修改信息？",
                leftListener = {
                    super.onBackPressed()
                },
                rightListener = {
                    trySave(true)
                }
            ).s()
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(
            context = this,
            title = "患者档案"
        )
    }

    /**
     * Built lazily on the first birthday click, so its starting value is the text shown at that
     * moment. Later clicks reuse the same instance, and a picked date is written back into
     * nameTextView.
     */
    private val datePopup by lazy {
        SelectDatePopup(this, binding.nameTextView.text.toString(),{ date ->
            binding.nameTextView.setText(date)
        }).also { it.a_5 = PopupInfo() }
    }

}
