/*
 * Bottom popup for setting a total dose count, either by picking from a scrolling list of presets
 * from NumberListProvider or by typing into a field driven by a KeyboardPanel. The mode is read
 * from the disk cache key CACHE_DOSE_SELECT_METHOD at construction and written back on each
 * toggle, so the popup reopens in the last mode used. Both paths report the value through result:
 * a list row runs d() and then result, while the keyboard's done action runs result and then d().
 * create builds the popup and sets a preset PopupConfig on it.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import app.util.setThrottleClick as bindClick
import app.keyboard.KeyboardPanel
import app.prescription.binders.NumberListProvider
import app.startup.AppExecutors
import app.ui.imageupload.TextColorHelper
import app.util.disableTextSelection
import app.util.isInteger
import app.util.moveCursorToEnd
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.AdapterBottomListBinding
import com.calriria.doctor.databinding.PopupTotalDoseEditBinding
import popup.PopupConfig

/**
 * 总剂数编辑 选择
 */
class TotalDoseEditPopup
/**
 * 总剂数编辑
 */
constructor(
    private val activity: Activity,
    private val selectDose: String,
    val result: (String) -> Unit
) : BottomPopupView(activity) {
    /**
     * 是否支持使用键盘
     */
    private val keyboardEnabled = true

    // True shows the typing field and keyboard; false shows the list.
    private var keyboardMode: Boolean
    // Only set in onCreate when keyboardEnabled is true, so updateKeyboardMode must not run before
    // that.
    private lateinit var numberKeyboardUtil: KeyboardPanel

    override fun getImplLayoutId(): Int {
        return R.layout.popup_total_dose_edit
    }

    private val selectDoseList: List<String> by lazy(NumberListProvider)

    // Rows equal to selectDose get the selected state and colour c_207BE3; all others get c_666666
    // and are cleared, because recycled holders may still carry the old state.
    private val doseAdapter: BaseBindingAdapter<String, AdapterBottomListBinding> by lazy {
        object :
            BaseBindingAdapter<String, AdapterBottomListBinding>() {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder as BaseBindingAdapter.BaseBindingHolder
                val dose = requireNotNull(item as String)
                val binding = holder.binding as AdapterBottomListBinding
                if (dose == selectDose) {
                    binding.containerLayout.isSelected = true
                    binding.textView.isSelected = true
                } else {
                    binding.containerLayout.isSelected = false
                    binding.textView.isSelected = false
                }
                binding.textView.text = dose
                TextColorHelper.applyTextColor(if (dose == selectDose) R.color.c_207BE3 else R.color.c_666666, binding.textView)
                binding.containerLayout.bindClick(TotalDoseConfirmClick(dose))
            }
        }
    }

    init {
        // Any non-empty cached string turns keyboard mode on; the toggle stores "true" or "".
        keyboardMode = CacheDiskStaticUtils.getString("CACHE_DOSE_SELECT_METHOD", "").isNotEmpty()
    }

    override fun onCreate() {
        val binding = PopupTotalDoseEditBinding.bind(popupImplView)
        // When the keyboard is enabled this title is replaced straight away by updateKeyboardMode.
        binding.secondTextView.text = if (!keyboardEnabled) "选择剂数" else if (keyboardMode) "滑动选择" else "手输剂数"
        binding.doseRecycler.adapter = doseAdapter
        doseAdapter.setList(selectDoseList)
        if (keyboardEnabled) {
            binding.tvSwitch.isVisible = true
            // The panel is created before updateKeyboardMode is called below, which reads the
            // lateinit numberKeyboardUtil.
            numberKeyboardUtil = KeyboardPanel(activity = activity, parent = binding.keyboardPlace, doneListener = {
                result(it)
                d()
            })
            binding.etDose.setText(selectDose)
            binding.etDose.moveCursorToEnd()
            binding.etDose.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Input above 999 is reset to "999", and input that isInteger rejects is cleared.
                // Each reset fires this watcher once more, but "999" passes the check and "" is
                // skipped, so it stops.
                override fun afterTextChanged(s: Editable?) {
                    val duration = s.toString().trim()
                    if (duration.isNotEmpty()) {
                        if (duration.isInteger()) {
                            if (duration.toInt() > 999) {
                                binding.etDose.setText("999")
                                binding.etDose.moveCursorToEnd()
                            }
                        } else {
                            binding.etDose.setText("")
                        }
                    }
                }
            })
            updateKeyboardMode(binding)
            binding.tvSwitch.bindClick {
                keyboardMode = !keyboardMode
                // The cache write runs off the main thread; the view switch below runs at once.
                AppExecutors.runInBackground {
                    CacheDiskStaticUtils.put("CACHE_DOSE_SELECT_METHOD", if (keyboardMode) "true" else "")
                }
                updateKeyboardMode(binding)
            }
        } else {
            binding.keyboardLayout.isVisible = false
            binding.doseRecycler.isVisible = true
            binding.tvSwitch.isVisible = false
        }

        // Scrolls so the current dose sits about two rows below the top, e.g. index 5 scrolls to 3
        // and index 1 to 0. A dose not in the list leaves the list at its start.
        val index = selectDoseList.indexOf(selectDose)
        if (index != -1) {
            binding.doseRecycler.scrollToPosition((index - 2).coerceAtLeast(0))
        }
    }

    private fun updateKeyboardMode(binding: PopupTotalDoseEditBinding) {
        binding.keyboardLayout.isVisible = keyboardMode
        binding.doseRecycler.isVisible = !keyboardMode
        binding.secondTextView.text = if (keyboardMode) "手输剂数" else "滑动选择"
        binding.tvSwitch.text = if (keyboardMode) "滑动选择" else "手输剂数"
        if (keyboardMode) {
            // Points both the panel and its text keyboard at etDose so that their keys edit this
            // field.
            numberKeyboardUtil.editText = binding.etDose
            val textKeyboard = numberKeyboardUtil.textKeyboard
            // A failure in the keyboard hookup is printed, and the rest of the method still runs.
            try {
                textKeyboard.editText = binding.etDose
                numberKeyboardUtil.rootView.findViewById<View>(R.id.keyboardView).setVisible(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //不弹出系统软键盘
            numberKeyboardUtil.editText?.let { editText ->
                editText.disableTextSelection()
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                try {
                    val cls = EditText::class.java
                    // The method is looked up by name and called on etDose with false, so focus
                    // does not bring up the system keyboard; any failure is printed and ignored.
                    val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                    setShowSoftInputOnFocus.isAccessible = true
                    setShowSoftInputOnFocus.invoke(binding.etDose, false)
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //如果软键盘已经显示出来，则隐藏软键盘
                val imm = numberKeyboardUtil.activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides a system keyboard that was already open before the panel is shown.
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                numberKeyboardUtil.rootView.setVisible(true)
            }
        }
    }

    // Captures the tapped row's dose, which shadows the popup's own selectDose inside this class.
    private inner class TotalDoseConfirmClick(private val selectDose: String) : (View) -> Unit {
        override fun invoke(v: View) {
            d()
            result(selectDose)
        }
    }

    companion object {

        /**
         * All three PopupConfig flags are set on every popup made through this factory.
         */
        fun create(activity: Activity, selectDose: String, result: (String) -> Unit): TotalDoseEditPopup {
            val popup = TotalDoseEditPopup(
                    activity = activity,
                    selectDose = selectDose,
                    result = result
            )
            popup.a_5 = PopupConfig().apply {
                this.isFlagThree = true
                this.isFlagOne = false
                this.isFlagTwo = false
            }
            return popup
        }
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 55% of ScreenUtils.getScreenHeight().
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }
}
