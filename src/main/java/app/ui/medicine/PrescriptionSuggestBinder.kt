/*
 * Fills one prescription card from a PrescriptionReq: price, patient line, diagnosis, a
 * comma-joined item list (title), comma-joined type and hospital labels, and a dosage hint. Three
 * card regions forward clicks to listener, deleteListener or adjustListener, each with the row
 * position and the request. items are processed first, then pm_items, then oil_items. The title
 * lists their entries in that order. The type text starts with one items label, then adds one
 * label per distinct pm hospital, then one per distinct oil hospital.
 */
package app.ui.medicine

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setThrottleClick as bindClick
import app.util4.CommonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.BinderManyPrescriptionSuggestBinding
import java.math.BigDecimal

class PrescriptionSuggestBinder(
    val listener: (Int, PrescriptionReq) -> Unit,
    val deleteListener: (Int, PrescriptionReq) -> Unit,
    val adjustListener: (Int, PrescriptionReq) -> Unit,
) : QuickViewBindingItemBinder<PrescriptionReq, BinderManyPrescriptionSuggestBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderManyPrescriptionSuggestBinding {
        return BinderManyPrescriptionSuggestBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<BinderManyPrescriptionSuggestBinding>,
        data: PrescriptionReq,
    ) {
        holder.viewBinding.apply {
            // layoutPosition is read when the click happens, not at bind time, so the callback
            // gets the row's current position.
            layout.bindClick {
                listener(holder.layoutPosition, data)
            }
            labelText.bindClick {
                deleteListener(holder.layoutPosition, data)
            }
            detailText.bindClick {
                adjustListener(holder.layoutPosition, data)
            }
            noteText.text = data.run { total_price }
            valueText.text = data.run {
                "$user_name ${CommonUtils.getSexLabel(sex)} $age $phone"
            }
            actionText.text = data.run { diagnosis }

            val type: StringBuilder = StringBuilder()
            // items adds only one label, built from the request-level drug_type_name and
            // hospital_name rather than from each item.
            if (data.items.isNotEmpty()) {
                type.append("${data.run { drug_type_name + "-" + hospital_name }}")
            }

            val title: StringBuilder = StringBuilder()

            data.run {
                // The first entry gets no leading separator, and later ones are joined with a
                // full-width comma. stripTrailingZeros turns 3.0 into 3, and 10.0 into 1E+1, which
                // toPlainString prints as 10. So two items give "A 3g，B 10g".
                items.forEach { _item ->
                    if (title.isEmpty()) {
                        title.append("${_item.generic_name} ${BigDecimal(_item.item_use_level).stripTrailingZeros().toPlainString()}g")
                        // The parenthesised dosage count is appended only when isDosageValid
                        // passes and the formatted count is non-empty.
                        if (Drug.DrugBean.isDosageValid(_item)) {
                            val dosageCount = Drug.DrugBean.formatDosageCount(_item)
                            if (dosageCount.isNotEmpty()) {
                                title.append("(${dosageCount})")
                            }
                        }
                    } else {
                        title.append("，${_item.generic_name} ${BigDecimal(_item.item_use_level).stripTrailingZeros().toPlainString()}g")
                        if (Drug.DrugBean.isDosageValid(_item)) {
                            val dosageCount = Drug.DrugBean.formatDosageCount(_item)
                            if (dosageCount.isNotEmpty()) {
                                title.append("(${dosageCount})")
                            }
                        }
                    }
                }
            }

            data.run {
                // Gathers each pm_item's hospital, duplicates included. distinct() below keeps one
                // label per hospital in first-seen order.
                val chengYao = mutableListOf<String>()
                pm_items.forEach { pm_item ->
                    chengYao.add("${pm_item.hospital_name}")
                    if (title.isEmpty()) {
                        // Unlike items, the amount is not normalised: item_use_level and pm_unit
                        // are printed as they stand after an X.
                        title.append("${pm_item.pm_name} ${"X${pm_item.item_use_level}${pm_item.pm_unit}"}")
                    } else {
                        title.append("，${pm_item.pm_name} ${"X${pm_item.item_use_level}${pm_item.pm_unit}"}")
                    }
                }
                if (chengYao.isNotEmpty()) {
                    chengYao.distinct().forEach {
                        // type is still empty here only when items was empty, and then the first
                        // label gets no leading comma.
                        if (type.isEmpty()) {
                            type.append("${"成药-"}${it}")
                        } else {
                            type.append("，${"成药-"}${it}")
                        }
                    }
                }
            }

            data.run {
                val yangShengFang = mutableListOf<String>()
                // Same steps as pm_items, using oil_name, oil_unit and their own prefix, so oil
                // entries always come after pm entries.
                oil_items.forEach { oil ->
                    yangShengFang.add("${oil.hospital_name}")
                    if (title.isEmpty()) {
                        title.append("${oil.oil_name} ${"X${oil.item_use_level}${oil.oil_unit}"}")
                    } else {
                        title.append("，${oil.oil_name} ${"X${oil.item_use_level}${oil.oil_unit}"}")
                    }
                }
                if (yangShengFang.isNotEmpty()) {
                    yangShengFang.distinct().forEach {
                        if (type.isEmpty()) {
                            type.append("${"养生方-"}${it}")
                        } else {
                            type.append("，${"养生方-"}${it}")
                        }
                    }
                }
            }

            // If a list was empty, its part adds nothing to title or type, and a text with no
            // parts shows blank.
            priceText.text = type
            titleText.text = title.toString()

            // The group is shown only when items is non-empty. A request with only pm or oil
            // entries hides it.
            groupZyyy.setVisible(data.run { items.isNotEmpty() })

            // use_type 1 picks one verb, and any other value picks the other. Only the hints for
            // drug_type_pid 2 and unmatched values use it.
            var inputTime: String = if (data.run { use_type }.toInt() == 1) {
                "服用"
            } else {
                "使用"
            }

            hintText.text = data.run {
                // For drug_type_pid 3, packing_method picks the per-dose unit: 1 is ml, 2 and 3
                // have their own units, and anything else is g. 4 always uses g. 2 and any
                // unmatched value give a doses/days/times-per-day text.
                when (data.drug_type_pid.toInt()) {
                    3 -> {
                        when (data.packing_method.toInt()) {
                            1 -> {
                                "每日${data.day_num}次，每次${data.times_capacity}ml"
                            }
                            2 -> {
                                "每日${data.day_num}次，每次${data.times_capacity}袋"
                            }
                            3 -> {
                                "每日${data.day_num}次，每次${data.times_capacity}支"
                            }
                            else -> {
                                "每日${data.day_num}次，每次${data.times_capacity}g"
                            }
                        }
                    }
                    4 -> {
                        "每日${data.day_num}次，每次${data.times_capacity}g"
                    }
                    2 -> {
                        // drug_machining 0 leaves out the pack count, and any other value includes
                        // it with one pack per intake.
                        if (data.drug_machining == 0) {
                            "共${data.total_num}剂，${data.days}日1剂，每日分${data.day_num}次${inputTime}"
                        } else {
                            // total packs = doses * days per dose (at least 1) * times per day
                            val sumPacking: Int = (if (data.days > 1) {
                                data.days
                            } else {
                                1
                            }) * data.total_num
                            // Example: total_num 7, days 2, day_num 2 gives sumPacking 2*7 = 14
                            // and totalPack 28. A days value of 0 or 1 counts as 1.
                            val totalPack: String = "${sumPacking * data.day_num}"
                            "共${data.total_num}剂${totalPack}包，${data.days}日1剂，每日分${data.day_num}次${inputTime}，每次1包"
                        }
                    }
                    else -> {
                        "共${data.total_num}剂，${data.days}日1剂，每日分${data.day_num}次${inputTime}"
                    }
                }
            }
        }
    }
}
