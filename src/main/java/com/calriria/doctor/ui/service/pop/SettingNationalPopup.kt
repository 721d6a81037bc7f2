/*
 * Shows a bottom popup where the user picks one of two options, open or close, and reports the
 * pick to listener as 1 or 0. onCreate binds the inflated layout, highlights the guideline title
 * inside the description text and makes that text open a web page. The two check icons work as a
 * toggle pair: at most one is checked at a time, and submit will not proceed while neither is.
 */
package com.calriria.doctor.ui.service.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.calriria.doctor.app.App
import app.theme.ColorResolver as ResourceColors
import com.blankj.utilcode.util.ToastUtils
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupSettingNationalBinding
import com.calriria.doctor.ui.web.CommonWebActivity
import config.AuthConfig
import textstyle.TextViewUtil
import app.util.setThrottleClick as clickNoRepeat

class SettingNationalPopup(
    context: Context,
    private val defaultOpen: Boolean,
    val listener: (Int) -> Unit,
) : BottomPopupView(context) {

    /**
     * Together with isCloseChecked this holds the current pick; the click handlers keep at most
     * one of the two true, but both can become false when a checked box is tapped again.
     */
    private var isOpenChecked = false
    private var isCloseChecked = false

    /**
     * Value passed to listener: 1 when the open box is checked at submit and 0 when the close box
     * is; it is only assigned inside the submit handler.
     */
    private var result = 1

    override fun getImplLayoutId() = R.layout.popup_setting_national

    @SuppressLint("SimpleDateFormat")
    override fun onCreate() {
        // Binds to popupImplView, the view inflated from getImplLayoutId, so this has to run in
        // onCreate after the popup's content exists.
        val binding = PopupSettingNationalBinding.bind(popupImplView)

        TextViewUtil.setHighlightText(
            binding.tvOpenDesc,
            "根据《中药配方颗粒国标省标产品临床使用指引》，系统将对您输入的新标药材的剂量进行自动转换，剂量、药价以转换后的剂量为准。",
            "《中药配方颗粒国标省标产品临床使用指引》",
            ResourceColors.getColor(App.getAppContext(), R.color.textGreen)
        )
        // Opens the guideline page once the config with its url is available
        binding.tvOpenDesc.clickNoRepeat {
            // A null config is ignored, so the tap then has no visible effect.
            AuthConfig.getConfig { config ->
                config?.let {
                    val intent = newIntentWithArg(
                        "EXTRA_WEB_TITLE" to "中药配方颗粒国标省标产品临床使用指引",
                        "EXTRA_WEB_URL" to it.national_standard_url
                    )
                    // Targets CommonWebActivity, which gets the title and url through the
                    // EXTRA_WEB_TITLE and EXTRA_WEB_URL extras.
                    intent.setClass(context, CommonWebActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
        // Preselects one option, so submitting straight away returns 1 when defaultOpen is true
        // and 0 otherwise.
        if (defaultOpen) {
            isOpenChecked = true
            binding.ivCheckOpen.updateCheckIcon(true)
            binding.firstShadowLayout.isSelected = true
        } else {
            isCloseChecked = true
            binding.ivCheckClose.updateCheckIcon(true)
            binding.secondShadowLayout.isSelected = true
        }


        binding.ivCheckOpen.clickNoRepeat {
            // From unchecked this becomes checked and clears the close box; tapped again it leaves
            // both boxes unchecked.
            isOpenChecked = !isOpenChecked
            binding.ivCheckOpen.updateCheckIcon(isOpenChecked)
            binding.firstShadowLayout.isSelected = isOpenChecked
            binding.secondShadowLayout.isSelected = false
            isCloseChecked = false
            binding.ivCheckClose.updateCheckIcon(false)
        }
        binding.ivCheckClose.clickNoRepeat {
            // Mirrors the open handler: it toggles the close box and always clears the open box.
            isCloseChecked = !isCloseChecked
            binding.ivCheckClose.updateCheckIcon(isCloseChecked)
            binding.firstShadowLayout.isSelected = false
            binding.secondShadowLayout.isSelected = isCloseChecked
            isOpenChecked = false
            binding.ivCheckOpen.updateCheckIcon(false)
        }
        binding.tvSubmit.setOnClickListener {
            // Neither box is checked, for example after the preselected one was tapped off, so a
            // toast asks for a choice and the popup stays open.
            if (!isOpenChecked && !isCloseChecked) {
                ToastUtils.showShort("请选择")
            } else {
                if (isOpenChecked) {
                    result = 1
                }
                if (isCloseChecked) {
                    result = 0
                }
                // The listener runs before dismiss, so it gets the pick while the popup is still
                // showing.
                listener.invoke(result)
                dismiss()
            }
        }
    }

    /**
     * Only swaps the image between the checked and unchecked drawables; the callers keep the flags
     * and the shadow selection themselves.
     */
    private fun ImageView.updateCheckIcon(checked: Boolean) {
        setImageResource(
            if (checked) {
                R.drawable.icon_agree_o
            } else {
                R.drawable.icon_agree_n
            }
        )
    }

    companion object {

    }
}
