/*
 * Applies the day and total counts chosen in the dosage-check popup: it copies them into the
 * prescription request, shows them in the dose layout, broadcasts the updated request, fills in
 * default price and gold settings, then saves the prescription. Confirming the popup just closes
 * the preview.
 */
package app.prescription.preview

import android.view.View
import app.chat.EventBus
import app.util4.MedicineSpans
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView

class PrescriptionDosageListener(private val activity: PrescriptionPreviewActivity) : DosAgeCheckPopupView.Listener {
    override fun onDaySelected(dosAgeDay: DosAgeCheck.DayNum, dosAgeTotal: GetDosAgeCheck.DayNum) {
        activity.prescriptionReq.day_num = dosAgeDay.dayNum.toInt()
        activity.prescriptionReq.total_num = dosAgeTotal.totalNum.toInt()
        val totalNum: Int = dosAgeTotal.totalNum.toInt()
        val dayNum: Int = dosAgeDay.dayNum.toInt()
        val useType = activity.prescriptionReq.use_type
        activity.binding.drugDoseLayout.visibility = View.VISIBLE
        activity.binding.totalDoseText.text = MedicineSpans.totalDosesText(totalNum)
        activity.binding.dailyUsageText.text = MedicineSpans.dailySplitUsageText(dayNum, useType)
        // This is posted before the price and gold fields below are adjusted, so subscribers see
        // the new counts but not those defaults.
        EventBus.get("KEY_SHOW_UPDATE_DOSNUM_UI").post(activity.prescriptionReq)
        // This is set before the save call, so the consult drug price argument there is always
        // "-1" on this path.
        activity.showConsultPrice = true
        // An edit flag of 0 forces the configured value; otherwise only a value of -1 is replaced,
        // by 1 for the price-in flag and by the configured value for gold join.
        if (activity.openConfig.consultDrugPriceEdit == 0) {
            activity.prescriptionReq.consult_drug_price_in = activity.openConfig.consultDrugPriceIn
        } else {
            if (activity.prescriptionReq.consult_drug_price_in == -1) activity.prescriptionReq.consult_drug_price_in = 1
        }
        if (activity.openConfig.goldJoinEdit == 0) {
            activity.prescriptionReq.gold_join = activity.openConfig.goldJoin
        } else {
            if (activity.prescriptionReq.gold_join == -1) activity.prescriptionReq.gold_join = activity.openConfig.goldJoin
        }
        val viewModel = activity.viewModel
        var t: Int
        // Drug type pids 3 and 4 save a count of 1: pid 3 with a total of 7 sends 1, while pid 2
        // sends 7.
        t = if (activity.drugTypePid == 3 || activity.drugTypePid == 4) 1 else activity.prescriptionReq.total_num
        viewModel.savePrescription(
            t, activity.prescriptionReq.hospital_id,
            activity.prescriptionReq.drug_type, activity.prescriptionReq.items, activity.prescriptionReq.oil_items, activity.prescriptionReq.pm_items,
            activity.prescriptionReq.drug_machining, activity.prescriptionReq.consulting_gold, activity.prescriptionReq.gold_join, if (activity.showConsultPrice) "-1" else activity.prescriptionReq.consult_drug_price,
            activity.prescriptionReq.consult_drug_price_in.toString(), activity.prescriptionReq.is_consult_drug, if (activity.sharePrescription) 2 else 1, activity.prescriptionReq.material_items, activity.prescriptionReq.day_num, activity.prescriptionReq.days, true
        )
    }

    override fun onConfirm() {
        activity.finish()
    }
}
