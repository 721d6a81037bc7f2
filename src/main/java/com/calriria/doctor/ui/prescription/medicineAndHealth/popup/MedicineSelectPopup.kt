/*
 * Shows one medicine in a bottom sheet with its picture, name, spec, maker, hospital, requirement
 * and unit price, and lets the doctor pick a quantity. The quantity is kept only as the text of
 * fifthText. Each plus or minus handler parses that text, checks its bounds, writes it back and
 * calls updateTotalMoney, which multiplies it by price. Confirming writes the quantity into
 * medicineBean.item_use_level and passes the bean to selectListener. In edit mode a zero quantity
 * first asks whether to delete. Tapping the requirement calls inputListener, and the caller pushes
 * new text back through updateRequirement.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.context.ContextHelper
import app.util.setThrottleClick as bindClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.databinding.PopupMedicineSelectBinding
import com.calriria.doctor.view.popup.CommonTextPopup
import app.util4.DoctorRouter
import app.util4.ToastUtils2
import app.image.loadImageWithPlaceholders
import cc.shinichi.library.ImagePreview
import app.theme.ColorResolver
import app.util.setThrottleClick

/**
 * The view is built in code with extra constructor arguments rather than inflated from XML, so the
 * lint check for a standard view constructor is suppressed.
 */
@SuppressLint("ViewConstructor")
class MedicineSelectPopup(
    context: Context,
    val editMode: Boolean,
    val medicineBean: Medicine.MedicineBean,
    val inputListener: (id: String) -> Unit,
    val selectListener: (medicine: Medicine.MedicineBean) -> Unit
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; updateTotalMoney and updateRequirement both read it, so calling them
     * before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupMedicineSelectBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        binding = PopupMedicineSelectBinding.bind(popupImplView)
        if (medicineBean.pm_thumb.isNullOrEmpty()) {
            binding.ivMedicinePic.setImageResource(R.drawable.icon_default_empty)
            binding.ivMedicinePic.setBackgroundColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), R.color.con_placeholder))
            binding.ivMedicinePic.setOnClickListener {
                val clickImgUri = Uri.parse("android.resource://${resources.getResourcePackageName(R.drawable.icon_default_empty)}/${resources.getResourceTypeName(R.drawable.icon_default_empty)}/${resources.getResourceEntryName(R.drawable.icon_default_empty)}").toString()
                previewImage(clickImgUri)
            }
        } else {
            // The same default drawable is passed for every placeholder slot of the loader.
            binding.ivMedicinePic.loadImageWithPlaceholders(medicineBean.pm_thumb, R.drawable.icon_default_empty, R.drawable.icon_default_empty, R.drawable.icon_default_empty)
            binding.ivMedicinePic.setBackgroundColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), com.elrivia.code.R.color.transparent))
            binding.ivMedicinePic.setOnClickListener {
                previewImage(medicineBean.pm_thumb!!)
            }
        }
        binding.run {
            // The button label depends on editMode: one label confirms a change, the other adds
            // the medicine to the prescription.
            eleventhText.text = if (editMode) "确定" else "加入处方"
            thirdText.text = medicineBean.pm_name
            fourthText.text = medicineBean.pm_name
            eighthText.text = medicineBean.pm_spec
            seventhText.text = medicineBean.productor
            secondText.text = medicineBean.hospital_name
            tenthText.text = medicineBean.requirement

            if (medicineBean.price.isNullOrEmpty()) {
                medicineBean.price = "0"
            }

            sixthText.text = context.getString(R.string.moneyUnitFormat, medicineBean.price!!.toDouble())
            // The starting quantity is item_use_level, with 0 shown as 1; for example, a fresh
            // bean with level 0 opens at 1.
            fifthText.text = if (medicineBean.item_use_level == 0) "1" else medicineBean.item_use_level.toString()
            updateTotalMoney()
            ivBack.setOnClickListener { dismiss() }

            firstText.setThrottleClick {
                DoctorRouter.navigate(
                    context,
                    "proprietaryDetail",
                    "EXTRA_WEB_URL" to medicineBean.pm_url,
                    "EXTRA_WEB_TITLE" to "成药详情"
                )
            }
            // The increment stops silently at 999 and shows a toast at stock; for example, with
            // stock 5, a 4 becomes 5 but a 5 only raises the toast.
            ivMedicineAdd.setOnClickListener {
                val tempValue = binding.fifthText.text.toString().toInt()
                if (tempValue < 999) {
                    if (tempValue >= medicineBean.stock) {
                        ToastUtils2.showToast("已达到库存最大值，无法增加")
                    } else {
                        binding.fifthText.text = "${tempValue + 1}"
                        updateTotalMoney()
                    }
                }
            }
            ivMedicineReduce.setOnClickListener {
                val tempValue = binding.fifthText.text.toString().toInt()
                // Because && binds tighter than ||, edit mode lets the count drop to 0 to mark
                // deletion, while otherwise the floor is 1; for example, 1 stays 1 when editMode
                // is false.
                if (editMode && tempValue > 0 || tempValue > 1) {
                    binding.fifthText.text = "${tempValue - 1}"
                    updateTotalMoney()
                }
            }
            // Only pm_id is reported; the edited text comes back later through updateRequirement.
            tenthText.bindClick {
                inputListener(medicineBean.pm_id)
            }
            eleventhText.setThrottleClick {
                val tempValue = binding.fifthText.text.toString().toInt()
                // In edit mode a zero count opens a confirmation dialog, and level 0 is written
                // and selectListener called only when that dialog is confirmed.
                if (editMode && tempValue == 0) {
                    val newInstance: CommonTextPopup = CommonTextPopup.newInstance(context, content = "是否删除当前药品？") {
                        medicineBean.item_use_level = tempValue
                        selectListener(medicineBean)
                    }
                    newInstance.show()
                } else if (tempValue > medicineBean.stock) {
                    ToastUtils2.showToast("库存不足")
                } else {
                    // The same bean instance goes to selectListener, and the popup does not
                    // dismiss itself here.
                    medicineBean.item_use_level = tempValue
                    selectListener(medicineBean)
                }
            }
        }
    }

    // Opens the full-screen preview for a single image.
    private fun previewImage(url: String) {
        val selector = ImagePreview.getInstance()
        selector.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        selector.setShowCloseButton(true)
        selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
        selector.setCloseIconResId(2131231643)
        // The list is replaced with a new one before the image is added, so the preview holds
        // exactly this one image.
        selector.setImageInfoList(ArrayList())
        selector.imageInfoList.add(androidx.compose.ui.graphics.ImageInfoFactory.create(url, url))
        selector.setShowDownButton(false)
        selector.setDownIconResId(2131231959)
        selector.start()
    }

    /**
     * The total is the quantity times the unit price, wrapped as "共计 <amount> 元", and only the
     * amount is colored. The span starts at length − amount − 2 because the suffix " 元" is two
     * characters. For example, amount "10.00" gives length 10, start 3 and end 8.
     */
    private fun updateTotalMoney() {
        val number = binding.fifthText.text.toString().toInt()
        // price is non-null only because onCreate normalized it first.
        val totalMoney = number * medicineBean.price!!.toDouble()
        val unformattedString = context.getString(2131886708, totalMoney)
        val originalString = SpannableString("共计 $unformattedString 元")
        val unSpannedStartIndex: Int = originalString.length - unformattedString.length - 2
        val unSpannedEndIndex: Int = originalString.length - 2
        originalString.setSpan(ForegroundColorSpan(Color.parseColor("#d5563c")), unSpannedStartIndex, unSpannedEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.ninthText.text = originalString
    }

    override fun getImplLayoutId(): Int = R.layout.popup_medicine_select

    /**
     * Storing the text in the bean means a later confirm hands it back through selectListener;
     * tenthText is refreshed so the sheet shows it.
     */
    fun updateRequirement(requirement: String) {
        medicineBean.requirement = requirement
        binding.tenthText.text = requirement
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }

    class Factory {
        fun create(
            context: Context,
            editMode: Boolean,
            medicineBean: Medicine.MedicineBean,
            inputListener: (id: String) -> Unit,
            selectListener: (medicine: Medicine.MedicineBean) -> Unit
        ): MedicineSelectPopup {
            // asCustom gives the builder's settings to the popup, but nothing is shown; the caller
            // must call show() on the returned popup.
            val xPopup = XPopup.Builder(context)
            val fullScreenPopup = MedicineSelectPopup(context, editMode, medicineBean, inputListener, selectListener)
            xPopup.asCustom(fullScreenPopup)
            return fullScreenPopup
        }
    }

}
