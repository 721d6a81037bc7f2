/*
 * Lets the user create a new doctor advice, or edit and delete an existing one, depending on
 * whether an advice came in the intent. createTitleLayout reads the extra and fixes the mode.
 * initPage then uses that mode to show the delete button, prefill the text and wire the delete
 * click. The title's save action trims the text, rejects empty input and calls the view model's
 * create or edit launcher. Each result comes back on its own LiveData stream, observed with one of
 * the imported observers.
 */
package com.calriria.doctor.ui.prescription.advice

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.view.isVisible
import advice.AddAdviceObserver
import app.advice.edit.DeleteAdviceObserver
import advice.UpdateAdviceObserver
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.DoctorAdvice
import com.calriria.doctor.databinding.ActivityDoctorAdviceEditBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import app.util.setThrottleClick as click

class DoctorAdviceEditActivity : BaseBindingActivity<ActivityDoctorAdviceEditBinding>() {

    @BindViewModel(model = DoctorAdviceEditViewModel::class)
    @Keep
    lateinit var viewModel: DoctorAdviceEditViewModel

    /**
     * Set only in createTitleLayout; it is true exactly when an advice extra was present.
     */
    private var isEditMode = false
    /**
     * The advice being edited, and null in create mode. It is non-null whenever isEditMode is
     * true, which the !! uses below rely on.
     */
    var advice: DoctorAdvice? = null

    override fun onBackPressed() {
        super.onBackPressed()
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Reads isEditMode and advice, so it depends on createTitleLayout having run first; otherwise
     * the page would always open in create mode without the delete button.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        viewModel.addResultLiveData.observe(
            this,
            AddAdviceObserver(
                context = this@DoctorAdviceEditActivity
            )
        )

        viewModel.updateResultLiveData.observe(
            this,
            UpdateAdviceObserver(
                context = this@DoctorAdviceEditActivity
            )
        )

        viewModel.deleteResultLiveData.observe(
            this,
            DeleteAdviceObserver(
                activity = this@DoctorAdviceEditActivity
            )
        )

        with(binding) {
            tvDelete.isVisible = isEditMode

            adviceEditView.addTextChangedListener(
                WordCountWatcher(
                    binding = binding
                )
            )

            if (isEditMode) {
                adviceEditView.setText(advice!!.content)
                // Puts the cursor after the prefilled text, for example at position 12 for a
                // 12-character content.
                adviceEditView.setSelection(adviceEditView.length())

                tvDelete.click {
                    viewModel.launchDeleteAdvice(
                        advice?.doctor_advice_id ?: ""
                    )
                }
            }

            //自动聚焦并弹出键盘
            adviceEditView.requestFocus()
            KeyboardUtils.toggleSoftInput()
        }
    }

    override fun createTitleLayout(): TitleLayout {
        advice = intent.getParcelableExtra(
            "EXTRA_ADVICE"
        )

        // Any parcelable found under the key switches the page to edit mode; a missing extra
        // leaves create mode.
        isEditMode = advice != null

        return CommonTitleWithActionLayout(
            context = this,
            title = if (isEditMode) "编辑常用特殊说明" else "新增常用特殊说明",
            action = "保存"
        ) {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this)
            //内容
            val content = binding.adviceEditView.text.toString().trim();

            // Trimming first means input of only spaces, such as three spaces, counts as empty and
            // stops here before any request is sent.
            if (content.isEmpty()) {
                showToast("请填写内容")
                return@CommonTitleWithActionLayout
            }

            // Edit sends the existing id with the new text; create sends only the text.
            if (isEditMode) {
                viewModel.launchEditAdvice(
                    content = content,
                    doctor_advice_id = advice!!.doctor_advice_id
                )
            } else {
                viewModel.launchCreateAdvice(
                    content = content
                )
            }
        }
    }
}
