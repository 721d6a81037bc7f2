/*
 * Shows a bottom sheet for one ointment item with its picture and details, lets the user pick a
 * quantity, and hands the chosen item back. onCreate binds the layout, fills the views from the
 * bean and wires the click handlers. The quantity exists only as the text of statusText, which the
 * add, reduce and submit handlers parse back to an Int. Each quantity change calls
 * updateTotalPrice, which multiplies the quantity by the bean's price. On submit the bean itself
 * is changed (item_use_level) and passed to selectListener, while inputListener receives only
 * oil_id.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.ui.graphics.ImageInfoFactory
import app.context.ContextHelper
import app.theme.ColorResolver
import app.util.setThrottleClick
import app.util.setThrottleClick as setClickAction
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.PopupHealthSelectBinding
import com.calriria.doctor.view.popup.CommonTextPopup
import app.image.loadImageWithPlaceholders
import popup.PopupConfig
import cc.shinichi.library.ImagePreview
import app.util4.DoctorRouter
import app.util4.ToastUtils2

/**
 * When confirmMode is true the quantity may drop to 0, and submitting 0 asks for deletion.
 * Otherwise the quantity never goes below 1.
 */
@SuppressLint("ViewConstructor")
class HealthSelectPopup(
    context: Context,
    private val confirmMode: Boolean,
    private val ointmentBean: Ointment.OintmentBean,
    private val inputListener: (String) -> Unit,
    private val selectListener: (Ointment.OintmentBean) -> Unit,
) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate, so calling updateTotalPrice or updateRequirement before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupHealthSelectBinding


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // Calls the generated static bind(View) reflectively on popupImplView, the view inflated
        // from getImplLayoutId.
        binding = PopupHealthSelectBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupHealthSelectBinding

        // With a null or empty thumbnail the bundled placeholder is shown on a grey background.
        // Tapping it previews that same placeholder through an android.resource URI built from the
        // resource's package, type and entry names.
        if (ointmentBean.oil_thumb.isNullOrEmpty()) {
            binding.ivHealthPic.setImageResource(R.mipmap.bg_picture)
            binding.ivHealthPic.setBackgroundColor(ColorResolver.getColor(ContextHelper.getAppContext(), R.color.f8f8f8))
            binding.ivHealthPic.setOnClickListener {
                val uri = Uri.parse(
                    "android.resource://"
                        .plus(resources.getResourcePackageName(R.mipmap.bg_picture)).plus('/')
                        .plus(resources.getResourceTypeName(R.mipmap.bg_picture)).plus('/')
                        .plus(resources.getResourceEntryName(R.mipmap.bg_picture))
                ).toString()
                // ImagePreview is obtained as a shared instance, so the image list is replaced
                // with a new empty list before adding, which leaves exactly one image to show.
                val selector = ImagePreview.getInstance()
                selector.setContext(ActivityUtils.getTopActivity())
                selector.setShowCloseButton(true)
                selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                selector.setCloseIconResId(2131231643)
                selector.setImageInfoList(ArrayList())
                val image = ImageInfoFactory.create(uri, uri)
                selector.imageInfoList.add(image)
                selector.setShowDownButton(false)
                selector.setDownIconResId(R.mipmap.ic_close)
                selector.start()
            }
        } else {
            // The same placeholder is passed for all three placeholder slots. The transparent
            // background replaces the grey used in the empty case.
            binding.ivHealthPic.loadImageWithPlaceholders(
                ointmentBean.oil_thumb,
                R.mipmap.bg_picture,
                R.mipmap.bg_picture,
                R.mipmap.bg_picture,
            )
            binding.ivHealthPic.setBackgroundColor(
                ColorResolver.getColor(ContextHelper.getAppContext(), com.elrivia.code.R.color.transparent),
            )
            binding.ivHealthPic.setOnClickListener {
                val url = ointmentBean.oil_thumb
                val selector = ImagePreview.getInstance()
                selector.setContext(ActivityUtils.getTopActivity())
                selector.setShowCloseButton(true)
                selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                selector.setCloseIconResId(2131231643)
                selector.setImageInfoList(ArrayList())
                val image = ImageInfoFactory.create(url, url)
                selector.imageInfoList.add(image)
                selector.setShowDownButton(false)
                selector.setDownIconResId(R.mipmap.ic_close)
                selector.start()
            }
        }


        binding.actionText.text = if (confirmMode) "确定" else "加入处方"

        binding.valueText.text = ointmentBean.oil_name
        binding.nameText.text = ointmentBean.oil_name
        binding.timeText.text = ointmentBean.oil_spec
        binding.titleText.text = ointmentBean.oil_desc
        binding.detailText.text = ointmentBean.hospital_name
        binding.priceText.text = ointmentBean.requirement
        if (ointmentBean.price.isNullOrEmpty()) ointmentBean.price = "0"
        binding.countText.text = context.getString(R.string.double_point, ointmentBean.price.toDouble())
        // A stored level of 0 starts the counter at 1, so a new item with item_use_level 0 shows
        // "1".
        binding.statusText.text = (if (ointmentBean.item_use_level == 0) "1" else ointmentBean.item_use_level.toString())

        updateTotalPrice()

        binding.ivBack.setOnClickListener { dismiss() }
        binding.subtitleText.setThrottleClick {
            DoctorRouter.route(
                context, "preserveHealthDetail",
                "EXTRA_WEB_URL" to ointmentBean.oil_url,
                "EXTRA_WEB_TITLE" to "养生方详情",
            )
        }
        // The counter stops silently at 999 and with a toast at stock. For example, with stock 3
        // and "3" shown, tapping only shows the toast.
        binding.ivHealthAdd.setOnClickListener {
            val numberS = binding.statusText.text.toString()
            var numberI = numberS.toInt()
            if (numberI >= 999) {
                return@setOnClickListener
            }
            if (numberI >= ointmentBean.stock) {
                ToastUtils2.showToast("已达到库存最大值，无法增加")
                return@setOnClickListener
            }
            numberI += 1
            binding.statusText.text = "$numberI"

            updateTotalPrice()
        }
        binding.ivHealthReduce.setOnClickListener {
            val numberS = binding.statusText.text.toString()
            val numberI = numberS.toInt()

            // This reads as (confirmMode && n > 0) || n > 1, so the floor is 0 in confirm mode and
            // 1 otherwise. For example, without confirmMode a "1" stays "1".
            if (confirmMode && numberI > 0 || numberI > 1) {
                binding.statusText.text = "${numberI - 1}"
                updateTotalPrice()
            }
        }
        // Only oil_id is passed out. updateRequirement is the way to put a new value into this
        // view and the bean.
        binding.priceText.setClickAction {
            inputListener.invoke(ointmentBean.oil_id)
        }

        binding.actionText.setThrottleClick {
            val statusText = binding.statusText
            val numberS = statusText.text.toString()
            val numberI = numberS.toInt()

            // 编辑中，0 为删除
            if (confirmMode && numberI == 0) {
                // The bean gets level 0 and is passed to selectListener only inside the
                // confirmation popup's callback, so cancelling leaves it untouched.
                CommonTextPopup.newInstance(context, content = "是否删除当前药品？") {
                    ointmentBean.item_use_level = numberI
                    selectListener.invoke(ointmentBean)
                }.show()
                return@setThrottleClick
            }

            // This still matters because the starting count comes from item_use_level, which can
            // already exceed stock before any tap.
            if (numberI > ointmentBean.stock) {
                ToastUtils2.showToast("库存不足")
                return@setThrottleClick
            }
            ointmentBean.item_use_level = numberI
            selectListener.invoke(ointmentBean)
        }
    }

    fun updateTotalPrice() {
        val countValue = binding.statusText.text.toString().toInt()
        // For example, price "12.5" with count 3 gives 37.5, which is then formatted by the string
        // resource.
        val totalMoney = ointmentBean.price!!.toDouble() * countValue
        val priceText = context.getString(R.string.double_point_no_char, totalMoney)
        val spannable = android.text.SpannableString("共计 $priceText 元")
        // The text is "共计 " + priceText + " 元", and the last two characters are " 元", so the span
        // covers exactly priceText. With a priceText of length 5 in a 10-character string, the
        // span runs from 3 to 8.
        spannable.setSpan(
            android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor("#d5563c")),
            spannable.length - 2 - priceText.length,
            spannable.length - 2,
            android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        binding.noteText.text = spannable
    }

    /**
     * Keeps the bean and the displayed text in step, so a later submit carries the new
     * requirement.
     */
    fun updateRequirement(requirement: String) {
        ointmentBean.requirement = requirement
        binding.priceText.text = requirement
    }

    override fun getImplLayoutId() = R.layout.popup_health_select

    companion object Factory {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Factory = this

        fun create(
            context: Context,
            confirmMode: Boolean,
            ointmentBean: Ointment.OintmentBean,
            inputListener: (String) -> Unit,
            selectListener: (Ointment.OintmentBean) -> Unit,
        ): HealthSelectPopup {
            val popup = HealthSelectPopup(
                context, confirmMode,
                ointmentBean,
                inputListener,
                selectListener,
            )
            // Each popup receives its own new PopupConfig instead of sharing one.
            popup.popupInfo = PopupConfig()
            return popup
        }
    }
}
