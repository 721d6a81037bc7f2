/*
 * Maps each numbered click action to a screen-specific handler. These cover the auth info popup,
 * closing the reader menu, the inquiry type popup, leaving settings, the WeChat subscribe prompt,
 * the prescription fee selector, prescription submit and usage loading, and a preview fallback.
 */
package app.auth.observers

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity
import com.calriria.doctor.ui.my.setting.SettingActivity
import com.calriria.doctor.ui.popup.AttentionPopup
import com.calriria.doctor.ui.popup.InfoPopup
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.smile525.albumcamerarecorder.preview.BasePreviewActivity
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import app.config.AppSession
import popup.PopupConfig
import app.prescription.ui.FeeSelectedHandler
import app.ui.selector.SelectorItem
import app.ui.task.ActionRunnable
import app.util4.ToastUtils2

/**
 * One listener serves several screens. actionId picks the branch, and target must have that
 * branch's type or the cast throws ClassCastException. Any id outside 0–7 falls through to the
 * preview branch.
 */
class ClickActionListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val activity = target as AuthActivity
                // The info popup is built only on the first click and cached on the activity, so
                // later clicks reuse the same instance.
                if (activity.infoPopup == null) {
                    var phone = ""
                    AppSession.runWithConfig { config ->
                        if (config != null) {
                            phone = config.platform_phone
                        }
                    }
                    val popupConfig = PopupConfig()

                    val popup = InfoPopup(activity, activity.getString(R.string.info_tips_name), false)
                    popup.a_5 = popupConfig
                    activity.infoPopup = popup
                }
                activity.infoPopup?.s()
            }

            1 -> {
                val activity = target as ReadActivity
                val defaultIndex = ReadActivity.DEFAULT_INDEX
                activity.closeMenu(true)
                // The follow-up runnable is delayed by the menu's exit-animation duration, so it
                // runs only after the close animation has had time to finish.
                activity.handler.postDelayed(ActionRunnable(activity, 2), activity.menuOutAnim.duration)
            }

            2 -> {
                val activity = target as InquiryAddActivity
                val defaultPosition = InquiryAddActivity.DEFAULT_POSITION
                // The keyboard is hidden before the type popup opens so that it does not cover the
                // popup.
                KeyboardUtils.hideSoftInput(activity)
                activity.typePopup.s()
            }

            3 -> {
                val activity = target as SettingActivity
                val none = SettingActivity.NONE
                activity.finish()
            }

            4 -> {
                val popup = target as AttentionPopup
                popup.d()
                // The subscribe request is sent only when the installed WeChat reports an API
                // level at or above this threshold. Older clients get a toast and no request.
                if (popup.wxApi.wxAppSupportAPI >= 0x25000006) {
                    val subscribeMessage = SubscribeMessage.Req()
                    subscribeMessage.scene = 0
                    subscribeMessage.templateID = "YOUR_TEMPLATE_ID"
                    subscribeMessage.reserved = "attention"
                    popup.wxApi.sendReq(subscribeMessage)
                } else {
                    ToastUtils2.showToast("当前微信版本不支持订阅消息")
                }
            }

            5 -> {
                val fragment = target as PrescriptionTakePictureFragment
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                // The fee list is capped by getMaxFee(), and the item matching the current fee is
                // preselected. For example, with a max of 25 and a fee of 20, the list is free,
                // 10, 20 (selected), and custom; 50 is left out because 25 < 50.
                val fee = fragment.prescriptionReq.consulting_gold.toDouble()
                val feeList = mutableListOf(
                    SelectorItem("免费", fee == 0.0)
                )
                // The thresholds are inclusive: a max fee of exactly 10 still offers the 10
                // option.
                if (fragment.getMaxFee() >= 10) {
                    feeList.add(
                        SelectorItem("10", fee == 10.0)
                    )
                }
                if (fragment.getMaxFee() >= 20) {
                    feeList.add(SelectorItem("20", fee == 20.0))
                }
                if (fragment.getMaxFee() >= 50) {
                    feeList.add(SelectorItem("50", fee == 50.0))
                }
                // The custom option is always last and never preselected, even when the current
                // fee matches none of the fixed values.
                feeList.add(
                    SelectorItem("自定义", false)
                )
                val feeSelectPopup = PrescriptionFeeSelectPopup.create(
                    fragment.requireContext(),
                    fee,
                    fragment.prescriptionReq.gold_join == 1,
                    feeList,
                    fragment.mOpenConfig.prescriptionGoldJoin,
                    fragment.prescriptionReq.gold_join,
                    fragment.mOpenConfig.prescriptionGoldJoinEdit,
                    FeeSelectedHandler(fragment, feeList)
                )
                // The popup is stored on the fragment before it is shown so that other fragment
                // code can reach it.
                fragment.feeSelectPopup = feeSelectPopup
                feeSelectPopup.s()
            }

            6 -> {
                val activity = target as PrescriptionTakePictureActivity
                val defaultIndex5 = PrescriptionTakePictureActivity.DEFAULT_INDEX5
                // The activity's own request object is submitted as is, with no keyboard hiding or
                // validation in this branch.
                activity.getViewModel().submitPrescription(activity.prescriptionReq)
            }

            // The photo form's usage row: the usages load, then the usage popup shows.
            7 -> {
                val fragment = target as PrescriptionTakePictureFragment
                // The keyboard is hidden first so that the popup shown after loading is not
                // covered.
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                fragment.getViewModel().loadPrescriptionUses()
            }

            else -> {
                val activity = target as BasePreviewActivity
                activity.p?.a()
                activity.s(true)
            }
        }
    }
}
