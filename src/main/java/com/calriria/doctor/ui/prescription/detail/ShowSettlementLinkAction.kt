/*
 * When invoked, opens the prescription's settlement URL in CommonWebActivity with a fixed title.
 * Nothing opens if the URL is null or empty.
 */
package com.calriria.doctor.ui.prescription.detail

import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.web.CommonWebActivity

class ShowSettlementLinkAction(private val info: PrescriptionDetail.Info, private val activity: PrescriptionDetailActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(contentLayout: ConstraintLayout) {
        // takeIf yields null for a null or empty URL, so the run block is skipped and no activity
        // starts.
        info.settlement_url.takeIf { !it.isNullOrEmpty() }?.run {
            newIntentWithArg(
                "EXTRA_WEB_URL" to info.settlement_url,
                "EXTRA_WEB_TITLE" to "结算流程节点说明"
            ).apply {
                // setClass makes the intent explicit, so it targets CommonWebActivity directly.
                setClass(activity, CommonWebActivity::class.java)
                activity.startActivity(this)
            }
        }
    }
}
