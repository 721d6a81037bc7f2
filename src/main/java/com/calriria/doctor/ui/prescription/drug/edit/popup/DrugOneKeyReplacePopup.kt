/*
 * Shows a centered popup of prescribed drugs and their replacement candidates, and on confirm
 * swaps the chosen replacements into the caller's prescription list. The list passed in feeds
 * DrugOneKeyReplaceBinder, and the confirm handler reads the isOneKeyReplaceSelected flags back
 * from the adapter's replace items. For each flagged item it builds a new Drug.DrugBean and pairs
 * it with the original drug's id and generic name. It then walks outList and overwrites entries by
 * generic name, changing the list in place. Finally it hands outList to listener with a 、-joined
 * string of original names that could not be swapped.
 */
package com.calriria.doctor.ui.prescription.drug.edit.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.ReplaceItemSub
import com.calriria.doctor.databinding.PopupDrugOneKeyReplaceBinding
import com.calriria.doctor.ui.prescription.drug.edit.binder.DrugOneKeyReplaceBinder
import config.AuthConfig
import app.util.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import app.chat.ViewClickBinder

/**
 * outList is the caller's own list and is modified in place before being passed back to listener;
 * list only fills the adapter.
 */
@SuppressLint("SetTextI18n")
class DrugOneKeyReplacePopup(
    context: Context,
    val list: List<Drug.DrugBean>,
    val outList: MutableList<Drug.DrugBean>,
    val listener: (
        MutableList<Drug.DrugBean>, msg: String
    )-> Unit
): CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.popup_drug_one_key_replace

    /**
     * Height is capped at 77% of ScreenUtils.getScreenHeight(), truncated toward zero.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.77F).toInt()

    /**
     * Both click handlers are registered before setList, but the confirm handler reads
     * oneAdapter.dataList only when clicked, so it sees the list set at the end of this method.
     */
    override fun n() {
        val binding = PopupDrugOneKeyReplaceBinding.bind(popupImplView)
        val oneAdapter = DrugOneKeyReplaceBinder()
        ViewClickBinder.bindClick(binding.titleText){
            d()
        }
        ViewClickBinder.bindClick(binding.confirmText){
            d()
            /*用户选中的存在替换选择的药品*/
            val selectDrug = ArrayList<Pair<ReplaceItemSub, Drug.DrugBean>>()
            // Only flagged replace items produce a pair, and several flagged items under one drug
            // all produce pairs tied to the same original name.
            for (item in oneAdapter.dataList as List<Drug.DrugBean>) {
                for (replaceItem in item.replace_list) {
                    if (replaceItem.isOneKeyReplaceSelected){
                        val originId = replaceItem.drug_id
                        val originGeneric = replaceItem.generic_name
                        val origin = replaceItem.goods_name
                        val price = replaceItem.price
                        val stock = replaceItem.stock

                        val dose = item.item_use_level
                        val req = replaceItem.requirement
                        val specialDrug = replaceItem.special_drug
                        val specialDrugLevel = replaceItem.special_drug_level
                        /*用药单位*/
                        val useUnit = replaceItem.dosage_unit
                        val useUnitName = replaceItem.dosage_unit_name
                        val useDose = replaceItem.dosage_num

                        val contraindication = replaceItem.is_taboo
                        val isToxicity = replaceItem.is_poison
                        val conversion = replaceItem.conversion
                        val isStandard = replaceItem.is_national_standard
                        val conversionRate = replaceItem.conversion_rate_standard
                        // The converted level is used only when the national-standard setting is
                        // on and the replacement is itself national standard; otherwise the
                        // original item_use_level is kept unchanged.
                        val itemUseLevel = if (AuthConfig.config.isNationalStandard() && replaceItem.is_national_standard == 1) {
                            val itemVal = item.item_use_level
                            val standValue = if (replaceItem.is_national_standard == 0) {
                                NumberFormatter.format(itemVal)
                            }else {
                                // The dose is multiplied by conversion_rate_standard; a product
                                // with scale 0 stays whole, and any other product is rounded up to
                                // one decimal. For example, 3 × 1.25 = 3.75 (scale 2) becomes 3.8,
                                // 2 × 3 = 6 stays 6, and 2 × 3.0 = 6.0 keeps scale 1 and stays
                                // 6.0.
                                val newData = BigDecimal(itemVal).multiply(BigDecimal(replaceItem.conversion_rate_standard))
                                val scale = newData.scale()
                                if (scale == 0) {
                                    NumberFormatter.format(newData.setScale(0, RoundingMode.DOWN).toPlainString())
                                } else {
                                    NumberFormatter.format(newData.setScale(1, RoundingMode.UP).toPlainString())
                                }
                            }
                            NumberFormatter.format(standValue)
                        }else {
                            item.item_use_level
                        }
                        val selectItem = Drug.DrugBean(
                            originId, originGeneric, origin, price, stock,
                            dose, req, specialDrug, specialDrugLevel,
                            useUnit, useUnitName, useDose, conversion,
                            is_taboo = contraindication, is_poison = isToxicity,
                            is_national_standard = isStandard, conversion_rate_standard = conversionRate,
                            replace_list = ArrayList(), item_use_level_standard = itemUseLevel)
                        // ReplaceItemSub keeps the original drug's id and generic name, which the
                        // loop below compares against outList.
                        selectDrug.add(Pair(ReplaceItemSub(item.drug_id, item.generic_name),
                            selectItem))
                    }
                }
            }
            val disPlayTxt = StringBuilder("")
            /*如果名字相同则替换*/
            for (item in selectDrug) {
                for (inItem in outList.withIndex()) {
                    if (item.first.genericName == inItem.value.generic_name){
                        /*替换后的药品已在列表中时只记录原药品名*/
                        val findTarget = outList.firstOrNull {
                            it.generic_name == item.second.generic_name
                        }
                        // If the replacement's name is already in outList, the original stays and
                        // its name is reported. A swap puts the replacement's name into outList,
                        // so a second entry with the same original name then reaches this branch
                        // and is reported instead of replaced.
                        if (findTarget != null){
                            if (disPlayTxt.isNotEmpty()){
                                disPlayTxt.append("、").append(item.first.genericName)
                            }else {
                                disPlayTxt.append(item.first.genericName)
                            }
                        }else {
                            outList[inItem.index] = item.second
                        }
                    }
                }
            }
            // The message is empty when nothing was left unswapped, including when no item was
            // flagged.
            listener.invoke(outList,disPlayTxt.toString())

        }
        binding.drugList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = oneAdapter
        }
        oneAdapter.setList(list)
    }
}
