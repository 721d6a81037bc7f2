/*
 * Binds consultation records to list rows whose layout depends on item_type: 1 shows complaint,
 * diagnosis and prescription, 2 shows the patient's own description, and 3 packs whichever of
 * complaint, diagnosis and treatment are present into up to three rows. Any other type gets an
 * empty label and a zero timestamp. The owner supplies the edit and delete callbacks, and delete
 * also receives the row position. optionGroupE and optionGroupA are toggled by position, so a
 * single-item list hides both.
 */
package com.calriria.doctor.ui.patient.detail

import android.view.View
import app.util.setThrottleClick as bind
import com.calriria.doctor.R
import patient.detail.ConsultMedicalNavigation
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.ConsultMedical
import com.calriria.doctor.databinding.AdapterConsultMedicalBinding
import app.util4.CommonUtils
import java.util.Date

class ConsultMedicalAdapter(

    private val edit: (ConsultMedical) -> Unit,
    private val delete: (ConsultMedical, Int) -> Unit
) : BaseBindingAdapter<ConsultMedical, AdapterConsultMedicalBinding>() {

    override fun convert(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: ConsultMedical
    ) {
        with(holder.getBinding<AdapterConsultMedicalBinding>()) {

            // optionGroupE is hidden on the first row and optionGroupA on the last row.
            val itemTypeIndex = holder.layoutPosition
            optionGroupE.setVisibility(if (itemTypeIndex != 0) View.VISIBLE else View.GONE)
            // With one item, position 0 is also the last index, so both groups are hidden.
            optionGroupA.setVisibility(if (itemTypeIndex != data.lastIndex) View.VISIBLE else View.GONE)

            val itemTypeText: String
            val timestamp: Long
            // Types 1 and 2 set every option group and button explicitly, because a recycled
            // holder would otherwise keep the previous item's visibility.
            when (item.item_type) {

                // Each type reads its date from a different field: create_time, agree_time or
                // log_time, all in seconds.
                1 -> {
                    timestamp = item.create_time
                    optionGroupB.setVisibility(View.VISIBLE)
                    contentLayout.setBackgroundResource(R.drawable.shape_white_12)
                    optionGroupC.setVisibility(View.VISIBLE)
                    optionGroupD.setVisibility(View.VISIBLE)
                    valueTwo.visibility = View.GONE
                    valueThree.setVisibility(View.VISIBLE)
                    subtitleText.text = "主诉"
                    titleText.text = item.chief_complaint
                    labelTwo.text = "诊断"
                    labelOne.text = item.diagnosis
                    labelFour.text = "处方"
                    labelThree.text = item.drug_item_str
                    itemTypeText = "医生处方"
                }

                2 -> {
                    timestamp = item.agree_time
                    optionGroupB.setVisibility(View.VISIBLE)
                    contentLayout.setBackgroundResource(R.drawable.shape_white_12)
                    optionGroupC.setVisibility(View.GONE)
                    optionGroupD.setVisibility(View.GONE)
                    valueTwo.visibility = View.GONE
                    valueThree.setVisibility(View.GONE)
                    subtitleText.text = "病情自述"
                    titleText.text = item.desc
                    itemTypeText = "患者复诊"
                }

                3 -> {
                    timestamp = item.log_time
                    contentLayout.setBackgroundResource(R.drawable.shape_common_tip)
                    valueTwo.visibility = View.VISIBLE
                    valueThree.setVisibility(View.VISIBLE)
                    // Present fields fill rows 1 to 3 in the order complaint, diagnosis,
                    // treatment, and the unused rows are hidden. For example, an empty complaint
                    // with a diagnosis and drugs puts the diagnosis in row 1 and the treatment in
                    // row 2, and hides group D.
                    if (item.chief_complaint.isNullOrEmpty()) {
                        optionGroupD.setVisibility(View.GONE)
                        if (item.diagnosis.isNullOrEmpty()) {
                            optionGroupC.setVisibility(View.GONE)
                            if (item.drug_item_str.isNullOrEmpty()) {
                                optionGroupB.setVisibility(View.GONE)
                            } else {
                                bindInfoRows(1, "治疗方案", item.drug_item_str)
                            }
                        } else {
                            bindInfoRows(1, "诊断", item.diagnosis)
                            if (item.drug_item_str.isNullOrEmpty()) {
                                optionGroupC.setVisibility(View.GONE)
                            } else {
                                bindInfoRows(2, "治疗方案", item.drug_item_str)
                            }
                        }
                    } else {
                        bindInfoRows(1, "主诉", item.chief_complaint)
                        if (item.diagnosis.isNullOrEmpty()) {
                            optionGroupD.setVisibility(View.GONE)
                            if (item.drug_item_str.isNullOrEmpty()) {
                                optionGroupC.setVisibility(View.GONE)
                            } else {
                                bindInfoRows(2, "治疗方案", item.drug_item_str)
                            }
                        } else {
                            bindInfoRows(2, "诊断", item.diagnosis)
                            if (item.drug_item_str.isNullOrEmpty()) {
                                optionGroupD.setVisibility(View.GONE)
                            } else {
                                bindInfoRows(3, "治疗方案", item.drug_item_str)
                            }
                        }
                    }
                    // Only type 3 wires the delete button; types 1 and 2 hide valueTwo.
                    bind(valueTwo) { delete(item, holder.layoutPosition) }
                    itemTypeText = "自建病历"
                }

                else -> {
                    timestamp = 0
                    itemTypeText = ""
                }
            }
            valueFive.text = itemTypeText
            // The pattern puts the year on its own line above the month and day.
            valueOne.text = CommonUtils.format("yyyy\nMM/dd", Date(timestamp * 1000))
            // bind is setThrottleClick imported under an alias. Type 2 hides valueThree, so edit
            // is reachable only for types 1 and 3.
            bind(valueThree) { edit(item) }
            bind(valueFour) { ConsultMedicalNavigation(item, this@ConsultMedicalAdapter).invoke(valueFour) }
        }
    }

    /**
     * Fills one of the three key/value rows (1 is group B, 2 is C, 3 is D) and makes it visible;
     * any other row number changes nothing.
     */
    private fun AdapterConsultMedicalBinding.bindInfoRows(
        row: Int,
        key: String,
        content: String?
    ) {
        when (row) {
            1 -> {
                optionGroupB.visibility = View.VISIBLE
                subtitleText.text = key
                titleText.text = content
            }

            2 -> {
                optionGroupC.visibility = View.VISIBLE
                labelTwo.text = key
                labelOne.text = content
            }

            3 -> {
                optionGroupD.visibility = View.VISIBLE
                labelFour.text = key
                labelThree.text = content
            }
        }
    }
}
