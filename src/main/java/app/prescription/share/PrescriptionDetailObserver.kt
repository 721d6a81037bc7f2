/*
 * Renders one SharePrescriptionDetail into the activity's binding each time the observed value
 * changes. It fills the header and status labels, then branches on drug_type to show either the
 * health list or the herbal drug list, and within the herbal branch on drug_type_pid to fill one
 * of two dose layouts. After that it builds the usage, taboo and advice texts, the remarks, the
 * price list and the cost visibility. State is shared with the activity: the detail is stored on
 * it, and its healthShowAdapter, drugShowBinder and priceAdapter receive the lists. Several
 * branches only set some views, so views they skip keep whatever an earlier emission left.
 */
package app.prescription.share

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import app.ui.imageupload.TextColorHelper
import app.util.TextViewUtils
import app.util.trimTrailingZeros
import app.util4.MedicineSpans
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.data.SharePrescriptionDetail
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder
import java.util.Locale

class PrescriptionDetailObserver(
    private val activity: SharePrescriptionDetailActivity,
) : Observer<SharePrescriptionDetail> {
    override fun onChanged(it: SharePrescriptionDetail) {
        // The activity keeps the latest info in prescriptionReq; every view below is filled from
        // this same info object.
        activity.prescriptionReq = it.info

        val b = activity.binding
        val prescriptionDetail = it.info
        with(b) {
            thirteenthText.text = prescriptionDetail.pre_name
            val buyCount = prescriptionDetail.buy_count.toString()
            // Worked example: buy_count 12 gives "已购买12次"; the span runs from index 3 to 3 + 2 =
            // 5, covering just "12" and not the trailing character.
            String.format(Locale.CHINA, "已购买%s次", buyCount)
                .let { amount ->
                    SpannableString(amount).apply {
                        // highlight only the count that follows the three-character prefix
                        setSpan(
                            ForegroundColorSpan(
                                Color.parseColor("#d5563c")
                            ), 3, buyCount.length + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                .also { str ->
                    eleventhText.text = str
                }

            twelfthText.text = prescriptionDetail.diagnosis
            tenthText.text = prescriptionDetail.buy_desc

            // Only buy_status 1 gets the allow text and styling; 0 or any other value falls to the
            // forbid styling.
            if (prescriptionDetail.buy_status == 1) {
                eighthLabelText.text = "允许购买中"
                eighthLabelText.setBackgroundResource(R.drawable.btn_status_allow_bg)
                TextColorHelper.setTextColorRes(R.color.home_status_allow, eighthLabelText)
            } else {
                eighthLabelText.text = "禁止购买中"
                eighthLabelText.setBackgroundResource(R.drawable.btn_status_forbid_bg)
                TextColorHelper.setTextColorRes(R.color.text_f9655f, eighthLabelText)
            }

            // Only states 1 and 2 touch fifteenthText; any other value leaves its text and
            // background as they were before.
            when (prescriptionDetail.state) {
                1 -> {
                    fifteenthText.text = "主页展示中"
                    fifteenthText.setBackgroundResource(R.drawable.btn_status_allow_bg)
                    TextColorHelper.setTextColorRes(R.color.home_status_allow, fifteenthText)
                }
                2 -> {
                    fifteenthText.text = "主页未展示"
                    fifteenthText.setBackgroundResource(R.drawable.btn_status_forbid_bg)
                    TextColorHelper.setTextColorRes(R.color.text_f9655f, fifteenthText)
                }
            }
            titleText.text = prescriptionDetail.hospital_name

            // drug_type -1 changes nothing here, so the list and dose views keep their previous
            // visibility and content.
            when (prescriptionDetail.drug_type) {
                -1 -> {
                }
                // Health detail: only healthRecycler is shown, bound to healthShowAdapter and
                // filled with oil_items; the dose layouts are not touched in this branch.
                0 -> {
                    firstValueText.text = "养生方"
                    secretTip.visibility = View.GONE
                    drugGroup.visibility = View.GONE
                    healthRecycler.visibility = View.VISIBLE
                    lineViewTop.visibility = View.GONE
                    drugTypeNameView.visibility = View.GONE
                    healthRecycler.adapter = activity.healthShowAdapter
                    activity.healthShowAdapter.setList(prescriptionDetail.oil_items)
                }
                else -> {
                    // Herbal detail for every drug_type other than -1 and 0: the drug group is
                    // shown and the health list hidden.
                    firstValueText.text = "中药材"
                    drugGroup.visibility = View.VISIBLE
                    drugTypeNameView.visibility = View.VISIBLE
                    lineViewTop.visibility = View.VISIBLE
                    healthRecycler.visibility = View.GONE
                    drugTypeNameView.text = prescriptionDetail.drug_type_name
                    TextViewUtils.setDrugSecretState(
                        secretTip,
                        prescriptionDetail.is_show
                    )

                    // 用法用量
                    when (prescriptionDetail.drug_type_pid) {
                        // Types 1, 2 and 5 fill drugDoseLayout with identical steps, 3 and 4 fill
                        // assistDoseLayout, and any other drug_type_pid fills neither.
                        1, 2 -> {
                            drugDoseLayout.visibility = View.VISIBLE
                            // use_type 2 and 1 pick the two labels; any other value clears the
                            // text.
                            sixteenthText.text = when (prescriptionDetail.use_type) {
                                2 -> "外用"
                                1 -> "内服"
                                else -> ""
                            }

                            // Tea-bag machining switches all three texts to the pack-based
                            // builders; other machining uses the dose-based ones. days above 1,
                            // for example 3, picks the every-N-days text with 3; days of 1, 0 or
                            // below picks the daily text.
                            if (prescriptionDetail.drug_machining == DrugMachine.TeaBag.value) {
                                seventeenthText.text = MedicineSpans.totalPacksText(prescriptionDetail.total_num)
                                if (prescriptionDetail.days > 1) {
                                    subtitleText.text = MedicineSpans.everyNDaysThreePacksText(prescriptionDetail.days)
                                } else {
                                    subtitleText.text = MedicineSpans.dailyThreePacksText()
                                }
                                secondLabelText.text = MedicineSpans.perPackSplitUsageText(
                                    prescriptionDetail.day_num, (prescriptionDetail.use_type))
                            } else {
                                seventeenthText.text = MedicineSpans.totalDosesText(prescriptionDetail.total_num)
                                if (prescriptionDetail.days > 1) {
                                    subtitleText.text = MedicineSpans.everyNDaysOneDoseText(prescriptionDetail.days)
                                } else {
                                    subtitleText.text = MedicineSpans.dailyOnceDoseText()
                                }
                                secondLabelText.text = MedicineSpans.dailySplitUsageText(
                                    prescriptionDetail.day_num,
                                    (prescriptionDetail.use_type)
                                )
                            }

                        }
                        // Same steps as types 1 and 2, with the same builders and the same days
                        // threshold.
                        5 -> {
                            drugDoseLayout.visibility = View.VISIBLE
                            sixteenthText.text = when (prescriptionDetail.use_type) {
                                2 -> "外用"
                                1 -> "内服"
                                else -> ""
                            }
                            if (prescriptionDetail.drug_machining == DrugMachine.TeaBag.value) {
                                seventeenthText.text = (
                                        MedicineSpans.totalPacksText(prescriptionDetail.total_num))
                                if (prescriptionDetail.days > 1) {
                                    subtitleText.text = (
                                            MedicineSpans.everyNDaysThreePacksText(prescriptionDetail.days)
                                            )
                                } else {
                                    subtitleText.text = (MedicineSpans.dailyThreePacksText())
                                }
                                secondLabelText.text = (
                                        MedicineSpans.perPackSplitUsageText(
                                                prescriptionDetail.day_num, (prescriptionDetail.use_type))
                                                )
                            } else {
                                seventeenthText.text = (
                                        MedicineSpans.totalDosesText(prescriptionDetail.total_num)
                                        )
                                if (prescriptionDetail.days > 1) {
                                    subtitleText.text = (
                                            MedicineSpans.everyNDaysOneDoseText(prescriptionDetail.days)
                                            )
                                } else {
                                    subtitleText.text = (MedicineSpans.dailyOnceDoseText())
                                }
                                secondLabelText.text = (
                                        MedicineSpans.dailySplitUsageText(
                                                prescriptionDetail.day_num, (prescriptionDetail.use_type))
                                                )
                            }
                        }
                        // Type 3 shows the container and all three assist groups and fills dose,
                        // unit and label.
                        3 -> {
                            with(assistDoseLayout) {
                                containerView.visibility = View.VISIBLE
                                groupAssistDose.visibility = View.VISIBLE
                                groupAssistDrug.visibility = View.VISIBLE
                                groupAssistPackage.visibility = View.VISIBLE
                                // An empty material_items list leaves doseValue with its earlier
                                // text.
                                if (prescriptionDetail.material_items.isNotEmpty()) {
                                    var materialText = ""
                                    for (drug in prescriptionDetail.material_items) {
                                        val item = "${drug.material_name}${trimTrailingZeros(drug.item_use_level)}${drug.material_unit}"
                                        // materialText starts empty, so the first item stands
                                        // alone and each later item is appended after "、"; items A
                                        // and B give "A…、B…", each part being name, trimmed level
                                        // and unit.
                                        materialText = if (materialText.isEmpty()) item else "$materialText、$item"
                                    }
                                    doseValue.text = materialText
                                }
                                // Only packing methods 1, 2 and 3 set doseUnit and doseLabel;
                                // other values leave both unchanged. Example: method 1,
                                // packing_capacity 100, day_num 3, times_capacity 20 gives
                                // "瓶装(100ml)" and "每日3次，每次20ml".
                                when (prescriptionDetail.packing_method) {
                                    1 -> {
                                        doseUnit.text = "瓶装(${prescriptionDetail.packing_capacity}ml)"
                                        doseLabel.text = "每日${prescriptionDetail.day_num}次，每次${prescriptionDetail.times_capacity}ml"
                                    }
                                    2 -> {
                                        doseUnit.text = "袋装(${prescriptionDetail.packing_capacity}ml)"
                                        doseLabel.text = "每日${prescriptionDetail.day_num}次，每次${prescriptionDetail.times_capacity}袋"
                                    }
                                    3 -> {
                                        doseUnit.text = "棒棒糖(${prescriptionDetail.packing_capacity}g)"
                                        doseLabel.text = "每日${prescriptionDetail.day_num}次，每次${prescriptionDetail.times_capacity}支"
                                    }
                                }
                            }
                        }
                        // Type 4 shows only the container and dose group and sets doseLabel with a
                        // gram amount per time; the drug and package groups and doseUnit are not
                        // touched.
                        4 -> {
                            with(assistDoseLayout) {
                                containerView.visibility = View.VISIBLE
                                groupAssistDose.visibility = View.VISIBLE
                                doseLabel.text = "每日${prescriptionDetail.day_num}次，每次${prescriptionDetail.times_capacity}g"
                            }
                        }
                    }
                    val drugAdapter: DrugShowBinder = activity.drugShowBinder
                    // A new FlexboxLayoutManager is created on every emission, so drug items flow
                    // left to right and wrap onto further rows.
                    firstRecyclerView.layoutManager =
                        FlexboxLayoutManager(activity)
                            .apply {
                                //方向 主轴为水平方向，起点在左端
                                flexDirection = FlexDirection.ROW

                                //是否允许一行放不下时自动多行“存在折行”
                                flexWrap = FlexWrap.WRAP

                                //flex容器的主轴方向上的对齐方式
                                justifyContent = JustifyContent.FLEX_START
                            }
                    firstRecyclerView.adapter = drugAdapter
                    // The drug items are handed to the activity's drugShowBinder, which backs this
                    // recycler.
                    drugAdapter.setList(prescriptionDetail.items)
                }
            }
            // These three texts are built for every drug_type, including -1 and 0, each with a
            // padded prefix label in the text_453e3e color followed by the field value.
            seventhLabelText.text = MedicineSpans.buildOptionalBoldText(
                "用法   ",
                activity.getColorCompat(R.color.text_453e3e),
                false,
                prescriptionDetail.use_method
            )

            tabooText.text = MedicineSpans.buildOptionalBoldText(
                "禁忌   ",
                activity.getColorCompat(R.color.text_453e3e),
                false,
                prescriptionDetail.taboo
            )
            specialNoteText.text = MedicineSpans.buildOptionalBoldText(
                "特殊说明   ",
                activity.getColorCompat(R.color.text_453e3e),
                false,
                prescriptionDetail.doctor_advice
            )

            // An empty doc_remark hides the remarks block; otherwise the block is shown with the
            // remark text.
            if (prescriptionDetail.doc_remark.isEmpty()) {
                remarksLayout.visibility = View.GONE
            } else {
                remarksLayout.visibility = View.VISIBLE
                ninthLabelText.text = prescriptionDetail.doc_remark
            }
            // The price list is always passed to priceAdapter, even when the cost views are hidden
            // below.
            activity.priceAdapter.setList(prescriptionDetail.price_list)

            // A null or empty patient_price_desc hides this view; otherwise it shows the
            // description.
            if (prescriptionDetail.patient_price_desc.isNullOrEmpty()) {
                showOnPatientMoneyView.visibility = View.GONE
            } else {
                showOnPatientMoneyView.visibility = View.VISIBLE
                showOnPatientMoneyView.text = prescriptionDetail.patient_price_desc
            }

            // This check must stay after the block above: with is_show_cost 0 it hides
            // showOnPatientMoneyView even if the block made it visible. moneyLayout and
            // tvSharePriceTips are never made visible here, so any other value leaves them as they
            // were.
            if (prescriptionDetail.is_show_cost == 0) {
                //隐藏金额显示
                moneyLayout.visibility = View.GONE
                tvSharePriceTips.visibility = View.GONE
                showOnPatientMoneyView.visibility = View.GONE
            }
        }
    }
}
