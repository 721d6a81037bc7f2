/*
 * A centered popup for choosing a dose multiplier: it shows the base dose in grams, the chosen
 * multiplier and their product. n() builds the multiplier list and wires the add and reduce
 * buttons to move selectedIndex within bounds and redraw through updateDoseText. On confirm it
 * passes the selected entry as a Float to listener. Views are looked up once per id and then read
 * from a cache.
 */
package com.calriria.doctor.ui.prescription.drug.edit.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import app.util.formatTwoDecimals
import app.util.setThrottleClick
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

/**
 * 输入剂量的弹框
 */

@SuppressLint("SetTextI18n")
class DrugDosePopup(
    context: Context,
    private val dose: Double,
    val listener: (rate: Float) -> Unit) : CenterPopupView(context) {

    /**
     * Holds views found by id; a lookup that returns null is not stored, so it is tried again on
     * the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**默认“1”，对应倍率1.0 */
    private val doseList = mutableListOf<String>()
    var selectedIndex = 1
    override fun getImplLayoutId(): Int {
        return R.layout.popup_drug_dose
    }

    public override fun n() {
        doseList.add("0.5")
        // This gives 21 entries, "0.5" and then "1" through "20", so valid indexes run from 0 to
        // 20.
        for (item in 1 .. 20) {
            doseList.add("$item")
        }

        (findCachedView(R.id.tvTotalDose) as TextView).text = "${dose.formatTwoDecimals()}g"
        updateDoseText()
        (findCachedView(R.id.ivAdd) as ImageView).setOnClickListener {
            if(selectedIndex + 1 < doseList.size) {
                selectedIndex ++
                updateDoseText()
            }
        }

        (findCachedView(R.id.ivReduce) as ImageView).setOnClickListener {
            if(selectedIndex - 1 >= 0) {
                selectedIndex --
                updateDoseText()
            }
        }


        (findCachedView(R.id.leftActionView) as TextView).setOnClickListener { d() }
        (findCachedView(R.id.rightActionView) as TextView).setThrottleClick {
            d()
            listener(doseList[selectedIndex].toFloat())
        }
    }

    fun updateDoseText() {
        val multipleText = doseList[selectedIndex]
        // The entry is parsed as the multiplier; for example, index 0 gives 0.5, so a dose of 3.0
        // is shown as 1.5 before formatting.
        val multiple = multipleText.toFloat()

        // 设置倍率文本
        (findCachedView(R.id.tvDoseMultiple) as TextView).text = multipleText

        // 计算并展示新单位的剂量
        val newDose = dose * multiple
        (findCachedView(R.id.tvAfterDose) as TextView).text = "${newDose.formatTwoDecimals()}g"
    }
}
