/*
 * Fills one patient row of a list from WelveTra.Patient data and attaches a PatientClickListener
 * whose action depends on the binder's ConsultMode. Because convert runs again on recycled views,
 * each optional view's visibility is set on every branch.
 */
package app.patient2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util4.CommonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.BinderPatientBinding

/**
 * listener defaults to null, in which case the clicks routed to it do nothing.
 */
internal class PatientBinder(
    val type: ConsultMode,
    val listener: ((patient: WelveTra.Patient) -> Unit)? = null
) :
    QuickViewBindingItemBinder<WelveTra.Patient, BinderPatientBinding>() {
    override fun convert(holder: BinderVBHolder<BinderPatientBinding>, data: WelveTra.Patient) {
        val viewSubBinding = holder.viewBinding

        /**
         * 分级
         */
        viewSubBinding.genderIcon.setImageResource(
            CommonUtils.getLevelBackground(data.people_type)
        )


        // ageText shows real_name, falling back to nick_name when the real name is empty.
        viewSubBinding.ageText.text = data.real_name.ifEmpty { data.nick_name }
        // diagnosisText gets create_time formatted by CommonUtils.formatDaySeconds.
        viewSubBinding.diagnosisText.text = CommonUtils.formatDaySeconds(data.create_time)

        // 年龄
        if (data.age.isEmpty()) viewSubBinding.patientAgeView.setVisible(false)
        else {
            viewSubBinding.patientAgeView.setVisible(true)
            viewSubBinding.patientAgeView.text = data.age
        }

        // 设置性别图标
        if (data.sex == 0) {
            // Sex 0 hides the icon; other values pick one through CommonUtils.getCategoryIcon.
            viewSubBinding.patientSexView.setVisible(false)
        } else {
            viewSubBinding.patientSexView.setVisible(true)
            viewSubBinding.patientSexView.setImageResource(
                CommonUtils.getCategoryIcon(data.sex)
            )
        }

        // 设置免费咨询图标
        viewSubBinding.tvFreeTag.visibility = if (data.is_free_consult == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Codes other than 1, 2, 5 and 6 clear the label so a recycled row keeps no old one.
        when (data.fav_type) {
            1 -> viewSubBinding.visitText.text = "接诊"
            2 -> viewSubBinding.visitText.text = "扫码邀请"
            5 -> viewSubBinding.visitText.text = "手机开方"
            6 -> viewSubBinding.visitText.text = "微信开方"
            else -> {
                viewSubBinding.visitText.text = ""
            }
        }
        // Unbound patients get the not-registered hint; bound but unregistered ones get the
        // incomplete-info hint and a replaced genderIcon; bound and registered patients show
        // neither.
        if (data.is_bind == 1) {
            if (data.is_reg == 1) {
                viewSubBinding.tvNoBind.setVisible(false)
                viewSubBinding.ivNoBind.setVisible(false)
            } else {
                // Overwrites the level image set from people_type at the top of convert.
                viewSubBinding.genderIcon.setImageResource(R.mipmap.doctor_icon_info)

                // Only NORMAL mode shows the hint and a tappable ivNoBind; other modes hide both.
                when (type) {
                    ConsultMode.NORMAL -> {
                        viewSubBinding.tvNoBind.setVisible(true)
                        viewSubBinding.ivNoBind.setVisible(true)
                        viewSubBinding.tvNoBind.text = "患者未完善信息"
                        viewSubBinding.ivNoBind.setOnClickListener(IncompletePatientClickListener.instance)
                    }

                    else -> {
                        viewSubBinding.ivNoBind.setVisible(false)
                        viewSubBinding.tvNoBind.setVisible(false)
                    }

                }
            }

        } else {
            viewSubBinding.tvNoBind.setVisible(true)
            viewSubBinding.tvNoBind.text = "患者未注册"

            // The hint text shows in every mode; only ivNoBind depends on NORMAL.
            when (type) {
                ConsultMode.NORMAL -> {
                    viewSubBinding.ivNoBind.setVisible(true)
                    viewSubBinding.ivNoBind.setOnClickListener(
                        UnregisteredDoctorClickListener.instance
                    )
                }

                else -> {
                    viewSubBinding.ivNoBind.setVisible(false)
                }
            }
        }

        // 设置点击事件
        viewSubBinding.contentLayout.setOnClickListener(PatientClickListener(this, data))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderPatientBinding {
        // attachToRoot is false because the adapter attaches the view to parent itself.
        return BinderPatientBinding.inflate(layoutInflater, parent, false)
    }
}
