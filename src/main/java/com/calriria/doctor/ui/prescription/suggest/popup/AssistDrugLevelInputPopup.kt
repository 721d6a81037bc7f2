/*
 * Lets the user edit the use level of one AssistDrug in a centered popup. The popup shows the
 * drug's name, unit and description and prefills the input with the current item_use_level. On
 * confirm it writes the typed text back into that same AssistDrug object, then hands the object to
 * selectAssistDrugResult. The callback therefore receives the instance passed to the constructor,
 * already changed.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import android.text.method.ScrollingMovementMethod
import androidx.core.view.isGone
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.databinding.PopupAssistDrugLevelInputBinding
import app.util.setThrottleClick as clickNoRepeat
import app.util4.ToastUtils2
import com.lxj.xpopup.core.PopupInfo
class AssistDrugLevelInputPopup(
    context: Context, val assistDrug: AssistDrug, private val selectAssistDrugResult: (assistDrug: AssistDrug) -> Unit
) : CenterPopupView(context) {

    companion object {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Companion = this

        /**
         * Builds the popup and assigns a fresh PopupInfo to a_5, with r set to 0, before returning
         * it. Callers are expected to go through this factory rather than the bare constructor.
         */
        fun create(
            context: Context,
            assistDrug: AssistDrug,
            selectAssistDrugResult: (AssistDrug) -> Unit
        ): AssistDrugLevelInputPopup {
            return AssistDrugLevelInputPopup(context, assistDrug, selectAssistDrugResult).apply {
                a_5 = PopupInfo().apply {
                    r = 0
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_assist_drug_level_input
    }

    /**
     * Binds popupImplView to the generated binding and fills every view from assistDrug. The click
     * handlers it installs read the EditText at click time, not at bind time.
     */
    override fun n() {
        val binding = PopupAssistDrugLevelInputBinding.bind(popupImplView)
        binding.hintText.text = assistDrug.material_name
        binding.noteText.text = assistDrug.material_unit
        binding.tvAssistDrugDesc.movementMethod = ScrollingMovementMethod.getInstance()
        // The text is set even when it is empty, and the view is then hidden. An empty description
        // therefore takes no space in the layout.
        binding.tvAssistDrugDesc.text = assistDrug.material_desc.also {
            if (it.isEmpty()) binding.tvAssistDrugDesc.isGone = true
        }
        binding.inputEditText.setText(assistDrug.item_use_level)
        // Puts the cursor after the prefilled level, so typing appends to it instead of inserting
        // at the start.
        binding.inputEditText.setSelection(binding.inputEditText.length())
        binding.inputEditText.requestFocus()
        binding.labelText.clickNoRepeat {
            d()
        }
        binding.valueText.clickNoRepeat {
            val value = binding.inputEditText.text.toString()
            // The input is rejected when it is empty or parses to zero. For example, "" and "00"
            // both show the toast, while "3" is accepted.
            if (value.isNotEmpty() && value.toInt() != 0) {
                KeyboardUtils.hideSoftInput(binding.inputEditText)
                // The level is stored before the callback runs, so the callback already sees the
                // new value.
                assistDrug.item_use_level = value
                selectAssistDrugResult(assistDrug)
                d()
            } else {
                ToastUtils2.show("数量不能为空")
            }
        }
    }


}
