/*
 * Lets the user edit one prescription's list of medicines (selectType 2) or health recipes
 * (selectType 1). initPage reads the mode, limits and preselected items from the intent, binds the
 * matching adapter, and wires view-model LiveData, EventBus channels and click handlers to helper
 * classes that receive this activity. Edit popups and the adapter callbacks feed addSelected*,
 * removeSelectedItem and updateSelectedCount, which keep the list, the adapter and the count
 * header in step. The title's save action counts distinct hospital ids in the list, then either
 * warns, shows a dialog, or posts the list on SAVE_MEDICINE or SAVE_HEALTH and finishes. Back with
 * unsaved changes asks before discarding.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.chat.EventBus
import app.chat.ViewClickBinder
import app.context.ContextHelper
import app.medicine.CardViewClickListener
import app.medicine.FirstSearchHospitalClickListener
import app.medicine.KeywordSearchListener
import app.medicine.HospitalCategoryObserver
import app.medicine.HospitalNumPopupListener
import app.medicine.LoadDataOnClick
import app.medicine.RecentMedicineObserver
import app.medicine.MedicineSearchListener
import app.medicine.MedicineSelectListener
import app.medicine.MedicineUsageObserver
import app.medicine.RecentOintmentObserver
import app.medicine.OintmentSelectListener
import app.medicine.OintmentUsageObserver
import app.medicine.RequirementListObserver
import app.medicine.SearchHospitalDescClickListener
import app.medicine.SelectItemHandler
import app.medicine.SelectedHealthObserver
import app.medicine.SelectedMedicineObserver
import app.theme.ColorResolver
import app.util.setThrottleClick
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.ActivityMedicineAndHealthEditBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthSelectedAdapter
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.MedicineAndHealthCategoryAdapter
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.MedicineSelectedAdapter
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.CategoryOrRecentSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.MedicineSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

/**
 * Keeps the state for whichever mode selectType picks; its public fields and methods are handed to
 * observer and listener classes through `this`.
 */
class MedicineAndHealthEditActivity : BaseBindingActivity<ActivityMedicineAndHealthEditBinding>() {
    @BindViewModel(model = MedicineAndHealthEditViewModel::class)
    @Keep
    lateinit var mViewModel: MedicineAndHealthEditViewModel
    @JvmField var currentHospital: Hospital.HospitalBean? = null
    @JvmField var defaultHospital: Hospital.HospitalBean? = null
    @JvmField var isSharePrescription = false
    /**
     * Defaults to 2 and is overwritten from EXTRA_SELECT_TYPE in initPage. The when-blocks match
     * only 1 or 2, while the if/else checks send any value other than 2 down the health path.
     */
    var selectType = 2
    /**
     * Only the list matching selectType is filled, once in initPage from the intent; the other
     * stays empty.
     */
    val healthList: MutableList<Ointment.OintmentBean> by lazy { mutableListOf() }
    val medicineList: MutableList<Medicine.MedicineBean> by lazy { mutableListOf() }
    /**
     * Per-mode hospital limits, defaulting to 2 and overwritten from the intent; the save action
     * compares the distinct-hospital count against the one for the current mode.
     */
    var medicineHospitalNum = 2
    var healthHospitalNum = 2
    /**
     * The category click handler stores the bean's category_name here, or an empty string when
     * that is null.
     */
    @JvmField var currentCategoryId = ""
    /**
     * Assigned in initPage; reading either lateinit field before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drugHospitalId: String
    lateinit var hospitalName: String
    /**
     * A linked set drops duplicate ids while keeping insertion order. It is cleared at the start
     * of each save click, so its size is the distinct-hospital count of the current list; for
     * example ids A, B, A give size 2.
     */
    val hospitalIdSet = linkedSetOf<String>()
    /**
     * The callbacks run in this order: edit the item, remove it, or open search in that item's
     * hospital.
     */
    val medicineSelectedAdapter by lazy {
        MedicineSelectedAdapter(
            { medicine -> showMedicineEdit(medicine) },
            { medicine -> removeSelectedItem(medicine) },
            { medicine -> openMedicineSearch(medicine.hospital_id, medicine.hospital_name) }
        )
    }
    /**
     * Same three callbacks as the medicine adapter, for health items.
     */
    val healthSelectedAdapter by lazy {
        HealthSelectedAdapter(
            { healthItem -> showOintmentEdit(healthItem) },
            { healthItem -> removeSelectedItem(healthItem) },
            { healthItem -> openMedicineSearch(healthItem.hospital_id, healthItem.hospital_name) }
        )
    }
    /**
     * Each field holds the most recently shown popup of its kind and is replaced on every show.
     */
    var medicineSelectPopup: MedicineSelectPopup? = null
    var healthSelectPopup: HealthSelectPopup? = null
    var categoryPopup: CategoryOrRecentSelectPopup? = null
    var confirmPopup: CommonTextPopupView? = null
    /**
     * Set by every add and remove and never cleared here; onBackPressed uses it to decide whether
     * to ask before leaving.
     */
    var hasChanges = false
    /**
     * Filled from the item whose edit popup is opened, in showOintmentEdit or showMedicineEdit.
     */
    var currentItemId = ""
    @JvmField var currentRequirement: String? = ""
    @JvmField val recentList = arrayListOf<Hospital.HospitalBean>()
    /**
     * Also serves as the category list's adapter. A click loads medicines or ointments of that
     * category for the current hospital, sending an empty hospital id when none is chosen yet.
     */
    val categoryChooseListener = MedicineAndHealthCategoryAdapter { bean ->
        currentCategoryId = bean.category_name ?: ""
        if (selectType == 2) {
            mViewModel.requestMedicine(bean.category_id, currentHospital?.hospital_id ?: "")
        } else {
            mViewModel.requestOintment(bean.category_id, currentHospital?.hospital_id ?: "")
        }
    }
    /**
     * Built on the first guarded back press and reused after that. The left button dismisses and
     * finishes without posting anything; the right button only dismisses. The lambdas can read
     * discardPopupLazy.value because they run after initialization.
     */
    val discardPopupLazy: Lazy<CommonTextPopupView> = lazy {
        XPopup.Builder(this@MedicineAndHealthEditActivity).asCustom(
            CommonTextPopupView(
                this@MedicineAndHealthEditActivity,
                "提醒", "是否放弃本次编辑？（本次操作的药方不保存）",
                "放弃", "继续编辑", false,
                object : CommonTextPopupView.ActionListener {
                    override fun onLeftClick() {
                        discardPopupLazy.value.dismiss()
                        finish()
                    }

                    override fun onRightClick() {
                        discardPopupLazy.value.dismiss()
                    }
                }
            )
        ) as CommonTextPopupView
    }

    /**
     * Save decision, traced for the medicine mode with a limit of 2: hospitals A, B, C give 3 > 2,
     * so a dialog with an empty confirm label appears. A and B give 2 > 1, so the user is asked
     * about shipping from several pharmacies. A alone saves. In share mode, any count above 1 only
     * shows a toast.
     */
    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this@MedicineAndHealthEditActivity, "成药", "保存", {
            hospitalIdSet.clear()
            // Both counters start at 0, so a selectType other than 1 or 2 falls through to
            // saveAndExit.
            var hospitalNum: Int = 0
            var differentHospitalNum: Int = 0
            when (selectType) {
                1 -> {
                    hospitalNum = healthHospitalNum
                    healthList.forEach { medicine ->
                        hospitalIdSet.add(medicine.hospital_id)
                    }
                    differentHospitalNum = hospitalIdSet.size
                }

                2 -> {
                    hospitalNum = medicineHospitalNum
                    medicineList.forEach { medicine ->
                        hospitalIdSet.add(medicine.hospital_id)
                    }
                    differentHospitalNum = hospitalIdSet.size
                }
            }
            if (isSharePrescription) {
                if (differentHospitalNum > 1) {
                    showToast("平台不支持同一处方的药品来自多个药房，请重新选择。")
                } else {
                    saveAndExit()
                }
            } else {
                if (differentHospitalNum > hospitalNum) {//来自多家药房,提示可用药房数量不足
                    showModifyDialog(
                        "已选${if (selectType != 2) "养生方" else "成药"}超过${hospitalNum}家不同药房",
                        "为避免分药房发货过多，影响患者体验，请修改药单，不超过${hospitalNum}家药房",
                        ""
                    )
                } else if (differentHospitalNum > 1) {
                    showModifyDialog(
                        "已选${if (selectType != 2) "养生方" else "成药"}来自不同的药房",
                        "是否分多药房发货？", "是"
                    )
                } else {
                    saveAndExit()
                }
            }
        })
    }

    /**
     * HospitalNumPopupListener handles both buttons. The popup is kept in confirmPopup so it stays
     * reachable after show.
     */
    fun showModifyDialog(title: String, msg: String, confirm: String) {
        val popup = XPopup.Builder(this@MedicineAndHealthEditActivity).asCustom(
            CommonTextPopupView(
                this@MedicineAndHealthEditActivity,
                title, msg, "修改已选", confirm, false,
                HospitalNumPopupListener(this)
            )
        ) as CommonTextPopupView
        confirmPopup = popup
        popup.show()
    }

    /**
     * The extras must be read first, because the adapters, hints, title and HospitalReq below all
     * depend on selectType.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        selectType = intent.getIntExtra("EXTRA_SELECT_TYPE", 2)
        drugHospitalId = intent.getStringExtra("EXTRA_HOSPITAL_ID") ?: ""
        hospitalName = intent.getStringExtra("EXTRA_HOSPITAL_NAME") ?: ""
        isSharePrescription = intent.getBooleanExtra("EXTRA_IS_SHARE_PRESCRIPTION", false)
        if (selectType == 2) {
            // Unchecked cast of a Serializable extra; callers must supply the list for the chosen
            // mode, since a missing extra fails this cast.
            medicineList.addAll(intent.getSerializableExtra("EXTRA_SELECTED_MEDICINE_LIST") as List<Medicine.MedicineBean>)
            medicineHospitalNum =
                intent.getIntExtra("EXTRA_SELECT_MEDICINE_HOSPITAL_NUM", 2)
            (titleLayout as CommonTitleWithActionLayout).setTitle("成药")
            binding.editText.hint = "药品名称、厂家"

        } else {
            healthList.addAll(intent.getSerializableExtra("EXTRA_SELECTED_HEALTH_LIST") as List<Ointment.OintmentBean>)
            healthHospitalNum =
                intent.getIntExtra("EXTRA_SELECT_HEALTH_HOSPITAL_NUM", 2)
            (titleLayout as CommonTitleWithActionLayout).setTitle("养生方")
            binding.editText.hint = "药品名称"
        }
        // Share mode hides the hospital picker area and shows the tips text instead.
        binding.topHospitalLayout.isVisible = !isSharePrescription
        binding.tvHospitalTips.isVisible = isSharePrescription
        // Without an item animator, the frequent notifyDataSetChanged calls redraw the list
        // without running change animations.
        binding.secondRecyclerView.itemAnimator = null
        when (selectType) {
            1 -> {
                binding.secondRecyclerView.adapter = healthSelectedAdapter
                healthSelectedAdapter.setNewInstance(healthList)
            }

            2 -> {
                binding.secondRecyclerView.adapter = medicineSelectedAdapter
                medicineSelectedAdapter.setNewInstance(medicineList)
            }
        }
        // Category chips flow left to right and wrap onto new rows.
        binding.recyclerView.layoutManager =
            FlexboxLayoutManager(this@MedicineAndHealthEditActivity).apply {
                setFlexWrap(FlexWrap.WRAP)
                setFlexDirection(FlexDirection.ROW)
                setJustifyContent(JustifyContent.FLEX_START)
            }
        binding.recyclerView.adapter = categoryChooseListener
        // Each observer receives this activity, so responses arrive through it.
        mViewModel.hospitalCategoryLive.observe(this, HospitalCategoryObserver(this))
        mViewModel.ointmentValueLive.observe(this, RecentOintmentObserver(this))
        mViewModel.medicineValueLive.observe(this, RecentMedicineObserver(this))
        mViewModel.medicineDetailLive.observe(this, MedicineUsageObserver(this))
        mViewModel.ointmentDetailLive.observe(this, OintmentUsageObserver(this))
        mViewModel.requirementListLive.observe(this, RequirementListObserver(this))
        binding.tvSearchFirstHospital.setOnClickListener { FirstSearchHospitalClickListener(this)(binding.tvSearchFirstHospital) }
        ViewClickBinder.bind(binding.searchLayout, SearchHospitalDescClickListener(this))
        binding.cardView.setThrottleClick { CardViewClickListener(this)(binding.cardView) }
        binding.sixthTextView.setThrottleClick(LoadDataOnClick(this))
        // Items chosen elsewhere arrive on these EventBus keys for the lifetime of this activity.
        EventBus.get<Medicine.MedicineBean>("SELECTED_MEDICINE").observe(this, SelectedMedicineObserver(this))
        EventBus.get<Ointment.OintmentBean>("SELECTED_HEALTH").observe(this, SelectedHealthObserver(this))
        // Runs before any network data arrives, so the header and empty tip reflect only the lists
        // taken from the intent.
        updateSelectedCount()
        // Exactly one of is_oil and is_pm is 1 when selectType is 1 or 2.
        val hospitalReq = HospitalReq(
            is_oil = if (selectType == 1) 1 else 0,
            is_pm = if (selectType == 2) 1 else 0,
            drug_hospital_id = drugHospitalId
        )
        mViewModel.requestHospital(hospitalReq, selectType)
    }

    /**
     * Hands the search screen both lists and both hospitals together with the mode; a null
     * hospital id or name is passed as given.
     */
    fun openMedicineSearch(hospitalId: String?, hospitalName: String?) {
        val intent = newIntentWithArg(
            "EXTRA_HOSPITAL_ID" to hospitalId,
            "EXTRA_HOSPITAL_NAME" to hospitalName,
            "EXTRA_SELECT_TYPE" to selectType,
            "EXTRA_CURRENT_HOSPITAL" to currentHospital,
            "EXTRA_DEFAULT_HOSPITAL" to defaultHospital,
            "EXTRA_SELECTED_MEDICINE_LIST" to medicineList,
            "EXTRA_SELECTED_HEALTH_LIST" to healthList,
        )
        intent.setClass(this@MedicineAndHealthEditActivity, MedicineAndHealthSearchActivity::class.java)
        startActivity(intent)
    }

    /** Shows the current hospital as the preferred search target and passes its id to the selected-item adapter. */
    fun updateSearchFirstHospital() {
        val textView = binding.tvSearchFirstHospital
        // Does nothing when no hospital is chosen yet, leaving the previous text in place.
        val hospital = currentHospital ?: return
        val label = "优先搜索"
        val nameText = "“${hospital.hospital_name}”"
        val text = SpannableString(String.format("$label$nameText"))
        val color = ColorResolver.getColor(ContextHelper.getCurrentApplication(), R.color.color_2177F9)
        // Offset 4 is the length of the four-character label, so only the quoted hospital name is
        // colored.
        text.setSpan(ForegroundColorSpan(color), 4, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = text
        when (selectType) {
            1 -> {
                // The adapter gets the chosen hospital's id, then a full refresh redraws every row
                // with it.
                healthSelectedAdapter.selectedHospitalId = hospital.hospital_id
                healthSelectedAdapter.notifyDataSetChanged()
            }

            2 -> {
                medicineSelectedAdapter.selectedHospitalId = hospital.hospital_id
                medicineSelectedAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * One popup type serves both category and recent lists; the list is typed Any and selectType
     * tells the popup what it holds.
     */
    fun showCategoryPopup(title: String, list: List<Any>) {
        val popup = XPopup.Builder(this@MedicineAndHealthEditActivity).asCustom(
            CategoryOrRecentSelectPopup(
                this@MedicineAndHealthEditActivity,
                title,
                selectType,
                currentHospital?.hospital_id ?: "",
                list,
                SelectItemHandler(this)
            )
        ) as CategoryOrRecentSelectPopup
        categoryPopup = popup
        popup.show()
    }

    /**
     * Derives both the empty tip and the count header from the current list, so every add and
     * remove calls it afterwards.
     */
    fun updateSelectedCount() {
        val selectText: String
        val count: Int
        when (selectType) {
            1 -> {
                selectText = "暂未添加养生方"
                count = healthList.size
            }

            2 -> {
                selectText = "暂未添加成药"
                count = medicineList.size
            }

            else -> {
                count = 0
                selectText = ""
            }
        }
        // An empty list shows the mode's empty tip and hides the selected-items layout; a
        // non-empty one does the reverse.
        if (count <= 0) {
            binding.tvEmptyTips.text = selectText
            binding.tvEmptyTips.isVisible = true
            binding.selectedLayout.isGone = true
        } else {
            binding.tvEmptyTips.isGone = true
            binding.selectedLayout.isVisible = true
        }
        val selectedStr =
            "已选${if (selectType == 2) "成药" else "养生方"}（$count）"
        val spannableString = SpannableString(selectedStr)
        val countStr = "$count"
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        // Colors the bracketed count, whose full-width brackets are one character each. For count
        // 12 the text has length 8, and the start is 8-2-2=4, so "（12）" is gray.
        spannableString.setSpan(
            foregroundColorSpan,
            spannableString.length - 2 - countStr.length,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.seventhTextView.text = spannableString
    }

    /** The other selection type: 1 for health recipes, 2 for medicines. */
    fun oppositeSelectType() = if (selectType == 2) 1 else 2

    /**
     * When the adapter finds an equal item, the popup edits the adapter's own instance instead of
     * the one passed in.
     */
    fun showOintmentEdit(currentItem: Ointment.OintmentBean) {
        KeyboardUtils.hideSoftInput(this)
        var item = currentItem
        val index = healthSelectedAdapter.getItemPosition(item)
        if (index >= 0) {
            item = healthSelectedAdapter.getItem(index)
        }
        currentItemId = item.oil_id
        currentRequirement = item.requirement
        HealthSelectPopup.create(
            this@MedicineAndHealthEditActivity,
            false, item,
            MedicineSearchListener(this), OintmentSelectListener(this)
        ).also {
            healthSelectPopup = it
        }.show()
    }

    /**
     * Mirrors showOintmentEdit, keyed by pm_id and using the medicine popup factory.
     */
    fun showMedicineEdit(currentItem: Medicine.MedicineBean) {
        KeyboardUtils.hideSoftInput(this)
        var item = currentItem
        val index = medicineSelectedAdapter.getItemPosition(item)
        if (index >= 0) {
            item = medicineSelectedAdapter.getItem(index)
        }
        currentItemId = item.pm_id
        currentRequirement = item.requirement
        MedicineSelectPopup.FACTORY.create(
            this@MedicineAndHealthEditActivity,
            false, item,
            KeywordSearchListener(this), MedicineSelectListener(this)
        ).also {
            medicineSelectPopup = it
        }.show()
    }

    /**
     * An item equal to one already listed replaces it in place instead of being appended again, so
     * re-saving an edited item creates no duplicate.
     */
    fun addSelectedOintment(item: Ointment.OintmentBean) {
        hasChanges = true
        val index = healthSelectedAdapter.getItemPosition(item)
        if (index >= 0) {
            healthSelectedAdapter.setData(index, item)
        } else {
            healthSelectedAdapter.addData(item)
        }
        healthSelectedAdapter.notifyDataSetChanged()
        updateSelectedCount()
    }

    /**
     * Same replace-or-append rule as addSelectedOintment, applied to medicines.
     */
    fun addSelectedMedicine(item: Medicine.MedicineBean) {
        hasChanges = true
        val index = medicineSelectedAdapter.getItemPosition(item)
        if (index >= 0) {
            medicineSelectedAdapter.setData(index, item)
        } else {
            medicineSelectedAdapter.addData(item)
        }
        medicineSelectedAdapter.notifyDataSetChanged()
        updateSelectedCount()
    }

    /**
     * Removal goes by equality against the mode's list. An item of the other type matches nothing,
     * and the list is left as it was.
     */
    fun removeSelectedItem(item: Any) {
        hasChanges = true
        when (selectType) {
            1 -> {
                healthList.remove(item)
                healthSelectedAdapter.notifyDataSetChanged()
            }

            2 -> {
                medicineList.remove(item)
                medicineSelectedAdapter.notifyDataSetChanged()
            }
        }
        updateSelectedCount()
    }

    /**
     * Posts the whole current list whether or not anything changed, then finishes.
     */
    fun saveAndExit() {
        if (selectType == 2) {
            EventBus.get<List<Medicine.MedicineBean>>("SAVE_MEDICINE").post(medicineList)
        } else {
            EventBus.get<List<Ointment.OintmentBean>>("SAVE_HEALTH").post(healthList)
        }
        this@MedicineAndHealthEditActivity.finish()
    }

    /**
     * Only unsaved adds or removes trigger the discard prompt; otherwise back behaves as usual.
     */
    override fun onBackPressed() {
        if (hasChanges) {
            discardPopupLazy.value.show()
        } else {
            super.onBackPressed()
        }
    }
}
