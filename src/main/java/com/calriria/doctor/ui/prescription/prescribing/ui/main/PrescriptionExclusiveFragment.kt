/*
 * Handles a form that fills in a patient's name, sex, age and, for one prescription type, a phone
 * number, all held in prescriptionReq. initView copies the request from the launching intent, maps
 * the open type to pre_type, and attaches listener objects, a custom number keyboard and a list
 * adapter to the binding; those helpers call back into the public methods here. updateSubmitState
 * and updateSexSelection repaint controls from prescriptionReq. updateAgeView switches age entry
 * between typed fields and a picker popup and saves that choice to the disk cache. Both popups are
 * created on first use.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.calriria.doctor.app.App
import binder.PrescriptionItemBinder
import app.util.setThrottleClick as onSingleClick
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionExclusiveSend
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.PrescriptionExclusiveFragmentBinding
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.popup.PatientSelectPopup
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionViewModel
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import exclusive.AgeClickListener
import exclusive.AgeTextWatcher
import exclusive.FemaleClickListener
import exclusive.GlobalFocusListener
import exclusive.KeyboardCallback
import exclusive.MaleClickListener
import exclusive.NameFocusListener
import exclusive.NameTextWatcher
import exclusive.NameTouchHelper
import exclusive.NameTouchListener
import exclusive.PhoneTextWatcher
import exclusive.PosterObserver
import exclusive.SubmitClickListener
import exclusive.SuggestObserver
import extension.disableSystemKeyboard
import extension.focusEnd
import app.util.isInt
import text.limit.MaxLengthFilter
import keyboard.KeyboardUtil
import listener.PatientSelectListener
import popup.PopupConfig as PopupDismissHelper
import refresh.LoadMoreListener
import app.theme.ColorResolver as ResourceColors
import task.DelayedTask

/**
 * 独家专属
 */
class PrescriptionExclusiveFragment :
    BaseBindingFragment<PrescriptionExclusiveFragmentBinding>() {
    /**
     * Working copy of the request. initView replaces it with a copy of the intent's request, and
     * the popups, updateSubmitState and updateAgeView read or write its sex, age, phone, user_name
     * and patient_id.
     */
    var prescriptionReq = PrescriptionReq()
    var exclusiveSend = PrescriptionExclusiveSend()
    /**
     * Custom keyboard for the age fields. initView assigns it, and showKeyboard builds one itself
     * if it is still unassigned.
     */
    lateinit var mKeyboardUtil: KeyboardUtil
    /**
     * True when the cache holds a non-empty value under the age-method key, which updateAgeView
     * writes only in input mode. It picks typed entry over the picker when the screen opens.
     */
    var ageInputEnabled =
        CacheDiskStaticUtils.getString("CACHE_AGE_SELECT_METHOD", "").isNotEmpty()

    @BindViewModel(model = PrescriptionSuggestViewModel::class)
    @Keep
    lateinit var mViewModel: PrescriptionSuggestViewModel

    @BindViewModel(model = SharePrescriptionViewModel::class)
    @Keep
    lateinit var posterViewModel: SharePrescriptionViewModel

    /**
     * Passed to loadPoster in loadData.
     */
    var shareType = 1
    /**
     * Built on the first getPatientPopup call, so a context must be attached by then. Choosing a
     * patient dismisses the popup, keeps the patient, copies name, sex, age and id into the
     * request, and refreshes the sex and age controls.
     */
    private val patientPopup: Lazy<PatientSelectPopup> = lazy {
        val helper = PopupDismissHelper()
        PatientSelectPopup(requireContext(), object : PatientSelectListener<WelveTra.Patient> {
            override fun onSelected(view: View, position: Int, data: WelveTra.Patient) {
                getPatientPopup().dismiss()
                selectedPatient = data
                // The submit state is refreshed through DelayedTask instead of being called
                // inline.
                DelayedTask.post {
                    updateSubmitState()
                }
                binding!!.thirdEditText.setText(data.real_name)
                prescriptionReq.sex = data.sex
                prescriptionReq.age = data.age
                // Repaints the age in the current mode, so with typed entry on, the chosen
                // patient's age string is split into the year and month fields.
                updateAgeView(ageInputEnabled)
                updateSexSelection(prescriptionReq.sex)
                prescriptionReq.patient_id = data.patient_id
            }

        }).apply {
            dismissHelper = helper
        }
    }
    var selectedPatient: WelveTra.Patient? = null

    /**
     * The first callback stores the chosen age string and repaints in the current mode. The second
     * switches to typed entry: it dismisses the popup, repaints as input before setting the flag,
     * then opens the custom keyboard on the year field with the cursor at the end.
     */
    private val agePopup: Lazy<AgeSelectPopup> = lazy {
        AgeSelectPopup.create(
            requireContext(),
            { age ->
                prescriptionReq.age = age
                updateAgeView(ageInputEnabled)
            },
            {
                getAgePopup().dismiss()
                updateAgeView(true)
                ageInputEnabled = true
                binding.etPatientAge.showKeyboard()
                binding.etPatientAge.focusEnd()
            })
    }
    /**
     * The binder renders PrescriptionReq rows and reports a count, which sets previewCount and the
     * label. A count of 0 gives the bare preview text; a count of 3 gives the text followed by 3
     * in full-width brackets.
     */
    private val adapter = BaseBinderAdapter().apply {
        addItemBinder(PrescriptionReq::class.java, PrescriptionItemBinder { _, count ->
            previewCount = count
            if (count == 0) {
                binding!!.firstTextView.text = "预览"
            } else {
                binding!!.firstTextView.text = "预览（${count}）"
            }
        })
    }
    /**
     * Last count reported by the item binder.
     */
    var previewCount = 0
    /**
     * Count text in the list header, looked up once in initView.
     */
    lateinit var totalNumView: TextView

    override fun initView(savedInstanceState: Bundle?) {
        val intent = requireActivity().intent
        // The intent's request is passed through JSON and back, so edits here go to a separate
        // object. If the extra is absent or of another type, the exception is dropped and the
        // default request stays.
        try {
            val req =
                intent.getSerializableExtra("EXTRA_PRESCRIPTION_REQ") as PrescriptionReq
            prescriptionReq =
                GsonUtils.fromJson(
                    GsonUtils.toJson(req),
                    PrescriptionReq::class.java,
                )
        } catch (e: Exception) {
        }
        // Maps the open type to pre_type: 11 and 2 give 2, 12 and 5 give 5, 14 and 6 give 6. Any
        // other value, including the default 1, gives 2.
        when (intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 1)) {
            11 -> {
                prescriptionReq.pre_type = 2
            }
            12 -> {
                prescriptionReq.pre_type = 5
            }
            5 -> {
                prescriptionReq.pre_type = 5
            }
            14 -> {
                prescriptionReq.pre_type = 6
            }
            2 -> {
                prescriptionReq.pre_type = 2
            }
            6 -> {
                prescriptionReq.pre_type = 6
            }
            else -> {
                prescriptionReq.pre_type = 2
            }
        }
        binding!!.apply {
            // Sex is prefilled only outside pre_type 5, and the phone row is shown only for
            // pre_type 5.
            if (prescriptionReq.pre_type != 5) {
                updateSexSelection(prescriptionReq.sex)
                thirdEditText.setText(prescriptionReq.user_name)
            }
            layoutEtPhone.setVisible(prescriptionReq.pre_type == 5)
            updateAgeView(ageInputEnabled)
            etPhone.addTextChangedListener(PhoneTextWatcher(binding, this@PrescriptionExclusiveFragment))
            thirdEditText.apply {
                setText(prescriptionReq.user_name)
                // Limits the name to 20 characters and hands the filter the message for longer
                // input.
                filters = arrayOf<InputFilter>(
                    MaxLengthFilter(20, "患者姓名不能超过20个字")
                )
                addTextChangedListener(NameTextWatcher(this@PrescriptionExclusiveFragment, binding))
                onFocusChangeListener = NameFocusListener(binding, this@PrescriptionExclusiveFragment)
                val touchHelper = NameTouchHelper(binding)
                setOnTouchListener(NameTouchListener(touchHelper))
            }

            // Sets the submit button's starting state from the copied request.
            updateSubmitState()

            secondShadowLayout.onSingleClick(MaleClickListener(binding, this@PrescriptionExclusiveFragment))
            thirdShadowLayout.onSingleClick(FemaleClickListener(binding, this@PrescriptionExclusiveFragment))
            // The custom keyboard draws into keyboardPlace and is bound only to the year field,
            // whose system keyboard is turned off.
            mKeyboardUtil = KeyboardUtil(
                requireActivity(),
                keyboardPlace,
                true,
                KeyboardCallback(this@PrescriptionExclusiveFragment)
            )
            mKeyboardUtil.bindEditText(etPatientAge)
            etPatientAge.disableSystemKeyboard()
            // 在布局中添加全局焦点变化监听器
            containerLayout.viewTreeObserver?.addOnGlobalFocusChangeListener(
                GlobalFocusListener(this@PrescriptionExclusiveFragment, binding)
            )
            etPatientAge.onSingleClick(AgeClickListener(this@PrescriptionExclusiveFragment, binding))
            etPatientAge.addTextChangedListener(AgeTextWatcher(binding, this@PrescriptionExclusiveFragment))
            firstShadowLayout.onSingleClick(SubmitClickListener(this@PrescriptionExclusiveFragment))
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The header is inflated without a parent and added at index 0 before the adapter
                // is attached. Its count view is kept in totalNumView.
                val headView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.specification_header, null)
                totalNumView = headView.findViewById(R.id.tvTotalNum)
                this@PrescriptionExclusiveFragment.adapter.addHeaderView(headView, 0)
                adapter = this@PrescriptionExclusiveFragment.adapter
            }

            refreshLayout.setOnLoadMoreListener(LoadMoreListener(this@PrescriptionExclusiveFragment))
        }

        // Suggestion and poster results go to observer objects tied to this fragment's lifecycle.
        mViewModel.suggestData.observe(this, SuggestObserver(this))
        posterViewModel.posterData.observe(this, PosterObserver(this))
    }

    override fun loadData() {
        // Requests poster data with the current shareType. Results arrive through posterData,
        // which initView observes.
        posterViewModel.loadPoster("", shareType, true, 1)
    }

    /**
     * Selects the submit layout only when the name is non-empty, sex is nonzero, age is not the
     * placeholder, and the phone rule holds. pre_type 5 needs a phone; other types accept an empty
     * or filled phone. For example, pre_type 5 with an empty phone stays unselected even when
     * everything else is set.
     */
    fun updateSubmitState() {
        binding!!.apply {
            if (((prescriptionReq.pre_type != 5 && prescriptionReq.phone.isEmpty()) || prescriptionReq.phone.isNotEmpty()) && prescriptionReq.user_name.isNotEmpty() && prescriptionReq.sex != 0 && prescriptionReq.age != "年龄") {
                firstShadowLayout.isSelected = true
            } else {
                firstShadowLayout.isSelected = false
            }
        }
    }

    /**
     * 1 selects the second layout and 2 the third. Any other value, such as 0, which
     * updateSubmitState treats as unset, clears both. The male and female click listeners are
     * attached to these same layouts.
     */
    fun updateSexSelection(sex: Int) {
        binding!!.apply {
            when (sex) {
                1 -> {
                    secondShadowLayout.isSelected = true
                    thirdShadowLayout.isSelected = false
                }

                2 -> {
                    secondShadowLayout.isSelected = false
                    thirdShadowLayout.isSelected = true
                }

                else -> {
                    secondShadowLayout.isSelected = false
                    thirdShadowLayout.isSelected = false
                }
            }
        }
    }

    /**
     * 显示键盘
     */
    fun EditText.showKeyboard() {
        // Used when the keyboard is needed before initView has assigned it. This keyboard binds
        // both age fields, and its callback hides the keyboard, returns to picker mode and shows
        // the age popup.
        if (!this@PrescriptionExclusiveFragment::mKeyboardUtil.isInitialized) {
            mKeyboardUtil = KeyboardUtil(
                requireActivity(),
                binding.keyboardPlace,
                true
            ) {
                mKeyboardUtil.hide()
                ageInputEnabled = false
                updateAgeView(false)
                getAgePopup().show()
            }
            mKeyboardUtil.apply {
                bindEditText(binding.etPatientAge)
                bindEditText(binding.etAgeMonth)
            }
        }
        // Shows the keyboard for the field this is called on.
        mKeyboardUtil.show(this)
    }

    @SuppressLint("SetTextI18n")
    fun updateAgeView(isInput: Boolean) {
       // Focusability of both age fields follows the mode, so in picker mode a tap does not place
       // a cursor in them.
       with(binding!!) {
           etPatientAge.isFocusable = isInput
           etPatientAge.isFocusableInTouchMode = isInput
           etAgeMonth.isFocusable = isInput
           etAgeMonth.isFocusableInTouchMode = isInput
           // The mode is saved through DelayedTask. A non-empty value marks input mode for the
           // next launch.
           DelayedTask.post {
               CacheDiskStaticUtils.put(
                   "CACHE_AGE_SELECT_METHOD",
                   if (isInput) "true" else ""
               )
           }
           // An empty age, or one holding only the years unit, counts as unset and becomes the
           // placeholder. The branches below and updateSubmitState compare against that
           // placeholder.
           if (prescriptionReq.age.isEmpty() || prescriptionReq.age == "岁") {
               prescriptionReq.age = "年龄"
           }
           // 0 and 8 are View.VISIBLE and View.GONE, so the years unit label shows only while
           // typing.
           tvAgeYear.setVisibility(if (isInput) 0 else 8)
           // For the placeholder, typed mode shows empty fields and picker mode shows the
           // placeholder text. The tips line is hidden.
           if (prescriptionReq.age == "年龄") {
               etPatientAge.setText(if (isInput) "" else prescriptionReq.age)
               etAgeMonth.setText("")
               etPatientAge.setTextColor(
                   ResourceColors.getColor(
                       App.get(),
                       R.color.send_bottom_progress_bg_style_blue
                   )
               )
               groupAgeMonth.setVisibility(if (isInput) 0 else 8)
               tvAgeTips.setVisibility(8)
           } else if (prescriptionReq.age == "未满月") {
               etPatientAge.setText(if (isInput) "0" else prescriptionReq.age)
               etAgeMonth.setText("0")
               etPatientAge.setTextColor(
                   ResourceColors.getColor(
                       App.get(),
                       R.color.sd_platform_RGB_49_144_242
                   )
               )
               groupAgeMonth.setVisibility(if (isInput) 0 else 8)
               tvAgeTips.setVisibility(0)
           } else {
               etPatientAge.setTextColor(
                   ResourceColors.getColor(
                       App.get(),
                       R.color.sd_platform_RGB_49_144_242
                   )
               )
               // Typed mode splits the string. For example, 3岁2个月 splits on the years unit into 3
               // and 2个月, giving year 3 and month 2, with tips shown because 3 is at most 6. 8岁
               // gives year 8 with tips hidden, and the month group is hidden because the
               // remainder lacks the months unit.
               if (isInput) {
                   val ageStrings: List<String>
                   if (prescriptionReq.age.contains("岁")) {
                       ageStrings = prescriptionReq.age.split("岁")
                       etPatientAge.setText(ageStrings[0])
                       tvAgeTips.setVisibility(if (ageStrings[0].isInt() && ageStrings[0].toInt() <= 6) 0 else 8)
                       if (ageStrings.size > 1 && ageStrings[1].contains("个月")) {
                           groupAgeMonth.setVisibility(0)
                           etAgeMonth.setText(ageStrings[1].split("个月")[0])
                       } else {
                           groupAgeMonth.setVisibility(8)
                       }
                   } else {
                       // A months-only string such as 5个月 becomes year 0 and month 5, with tips
                       // shown. Any other string leaves the year empty and hides the month group
                       // and tips.
                       etPatientAge.setText("")
                       if (prescriptionReq.age.contains("个月")) {
                           groupAgeMonth.setVisibility(0)
                           etPatientAge.setText("0")
                           ageStrings = prescriptionReq.age.split("个月")
                           etAgeMonth.setText(ageStrings[0])
                           tvAgeTips.setVisibility(0)
                       } else {
                           groupAgeMonth.setVisibility(8)
                           tvAgeTips.setVisibility(8)
                       }
                   }
               } else {
                   // Picker mode shows the whole string and hides the month group. Tips appear
                   // when the years value is 6 or less, or when the string has no years unit.
                   etPatientAge.setText(prescriptionReq.age)
                   groupAgeMonth.setVisibility(8)
                   if (prescriptionReq.age.contains("岁")) {
                       val ageString = prescriptionReq.age.split("岁")[0]
                       tvAgeTips.setVisibility(if (ageString.isInt() && ageString.toInt() <= 6) 0 else 8)
                   } else {
                       tvAgeTips.setVisibility(0)
                   }
               }
           }

        }
    }

    /**
     * Each getter creates its popup on the first call and returns the same one after that.
     */
    fun getPatientPopup(): PatientSelectPopup {
        return patientPopup.value
    }

    fun getAgePopup(): AgeSelectPopup {
        return agePopup.value
    }
}
