/*
 * Applies a newly loaded open configuration to the prescription request and to the suggestion
 * screen's views. Some fields use -1 as unset (is_show, is_return, is_visit), and they take config
 * values only while still -1. Choices already in the request therefore survive a later emission,
 * while send_print_pre is overwritten every time. Section visibility, adapters and required-field
 * tips follow isPriceAdjustable and isEditLocked, and a hidden section has its item list cleared.
 * The consult fee label text is chosen last, from the config's edit flag and the request's own
 * value.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

/**
 * 加载到开方配置后，统一刷新开方界面状态。
 */
class OpenConfigObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<OpenConfig> {
    override fun onChanged(t: OpenConfig) {
        // Stored first, because the steps below read the config back through activity.mOpenConfig.
        activity.mOpenConfig = t
        activity.prescriptionReq.send_print_pre = activity.mOpenConfig.sendPrintPre
        // Only the value 1 checks the switch; 0 or any other value leaves it off.
        activity.findViewById<Switch>(R.id.sendPrescriptionSwitch).isChecked = activity.prescriptionReq.send_print_pre == 1
        if (activity.prescriptionReq.is_show == -1) {
            activity.prescriptionReq.is_show = activity.mOpenConfig.isShow
            // Runs only on the first fill, so the drug display text is refreshed just when is_show
            // leaves -1.
            activity.refreshDrugShowDesc()
        }
        if (activity.prescriptionReq.is_return == -1) {
            activity.prescriptionReq.is_return = activity.mOpenConfig.isPreConsultNotice
            activity.findViewById<Switch>(R.id.noticeSwitch).isChecked = activity.prescriptionReq.is_return == 1
            // The notice group is shown only for 1, matching the switch state set just above.
            activity.findViewById<Group>(R.id.groupNotice).visibility =
                if (activity.prescriptionReq.is_return == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        if (activity.prescriptionReq.is_visit == -1) {
            activity.prescriptionReq.is_visit = activity.mOpenConfig.isPreVisitNotice
            activity.findViewById<Switch>(R.id.visitSwitch).isChecked = activity.prescriptionReq.is_visit == 1
            activity.findViewById<Group>(R.id.groupVisit).visibility =
                if (activity.prescriptionReq.is_visit == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // Gold join and the consult price placement are forced from the config only when their
        // edit flag is 0 and the screen was opened from the online activity. Otherwise the request
        // keeps its own value.
        if (activity.mOpenConfig.goldJoinEdit == 0&&activity.fromOnlineActivity) {
            activity.prescriptionReq.gold_join = activity.mOpenConfig.goldJoin
        }
        if (activity.mOpenConfig.consultDrugPriceEdit == 0) {
            if(activity.fromOnlineActivity){
                activity.prescriptionReq.consult_drug_price_in = activity.mOpenConfig.consultDrugPriceIn
            }
        }

        if (activity.isPriceAdjustable()) {
            // The decoration is added only when none exists, so repeated emissions do not stack
            // extra spacing. The adapter below is still replaced each time.
            if (activity.findViewById<RecyclerView>(R.id.medicineRecycler).itemDecorationCount == 0) {
                activity.findViewById<RecyclerView>(R.id.medicineRecycler).addItemDecoration(
                    CommonLinearLayoutItemDecoration(
                        topEdge = 2131165528, leftEdge = 2131165528, rightEdge = 2131165528,
                        itemSpacing = 2131165528
                    )
                )
            }
            activity.findViewById<RecyclerView>(R.id.medicineRecycler).adapter = activity.getOpenMedicineBinder()
            activity.findViewById<ConstraintLayout>(R.id.medicineLayout).visibility = View.VISIBLE
            activity.updateMedicineTitle()
        } else {
            activity.findViewById<ConstraintLayout>(R.id.medicineLayout).visibility = View.GONE
            // Clearing pm_items means items from a hidden medicine section are not left in the
            // request.
            activity.prescriptionReq.pm_items.clear()
        }
        if (activity.isEditLocked()) {
            if (activity.findViewById<RecyclerView>(R.id.healthRecycler).itemDecorationCount == 0) {
                activity.findViewById<RecyclerView>(R.id.healthRecycler).addItemDecoration(
                    CommonLinearLayoutItemDecoration(
                        topEdge = 2131165528, leftEdge = 2131165528, rightEdge = 2131165528,
                        itemSpacing = 2131165528
                    )
                )
            }
            activity.findViewById<RecyclerView>(R.id.healthRecycler).adapter = activity.getOpenHealthBinder()
            // Unlike the medicine section, the health section is made visible only outside edit
            // mode, though its adapter is set in both modes.
            if (!activity.isEditMode) {
                activity.findViewById<ConstraintLayout>(R.id.healthLayout).visibility =
                    View.VISIBLE
            }
            activity.updateHealthTitle()
        } else {
            activity.findViewById<ConstraintLayout>(R.id.healthLayout).visibility = View.GONE
            activity.prescriptionReq.oil_items.clear()
        }
        // Outside edit mode the tip names the sections of which at least one must be filled; for
        // example, locked but not adjustable asks for herbs or a health formula. In edit mode only
        // the share type group reacts to the lock.
        if (!activity.isEditMode) {
            when {
                activity.isEditLocked() && activity.isPriceAdjustable() -> {
                    activity.findViewById<TextView>(R.id.tvOpenTips).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvOpenTips).text =
                        "中药材、成药、养生方，至少填写一种"
                }
                activity.isEditLocked() && !activity.isPriceAdjustable() -> {
                    activity.findViewById<TextView>(R.id.tvOpenTips).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvOpenTips).text =
                        "中药材、养生方，至少填写一种"
                }
                !activity.isEditLocked() && activity.isPriceAdjustable() -> {
                    activity.findViewById<TextView>(R.id.tvOpenTips).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvOpenTips).text =
                        "中药材、成药，至少填写一种"
                }
                else -> {
                    activity.findViewById<TextView>(R.id.tvOpenTips).visibility = View.GONE
                }
            }
        } else {
            activity.findViewById<Group>(R.id.groupShareType).visibility =
                if (activity.isEditLocked()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        activity.findViewById<ConstraintLayout>(R.id.clPrescriptionFeeLabel).visibility =
            if (activity.getAssistCount() > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // With no assists the fee label is hidden and consult_drug_price is reset to "0", so no
        // hidden fee stays in the request.
        if (activity.getAssistCount() <= 0) {
            activity.prescriptionReq.consult_drug_price = "0"
        }
        activity.findViewById<ConstraintLayout>(R.id.clAfterQuaveNiaSetting).visibility =
            if (activity.autoCheck) View.VISIBLE else View.GONE
        // consult_drug comes from the config only when neither goldJoin nor hasHistory is set, nor
        // the form holds a plan item's drugs (修改, 调整处方), which keeps its own choice.
        if (!activity.goldJoin && !activity.hasHistory && !(activity.isDrugEdited && activity.hasDrugSelected(false, 0))) {
            activity.prescriptionReq.is_consult_drug = activity.mOpenConfig.openConsultDrug
        }

        val edit = t.consultDrugPriceEdit
        val consultDrugPriceIn = t.consultDrugPriceIn
        // Read after the possible overwrite from the config above. So when opened from the online
        // activity with editing off, it already equals the config value.
        val incomingConsultDrugPriceIn = activity.prescriptionReq.consult_drug_price_in

        // With editing off the label shows the config's placement: 0 listed separately, 1 merged
        // with drug fees, anything else the plain title.
        if (edit == 0) {
            when (consultDrugPriceIn) {
                0 ->{
                    activity.findViewById<TextView>(R.id.tvAfterConsultSetting).text = "诊后管理（在支付明细中单独列出）"
                }
                    1 -> {
                        activity.findViewById<TextView>(R.id.tvAfterConsultSetting).text = "诊后管理（与药费合并，不单独显示）"
                    }
                else ->{
                    activity.findViewById<TextView>(R.id.tvAfterConsultSetting).text = "诊后管理"
                }
            }
        } else {
            // 未设置（-1）时按配置中的值展示
            when (if (incomingConsultDrugPriceIn != -1) incomingConsultDrugPriceIn else consultDrugPriceIn) {
                0 ->{
                    activity.findViewById<TextView>(R.id.tvAfterConsultSetting).text = "诊后管理（在支付明细中单独列出）"
                }
                1 -> {
                    activity.findViewById<TextView>(R.id.tvAfterConsultSetting).text = "诊后管理（与药费合并，不单独显示）"
                }
                else ->{
                    activity.findViewById<TextView>(R.id.tvAfterConsultSetting).text = "诊后管理"
                }
            }
        }
        // The fee display is refreshed with argument 1 only when gold join cannot be edited.
        if (t.goldJoinEdit==0) {
            activity.updateFeeDisplay(1)
        }
        // The send button label changes only when opening drugs is enabled; otherwise it keeps its
        // current text.
        if (activity.isOpenDrugEnabled()) {
            activity.findViewById<Button>(R.id.btnSend).text = "签名并确认生成"
        }
        // Set on every emission, so the tip follows the latest config.
        activity.findViewById<TextView>(R.id.tvDoctorPreTipDesc).text =
            t.doctorPreTipDesc
    }
}
