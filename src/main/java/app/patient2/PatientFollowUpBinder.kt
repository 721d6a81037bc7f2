/*
 * Binds one patient row in a list adapter, filling in the name, the date, the age, the sex, the
 * source tag and the registration status from a WelveTra.Patient. The ConsultMode passed in
 * decides the extras: the follow-up counter, the return and visit buttons and the notice icon
 * appear only in NORMAL. Taps on those buttons go to the optional constructor callbacks. A tap on
 * the whole row goes to ItemClickListener with this binder, the patient and 1.
 */
package app.patient2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.BinderPatientNewBinding
import adapters.ItemClickListener
import app.chat.ViewClickBinder
import app.text.TextBuilder
import app.util4.CommonUtils

class PatientFollowUpBinder(
    val type: ConsultMode,
    private val onReturnClick: ((WelveTra.Patient) -> Unit)?,
    private val onVisitClick: ((WelveTra.Patient) -> Unit)?
) : QuickViewBindingItemBinder<WelveTra.Patient, BinderPatientNewBinding>() {

    val onItemClick: ((WelveTra.Patient) -> Unit)? = null

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BinderPatientNewBinding.inflate(
            layoutInflater, parent, false
        )

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<BinderPatientNewBinding>, data: WelveTra.Patient) {
        val patient = data
        val binding = holder.viewBinding

        // Rows are recycled, so both branches set each of the three follow-up views explicitly,
        // and outside NORMAL all three are hidden.
        if (type == ConsultMode.NORMAL) {
            binding.detailText7.visibility = View.VISIBLE

            // For example, con_count 2 and qy_count 1 build "复诊2次 支付1次".
            val detailText = TextBuilder.newBuilder("复诊")
                .append(patient.con_count.toString())
                .append("次 支付")
                .append(patient.qy_count.toString())
                .append('次')
                .toString()
            binding.detailText7.text = detailText

            // The listeners are attached even when the button is hidden below; a null callback
            // makes the tap do nothing.
            ViewClickBinder.setOnClick(binding.detailText8) {
                onReturnClick?.invoke(patient)
            }
            ViewClickBinder.setOnClick(binding.detailText9) {
                onVisitClick?.invoke(patient)
            }
            // Only the value 1 shows the button; any other value hides it, and the same holds for
            // is_visit below.
            if (patient.is_return == 1) {
                binding.detailText8.visibility = View.VISIBLE
            } else {
                binding.detailText8.visibility = View.GONE
            }
            if (patient.is_visit == 1) {
                binding.detailText9.visibility = View.VISIBLE
            } else {
                binding.detailText9.visibility = View.GONE
            }
        } else {
            binding.detailText7.visibility = View.GONE
            binding.detailText8.visibility = View.GONE
            binding.detailText9.visibility = View.GONE
        }

        // The avatar starts as the level background for people_type; the bound-but-unregistered
        // case below replaces it.
        binding.avatar.setImageResource(CommonUtils.getLevelBackground(patient.people_type))

        // An empty real_name falls back to nick_name.
        binding.detailText1.text = patient.real_name.ifEmpty {
            patient.nick_name
        }
        binding.detailText3.text = CommonUtils.formatDaySeconds(patient.create_time)

        // An empty age string hides the age view, so no blank label is shown.
        if (patient.age.isEmpty()) {
            binding.patientAgeView.setVisible(false)
        } else {
            binding.patientAgeView.setVisible(true)
            binding.patientAgeView.text = patient.age
        }

        // Sex 0 hides the view; any other value is turned into text by getGenderName.
        if (patient.sex == 0) {
            binding.patientSexView.setVisible(false)
        } else {
            binding.patientSexView.setVisible(true)
            binding.patientSexView.text = CommonUtils.getGenderName(patient.sex)
        }

        binding.tvFreeTag.visibility = if (patient.is_free_consult == 1) View.VISIBLE else View.GONE

        // Only fav_type 1, 2, 5 and 6 have a source label; any other value, such as 3, leaves the
        // text blank.
        binding.detailText4.text = when (patient.fav_type) {
            1 -> {
                "接诊"
            }

            2 -> {
                "扫码邀请"
            }

            5 -> {
                "手机开方"
            }

            6 -> {
                "微信开方"
            }

            else -> {
                ""
            }
        }

        // A patient who is bound and registered hides both notice views, and every other
        // combination shows some notice.
        if (patient.is_bind == 1) {
            if (patient.is_reg == 1) {
                binding.tvNoBind.setVisible(false)
                binding.ivNoBind.setVisible(false)
            } else {
                // This overrides the level background set above with one fixed drawable.
                binding.avatar.setImageResource(2131231709)

                // The notice and its icon are hidden outside NORMAL, so that mode shows no prompt
                // for this patient.
                if (type == ConsultMode.NORMAL) {
                    binding.tvNoBind.setVisible(true)
                    binding.ivNoBind.setVisible(true)

                    binding.tvNoBind.text = "患者未完善信息"
                    binding.ivNoBind.setOnClickListener(UnfinishedPatientClickListener.instance)
                } else {
                    binding.ivNoBind.setVisible(false)
                    binding.tvNoBind.setVisible(false)
                }
            }
        } else {
            // Unlike the bound case, this notice shows in every mode, and only its icon depends on
            // NORMAL.
            binding.tvNoBind.setVisible(true)
            binding.tvNoBind.text = "患者未注册"

            if (type == ConsultMode.NORMAL) {
                binding.ivNoBind.setVisible(true)
                binding.ivNoBind.setOnClickListener(UnregisteredPatientClickListener.instance)
            } else {
                binding.ivNoBind.setVisible(false)
            }
        }

        // The row listener is set on every bind, so it always carries the patient currently shown.
        binding.contentLayout.setOnClickListener(ItemClickListener(this, patient, 1))
    }
}
