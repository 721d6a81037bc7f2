/*
 * Validates a prescription when the bound TextView action is invoked and, if every check passes,
 * either submits it through the activity's view model or hands off to one of the activity's tip
 * popups. It is a function object over a TextView that holds the preview activity and the
 * PrescriptionReq to check, while most state it reads, such as drug type, dosage totals, flags and
 * popups, lives on the activity. Checks run in a fixed order, and the first failure shows a toast
 * and returns, so at most one message appears per tap. A multi-prescription flow skips all checks
 * and forwards to PrescriptionSuggestActivity instead.
 */
package app.prescription.preview

import android.content.Intent
import android.widget.TextView
import app.config.AppSession
import com.elrivia.code.utils.newIntentWithArg
import app.util.formatOneDecimal
import app.util.formatTwoDecimals
import app.util4.InputPatterns
import app.util4.ToastUtils2
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PrescriptionSubmitAction(
    private val activity: PrescriptionPreviewActivity,
    private val prescription: PrescriptionReq
) : (TextView) -> Unit {
        public override fun invoke(textView: TextView) {
            // A missing extra reads as false, so the action does nothing unless the launching
            // intent marked the prescription complete.
            if (!activity.intent.getBooleanExtra("EXTRA_IS_PRESCRIPTION_COMPLETE", false)) {
                return;
            }
            // Skips every check below and forwards activity.mPrescriptionReq, its pre_type and a
            // true flag to the suggest screen.
            if (activity.fromManyPrescription) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "OPEN_PRESCRIPTION_TYPE" to activity.mPrescriptionReq.pre_type,
                    "EXTRA_PRESCRIPTION_REQ" to activity.mPrescriptionReq,
                    "CACHE_KEY_ISFROM_MANY_PRE" to true
                )
                val intent = Intent(activity, PrescriptionSuggestActivity::class.java)
                // The pairs are spread as varargs into newIntentWithArg, and its result is copied
                // into the intent's extras.
                intent.putExtras(newIntentWithArg(*pairs))
                activity.startActivity(intent)
                return
            } else if (prescription.pre_type == 5) {
                val phone = prescription.phone
                // A mobile number must be 11 digits starting with "1"
                val focus = if (phone.isEmpty()) {
                    ToastUtils2.show(2131886469)
                    false
                } else if (phone.trim().startsWith("1") && phone.trim().length == 11) {
                    true
                } else {
                    ToastUtils2.show(2131886468)
                    false
                }
                // Only pre_type 5 reaches this phone gate, and other types go straight to the
                // patient checks.
                if (!focus) {
                    return
                }
            }
            // Each failed field shows its own toast and returns, so the order of this chain
            // decides which problem the user sees first.
            if (prescription.user_name.isEmpty()) {
                activity.showToast("请填写患者姓名")
                return;
            } else if (!InputPatterns.isValidName(prescription.user_name)) {
                activity.showToast("姓名包含特殊字符，会影响处方审核，请修改")
                return;
            } else if (prescription.sex == 0) {
                activity.showToast("请选择性别")
                return;
            } else if (prescription.age == "年龄") {
                activity.showToast("请选择年龄")
                return;
            } else if (prescription.chief_complaint.isEmpty()) {
                activity.showToast("请输入主诉")
                return;
            } else if (prescription.diagnosis.isEmpty()) {
                activity.showToast("请输入诊断")
                return;
            } else if (prescription.items.isEmpty() && prescription.oil_items.isEmpty() && prescription.pm_items.isEmpty()) {
                activity.showToast("处方不能为空")
                return;
            } else if (!activity.isDrugEnough) {
                activity.showToast(activity.getString(R.string.hint_drug_not_enough))
                return;
            } else if (!prescription.items.isEmpty() && activity.drugTypePid == 3 && prescription.material_items.isEmpty()) {
                activity.showToast("请选择辅料")
                return;
            }
            var currentPre = activity.drugTypePid;
            // Types 3 and 4 share one minimum, so with totalUseLevel 45 and minUseLevel 50 the
            // toast reports 50 and nothing is submitted.
            if (currentPre == 3 || currentPre == 4) {
                if (activity.totalUseLevel < activity.minUseLevel) {
                    activity.showToast("剂量不满足要求，起做量" + activity.minUseLevel.formatOneDecimal() + "g");
                    return;
                }
            } else if (currentPre == 5) {
                // A null hospital or a hospital without ointment_setting skips every pharmacy
                // minimum for type 5.
                var configPreSetting = activity.mPrescriptionReq.selectedHospital?.ointment_setting;
                if (configPreSetting != null) {
                    // min_dosage_type is a comma list of rule codes, and list contains matches
                    // whole tokens, so "1,3" enables rules 1 and 3 but "13" enables neither.
                    var preSettingType = configPreSetting.min_dosage_type.split(",");
                    // Rule 1 checks the whole order, so 7 doses at 30 g each give 210, which fails
                    // a min_dosage of 300.
                    if (preSettingType.contains("1") && (prescription.total_num.toDouble() * activity.totalUseLevel < configPreSetting.min_dosage.toDouble())) {
                        activity.showToast("当前药房要求，药材总量 " + configPreSetting.min_dosage.toDouble().formatTwoDecimals() + "g 起做")
                        return;
                    } else if (preSettingType.contains("2") && (activity.totalUseLevel < configPreSetting.min_drug_dosage.toDouble())) {
                        activity.showToast("当前药房要求，单剂药材 " + configPreSetting.min_drug_dosage + "g 起做")
                        return;
                    } else if (preSettingType.contains("3") && prescription.total_num < configPreSetting.min_total_num.toInt()) {
                        activity.showToast("当前药房要求，" + configPreSetting.min_total_num + "剂起做")
                        return;
                    }
                }
            }
            // Only grain-unit prescriptions can be submitted here, and others go to
            // grainDoseTipsPopup.
            if (activity.isGrainUnit) {
                if (prescription.is_consult_drug == 1) {
                    // Runs before submitPrescription so that whatever it sets on the activity is
                    // in place when mPrescriptionReq is sent.
                    activity.applyOpenConfigDefaults();
                    activity.viewModel.submitPrescription(
                        activity.mPrescriptionReq,
                        activity.drugTypePid,
                        false,
                        AppSession.isFaceCheckOpen,
                        activity.needSignature()
                    );
                } else {
                    // Grain-unit prescriptions whose is_consult_drug is not 1 go to
                    // afterConsultTipsPopup instead of being submitted.
                    activity.afterConsultTipsPopup.s();
                }
            } else {
                activity.grainDoseTipsPopup.s();
            }
        }


}
