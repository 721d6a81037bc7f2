/*
 * Builds a bottom popup that first asks the doctor to accept an AI agreement, then checks the
 * patient's data and shows timed loading steps. The shared AuthConfig value decides whether the
 * agreement layer appears at all; otherwise the flow goes straight to the patient layer. Once a
 * patient layer is shown, checkPatientInfo decides between the patient list and an error tip, and
 * showStepsSequentially reads that outcome. setupContent is separate and depends on the binding
 * created in n(), so it must run after n(). Callers get the popup from the Factory and pass in
 * callbacks for agreeing, cancelling and filling the content views.
 */
package com.calriria.doctor.ui.ai

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.AIPatientInfo
import com.calriria.doctor.data.ChatRequestBean
import com.calriria.doctor.databinding.PopAiAgreementBinding
import com.calriria.doctor.ui.web.CommonWebActivity
import com.calriria.doctor.view.CustomNestedScrollView
import config.AuthConfig
import popup.PopupConfig as PopupDismissHelper
import app.util.setThrottleClick as bindClick
import uc.ConfirmStopClick
import uc.FadeInAnimation
import uc.GoRemindClick
import uc.PatientInfoCancelClick
import uc.ShowStepDelayed
import app.image.ImageLoader
import va.TaskRunner

/**
 * AI协议弹窗
 *
 * 展示AI协议内容，勾选同意后点击同意按钮，
 * 随后展示患者信息获取流程。
 */
@SuppressLint("ViewConstructor")
class AiAgreementPop(
    context: Context,
    private val patientInfo: AIPatientInfo,
    private val isPatientInfoMissing: Boolean,
    private val agreementClick: () -> Unit,
    private val cancelClick: () -> Unit,
    val onAction: (() -> Unit)?,
    private val text: (TextView, TextView, TextView, TextView, TextView,
                       ImageView, TextView, CustomNestedScrollView, TextView, ChatRequestBean) -> Unit
) : BottomPopupView(context) {

    /**
     * Checkbox state, flipped on each tap of ivAgreeCheck and copied onto the agree button's
     * selected and enabled states.
     */
    private var agreed = false
    /**
     * Assigned in n(); every other method here reads it, so calling setupContent before n() throws
     * an uninitialized-property error.
     */
    private lateinit var binding: PopAiAgreementBinding
    
    val rvAdapter by lazy { AIPatientInfoAdapter() }
    private val rvSmallAdapter by lazy { AIPatientInfoSmallAdapter() }

    override fun getImplLayoutId(): Int = R.layout.pop_ai_agreement

    /**
     * Caps the popup at 85% of screen height, for example 2000 px gives 1700 px.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.85f).toInt()

    override fun n() {
        // Paired with the removal in onDestroy so the observer registration does not outlive the
        // popup.
        lifecycle.addObserver(this)
        binding = PopAiAgreementBinding.bind(popupImplView)

        binding.btnClose.bindClick {
            d()
        }
        // Null config values are ignored. When is_ai_time is 0 the agreement layer shows and the
        // patient layer waits for agree; any other value opens the patient layer at once. Each
        // emission rebinds the click handlers.
        AuthConfig.instance.observe {
            it?.also { config ->
                binding.layoutAgreement.setVisible(config.is_ai_time == 0L)
                if (config.is_ai_time == 0L) {
                    // The button starts unselected and disabled so it cannot be tapped before the
                    // checkbox is ticked.
                    binding.btnAgree.isSelected = false
                    binding.btnAgree.isEnabled = false

                    // 打开协议链接
                    binding.tvAgreementLink.bindClick {
                        val intent = newIntentWithArg("EXTRA_WEB_URL" to config.ai_url)
                        intent.setClass(context, CommonWebActivity::class.java)
                        context.startActivity(intent)
                    }
                    binding.ivAgreeCheck.bindClick {
                        agreed = !agreed
                        binding.ivAgreeCheck.setImageResource(if (agreed) R.drawable.xuanze else R.drawable.btn_checkbox_unchecked)
                        binding.btnAgree.isSelected = agreed
                        binding.btnAgree.isEnabled = agreed
                    }

                    // agreementClick runs first, then the layers swap; checkPatientInfo must come
                    // before showStepsSequentially because the latter reads the rvPatient
                    // visibility that the former sets.
                    binding.btnAgree.bindClick {
                        agreementClick()
                        binding.layoutAgreement.setVisible(false)
                        binding.layoutPatientInfo.setVisible(true)
                        checkPatientInfo()
                        showStepsSequentially()
                    }
                } else {
                    binding.layoutPatientInfo.setVisible(true)
                    checkPatientInfo()
                    showStepsSequentially()
                }
            }
        }
        binding.rvPatient.apply {
            rvAdapter.adapterAnimation = FadeInAnimation()
            layoutManager = LinearLayoutManager(context)
            adapter = rvAdapter
        }
    }

    /**
     * Gives loadSteps to the small list, copies age, sex and chief complaint into a new
     * ChatRequestBean, then hands nine views and that bean to the text callback.
     */
    fun setupContent() {
        // 加载条目列表
        binding.rvSmall.apply {
            rvSmallAdapter.adapterAnimation = FadeInAnimation()
            layoutManager = LinearLayoutManager(context)
            adapter = rvSmallAdapter
        }
        rvSmallAdapter.C(loadSteps)

        // 以患者信息构造请求参数
        val sampleChatRequestBean = ChatRequestBean().apply {
            val patient = patientInfo
            age = patient.age
            sex = patient.sex
            chiefComplaint =patient.chiefComplaint
        }

        // 绑定内容到Binder
        ImageLoader.load(binding.ivLoading,R.drawable.ic_gif_loading)
        text(
            binding.tvContent,
            binding.tvLoadingTips,
            binding.tvStop,
            binding.tvAiStatus,
            binding.tvSuccessTips,
            binding.ivLoading,
            binding.tvImportResult,
            binding.scCus,
            binding.tvPonderContent,
            sampleChatRequestBean
        )

        binding.tvStop.bindClick(ConfirmStopClick(this))
    }

    private fun checkPatientInfo() {
        // Data counts as complete only when age is non-empty and not the literal label string, and
        // sex and chief complaint are non-empty; an age equal to that label with the other fields
        // filled still goes to the error branch.
        if (patientInfo.age.isNotEmpty() && patientInfo.age != "年龄" && patientInfo.sex.isNotEmpty() && patientInfo.chiefComplaint.isNotEmpty()) {
            binding.rvPatient.setVisible(true)
        } else {
            binding.layoutErrorTip.setVisible(true)
            // The flag picks the message and whether the remind link is offered.
            if (isPatientInfoMissing) {
                binding.tvErrorTip.text = "未获取到患者信息，请先填写患者信息及主诉"
                binding.tvGoRemind.setVisible(false)
            } else {
                binding.tvErrorTip.text = "患者信息不足，请先提醒患者完善资料"
                binding.tvGoRemind.setVisible(true)
            }
            binding.btnCancelPatient.bindClick(PatientInfoCancelClick(this))
            binding.tvGoRemind.bindClick(GoRemindClick(this))
            binding.rvPatient.setVisible(false)
        }

    }

    private fun showStepsSequentially() {
        // Steps run only when checkPatientInfo judged the data complete; otherwise nothing is
        // scheduled.
        if (binding.rvPatient.isVisible) {//只要能查看患者信息了就执行
            // Each step gets the value (index + 1) * 500, so the four steps get 500, 1000, 1500
            // and 2000 and appear one after another.
            loadSteps.forEachIndexed { index, step ->
                TaskRunner.task((index + 1) * 500, ShowStepDelayed(this, step, index))
            }
        }
    }

    /**
     * Initialized during construction, before n() runs, even though it is declared below its
     * users; the same list feeds both the small adapter and the step schedule.
     */
    val loadSteps = mutableListOf(
        "读取患者性别、年龄、主诉",
        "读取患者本次病历",
        "读取患者历史病历、治疗方案",
        "读取知识库信息"
    )

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(this)
    }

    /**
     * Forwards to the cancelClick callback passed in by the caller.
     */
    override fun o() {
        cancelClick()
    }

    companion object Factory {
        fun create(
            context: Context,
            patientInfo: AIPatientInfo,
            isPatientInfoMissing: Boolean,
            agreementClick: () -> Unit,
            cancelClick: () -> Unit,
            onAction: (() -> Unit)?,
            text: (TextView, TextView, TextView, TextView, TextView,
                   ImageView, TextView, CustomNestedScrollView, TextView, ChatRequestBean) -> Unit
        ): AiAgreementPop {
            return AiAgreementPop(
                context,
                patientInfo,
                isPatientInfoMissing,
                agreementClick,
                cancelClick,
                onAction,
                text
            ).apply {
                // Sets dismissable to false on the PopupConfig stored in popupInfo for every popup
                // the Factory builds.
                popupInfo = PopupDismissHelper().apply { dismissable = false }
            }
        }
    }
}
