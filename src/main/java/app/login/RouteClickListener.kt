/*
 * Dispatches a click by actionId to navigation, popup or image preview work on a target whose type
 * depends on the id; a target of the wrong type throws ClassCastException. Most branches call the
 * target's own members or DoctorRouter. Id 7 builds the fee choice list and passes the same list
 * instance to both the popup and FeeSelectAction. Any id not listed goes to SessionFragment
 * together with the clicked view.
 */
package app.login

import android.view.View
import app.prescription.ui.FeeSelectAction
import app.ui.selector.SelectorItem
import app.util4.DoctorRouter
import app.util4.EventReporter
import androidx.compose.ui.graphics.ImageInfoFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.my.account.SettleSaMoneyTipsPopup
import com.calriria.doctor.ui.popup.DrugUsagePopup
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.web.CommonWebActivity
import com.sytenix.oskit.fragment.SessionFragment
import cc.shinichi.library.ImagePreview

internal class RouteClickListener(private val target: Any, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            // EXTRA_IS_SAFE is true only when loginMode is 3; every other mode registers with
            // false.
            0 -> with(this.target as LoginActivity) {
                // 跳转注册
                DoctorRouter.navigate(
                    this,
                    "register",
                    arrayOf("EXTRA_IS_SAFE" to (loginMode == 3)),
                    true
                )
            }
            1 -> with(target as AuthDetailActivity) {
                // If authInfo or its refuse_url is null, the web screen receives a null URL extra.
                val intent = newIntentWithArg(
                    "EXTRA_WEB_URL" to authInfo?.refuse_url,
                    "EXTRA_WEB_TITLE" to "审核结果"
                )
                // The target class is set after the intent has been built from the arguments.
                intent.setClass(this@with, CommonWebActivity::class.java)
                startActivity(intent)
            }
            2 -> (target as FeedbackCommentFragment).also {
                it.setVisitState(true)
            }
            3 -> with(target as OpenOnlineActivity) {
                // Three routes: picture-based selection opens the photo flow with type 14.
                // Otherwise, an existing prescription detail is sent as a request built with 6 and
                // open type 999. Without one, only open type 6 is passed.
                if (isSelectPatientForPicture()) {
                    DoctorRouter.navigate(
                        this,
                        "takePhotoPrescription",
                        arrayOf("OPEN_PRESCRIPTION_TYPE" to 14),
                        false
                    )
                } else {
                    if (hasPrescriptionDetail) {
                        DoctorRouter.navigate(
                            this,
                            "newprescription",
                            arrayOf(
                                "EXTRA_PRESCRIPTION_REQ" to buildPrescriptionReq(null, 6),
                                "OPEN_PRESCRIPTION_TYPE" to 999
                            ),
                            false
                        )
                    } else {
                        DoctorRouter.navigate(
                            this,
                            "newprescription",
                            arrayOf("OPEN_PRESCRIPTION_TYPE" to 6),
                            false
                        )
                    }
                }
            }
            4 -> (target as SettleSaMoneyTipsPopup).also {
                it.d()
            }
            5 -> (target as DrugUsagePopup).also {
                it.addListener.invoke()
            }
            6 -> (target as PrescriptionDetail.Info).also {
                // 原处方
                val url = it.pre_picture
                val preview = ImagePreview.getInstance()
                // The top activity, not the target, supplies the context for the preview.
                preview.setContext(ActivityUtils.getTopActivity())
                preview.setShowCloseButton(true)
                preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                preview.setCloseIconResId(2131231643)
                // A fresh list replaces any earlier one before the single picture is added, so
                // only this image is shown; the same URL fills both arguments of the image info.
                preview.setImageInfoList(ArrayList())
                preview.imageInfoList.add(ImageInfoFactory.create(url, url))
                preview.setShowDownButton(false)
                preview.setDownIconResId(2131231959)
                preview.start()
            }
            7 ->
                (target as PrescriptionSuggestFragment).also {
                    // 选择费用
                    EventReporter.report("YSAPPA000072", null)
                    KeyboardUtils.hideSoftInput(it.requireActivity())
                    // The current fee is matched by exact equality below, so a fee such as 30
                    // leaves no preset marked as selected.
                    val gold = it.consultInfo.consulting_gold.toDouble()
                    val selections = mutableListOf<SelectorItem<String>>()
                    selections.add(
                        SelectorItem("免费", gold == 0.0)
                    )
                    // Presets appear only up to feeLimit. For a limit of 20 and a current fee of
                    // 20, the list is free, 10, 20 (selected), custom. The free entry is always
                    // first, and custom is always last and never preselected.
                    if (it.feeLimit() >= 10) {
                        selections.add(SelectorItem("10", gold == 10.0))
                    }
                    if (it.feeLimit() >= 20) {
                        selections.add(SelectorItem("20", gold == 20.0))
                    }
                    if (it.feeLimit() >= 50) {
                        selections.add(SelectorItem("50", gold == 50.0))
                    }
                    selections.add(SelectorItem("自定义", false))
                    val popup = PrescriptionFeeSelectPopup.factory.create(
                        it.requireContext(),
                        gold,
                        it.consultInfo.gold_join == 1,
                        selections,
                        it.mOpenConfig.goldJoin,
                        it.consultInfo.gold_join,
                        it.mOpenConfig.goldJoinEdit,
                        FeeSelectAction(it, selections)
                    )
                    // The popup is kept on the fragment before it is shown.
                    it.feeSelectPopup = popup
                    popup.s()
                }
            8 -> with(target as PrescriptionSuggestActivity) {
                // p0!! throws if the click arrives with a null view; the keyboard is hidden before
                // the dose popup opens.
                KeyboardUtils.hideSoftInput(p0!!)
                showTotalDoseEditPopup()
            }
            else ->
                SessionFragment.g(target as SessionFragment, p0)
        }
    }
}
