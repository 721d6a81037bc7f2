/*
 * Runs one of several click actions across the app's screens and popups, picked by the type fixed
 * at construction. Each branch casts target to the class that branch expects, so pairing a type
 * with the wrong target throws ClassCastException only when the view is clicked. Type 0 hands the
 * adapter and clicked view to LibraryLambdas.call, and the other branches call the screen's own
 * members directly. Any type not listed, including 4, reaches else and needs a BrightnessEyeMenu.
 */
package com.luck.picture.lib.adapter

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.agency.AgencySetMealActivity
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorActivity
import com.calriria.doctor.ui.my.info.PersonalInfoActivity
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.view.book.popmenu.BrightnessEyeMenu
import app.config.SettingStore
import app.util4.ScreenBrightnessHelper
import app.util.isValidMoney
import java.math.BigDecimal

class ActionDispatchClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> LibraryLambdas.call(PictureSimpleFragmentAdapter::class.java, "lambda\$instantiateItem\$2", target as PictureSimpleFragmentAdapter, v)
            1 -> (target as AgencySetMealActivity).onBackPressed()
            2 -> (target as SolbeTorActivity).switchTab(0)
            3 -> (target as PersonalInfoActivity).run {
                // The selected directions go under EXTRA_DIRECTION_BEAN, and setClass then gives
                // the intent its destination screen.
                val intent = newIntentWithArg("EXTRA_DIRECTION_BEAN" to selectedItems)
                intent.setClass(this, DirectionSelectActivity::class.java)
                startActivity(intent)
            }
            5 -> (target as ImportPopupView).d()
            6 -> (target as FenmeRenActivity).run {
                // v!! throws if onClick is ever called with a null view.
                KeyboardUtils.hideSoftInput(v!!)
                resetSwipeButtons()
                clearSwipeState()
                val list = excludeEmptyDrug(drugList)
                if (list.isNotEmpty()) {
                    // Rows whose drug_id is -1 are skipped; this check reads the adapter's data,
                    // not the filtered list.
                    val noDoseDrug = mDrugAdapter.data.firstOrNull {
                        (it as Drug.DrugBean).drug_id != -1
                                && it.item_use_level.toDouble() == 0.0
                    }
                    // Only the first zero-dose drug is named in the toast, and nothing is saved or
                    // checked further.
                    if (noDoseDrug != null) {
                        showToast("${noDoseDrug.generic_name}剂量不能为0")
                        return
                    }
                    if (isOpenPrescription) {
                        var canAutomaticTaboo = true
                        // The loop walks the unfiltered drugList, so the index stored in
                        // scrollPosition is a position in drugList.
                        for ((index, drug) in drugList.withIndex()) {
                            if (drug.drug_id != -1) {
                                if (Drug.DrugBean.isDosageValid(drug)) {
                                    // The per-dose amount is rounded half-up to two places; for
                                    // example, 10 over 3 gives 3.33.
                                    val dosage = BigDecimal(drug.item_use_level)
                                        .divide(
                                            BigDecimal(drug.dosage_num),
                                            2,
                                            BigDecimal.ROUND_HALF_UP
                                        )
                                        .toDouble()
                                    // The first drug whose amount fails isValidMoney ends the
                                    // loop, leaving scrollPosition at that drug.
                                    if (!dosage.isValidMoney()) {
                                        canAutomaticTaboo = false
                                        scrollPosition = index
                                        break
                                    }
                                }
                            }
                        }
                        // The tips popup replaces the taboo check, and the drugs are not saved.
                        if (!canAutomaticTaboo) {
                            grainDoseTipsPopup.s()
                            return
                        }
                        // The flag is set before loadDrugTaboo, which gets the filtered list.
                        isTabooChecked = true
                        viewModel.loadDrugTaboo(drugType, list, true)
                    } else {
                        // With the prescription not open, the drugs are saved without the taboo
                        // check.
                        saveDrugs()
                    }
                } else {
                    // An empty filtered list is saved directly, skipping both the dose and the
                    // taboo checks.
                    saveDrugs()
                }
            }
            else -> (target as BrightnessEyeMenu).run {
                // The checkbox state is flipped by hand here, and the branch below reads the new
                // value.
                binding.checkboxBrightness.apply {
                    isChecked = isChecked.not()
                }
                if (binding.checkboxBrightness.isChecked) {
                    (activity as AppCompatActivity).apply {
                        // The modified attributes are assigned back to window.attributes.
                        window.attributes = window.attributes.apply {
                            // -1 表示跟随系统亮度
                            screenBrightness = -1f
                        }
                    }
                    setting.brightFollowSystem = true
                } else {
                    // Manual mode reapplies the stored brightProgress instead of the system level.
                    ScreenBrightnessHelper.setBrightness(activity as AppCompatActivity, setting.brightProgress)
                    setting.brightFollowSystem = false
                }
                // The setting is saved after either branch, so the follow-system flag persists.
                SettingStore.saveSetting(setting)
            }
        }
    }
}
