/*
 * Runs as a no-argument function when the app goes to the background. If a video call screen is
 * tracked, it releases the call. For each of the three tracked prescription screens, it takes a
 * Gson round-trip copy of that screen's PrescriptionReq and blanks the same set of fields in the
 * copy. The copies are then submitted through editPrescription on a coroutine. The collecting and
 * copying happen on the calling thread before any submission starts.
 */
package app.startup

import com.blankj.utilcode.util.GsonUtils
import com.calriria.doctor.app.App
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger2

class BackgroundHandler(val app: App) : () -> Unit {
    override fun invoke() {
        Logger2.info("到【后台了】。。。")
        app.videoCallActivity?.let {
            it.releaseCall()
        }

        var p1: PrescriptionReq? = null
        app.prescriptionSuggestActivity?.let {
            // Both collect calls run before serializing, so anything they write into
            // prescriptionReq ends up in the copy.
            it.collectChiefComplaint()
            it.collectDiagnosis()
            // Serializing to JSON and parsing it back yields a separate object, so clearing fields
            // below leaves the activity's own request as it was.
            var json = GsonUtils.toJson(it.prescriptionReq)
            p1 = GsonUtils.fromJson(json, PrescriptionReq::class.java)
            // In the copy only, clears price, signatures, packing, pre_id and the extra item
            // lists, and sets is_return and is_visit to -1.
            p1!!.run {
                consult_drug_price = ""
                doctor_sign = ""
                drug_sign_desc = ""
                oil_items.clear()
                pm_items.clear()
                material_items.clear()
                packing_capacity = ""
                pre_id = ""
                is_return = -1
                is_visit = -1
            }
        }

        var p2: PrescriptionReq? = null
        app.prescribingActivity?.let {
            // Expects the first fragment to be a PrescriptionSuggestFragment. The index throws on
            // an empty list and the cast throws for any other type.
            var f = it.fragments[0] as PrescriptionSuggestFragment
            f.collectChiefComplaint()
            f.collectDiagnosis()
            var json = GsonUtils.toJson(f.prescriptionReq)
            p2 = GsonUtils.fromJson(json, PrescriptionReq::class.java)
            p2!!.run {
                consult_drug_price = ""
                doctor_sign = ""
                drug_sign_desc = ""
                oil_items.clear()
                pm_items.clear()
                material_items.clear()
                packing_capacity = ""
                pre_id = ""
                is_return = -1
                is_visit = -1
            }
        }

        var p3: PrescriptionReq? = null
        app.fenmeRenActivity?.let {
            // When the screen has no prescriptionReq, p3 stays null and nothing is sent for it.
            it.prescriptionReq?.let { prescription ->
                var json = GsonUtils.toJson(prescription)
                p3 = GsonUtils.fromJson(json, PrescriptionReq::class.java)
                p3!!.run {
                    consult_drug_price = ""
                    doctor_sign = ""
                    drug_sign_desc = ""
                    oil_items.clear()
                    pm_items.clear()
                    material_items.clear()
                    packing_capacity = ""
                    pre_id = ""
                    is_return = -1
                    is_visit = -1
                    // Rebuilds items from the adapter rows, keeping a row only when drug_id is not
                    // -1 and item_use_level is nonzero. For rows (drug 5, level 2), (drug -1,
                    // level 3) and (drug 7, level 0), only the first is kept.
                    items.clear()
                    for (i in it.mDrugAdapter.data) {
                        if (i.drug_id != -1 && i.item_use_level.toDouble() != 0.0) {
                            items.add(i);
                        }
                    }
                }

            }
        }

        // A pooled thread only launches the coroutine. Inside it, p1, p2 and p3 are sent one after
        // another, and an exception skips the remaining requests and is swallowed.
        AppExecutors.runInBackground {
            try {
                GlobalScope.launch {
                    try {
                        p1?.let { PrescriptionRepository.getInstance().editPrescription(it) }
                        p2?.let { PrescriptionRepository.getInstance().editPrescription(it) }
                        p3?.let { PrescriptionRepository.getInstance().editPrescription(it) }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }

    }
}
