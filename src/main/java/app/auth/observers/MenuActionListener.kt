/*
 * Maps each numbered menu action to a screen-specific handler. These cover going back from auth,
 * opening the reader brightness panel, sliding the rich-text toolbar, opening message
 * notifications, camera-gated code scanning, prescription submit and drug-type selection, and a
 * preview fallback.
 */
package app.auth.observers

import android.graphics.Color
import android.view.View
import androidx.core.app.ActivityCompat
import app.permission.camera.CameraPermissions
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity
import com.calriria.doctor.ui.main.my.MyFragment
import com.calriria.doctor.ui.my.setting.SettingActivity
import com.calriria.doctor.ui.popup.AssistantsAttentionPopup
import com.calriria.doctor.ui.prescription.after.popup.AfterQuaveNiaSelectPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.view.myrich.wmview.WMToolContainer
import com.smile525.albumcamerarecorder.R as AlbumR
import com.smile525.albumcamerarecorder.preview.BasePreviewActivity
import com.smile525.common.widget.IncapableDialog
import permission.PermissionUtils
import popup.PopupConfig
import prescription.takepicture.DrugTypeSelectAction
import prescription.takepicture.HospitalSelectedAction
import app.util4.DoctorRouter
import app.util4.EventReporter
import java.util.Objects

class MenuActionListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val activity = target as AuthActivity
                activity.onBackPressed()
            }

            1 -> {
                val activity = target as ReadActivity
                // The brightness panel's controls are refreshed from the saved settings on every
                // open, so changes left unsaved last time are not shown.
                activity.hideReadMenu()
                val brightnessMenu = activity.binding.readMenuBrightness
                brightnessMenu.binding.seekbarBrightness.progress = brightnessMenu.setting.brightProgress
                brightnessMenu.binding.checkboxBrightness.isChecked = brightnessMenu.setting.isBrightFollowSystem
                // The eye seekbar is offset by 10 from the stored percent. For example, a
                // blueFilterPercent of 30 shows a progress of 20.
                brightnessMenu.binding.seekbarEye.progress = brightnessMenu.setting.blueFilterPercent - 10
                brightnessMenu.binding.checkboxEye.isChecked = brightnessMenu.setting.isProtectEye
                // The eye seekbar can be dragged only while the eye-protection checkbox is
                // checked.
                brightnessMenu.binding.seekbarEye.isEnabled = brightnessMenu.binding.checkboxEye.checked
                activity.binding.readMenuBrightness.visibility = View.VISIBLE
                activity.binding.readMenuBrightness.startAnimation(activity.menuInAnim)
            }

            2 -> {
                val activity = target as ArticleEditActivity
                // Each click alternates the toolbar position. When hasDraftChanged is true, the
                // toolbar scrolls back to its start (a scroll of -Int.MAX_VALUE is clamped at the
                // start) and the flag becomes false. Otherwise it scrolls right by the width of
                // its first child and the flag becomes true.
                val tag = if (activity.hasDraftChanged) {
                    activity.findViewById<WMToolContainer>(R.id.richToolbar).smoothScrollBy(-Int.MAX_VALUE, 0)
                    false
                } else {
                    val width = activity.findViewById<WMToolContainer>(R.id.richToolbar).getChildAt(0).width
                    activity.findViewById<WMToolContainer>(R.id.richToolbar).smoothScrollBy(width, 0)
                    true
                }
                activity.hasDraftChanged = tag
            }

            3 -> {
                val fragment = target as MyFragment
                val defaultInt = MyFragment.DEFAULT_INT
                val context = fragment.requireContext()
                // The unread message count is passed as an extra to the notification screen, and
                // then the click event is reported.
                DoctorRouter.route(
                    context,
                    "messageNotification",
                    arrayOf("EXTRA_UNREAD_MESSAGE" to fragment.unreadMessageCount)
                )
                EventReporter.report("YSAPPA000041", null)
            }

            4 -> {
                val activity = target as SettingActivity
                val none = SettingActivity.NONE
                // Permission type 1 is requested first, and the scanner opens only if all camera
                // permissions are already granted. Otherwise the activity gets a system request
                // with code 39, and scanning does not start from this click.
                activity.requestPermissionByType(1)
                if (PermissionUtils.hasSelfPermissions(activity, *CameraPermissions.PERMISSIONS)) {
                    DoctorRouter.navigate(activity, "scanCode", emptyArray(), false)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        CameraPermissions.PERMISSIONS,
                        39
                    )
                }
            }

            5 -> {
                val popup = target as AssistantsAttentionPopup
                popup.d()
            }

            6 -> {
                val popup = target as AfterQuaveNiaSelectPopup
                popup.d()
            }

            7 -> {
                val fragment = target as PrescriptionTakePictureFragment
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                // The keyboard is closed before submit, so any text still being edited is not in
                // the way of the result UI.
                fragment.getViewModel().submitPrescription(fragment.prescriptionReq)
            }

            8 -> {
                val activity = target as PrescriptionTakePictureActivity
                val defaultIndex5 = PrescriptionTakePictureActivity.DEFAULT_INDEX5
                KeyboardUtils.hideSoftInput(v)
                // When drug types have not been loaded, this click only starts the load and no
                // popup is shown. A later click, after the list is filled, opens the popup.
                if (activity.drugTypes.isNullOrEmpty()) {
                    activity.getViewModel().loadDrugTypes()
                } else {
                    val popupConfig = PopupConfig()

                    // The popup opens preselected with the request's current drug type, drug type
                    // id and hospital. Picking an option goes back to the activity through the two
                    // action objects.
                    val popup = HospitalSelectPopup(
                        activity,
                        false,
                        activity.drugTypes,
                        activity.prescriptionReq.drug_type,
                        activity.drugTypeId,
                        activity.prescriptionReq.hospital_id,
                        0,
                        mutableListOf(),
                        DrugTypeSelectAction(activity),
                        HospitalSelectedAction(activity)
                    )
                    popup.a_5 = popupConfig
                    // The popup is kept on the activity so that the selection actions and other
                    // activity code can reach it.
                    activity.hospitalSelectPopup = popup
                    popup.s()
                }
            }

            else -> {
                val activity = target as BasePreviewActivity
                val previewFlag = BasePreviewActivity.t
                val overCount = activity.q()
                // When q() returns a positive count, a dialog showing that count through the
                // over-original-count string is shown and nothing is toggled.
                if (overCount > 0) {
                    Objects.requireNonNull(activity.d)
                    val incapableCount = activity.getString(
                        AlbumR.string.z_multi_library_error_over_original_count,
                        overCount,
                        0
                    )
                    IncapableDialog.b.a(incapableCount)
                        .show(activity.supportFragmentManager, IncapableDialog::class.java.name)
                } else {
                    // Otherwise the boolean f is flipped and mirrored onto s.d. The white color is
                    // applied only when f has just become false.
                    activity.f = !activity.f
                    activity.s.d.setChecked(activity.f)
                    if (!activity.f) {
                        activity.s.d.setColor(Color.WHITE)
                    }
                    Objects.requireNonNull(activity.d)
                }
            }
        }

    }
}
