/*
 * Collects an assistant's name, phone number and SMS code, and sends both the code request and the
 * add request through the view model. It then reacts to the view model's two result events. Three
 * text watchers call updateSubmitState on every edit, so the submit view stays enabled only while
 * all fields are filled and the checkbox is checked. A successful add shows a toast, posts a
 * refresh on the event bus and closes the screen. The error event shows a toast and starts the
 * resend countdown.
 */
package com.calriria.doctor.ui.my.assistants.add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.Keep
import app.assistants.add.AddAssistantCodeResultObserver
import app.assistants.add.AddAssistantResultObserver
import app.assistants.add.addAssistantSuspendLambda
import app.assistants.add.AssistantsAddCheckedListener
import app.assistants.add.AssistantsAddErrorToast
import app.assistants.add.AssistantsAddSuspendErrorToast
import app.assistants.add.sendSmsCodeSuspendLambda
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityAssistantsAddBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.chat.EventBus
import app.util.TextViewUtils
import app.chat.ViewClickBinder
import app.util4.DoctorRouter
import app.util4.InputValidator
import app.util4.ResendCodeTimer

class AssistantsAddActivity : BaseBindingActivity<ActivityAssistantsAddBinding>() {

    companion object {

        /**
         * Launches the screen from any context; the intent comes from newIntentWithArg, and only
         * its target class is set here.
         */
        fun start(
            context: Context
        ) {
            val intent = newIntentWithArg()
            intent.setClass(context, AssistantsAddActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Keep
    @BindViewModel(
        model = AssistantsAddViewModel::class,
    )
    lateinit var viewModel: AssistantsAddViewModel

    /**
     * Built on first use, after binding exists, and drives the countdown shown on the send-code
     * view.
     */
    private val smsTimer by lazy {
        ResendCodeTimer(binding.tvSendSmsCode)
    }

    /**
     * Cancels the countdown along with the screen; touching smsTimer here creates it even if no
     * code was ever requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsTimer.cancel()
    }

    /**
     * Enables the submit view only when name, phone and code are all non-empty and the checkbox is
     * checked. For example, with a name and phone filled but the code empty, one isEmpty is true
     * and the view stays disabled.
     */
    fun updateSubmitState() {
        val name = TextViewUtils.textOf(binding.etName)
        val phone = TextViewUtils.textOf(binding.etPhone)
        val smsCode = TextViewUtils.textOf(binding.etCode)
        val isChecked = binding.checkBox.isChecked
        binding.firstTextView.isEnabled =
            !(name.isEmpty() || phone.isEmpty() || smsCode.isEmpty() || !isChecked)
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "添加助理账号")
    }

    override fun initPage(
        savedInstanceState: Bundle?
    ) {
        // An error event shows the resource-string toast and starts the resend countdown on the
        // send-code view.
        viewModel.errorEvent.observe(this) {
            showToast(getString(2131887046))
            smsTimer.start()
        }
        // On success, subscribers of the REFRESH_ASSISTANTS key are notified before the screen
        // finishes.
        viewModel.successEvent.observe(this) {
            showToast("添加成功")
            EventBus.get("REFRESH_ASSISTANTS").post("")
            finish()
        }
        binding.run {
            // Only afterTextChanged does work in each watcher, so the submit state is recomputed
            // once per edit of that field.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })
            checkBox.setOnCheckedChangeListener(AssistantsAddCheckedListener(this@AssistantsAddActivity))
            // Requests a code only when the raw phone text passes checkPhone; an invalid number
            // does nothing here. While the request runs, the dialog is shown and cannot be
            // cancelled.
            ViewClickBinder.bind(this.tvSendSmsCode) {
                val phone = etPhone.text.toString()
                if (InputValidator.checkPhone(phone)) {
                    viewModel.launchOnlySuccess(
                        { sendSmsCodeSuspendLambda(phone) },
                        AddAssistantResultObserver(viewModel),
                        AssistantsAddErrorToast(viewModel),
                        isShowDialog = true,
                        isCancelable = false
                    )
                }
            }
            // Opens the recipelGuide route with an article group type of 20.
            ViewClickBinder.bind(this.secondTextView) {
                DoctorRouter.route(
                    this@AssistantsAddActivity, "recipelGuide", "EXTRA_ARTICLE_GROUP_TYPE" to 20
                )
            }
            // Only the phone format is checked at tap time; non-empty name and code rely on the
            // enabled state set by updateSubmitState.
            ViewClickBinder.bind(this.firstTextView) {
                val name = TextViewUtils.textOf(etName)
                val phone = TextViewUtils.textOf(etPhone)
                val smsCode = TextViewUtils.textOf(etCode)
                if (InputValidator.checkPhone(phone)) { // 校验成功之后加入
                    viewModel.launchOnlySuccess(
                        { addAssistantSuspendLambda(name, phone, smsCode) },
                        AddAssistantCodeResultObserver(viewModel),
                        AssistantsAddSuspendErrorToast(viewModel),
                        isShowDialog = true,
                        isCancelable = false
                    )
                }
            }
        }
    }


}
