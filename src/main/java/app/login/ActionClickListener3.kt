/*
 * Routes one click to one of several unrelated screens or popups, picked by the integer id fixed
 * at construction. Each branch casts target to the type its id expects. It then opens a web page,
 * forwards the click to a stored listener, checks video permissions, dismisses a popup or builds
 * the consulting-fee picker. No state is shared between branches beyond the captured target and
 * id.
 */
package app.login

import android.view.View
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup
import com.calriria.doctor.ui.popup.UploadAuthHeadPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.widget.picker.TimePickerPopupView
import com.calriria.doctor.view.book.ReadSettingMenu
import app.ui.selector.SelectorItem
import app.util4.EventReporter
import app.video.upload.PermissionConstants
import permission.PermissionUtils
import prescription.suggest.FeeSelectAction

/**
 * Each id must be paired with a target of the type its branch casts to; the cast is unchecked, so
 * a wrong pairing throws ClassCastException at click time, not at construction.
 */
class ActionClickListener3(
    val target: Any,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val activity = target as LoginActivity
                val intent = newIntentWithArg(
                    "EXTRA_ARTICLE_GROUP_TYPE" to 6
                )
                intent.setClass(activity, WebActivity::class.java)
                activity.startActivity(intent)

            }

            1 -> {
                val layout = target as CommonTitleWithIconLayout
                // view!! throws if onClick receives a null view; otherwise the click is passed on
                // unchanged to the layout's own listener.
                layout.listener.invoke(view!!)
            }

            2 -> {
                val activity = target as VideoIntroductionActivity
                activity.requestPermissionByType(1)
                // Only the first three entries of videoPermissions are checked, but the whole
                // array is requested below; copyOfRange(0, 3) throws if the array holds fewer than
                // three entries.
                if (PermissionUtils.hasPermissions(activity, *PermissionConstants.videoPermissions.copyOfRange(0, 3))) {
                    activity.openVideoPicker()
                } else {
                    // Request code 45 comes back in the activity's permission-result callback,
                    // which is how that callback can tell this request apart.
                    ActivityCompat.requestPermissions(
                        activity,
                        PermissionConstants.videoPermissions,
                        45
                    )
                }
            }

            3 -> {
                val dialog = target as CommonTextPopupView
                dialog.listener?.onRightClick()
            }

            4 -> {
                val popup = target as UploadAuthHeadPopup
                popup.dismiss()
                popup.listener?.onPickFromAlbum()
            }

            5 -> {
                val activity = target as PrescriptionSuggestActivity
                EventReporter.postEvent("YSAPPA000072", null)
                KeyboardUtils.hideSoftInput(activity)

                // Options below are preselected by exact double equality, so only a fee of exactly
                // 0, 10, 20 or 50 marks one; any other fee leaves every option unselected, because
                // the custom option is always created unselected.
                val fee = activity.prescriptionReq.consulting_gold.toDouble()
                val selectedItems = mutableListOf<SelectorItem<String>>()
                selectedItems.add(SelectorItem("免费", fee == 0.0))
                // Tiers unlock by assistCount. For example, assistCount 25 gives free, 10, 20 and
                // custom, and a fee of 20.0 selects only the 20 item. assistCount 5 gives only
                // free and custom.
                if (activity.assistCount >= 10) selectedItems.add(SelectorItem("10", fee == 10.0))
                if (activity.assistCount >= 20) selectedItems.add(SelectorItem("20", fee == 20.0))
                if (activity.assistCount >= 50) selectedItems.add(SelectorItem("50", fee == 50.0))
                selectedItems.add(SelectorItem("自定义", false))
                // The popup and FeeSelectAction receive the same selectedItems list, and the new
                // popup replaces any earlier one stored in feeSelectPopup before it is shown.
                activity.feeSelectPopup = PrescriptionFeeSelectPopup.create(
                    activity,
                    fee,
                    activity.prescriptionReq.gold_join == 1,
                    selectedItems,
                    activity.mOpenConfig.goldJoin,
                    activity.prescriptionReq.gold_join,
                    activity.mOpenConfig.goldJoinEdit,
                    FeeSelectAction(activity, selectedItems)
                )
                activity.feeSelectPopup?.show()
            }

            6 -> {
                val dialog = target as TimePickerPopupView
                dialog.dismiss()
            }

            else -> {
                // Every id outside 0 to 6 lands here, so an unexpected id fails at this cast
                // unless its target is a ReadSettingMenu.
                val menu = target as ReadSettingMenu
                menu.selectOption(1)
            }
        }
    }
}
