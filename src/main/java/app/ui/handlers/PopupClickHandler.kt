/*
 * A second shared click listener that dispatches on clickType like ClickHandler but with
 * confirm-style actions: the upload popup gets 1, the import popup confirms, and the area picker
 * moves to its city step. target must match the type each branch casts to, or ClassCastException
 * is thrown. clickType 3 and every other unlisted value go to the last branch, which casts target
 * to PreviewVideoActivity.
 */
package app.ui.handlers

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.wait.popup.UploadPopup
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.ui.popup.AreaSelectPopup
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView
import com.smile525.albumcamerarecorder.camera.ui.previewvideo.PreviewVideoActivity
import app.interrogation.ContentInputListener
import popup.PopupConfig

/**
 * Popup Click Handler
 *
 * 弹窗点击处理类
 *
 * @param target 目标对象
 * @param clickType 点击类型
 */
class PopupClickHandler(private val target: Any, private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val uploadPopup = target as UploadPopup
                uploadPopup.d()
                uploadPopup.listener.invoke(1)
            }

            1 -> {
                val activity = target as InterrogationSettingActivity
                // The popup is built on the first click and cached on the activity, so later
                // clicks reuse the same instance.
                if (activity.customPricePopup == null) {
                    val popupConfig = PopupConfig()

                    activity.customPricePopup = CenterInputPopupView(
                        activity, "单日接诊上限", "", "请在此输入次数",
                        true, 99, listener = ContentInputListener(activity)
                    ).apply {
                        // Assigns the new PopupConfig to a_5 before s() is first called on the
                        // popup.
                        a_5 = popupConfig
                    }
                }
                activity.customPricePopup?.s()
            }

            2 -> {
                val popup = target as AreaSelectPopup
                // Switches the picker to the city level. The city list is filled from the selected
                // province, and the city tab is shown disabled and recoloured. The district tab
                // and its line become INVISIBLE, so they keep their space, and only the city wheel
                // stays visible.
                popup.selectedLevel = 1
                popup.cityAdapter.setItems(popup.selectedProvince.city)
                (popup.findCachedView(R.id.mCityView) as TextView).text = popup.context.resources.getString(2131887036)
                (popup.findCachedView(R.id.mCityView) as TextView).isEnabled = false
                (popup.findCachedView(R.id.mCityView) as TextView).visibility = View.VISIBLE
                (popup.findCachedView(R.id.mDistrictView) as TextView).text =
                    popup.context.resources.getString(2131887039)
                (popup.findCachedView(R.id.mDistrictView) as TextView).isEnabled = false

                (popup.findCachedView(R.id.mCityView) as TextView).setTextColor(popup.context.resources.getColor(2131100125))
                // !! throws NullPointerException if findCachedView returns null for this id.
                popup.findCachedView(R.id.mCityLine)!!.visibility = View.VISIBLE
                (popup.findCachedView(R.id.mDistrictView) as TextView).visibility = View.INVISIBLE
                popup.findCachedView(R.id.mDistrictLine)!!.visibility = View.INVISIBLE

                (popup.findCachedView(R.id.mCityWheel) as WheelVerticalView).visibility = View.VISIBLE

                (popup.findCachedView(R.id.mProvinceWheel) as WheelVerticalView).visibility = View.GONE
                (popup.findCachedView(R.id.mDistrictWheel) as WheelVerticalView).visibility = View.GONE
            }

            4 -> {
                val popup = target as ImportPopupView
                popup.d()
                // d() runs before onConfirm, the same order ClickHandler uses before onCancel.
                popup.onItemActionListener.onConfirm()
            }

            5 -> {
                val fragment = target as PrescriptionSuggestFragment
                // Hides the keyboard, then calls s() on lazyPriceCalculator's value, which must be
                // a SexSelectPopup or the cast throws.
                KeyboardUtils.hideSoftInput(v)
                (fragment.lazyPriceCalculator.value as SexSelectPopup).s()
            }

            else -> {
                val activity = target as PreviewVideoActivity
                activity.finish()
            }
        }
    }
}
