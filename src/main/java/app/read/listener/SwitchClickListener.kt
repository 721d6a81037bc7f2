/*
 * Dispatches clicks for several unrelated screens through one class. The integer type fixed at
 * construction picks the class that target is cast to and the action run. A target that does not
 * match its type throws ClassCastException on click, since every branch casts unchecked.
 */
package app.read.listener

import android.graphics.Color
import android.view.View
import android.widget.Switch
import app.chat.EventBus
import app.config.SettingStore
import app.fenmeren.HospitalSelectAction
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorActivity
import com.calriria.doctor.ui.my.service.CustomerServiceActivity
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.taboo.TabooActivity
import com.calriria.doctor.view.book.popmenu.BrightnessEyeMenu
import com.calriria.doctor.view.popup.CommonBottomListPopup

class SwitchClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 4 has no branch, so it and every other unlisted value reach the BrightnessEyeMenu
        // case.
        when (type) {
            // Hides the read menu, then plays the enter animation on the brightness bar and makes
            // the bar visible.
            0 -> {
                val activity: ReadActivity = target as ReadActivity
                activity.showMenu(false)
                activity.binding.readMenuBrightnessectbar.startAnimation(activity.brightnessEnterAnim)
                activity.binding.readMenuBrightnessectbar.visibility = View.VISIBLE
            }
            1 -> {
                // Publishes the clicked article on the KEY_PATIENT_ARTICLE_DELETE channel rather
                // than acting on it here.
                val viewModel = EventBus.get("KEY_PATIENT_ARTICLE_DELETE")
                viewModel.post(target as PatientArticle.Article)
            }
            2 -> (target as SolbeTorActivity).switchTab(1)
            3 -> (target as CustomerServiceActivity).run {
                // Requests permission type 2 first, then saves the QR code.
                requestPermissionByType(2)
                saveQrcode()
            }
            5 -> (target as AfterQuaveNiaActivity).run {
                val switch = findViewById<Switch>(R.id.feeSwitch)
                // A checked switch asks for confirmation first; an unchecked one is simply turned
                // on.
                if (switch.isChecked) {
                    confirmPopup.show()
                } else {
                    switch.isChecked = true
                }
            }
            6 -> (target as FenmeRenActivity).run {
                // Clears the keyboard, swipe state and search text before opening the pharmacy
                // list with the current selection.
                KeyboardUtils.hideSoftInput(v)
                resetSwipeButtons()
                searchInput?.setText("")
                CommonBottomListPopup.create(
                    this,
                    "选择药房",
                    mSelectHospital,
                    hospitalList,
                    true,
                    action = HospitalSelectAction(this)
                ).show()
            }
            7 -> (target as PrescriptionTakePictureFragment).run {
                KeyboardUtils.hideSoftInput(v)
                sexPopup.show()
            }
            8 -> (target as TabooActivity).addTaboo()

            else -> (target as BrightnessEyeMenu)
                .run {
                    // Toggles the eye-protection checkbox, then copies its new state into the
                    // seekbar's enabled flag and the saved setting.
                    binding.checkboxEye.setChecked(!binding.checkboxEye.checked)
                    binding.seekbarEye.isEnabled = binding.checkboxEye.checked
                    setting.setProtectEye(binding.checkboxEye.checked)
                    // After saving, the callback's activity either shows the protection view or
                    // makes it transparent, creating it first if null, depending on
                    // readSetting.isProtectEye.
                    SettingStore.saveSetting(setting)
                    (callback as BrightnessEyeListener).run { if (activity.readSetting.isProtectEye) activity.showProtectEye() else { if (activity.protectEyeView == null) activity.initProtectEyeView(); activity.protectEyeView!!.setBackgroundColor(Color.TRANSPARENT) } }
                }
        }
    }
}
