/*
 * Centre popup for picking a dose multiple, either 0.5 or a whole number from 1 to 20. It shows
 * the base dose next to the base dose times the multiple, and passes the chosen multiple to
 * listener when the user confirms. onCreate fills the option list and wires the plus and minus
 * buttons to move doseIndex. Each move then redraws both texts through refreshDoseText.
 */
package com.calriria.doctor.ui.prescription.drug

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import app.util.setThrottleClick as singleClick

class DrugDosePopup(
    context: Context,
    private val totalDose: Int,
    val listener: (Float) -> Unit
) :
    CenterPopupView(context) {

    /**
     * Options in ascending order: index 0 is "0.5" and index n is n for n from 1 to 20, giving 21
     * entries.
     */
    private val doseList = ArrayList<String>()

    /**
     * Starts at 1, so the popup opens on a multiple of 1; the button guards keep it within 0 to
     * doseList.size - 1.
     */
    private var doseIndex = 1

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        doseList.add("0.5")
        for (index in 1..20) {
            doseList.add(index.toString())
        }

        findViewById<TextView>(R.id.tvTotalDose).text = String.format("%.2fg", totalDose.toFloat())

        refreshDoseText()

        findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            if (doseIndex < doseList.size - 1) {
                doseIndex += 1
                refreshDoseText()
            }
        }

        findViewById<ImageView>(R.id.ivReduce).setOnClickListener {
            if (doseIndex > 0) {
                doseIndex -= 1
                refreshDoseText()
            }
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        // Dismisses first and then reports the multiple as a Float, so index 0 gives 0.5f.
        findViewById<TextView>(R.id.tvSure).singleClick {
            dismiss()
            listener(doseList[doseIndex].toFloat())
        }
    }

    /**
     * Needs the inflated layout and a filled doseList, so it is only usable once onCreate has run;
     * with totalDose 10 and multiple 0.5 it shows 5.00g.
     */
    fun refreshDoseText() {
        val multipleDose = doseList[doseIndex].toFloat()
        findViewById<TextView>(R.id.tvDoseMultiple).text = doseList[doseIndex]
        findViewById<TextView>(R.id.tvAfterDose).text =
            String.format("%.2fg", totalDose * multipleDose)
    }

    override fun getImplLayoutId() = R.layout.pop_drug_dose
}
