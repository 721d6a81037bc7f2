/*
 * Applies each emitted OpenConfig to PrescriptionSuggestFragment: the config is stored in
 * mOpenConfig, its defaults are copied into draftPrescription, and the form's switches, sections,
 * tips, fee rows and send button are redrawn to match. Draft fields holding -1 count as unset, so
 * they take the config value once and keep later values across emissions. The medicine and health
 * sections each get a decoration, an adapter and a refresh when open; when closed they are hidden
 * and their draft item lists are cleared. Every view lookup here uses !!, so a layout lacking any
 * of these ids throws NullPointerException.
 */
package app.prescription.ui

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
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

class PrescriptionConfigObserver(
    private val fragment: PrescriptionSuggestFragment,
) : Observer<OpenConfig> {
    override fun onChanged(config: OpenConfig) {
        // Stored first, so that later reads through fragment.mOpenConfig see this emission.
        fragment.mOpenConfig = config
        // send_print_pre is overwritten on every emission, unlike the -1 guarded fields below. The
        // switch is on only for 1; 0 or any other value leaves it off.
        fragment.draftPrescription.send_print_pre = fragment.mOpenConfig.sendPrintPre
        fragment.findView<Switch>(R.id.sendPrescriptionSwitch)!!.isChecked =
            fragment.draftPrescription.send_print_pre == 1

        // -1 marks an unset field. Example: is_return -1 with isReturnNotice 1 gives a checked
        // noticeSwitch and a visible groupNotice, while an is_return of 0 that is already set is
        // left alone, views included.
        if (fragment.draftPrescription.is_show == -1) {
            fragment.draftPrescription.is_show = fragment.mOpenConfig.isShow
            fragment.refreshShowSwitch()
        }
        if (fragment.draftPrescription.is_return == -1) {
            fragment.draftPrescription.is_return = fragment.mOpenConfig.isReturnNotice
            fragment.findView<Switch>(R.id.noticeSwitch)!!.isChecked =
                fragment.draftPrescription.is_return == 1
            fragment.findView<Group>(R.id.groupNotice)!!
                .setVisibility(if (fragment.draftPrescription.is_return == 1) View.VISIBLE else View.GONE)
        }

        if (fragment.draftPrescription.is_visit == -1) {
            fragment.draftPrescription.is_visit = fragment.mOpenConfig.isPreVisitNotice
            fragment.findView<Switch>(R.id.visitSwitch)!!.isChecked =
                fragment.draftPrescription.is_visit == 1
            fragment.findView<Group>(R.id.groupVisit)!!
                .setVisibility(if (fragment.draftPrescription.is_visit == 1) View.VISIBLE else View.GONE)
        }

        // gold_join follows the config only when editing is disabled (goldJoinEdit 0) and
        // isDrugTabooChecked is true. consult_drug_price_in below follows the same rule with
        // consultDrugPriceEdit.
        if (fragment.mOpenConfig.goldJoinEdit == 0) {
            if (fragment.isDrugTabooChecked) {
                fragment.draftPrescription.gold_join = fragment.mOpenConfig.goldJoin
            }
        }

        if (fragment.mOpenConfig.consultDrugPriceEdit == 0) {
            if (fragment.isDrugTabooChecked) {
                fragment.draftPrescription.consult_drug_price_in =
                    fragment.mOpenConfig.consultDrugPriceIn
            }
        }

        if (fragment.isMedicineOpen()) {
            // Checking itemDecorationCount keeps repeated emissions from stacking decorations. The
            // adapter is still reassigned and the list refreshed each time.
            if (fragment.findView<RecyclerView>(R.id.medicineRecycler)!!.itemDecorationCount == 0) {
                fragment.findView<RecyclerView>(R.id.medicineRecycler)!!
                    .addItemDecoration(
                        CommonLinearLayoutItemDecoration(
                            2131165528,
                            2131165528,
                            0,
                            0,
                            2131165528
                        )
                    )
            }
            fragment.findView<RecyclerView>(R.id.medicineRecycler)!!
                .adapter = fragment.medicineAdapter()
            fragment.findView<ConstraintLayout>(R.id.medicineLayout)!!
                .setVisibility(View.VISIBLE)
            fragment.refreshMedicineList()
        } else {
            // Closing the medicine section drops any pm_items already in the draft; oil_items are
            // cleared the same way for the health section.
            fragment.findView<ConstraintLayout>(R.id.medicineLayout)!!
                .setVisibility(View.GONE)
            fragment.draftPrescription.pm_items.clear()
        }
        if (fragment.isHealthOpen()) {
            if (fragment.findView<RecyclerView>(R.id.healthRecycler)!!.itemDecorationCount == 0) {
                fragment.findView<RecyclerView>(R.id.healthRecycler)!!
                    .addItemDecoration(
                        CommonLinearLayoutItemDecoration(
                            2131165528,
                            2131165528,
                            0,
                            0,
                            2131165528
                        )
                    )
            }
            fragment.findView<RecyclerView>(R.id.healthRecycler)!!
                .adapter = fragment.healthAdapter()
            // In effectMode the health layout is not made visible here, though closing the section
            // still hides it.
            if (!fragment.effectMode) {
                fragment.findView<ConstraintLayout>(R.id.healthLayout)!!
                    .setVisibility(View.VISIBLE)
            }
            fragment.refreshHealthList()
        } else {
            fragment.findView<ConstraintLayout>(R.id.healthLayout)!!
                .setVisibility(View.GONE)
            fragment.draftPrescription.oil_items.clear()
        }
        // Outside effectMode, the tip lists the kinds of which at least one must be filled: herbs
        // always, patent medicines when the medicine section is open, and health formulas when the
        // health section is open. With neither open, the tip is hidden. In effectMode the tip is
        // untouched and groupShareType follows the health section.
        if (!fragment.effectMode) {
            if (fragment.isHealthOpen() && fragment.isMedicineOpen()) {
                fragment.findView<TextView>(R.id.tvOpenTips)!!.setVisibility(View.VISIBLE)
                fragment.findView<TextView>(R.id.tvOpenTips)!!
                    .setText("中药材、成药、养生方，至少填写一种")
            } else if (fragment.isHealthOpen() && !fragment.isMedicineOpen()) {
                fragment.findView<TextView>(R.id.tvOpenTips)!!.setVisibility(View.VISIBLE)
                fragment.findView<TextView>(R.id.tvOpenTips)!!
                    .setText("中药材、养生方，至少填写一种")
            } else if (!fragment.isHealthOpen() && fragment.isMedicineOpen()) {
                fragment.findView<TextView>(R.id.tvOpenTips)!!.setVisibility(View.VISIBLE)
                fragment.findView<TextView>(R.id.tvOpenTips)!!
                    .setText("中药材、成药，至少填写一种")
            } else {
                fragment.findView<TextView>(R.id.tvOpenTips)!!.setVisibility(View.GONE)
            }
        } else {
            fragment.findView<Group>(R.id.groupShareType)!!
                .setVisibility(if (fragment.isHealthOpen()) View.VISIBLE else View.GONE)
        }

        // Example: a prescriptionFee() of 0 hides the fee row and resets consult_drug_price to the
        // string "0", while any positive fee shows the row and keeps the price.
        fragment.findView<ConstraintLayout>(R.id.clPrescriptionFeeLabel)!!
            .setVisibility(if (fragment.prescriptionFee() > 0) View.VISIBLE else View.GONE)
        if (fragment.prescriptionFee() <= 0) {
            fragment.draftPrescription.consult_drug_price = "0"
        }
        fragment.findView<ConstraintLayout>(R.id.clAfterQuaveNiaSetting)!!
            .setVisibility(if (fragment.isPriceShown) View.VISIBLE else View.GONE)

        // is_consult_drug follows config only when sharing is disabled and the draft is not
        // locked; a change prices the form again, so its row and fee follow it.
        if (!fragment.isShareEnabled && !fragment.isLocked && fragment.draftPrescription.is_consult_drug != config.openConsultDrug) {
            // The draft fields set above are already in place when submitPrescription runs.
            fragment.draftPrescription.is_consult_drug = config.openConsultDrug
            fragment.submitPrescription()
        }

        // Picks the after-consult label. With editing disabled (consultDrugPriceEdit 0) the config
        // value decides; otherwise the draft's consult_drug_price_in decides unless it is -1. Each
        // source maps 1 to the merged-with-drug-fee text, 0 to the listed-separately text and
        // anything else to the bare label. Example: edit 1, draft 0 and config 1 show the
        // listed-separately text.
        val switchState = config.consultDrugPriceEdit
        val configValue = config.consultDrugPriceIn
        val inputValue = fragment.draftPrescription.consult_drug_price_in

        if (switchState == 0) {
            when (configValue) {
                1 ->
                    fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!
                        .setText("诊后管理（与药费合并，不单独显示）")
                0 ->
                    fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!
                        .setText("诊后管理（在支付明细中单独列出）")
                else -> fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!.setText("诊后管理")
            }
        } else if (inputValue != -1) {
            when (inputValue) {
                1 ->
                    fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!
                        .setText("诊后管理（与药费合并，不单独显示）")
                0 ->
                    fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!
                        .setText("诊后管理（在支付明细中单独列出）")
                else -> fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!.setText("诊后管理")
            }
        } else {
            // No stored choice (-1): the config value applies
            when (configValue) {
                1 ->
                    fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!
                        .setText("诊后管理（与药费合并，不单独显示）")
                0 ->
                    fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!
                        .setText("诊后管理（在支付明细中单独列出）")
                else -> fragment.findView<TextView>(R.id.tvAfterConsultSetting)!!.setText("诊后管理")
            }
        }

        // Unlike the gold_join copy above, updateGoldJoin(1) runs whenever goldJoinEdit is 0,
        // whatever isDrugTabooChecked holds.
        if (config.goldJoinEdit == 0) {
            fragment.updateGoldJoin(1)
        }
        // The button text is only ever set here, never restored, so a later emission with
        // isSignRequired false leaves the signing text in place.
        if (fragment.isSignRequired()) {
            fragment.findView<Button>(R.id.btnSend)!!
                .setText("签名并确认生成")
        }
        // The tip description is replaced on every emission.
        fragment.findView<TextView>(R.id.tvDoctorPreTipDesc)!!.setText(config.doctorPreTipDesc)
    }
}
